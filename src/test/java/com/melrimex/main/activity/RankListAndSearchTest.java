/*
 * Seeds users and wallet moves on the server, opens the home tab and follows its buttons into the
 * rank lists and the user search. The rank test sets up spending so that the period list and the
 * total list order the users differently. It also checks that the follow button changes the
 * server's follow state both ways, and that a row opens that user's home. The search test checks
 * matching by nickname part and by id, the no-match notice, and clearing the field.
 */
package com.melrimex.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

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

import org.junit.Test;

import java.time.LocalDate;

/**
 * The rank lists and the user search, opened from the home tab's buttons.
 */
public class RankListAndSearchTest extends AppTest {

    /** A move of the wallet, as WalletApi logs it: kind coin or votes, type "1" in or "2" out. */
    private static void move(JSONObject user, String kind, String type, int amount, LocalDate day) {
        // Each move becomes one wallet_log row dated at midnight of day, with the amount stored as
        // a string.
        row("wallet_log", "uid", user.getString("id"), "kind", kind, "type", type, "totalcoin", String.valueOf(amount),
                "addtime", day + " 00:00");
    }

    /** Signs me in and opens the main screen on its home tab, once the config and the recommend list are there. */
    private MainActivity openHome() {
        signIn("13800000001");
        MainActivity main = start(MainActivity.class, null);
        // The rank card exists only once the home content has loaded, so its text is waited for
        // together with the config.
        waitFor(() -> CommonAppConfig.getInstance().getConfig() != null
                && shownText(main.getWindow().getDecorView(), "富豪榜") != null);
        return main;
    }

    /** The button id of the card that shows label on the recommend list's head. */
    private static View card(MainActivity main, String label, int id) {
        // Finds the label's text, goes up to its parent and looks for the button there, so the
        // label and the button must share that parent.
        return ((View) shownText(main.getWindow().getDecorView(), label).getParent()).findViewById(id);
    }

    /** Taps button on the main screen; returns the screen it opens. */
    private View tap(View button, Class<? extends Activity> screen) {
        click(button);
        // The decor view is returned so that later lookups cover the whole window of the opened
        // screen.
        return next(screen).getWindow().getDecorView();
    }

    /** The text of view id under root; null while there is none. */
    private static String text(View root, int id) {
        TextView view = root.findViewById(id);
        // Returning null for a missing view keeps waitFor polling instead of throwing.
        return view == null ? null : view.getText().toString();
    }

    /**
     * Checks that the next started intent opens a user's home page and returns the toUid it
     * carries.
     */
    private static String openedHome() {
        Intent home = nextIntent();
        assertEquals(UserHomeNewActivity.class.getName(), home.getComponent().getClassName());
        return home.getStringExtra("toUid");
    }

    @Test
    public void theRankListsOrderTheUsersOfThePeriodAndFollowFromARow() {
        LocalDate today = LocalDate.now();
        JSONObject a = user("13900000001", "user_nickname", "富豪甲");
        JSONObject b = user("13900000002", "user_nickname", "富豪乙");
        JSONObject c = user("13900000003", "user_nickname", "富豪丙");
        JSONObject d = user("13900000004", "user_nickname", "富豪丁");
        // Period spending: a spends 300 (the 5000 coming in is not spending), b spends 100, c 50
        // and d 10, so a, b and c fill the top three and d is row 4. b's 500 from 40 days ago
        // counts only on the total list.
        move(a, "coin", "2", 300, today);
        move(a, "coin", "1", 5000, today);
        move(b, "coin", "2", 100, today);
        move(b, "coin", "2", 500, today.minusDays(40));
        move(c, "coin", "2", 50, today);
        move(d, "coin", "2", 10, today);
        move(c, "votes", "1", 80, today);

        MainActivity main = openHome();
        View rank = tap(card(main, "富豪榜", R.id.btn_tyrants), RankListActivity.class);
        // d is the only user below the top three, so the row views name and order show d.
        waitFor(() -> "富豪丁".equals(text(rank, R.id.name)));
        assertEquals(0, ((ViewPager) rank.findViewById(R.id.viewPager)).getCurrentItem());
        assertEquals("富豪甲 富豪乙 富豪丙", text(rank, R.id.name_1) + " " + text(rank, R.id.name_2) + " " + text(rank, R.id.name_3));
        assertEquals("300钻石", text(rank, R.id.votes_1));
        assertEquals("4", text(rank, R.id.order));

        CompoundButton follow = rank.findViewById(R.id.btn_follow);
        click(follow);
        waitFor(() -> "已关注".equals(follow.getText().toString()));
        // Both the button's checked state and the server's follow record must change, and the
        // second tap must reverse both.
        assertTrue(follow.isChecked() && CommonApi.follows(CommonAppConfig.getInstance().getUid(), d.getString("id")));
        click(follow);
        waitFor(() -> "关注".equals(follow.getText().toString()));
        assertFalse(follow.isChecked() || CommonApi.follows(CommonAppConfig.getInstance().getUid(), d.getString("id")));

        // In total b has 100 + 500 = 600, ahead of a's 300, so b leads and the second place,
        // item_2, opens a's home.
        click(rank.findViewById(R.id.btn_total));
        waitFor(() -> "富豪乙".equals(text(rank, R.id.name_1)));
        assertEquals("600钻石", text(rank, R.id.votes_1));
        click(rank.findViewById(R.id.item_2));
        assertEquals(a.getString("id"), openedHome());

        // The charm card opens the same activity on page 1. Only c has incoming votes, 80, so c
        // leads and the second place shows its no-data view.
        View charm = tap(card(main, "魅力榜", R.id.btn_charm), RankListActivity.class);
        waitFor(() -> "富豪丙".equals(text(charm, R.id.name_1)));
        assertEquals(1, ((ViewPager) charm.findViewById(R.id.viewPager)).getCurrentItem());
        assertEquals("80积分", text(charm, R.id.votes_1));
        assertEquals(View.VISIBLE, charm.findViewById(R.id.no_data_2).getVisibility());
    }

    @Test
    public void theSearchFindsUsersByANicknamePartOrTheirIdAndSaysWhenNobodyMatches() {
        user("13900000001", "user_nickname", "小美");
        user("13900000002", "user_nickname", "小美丽");
        JSONObject qiang = user("13900000003", "user_nickname", "阿强");
        MainActivity main = openHome();
        View search = tap(main.findViewById(R.id.btn_search), SearchActivity.class);
        EditText edit = search.findViewById(R.id.edit);
        RecyclerView list = search.findViewById(R.id.recyclerView);

        edit.setText("小美");
        // 小美 is part of both 小美 and 小美丽, giving two results, while 阿强 does not match.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // Searching by an id finds exactly that one user, with the id shown after the ID： prefix.
        edit.setText(qiang.getString("id"));
        waitFor(() -> list.getAdapter().getItemCount() == 1 && shownText(list, "阿强") != null);
        assertEquals("ID：" + qiang.getString("id"), text(list, R.id.id_val));
        click(list.getChildAt(0));
        assertEquals(qiang.getString("id"), openedHome());

        edit.setText("没有这个人");
        waitFor(() -> shownText(search, "没有找到相关用户") != null);
        // Once the field is cleared, the list is checked right away with no wait: it must be empty
        // and the notice gone.
        edit.setText("");
        assertEquals(0, list.getAdapter().getItemCount());
        assertNull(shownText(search, "没有找到相关用户"));
    }
}
