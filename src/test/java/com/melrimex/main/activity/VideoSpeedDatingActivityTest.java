/*
 * Covers the video match screen for a signed-in man: the check that runs when the screen opens, a
 * match with an online woman, the match log with its greeting heart, and the recharge window.
 * man() and woman() set user records on the server before the screen opens, so the screen's first
 * load reads them. open() and openFromHome() store the screen's controller in one field, and
 * close() destroys whatever that field holds after each test.
 */
package com.melrimex.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.melrimex.AppTest;
import com.melrimex.main.R;
import com.melrimex.server.StubServer;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class VideoSpeedDatingActivityTest extends AppTest {

    /**
     * Holds only the most recently opened screen. A test that opens twice must destroy the first
     * one itself, or it stays alive.
     */
    private ActivityController<VideoSpeedDatingActivity> controller;

    @After
    public void close() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    /** A man who passed the real-name check, with coin diamonds. */
    private static JSONObject man(String coin) {
        // signIn returns the user's server record. The fields put on it afterwards are the ones
        // the screen reads, and coin is kept as a string.
        JSONObject me = signIn("13800000001");
        me.put("sex", 1);
        me.put("isauthor_auth", 1);
        me.put("coin", coin);
        return me;
    }

    /** A woman online who takes video calls. */
    private static void woman(String name) {
        // Uses a fixed mobile of its own, so calling it twice updates one user and does not add a
        // second.
        user("13900000002", "sex", 2, "isvideo", "1", "user_nickname", name);
    }

    private VideoSpeedDatingActivity open() {
        controller = Robolectric.buildActivity(VideoSpeedDatingActivity.class).setup();
        return controller.get();
    }

    /** Opens the screen as the user does, from the home tab. */
    private VideoSpeedDatingActivity openFromHome() {
        // MainActivity is built only to take the intent its home button starts. It is destroyed
        // once that intent has been passed to the new screen.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        click(main.get().findViewById(R.id.iv_video_speed_dating));
        controller = Robolectric.buildActivity(VideoSpeedDatingActivity.class, shadowOf(main.get()).getNextStartedActivity()).setup();
        main.pause().stop().destroy();
        return controller.get();
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void theMatchCheckIsRefusedWhileNoOneIsThereToMatch() {
        man("100");
        VideoSpeedDatingActivity screen = openFromHome();
        View failure = screen.findViewById(R.id.tv_matching_check_failure);
        // With no woman registered, the check fails on load, and the success panel stays hidden.
        waitFor(() -> failure.getVisibility() == View.VISIBLE);
        assertEquals("暂时没有可以匹配的人，请稍后再试", text(failure));
        assertEquals(View.GONE, screen.findViewById(R.id.ll_matching_check_success).getVisibility());

        click(screen.findViewById(R.id.tv_to_video_call));
        waitFor(() -> "暂时没有可以匹配的人，请稍后再试".equals(ShadowToast.getTextOfLatestToast()));
        // A refused check opens no dialog at all: neither the match confirmation nor the charge
        // window.
        assertNull(fragment(screen, "MatchDialogFragment"));
        assertNull(fragment(screen, "ChatChargeDialogFragment"));
    }

    /**
     * The server matches the man with the woman online and keeps the match, which his match log
     * then lists, with a heart that greets her; the cost a minute comes from the match prices.
     */
    @Test
    public void aMatchCallsTheUserOnlineAndIsLogged() {
        man("100");
        woman("小美");
        VideoSpeedDatingActivity screen = open();
        // Both conditions are awaited together because the online count and the per-minute cost
        // arrive through separate replies. The cost text begins with 20, which the server takes
        // from its match prices.
        waitFor(() -> "1".equals(text(screen.findViewById(R.id.tv_matching_total)))
                && text(screen.findViewById(R.id.tv_costs)).startsWith("20"));
        assertEquals("位女生在线", text(screen.findViewById(R.id.tv_matching_total_tip)));
        assertEquals("100", text(screen.findViewById(R.id.tv_diamond)));

        click(screen.findViewById(R.id.tv_to_video_call));
        click(dialog(screen, "MatchDialogFragment").findViewById(R.id.btn_confirm));
        waitFor(() -> findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "正在呼叫小美…") != null);
        assertEquals(1, StubServer.table("match_log").size());
        // Destroyed here because open() below overwrites the controller field, and @After only
        // closes the last one.
        controller.pause().stop().destroy();

        VideoSpeedDatingActivity again = open();
        // A one-element array lets the lambda keep the row it found, since a lambda can only read
        // effectively final locals.
        View[] name = new View[1];
        waitFor(() -> (name[0] = shownText(again.findViewById(R.id.rv_matching), "小美")) != null);
        click(rowOf(name[0]).findViewById(R.id.iv_beckoning));
        waitFor(() -> "心动成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Without diamonds for a minute, the match button opens the recharge, whose payment the billing
     * stand-in answers unpaid: no diamonds come.
     */
    @Test
    public void aRechargeThroughTheChargeWindowIsAnsweredUnpaid() {
        JSONObject me = man("0");
        woman("小美");
        VideoSpeedDatingActivity screen = open();
        View failure = screen.findViewById(R.id.tv_matching_check_failure);
        // Zero coins fail the check with the balance message, not the one about nobody being there
        // to match.
        waitFor(() -> "余额不足，请先充值".equals(text(failure)));

        click(screen.findViewById(R.id.tv_to_video_call));
        View charge = dialog(screen, "ChatChargeDialogFragment");
        waitFor(() -> shownText(charge, "¥6") != null);
        // The ¥6 label is clicked through its parent, which is the option view that handles the
        // click.
        click((View) shownText(charge, "¥6").getParent());
        click(charge.findViewById(R.id.btn_charge));
        waitFor(() -> "支付未完成".equals(ShadowToast.getTextOfLatestToast()));
        // me is the live server record, so coin still being 0 shows that the unpaid order added
        // nothing. The order itself stays at status "0".
        assertEquals("0", me.getString("coin"));
        assertEquals("0", StubServer.table("charge_order").get(0).getString("status"));
    }
}
