/*
 * Runs the home tab of MainActivity against users registered on StubServer: paged loading of the
 * recommend list, the members-only filter dialog, the newest-first 新人 page, the weekly sign-in
 * bonus, and the greeting and video buttons on a row. openHome creates the signed-in man with the
 * given fields, then the other users, then signs in and opens the main screen. Lists are found by
 * walking the decor view for shown RecyclerViews, so a page's list can only be reached after that
 * page has been displayed. mMain is destroyed after each test.
 */
package com.melrimex.main.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.melrimex.AppTest;
import com.melrimex.main.R;
import com.melrimex.main.activity.MainActivity;
import com.melrimex.main.activity.MainFindActivity;
import com.melrimex.server.StubServer;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The home tab of the main screen against the backend stand-in: the recommend list, the user list
 * of the "新人" page, the daily sign-in, and the greeting and call buttons of a row.
 */
public class MainHomeTest extends AppTest {

    /**
     * Set by openHome and destroyed in closeMain. Other activities a test builds have to be closed
     * by that test.
     */
    private ActivityController<MainActivity> mMain;

    @After
    public void closeMain() {
        if (mMain != null) {
            mMain.pause().stop().destroy();
        }
    }

    /** Registers count other users, every other one a woman (the first); returns their records. */
    private static List<JSONObject> others(int count) {
        List<JSONObject> users = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // Mobiles run 13900001000 upward. Even i is a woman, so 用户0 is a woman, and count 25
            // gives 13 women (i = 0, 2, …, 24) and 12 men.
            users.add(user("1390000" + (1000 + i), "sex", i % 2 == 0 ? 2 : 1, "user_nickname", "用户" + i, "isvideo", "1"));
        }
        return users;
    }

    /** Signs in a man with the other users already there and opens the main screen on its home tab. */
    private JSONObject openHome(int others, Object... fields) {
        // The man's record is created before the others so that fields such as isvip apply to him.
        // sex is forced to 1 whatever fields says.
        JSONObject me = user("13800000001", fields);
        me.put("sex", 1);
        others(others);
        signIn("13800000001");
        mMain = Robolectric.buildActivity(MainActivity.class).setup();
        return me;
    }

    private View decor() {
        return mMain.get().getWindow().getDecorView();
    }

    /** The views of type under root that are shown, in layout order. */
    private static <T extends View> List<T> find(View root, Class<T> type, List<T> into) {
        // A pre-order depth-first walk: a parent is added before its children, and only views for
        // which isShown() holds are added. That is why the result follows layout order and leaves
        // out pages that were never displayed.
        if (type.isInstance(root) && root.isShown()) {
            into.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                find(((ViewGroup) root).getChildAt(i), type, into);
            }
        }
        return into;
    }

    /** The list of page i of the home tab (0 recommend, 1 new), once the page was shown. */
    private RecyclerView list(int i) {
        // Index i works only while page i and the pages before it are shown. Before the 新人 page is
        // opened there is one list, so list(1) returns null.
        List<RecyclerView> lists = find(decor(), RecyclerView.class, new ArrayList<>());
        return lists.size() > i ? lists.get(i) : null;
    }

    private static int rows(RecyclerView list) {
        // -1 for a list with no adapter yet, so a wait for a given count cannot match before data
        // arrives.
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    private static Dialog dialog() {
        // Waits for a dialog that is both the latest and still showing, so a dismissed earlier
        // dialog is not picked up.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void recommendListShowsTheOtherUsersPageByPageAndItsFilterNarrowsIt() {
        openHome(25, "isvip", "1");
        RecyclerView list = list(0);
        // 21 rows is 20 users plus one extra row at position 0, which is why the first user, 用户0,
        // is child 1. Loading more brings 25 + 1 = 26.
        waitFor(() -> rows(list) == 21);
        assertNotNull(shownText(list, "用户0"));
        click(list.getChildAt(1));
        Intent home = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.melrimex.main.activity.UserHomeNewActivity", home.getComponent().getClassName());
        // The row opens the user's home with toUid set to the id of 13900001000, the mobile of
        // 用户0.
        assertEquals(StubServer.login("13900001000").getString("id"), home.getStringExtra("toUid"));
        pushUp(list);
        waitFor(() -> rows(list) == 26);

        click(decor().findViewById(R.id.btn_filter));
        Dialog filter = dialog();
        click(filter.findViewById(R.id.btn_sex_famale));
        click(filter.findViewById(R.id.btn_confirm));
        // Choosing women only leaves the 13 women plus the extra row, 14 in all. 用户1 is a man and
        // drops out.
        waitFor(() -> rows(list) == 14);
        assertNotNull(shownText(list, "用户0"));
        assertNull(shownText(list, "用户1"));
    }

    @Test
    public void theFilterIsForMembersOnly() {
        // No isvip field is given, so the filter button shows the membership toast and no dialog.
        openHome(1);
        waitFor(() -> rows(list(0)) == 2);
        click(decor().findViewById(R.id.btn_filter));
        waitFor(() -> "请开通会员".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theNewPageListsTheUsersNewestFirstFilteredByAuthentication() {
        openHome(3, "isvip", "1");
        // Calling user again with an existing mobile updates that record. This makes 用户1 the only
        // user who passed the authentication check.
        user("13900001001", "isauthor_auth", 1);
        click(shownText(decor(), "新人"));
        waitFor(() -> list(1) != null && rows(list(1)) == 3);
        RecyclerView list = list(1);
        // 用户2 was registered last, so newest first puts it at the top. This list has no extra row.
        assertEquals("用户2", ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());

        click(decor().findViewById(R.id.btn_filter));
        Dialog filter = dialog();
        click(filter.findViewById(R.id.btn_type_auth));
        click(filter.findViewById(R.id.btn_confirm));
        // The auth filter keeps only 用户1, and its row shows the have_auth badge.
        waitFor(() -> rows(list) == 1);
        assertEquals("用户1", ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.have_auth).getVisibility());
    }

    @Test
    public void theDailySignInSignsInOnce() {
        JSONObject me = openHome(0);
        View bonus = decor().findViewById(R.id.btn_rank);
        waitFor(() -> bonus.getVisibility() == View.VISIBLE);
        click(bonus);
        Dialog signIn = dialog();
        TextView button = signIn.findViewById(R.id.tv_sign_in);
        waitFor(() -> "签到".equals(button.getText().toString()) && button.isEnabled());
        click(button);
        waitFor(() -> !signIn.isShowing());
        assertEquals("签到成功，获得10金币", ShadowToast.getTextOfLatestToast());
        // The bonus goes to jb, not coin, and the first sign-in of a week pays 10.
        assertEquals("10", me.getString("jb"));

        click(bonus);
        Dialog signedIn = dialog();
        TextView again = signedIn.findViewById(R.id.tv_sign_in);
        waitFor(() -> "已签到".equals(again.getText().toString()));
        assertFalse(again.isEnabled());

        // The next day (signed yesterday on day 1) is day 2 of the week, with its bonus; a day
        // missed would have started the week again.
        signedIn.dismiss();
        me.put("bonus_date", LocalDate.now().minusDays(1).toString());
        me.put("bonus_count", 1);
        click(bonus);
        Dialog nextDay = dialog();
        waitFor(() -> nextDay.findViewById(R.id.ll_content).getVisibility() == View.VISIBLE);
        assertEquals("已签到", ((TextView) nextDay.findViewById(R.id.tv_day1)).getText().toString());
        assertEquals("第2天", ((TextView) nextDay.findViewById(R.id.tv_day2)).getText().toString());
        click(nextDay.findViewById(R.id.tv_sign_in));
        // Day 2 pays 20, so jb goes from 10 to 30 and bonus_count from 1 to 2.
        waitFor(() -> "签到成功，获得20金币".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("30", me.getString("jb"));
        assertEquals(2, me.getIntValue("bonus_count"));
    }

    @Test
    public void aGreetingCostsDiamondsAndGoesToTheUsersConversation() {
        JSONObject me = openHome(1);
        RecyclerView list = list(0);
        waitFor(() -> rows(list) == 2);
        String uid = StubServer.login("13900001000").getString("id");
        click(list.getChildAt(1).findViewById(R.id.beckoning));
        // With no coin, the greeting shows the balance dialog and writes no beckon row.
        assertEquals("余额不足，请先充值", ((TextView) dialog().findViewById(R.id.content)).getText().toString());
        assertEquals(0, StubServer.table("beckon").size());

        // The balance dialog is dismissed so that it does not cover the toast the second tap
        // should produce.
        ShadowDialog.getLatestDialog().dismiss();
        me.put("coin", "15");
        click(list.getChildAt(1).findViewById(R.id.beckoning));
        waitFor(() -> "心动成功".equals(ShadowToast.getTextOfLatestToast()));
        // 15 down to 5 means a greeting costs 10 coins.
        assertEquals("5", me.getString("coin"));
        assertEquals(uid, StubServer.table("beckon").get(0).getString("touid"));
        // Without any hello_text rows, the greeting sent is 你好，很高兴认识你.
        assertEquals(Collections.singletonList("你好，很高兴认识你"), chatTexts(uid));
    }

    @Test
    public void aVideoCallBeforeTheRealNameCheckLeadsToTheCheck() {
        openHome(2);
        // The permissions and overlay access are granted up front so that the call reaches the
        // real-name check and stops there.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        ShadowSettings.setCanDrawOverlays(true);
        RecyclerView list = list(0);
        waitFor(() -> rows(list) == 3);
        click(list.getChildAt(1).findViewById(R.id.video));
        Dialog notice = dialog();
        assertEquals("完成认证后才能发起视频通话", ((TextView) notice.findViewById(R.id.content)).getText().toString());
        click(notice.findViewById(R.id.btn_confirm));
        waitFor(() -> shadowOf(mMain.get()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(mMain.get()).getNextStartedActivity();
        assertEquals("com.melrimex.main.activity.MineAuthActivity", intent.getComponent().getClassName());

        // The call's type is not the list's filter: a reload still lists those without video calls.
        user("13900001001", "isvideo", "0", "user_nickname", "不视频的用户");
        // Dragging the list downward starts its reload.
        drag(list, 100, 300);
        waitFor(() -> {
            // Scrolling to the last of the three rows on every poll keeps the renamed row laid
            // out, since shownText only finds shown views.
            list.scrollToPosition(2);
            return shownText(list, "不视频的用户") != null;
        });
    }

    @Test
    public void aMatchedCallNeedsTheRealNameCheckThenCallsAnOnlineUserOfTheOtherSex() {
        JSONObject me = openHome(2);
        click(decor().findViewById(R.id.btn_video));
        ActivityController<MainFindActivity> find = Robolectric.buildActivity(MainFindActivity.class,
                shadowOf(mMain.get()).getNextStartedActivity()).setup();
        View page = find.get().getWindow().getDecorView();
        waitFor(() -> "完成实名认证后才能匹配".equals(((TextView) page.findViewById(R.id.queue_count)).getText().toString()));
        click(page.findViewById(R.id.btn_match));
        waitFor(() -> "完成实名认证后才能匹配".equals(ShadowToast.getTextOfLatestToast()));

        // Authentication and 20 coins meet both conditions, so the next tap opens the confirmation
        // instead of the toast.
        me.put("isauthor_auth", 1);
        me.put("coin", "20");
        click(page.findViewById(R.id.btn_match));
        click(dialog().findViewById(R.id.btn_confirm));
        // The man is matched with 用户0, the only online woman among the two other users. find is
        // closed here because closeMain only handles mMain.
        waitFor(() -> shownText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "正在呼叫用户0…") != null);
        find.pause().stop().destroy();
    }
}
