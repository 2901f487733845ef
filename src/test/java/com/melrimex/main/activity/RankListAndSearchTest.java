package com.melrimex.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.melrimex.AppTest;
import com.melrimex.common.CommonAppConfig;
import com.melrimex.main.R;
import com.melrimex.server.CommonApi;
import com.melrimex.server.StubServer;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/**
 * The rank lists and the user search, opened from the home tab's buttons.
 */
public class RankListAndSearchTest extends AppTest {

    private final List<ActivityController<?>> mOpened = new ArrayList<>();

    @After
    public void closeScreens() {
        for (int i = mOpened.size() - 1; i >= 0; i--) {
            mOpened.get(i).pause().stop().destroy();
        }
    }

    private static JSONObject user(String mobile, String name) {
        JSONObject user = StubServer.user(StubServer.login(mobile).getString("id"));
        user.put("user_nickname", name);
        return user;
    }

    /** A move of the wallet, as WalletApi logs it: kind coin or votes, type "1" in or "2" out. */
    private static void move(JSONObject user, String kind, String type, int amount, LocalDate day) {
        JSONObject row = new JSONObject();
        row.put("uid", user.getString("id"));
        row.put("kind", kind);
        row.put("type", type);
        row.put("totalcoin", String.valueOf(amount));
        row.put("addtime", day + " 00:00");
        StubServer.table("wallet_log").add(row);
    }

    /** Signs me in and opens the main screen on its home tab, once the config and the recommend list are there. */
    private MainActivity openHome() {
        signIn("13800000001");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        mOpened.add(main);
        waitFor(() -> CommonAppConfig.getInstance().getConfig() != null
                && Views.withText(main.get().getWindow().getDecorView(), "富豪榜") != null);
        return main.get();
    }

    /** The button id of the card that shows label on the recommend list's head. */
    private static View card(MainActivity main, String label, int id) {
        return ((View) Views.withText(main.getWindow().getDecorView(), label).getParent()).findViewById(id);
    }

    /** Taps button on the main screen; returns the screen it opens. */
    private View tap(MainActivity main, View button, Class<? extends Activity> screen) {
        click(button);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        ActivityController<? extends Activity> opened = Robolectric.buildActivity(screen, intent).setup();
        mOpened.add(opened);
        return opened.get().getWindow().getDecorView();
    }

    /** The text of view id under root; null while there is none. */
    private static String text(View root, int id) {
        TextView view = root.findViewById(id);
        return view == null ? null : view.getText().toString();
    }

    private static String openedHome() {
        Intent home = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(UserHomeNewActivity.class.getName(), home.getComponent().getClassName());
        return home.getStringExtra("toUid");
    }

    @Test
    public void theRankListsOrderTheUsersOfThePeriodAndFollowFromARow() {
        LocalDate today = LocalDate.now();
        JSONObject a = user("13900000001", "富豪甲");
        JSONObject b = user("13900000002", "富豪乙");
        JSONObject c = user("13900000003", "富豪丙");
        JSONObject d = user("13900000004", "富豪丁");
        move(a, "coin", "2", 300, today);
        move(a, "coin", "1", 5000, today);
        move(b, "coin", "2", 100, today);
        move(b, "coin", "2", 500, today.minusDays(40));
        move(c, "coin", "2", 50, today);
        move(d, "coin", "2", 10, today);
        move(c, "votes", "1", 80, today);

        MainActivity main = openHome();
        View rank = tap(main, card(main, "富豪榜", R.id.btn_tyrants), RankListActivity.class);
        waitFor(() -> "富豪丁".equals(text(rank, R.id.name)));
        assertEquals(0, ((ViewPager) rank.findViewById(R.id.viewPager)).getCurrentItem());
        assertEquals("富豪甲 富豪乙 富豪丙", text(rank, R.id.name_1) + " " + text(rank, R.id.name_2) + " " + text(rank, R.id.name_3));
        assertEquals("300钻石", text(rank, R.id.votes_1));
        assertEquals("4", text(rank, R.id.order));

        CompoundButton follow = rank.findViewById(R.id.btn_follow);
        click(follow);
        waitFor(() -> "已关注".equals(follow.getText().toString()));
        assertTrue(follow.isChecked() && CommonApi.follows(CommonAppConfig.getInstance().getUid(), d.getString("id")));
        click(follow);
        waitFor(() -> "关注".equals(follow.getText().toString()));
        assertFalse(follow.isChecked() || CommonApi.follows(CommonAppConfig.getInstance().getUid(), d.getString("id")));

        click(rank.findViewById(R.id.btn_total));
        waitFor(() -> "富豪乙".equals(text(rank, R.id.name_1)));
        assertEquals("600钻石", text(rank, R.id.votes_1));
        click(rank.findViewById(R.id.item_2));
        assertEquals(a.getString("id"), openedHome());

        View charm = tap(main, card(main, "魅力榜", R.id.btn_charm), RankListActivity.class);
        waitFor(() -> "富豪丙".equals(text(charm, R.id.name_1)));
        assertEquals(1, ((ViewPager) charm.findViewById(R.id.viewPager)).getCurrentItem());
        assertEquals("80积分", text(charm, R.id.votes_1));
        assertEquals(View.VISIBLE, charm.findViewById(R.id.no_data_2).getVisibility());
    }

    @Test
    public void theSearchFindsUsersByANicknamePartOrTheirIdAndSaysWhenNobodyMatches() {
        user("13900000001", "小美");
        user("13900000002", "小美丽");
        JSONObject qiang = user("13900000003", "阿强");
        MainActivity main = openHome();
        View search = tap(main, main.findViewById(R.id.btn_search), SearchActivity.class);
        EditText edit = search.findViewById(R.id.edit);
        RecyclerView list = search.findViewById(R.id.recyclerView);

        edit.setText("小美");
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        edit.setText(qiang.getString("id"));
        waitFor(() -> list.getAdapter().getItemCount() == 1 && Views.withText(list, "阿强") != null);
        assertEquals("ID：" + qiang.getString("id"), text(list, R.id.id_val));
        click(list.getChildAt(0));
        assertEquals(qiang.getString("id"), openedHome());

        edit.setText("没有这个人");
        waitFor(() -> Views.withText(search, "没有找到相关用户") != null);
        edit.setText("");
        assertEquals(0, list.getAdapter().getItemCount());
        assertNull(Views.withText(search, "没有找到相关用户"));
    }
}
