/*
 * Tests the dialogs a newly signed-in man gets on the main screen: the one-at-a-time interest
 * pager and, after skipping it, the recommendation list that greets everyone at once.
 * signInAfterWomen registers two women first and the man last, so the man is the one signed in
 * when MainActivity opens. Each greeting is checked three ways: by the coins it takes, by the
 * beckon rows on the server, and by the chat each woman sees. main is destroyed after every test.
 */
package com.melrimex.main.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.melrimex.AppTest;
import com.melrimex.im.utils.ImMessageUtil;
import com.melrimex.main.R;
import com.melrimex.main.activity.MainActivity;
import com.melrimex.server.StubServer;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * The users offered to greet after the first sign-in.
 */
public class InterestDialogFragmentTest extends AppTest {

    private ActivityController<MainActivity> main;
    /**
     * b and c are the women's ids, set by signInAfterWomen and read by the asserts.
     */
    private String b;
    private String c;

    @After
    public void close() {
        if (main != null) {
            main.pause().stop().destroy();
        }
    }

    /** Two women, then a man signed in with coins, who sees the main screen after his first sign-in. */
    private JSONObject signInAfterWomen(String coins) {
        // b signs in before c, and the pager shows b's page first.
        b = signIn("13800000002").getString("id");
        c = signIn("13800000003").getString("id");
        StubServer.user(b).put("sex", 2);
        StubServer.user(c).put("sex", 2);
        JSONObject me = signIn("13800000001");
        me.put("sex", 1);
        me.put("coin", coins);
        Activity from = Robolectric.setupActivity(Activity.class);
        // The started intent is captured from a plain Activity and then given to the real
        // MainActivity, so the main screen opens with the extras forward sets.
        MainActivity.forward(from, true, true);
        main = Robolectric.buildActivity(MainActivity.class, shadowOf(from).getNextStartedActivity()).setup();
        return me;
    }

    /** The last message of the conversation between the signed-in user and uid, as user mobile sees it. */
    private static String lastMessageFor(String mobile, String uid) {
        // This switches the session to mobile. Any call made after it runs as that user, so the
        // tests call it only at the end.
        signIn(mobile);
        List<String> texts = chatTexts(uid);
        return texts.isEmpty() ? "" : texts.get(texts.size() - 1);
    }

    @Test
    public void severalUsersAreGreetedWithTheDefaultTextFromTheRecommendations() {
        JSONObject me = signInAfterWomen("100");
        row("hello_text", "id", StubServer.newId(), "uid", me.getString("id"), "text", "在吗", "is_default", 0);
        // Only the row with is_default 1 is used, so both women receive 很高兴认识你 and never 在吗.
        row("hello_text", "id", StubServer.newId(), "uid", me.getString("id"), "text", "很高兴认识你", "is_default", 1);
        View interest = dialog(main.get(), "InterestDialogFragment");
        click(interest.findViewById(R.id.iv_skip));
        View recommend = dialog(main.get(), "RecommendDialogFragment");
        waitFor(() -> findText(recommend, "用户" + c) != null);
        assertNotNull(findText(recommend, "用户" + b));
        click(recommend.findViewById(R.id.btn_send_msg));
        // 100 down to 80 is two greetings at 10 coins each, one for each woman.
        waitFor(() -> "80".equals(me.getString("coin")));
        waitForReplies();
        assertEquals(2, StubServer.table("beckon").size());

        String a = me.getString("id");
        // Two conversation uids, one for each woman greeted.
        waitFor(() -> ImMessageUtil.getInstance().getConversationUids().split(",").length == 2);
        assertEquals("很高兴认识你", lastMessageFor("13800000002", a));
        assertEquals("很高兴认识你", lastMessageFor("13800000003", a));
    }

    @Test
    public void theUserShownIsGreetedOnceTheCoinsPayForIt() {
        JSONObject me = signInAfterWomen("0");
        View interest = dialog(main.get(), "InterestDialogFragment");
        ViewPager pages = interest.findViewById(R.id.viewPager);
        waitFor(() -> pages.getAdapter() != null && pages.getAdapter().getCount() == 2);
        assertNotNull(findText(interest, "Hi，我是用户" + b));
        // Moving to page 1 makes c the user the send button greets, as the touid assert below
        // confirms.
        pages.setCurrentItem(1);

        click(interest.findViewById(R.id.btn_send_msg));
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "余额不足，请先充值") != null);
        // With 0 coins, only the balance dialog appears, and nothing reaches the beckon table.
        assertTrue(StubServer.table("beckon").isEmpty());

        me.put("coin", "10");
        click(interest.findViewById(R.id.btn_send_msg));
        // 10 coins pay for exactly one greeting and leave 0.
        waitFor(() -> "0".equals(me.getString("coin")));
        waitForReplies();
        assertEquals(c, StubServer.table("beckon").get(0).getString("touid"));
        waitFor(() -> !ImMessageUtil.getInstance().getConversationUids().isEmpty());
        assertEquals(c, ImMessageUtil.getInstance().getConversationUids());
    }
}
