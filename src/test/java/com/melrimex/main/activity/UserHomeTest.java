/*
 * Runs each scenario as several users on the stub server. signIn switches the current user, and
 * its returned live record is edited to set the nicknames, profile fields and balances that the
 * screens then show. Screens are started through the app's own routes, and the intents their taps
 * record are replayed with next or nextIntent. Rows are found by their text with findText,
 * shownText and rowOf. CommonApi.follows and blocks read the server's state after taps, with
 * waitForReplies called before the next user or screen acts.
 */
package com.melrimex.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.melrimex.AppTest;
import com.melrimex.common.bean.UserBean;
import com.melrimex.common.utils.RouteUtil;
import com.melrimex.dynamic.activity.DynamicPublishActivity;
import com.melrimex.dynamic.activity.DynamicReportActivity;
import com.melrimex.dynamic.activity.TopicActivity;
import com.melrimex.im.activity.ChatRoomActivity;
import com.melrimex.main.R;
import com.melrimex.server.CommonApi;
import com.melrimex.server.StubServer;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

/**
 * A user's home (UserHomeNewActivity, as RouteUtil.forwardUserHome opens it) with its dynamics
 * page (published from the task list, reported by others), the lists of people that it feeds
 * (followers, friends, visitors, the blocked users from the settings) and the users to chat
 * freely with (from the message tab).
 */
@Config(qualifiers = "w360dp-h780dp")
public class UserHomeTest extends AppTest {

    private static View screen(Activity activity) {
        // The decor view covers the whole window, so text inside fragments and pages can be found
        // from it.
        return activity.getWindow().getDecorView();
    }

    /**
     * Signs in a user named name and returns the live record.
     */
    private static JSONObject signIn(String mobile, String name) {
        JSONObject user = signIn(mobile);
        // The nickname is set on the live record after signing in, so later screens load it from
        // the server.
        user.put("user_nickname", name);
        return user;
    }

    /**
     * The home of user toUid as RouteUtil opens it, once shown.
     */
    private View openHome(String toUid) {
        RouteUtil.forwardUserHome(toUid);
        View home = screen(next(UserHomeNewActivity.class));
        // fl_head appears once the home's content is laid out, and callers read the home only
        // after that.
        waitFor(() -> home.findViewById(R.id.fl_head) != null);
        return home;
    }

    @Test
    public void aUserFollowedFromTheirHomeFindsTheFollowerInMyFollow() {
        String b = signIn("13800000002", "小美").getString("id");
        signIn("13800000001", "阿明");
        View home = openHome(b);
        assertNotNull(findText(home, "小美"));
        TextView follow = home.findViewById(R.id.btn_follow);
        assertEquals("关注TA", follow.getText().toString());
        click(follow);
        waitFor(() -> "已关注".equals(follow.getText().toString()));

        // Signing in again as the followed user switches the current user, so MyFollowActivity
        // lists that user's followers.
        signIn("13800000002");
        View list = screen(start(MyFollowActivity.class, null));
        waitFor(() -> findText(list, "阿明") != null);
    }

    @Test
    public void aVisitShowsInTheVisitedUsersLookMe() {
        String b = signIn("13800000002", "小美").getString("id");
        signIn("13800000001", "阿明");
        openHome(b);
        // Opening the home twice counts two visits, which show in the visitor's row as "看过你2次".
        openHome(b);

        signIn("13800000002");
        View list = screen(start(LookMeActivity.class, null));
        waitFor(() -> findText(list, "阿明") != null);
        assertNotNull(findText(rowOf(findText(list, "阿明")), "看过你2次"));
    }

    @Test
    public void friendsAreThoseWhoFollowEachOtherAndUnfollowingEndsIt() {
        String b = signIn("13800000002", "小美").getString("id");
        String a = signIn("13800000001", "阿明").getString("id");
        click(openHome(b).findViewById(R.id.btn_follow));
        waitFor(() -> CommonApi.follows(a, b));
        // The follow is already on the server here. Waiting for the replies as well keeps them
        // from landing after the user is switched.
        waitForReplies();
        signIn("13800000002");
        View friends = screen(start(MyFriendActivity.class, null));
        // A one-way follow is not a friendship, so the list shows its empty text and not the
        // follower.
        waitFor(() -> findText(friends, "暂无数据") != null);
        assertNull(findText(friends, "阿明"));

        View home = openHome(a);
        TextView follow = home.findViewById(R.id.btn_follow);
        // Following back makes the follow mutual, so the follower now appears among friends.
        click(follow);
        waitFor(() -> "已关注".equals(follow.getText().toString()));
        View friends2 = screen(start(MyFriendActivity.class, null));
        waitFor(() -> findText(friends2, "阿明") != null);

        // A second tap unfollows, which ends the friendship on the server.
        click(follow);
        waitFor(() -> "关注TA".equals(follow.getText().toString()));
        assertTrue(!CommonApi.follows(b, a));
    }

    @Test
    public void theProfileShowsItsRowsAndTheWeChatIdOncePaidFor() {
        JSONObject b = signIn("13800000002", "小美");
        b.put("height", "165");
        b.put("weight", "48");
        b.put("city", "杭州");
        b.put("weixin", "wx_xiaomei");
        b.put("weixin_price", "10");
        JSONObject a = signIn("13800000001", "阿明");
        View home = openHome(b.getString("id"));
        waitFor(() -> findText(home, "身高：165") != null);
        assertNotNull(findText(home, "体重：48"));
        assertNotNull(findText(home, "城市：杭州"));
        // The WeChat id stays masked until it is paid for.
        assertNotNull(findText(home, "微信：********"));

        click(home.findViewById(R.id.obtain));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
        // With no coin set, the purchase is refused and the id stays masked.
        waitFor(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
        assertNotNull(findText(home, "微信：********"));

        // With 25 coins, the price of 10 goes through: 25 − 10 leaves 15, and the 10 goes to the
        // seller's votes.
        a.put("coin", "25");
        click(home.findViewById(R.id.obtain));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
        waitFor(() -> findText(home, "微信：wx_xiaomei") != null);
        assertEquals("15", a.getString("coin"));
        assertEquals("10", b.getString("votes"));
    }

    @Test
    public void diamondsSpentOnAWeChatIdRaiseTheWealthLevelInMyLevel() {
        JSONObject b = signIn("13800000002", "小美");
        b.put("weixin", "wx_xiaomei");
        b.put("weixin_price", "10");
        JSONObject a = signIn("13800000001", "阿明");
        a.put("coin", "10");
        // Consumption is seeded at 90 before the purchase of 10. The level texts checked below are
        // the ones expected after that purchase.
        a.put("consumption", "90");
        View home = openHome(b.getString("id"));
        waitFor(() -> findText(home, "微信：********") != null);
        click(home.findViewById(R.id.obtain));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
        waitFor(() -> findText(home, "微信：wx_xiaomei") != null);
        // The seller's votestotal also takes the price.
        assertEquals("10", b.getString("votestotal"));

        View level = screen(start(MineLevelActivity.class, null));
        waitFor(() -> "距离土豪Lv.3差400钻石".equals(((TextView) level.findViewById(R.id.tv_cur_level_desc)).getText().toString()));
        assertEquals("2", ((TextView) level.findViewById(R.id.tv_cur_level)).getText().toString());
    }

    @Test
    public void theHeadShowsTheVideoShowAndPhotosAndOpensThemFullScreen() {
        JSONObject b = signIn("13800000002", "小美");
        for (String thumb : new String[]{"1.png", "2.png"}) {
            row("photo", "uid", b.getString("id"), "thumb", thumb);
        }
        // Two photos and one video show with state 2 make three head items, so the counter starts
        // at "1/3".
        row("video_show", "uid", b.getString("id"), "url", "show.mp4", "state", 2);
        signIn("13800000001", "阿明");
        View home = openHome(b.getString("id"));
        assertNotNull(findText(home, "1/3"));

        // Tapping the head image opens a full-screen dialog, and its back button closes it again.
        click(home.findViewById(R.id.img));
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        click(dialog.findViewById(R.id.btn_back));
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void aUserBlockedFromTheirHomeIsUnblockedFromTheBlackList() {
        String b = signIn("13800000002", "小美").getString("id");
        String a = signIn("13800000001", "阿明").getString("id");
        click(openHome(b).findViewById(R.id.btn_more));
        // The block is made through "拉黑" in the more dialog, whose texts are found in the dialog's
        // own window.
        click(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "拉黑"));
        waitFor(() -> CommonApi.blocks(a, b));
        waitForReplies();

        Activity setting = start(SettingActivity.class, null);
        click(setting.findViewById(R.id.btn_black_list));
        View list = screen(next(BlackListActivity.class));
        waitFor(() -> findText(list, "小美") != null);
        // Cancelling in the blocked user's row unblocks on the server and removes the row from the
        // list.
        click(rowOf(findText(list, "小美")).findViewById(R.id.btn_cancel));
        waitFor(() -> !CommonApi.blocks(a, b));
        waitForReplies();
        assertNull(findText(list, "小美"));
    }

    @Test
    public void theFreeChatListFiltersFriendsAndOpensTheirChat() {
        signIn("13800000003", "路人");
        String b = signIn("13800000002", "小美").getString("id");
        String a = signIn("13800000001", "阿明").getString("id");
        // The two follow rows make the two users friends. The third user follows no one, so the
        // "密友" filter hides them.
        row("follow", "uid", a, "touid", b);
        row("follow", "uid", b, "touid", a);
        MainActivity main = start(MainActivity.class, null);
        // Child 1 of tab_group is the message tab, which holds the free-chat entry.
        click(((ViewGroup) main.findViewById(R.id.tab_group)).getChildAt(1));
        click(main.findViewById(R.id.btn_changliao));
        View list = screen(next(ChatFreelyListActivity.class));
        waitFor(() -> findText(list, "路人") != null && findText(list, "小美") != null);

        click(list.findViewById(R.id.ibtn_right));
        click(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "密友"));
        waitFor(() -> findText(list, "路人") == null);
        click(rowOf(findText(list, "小美")));
        Intent chat = nextIntent();
        assertEquals(ChatRoomActivity.class.getName(), chat.getComponent().getClassName());
        // The chat receives the tapped user as a parcelable UserBean under "userBean".
        assertEquals(b, chat.<UserBean>getParcelableExtra("userBean").getId());
    }

    /**
     * The row of the dynamic whose text is content on the dynamics page of a home.
     */
    private static View dynamicRow(View home, String content) {
        // The dynamics page is tapped first, and the row is taken only once its content shows.
        click(findText(home, "动态"));
        waitFor(() -> findText(home, content) != null);
        return rowOf(findText(home, content));
    }

    @Test
    public void aDynamicPublishedWithTwoPicturesAndATopicShowsOnTheDynamicsPage() throws IOException {
        String a = signIn("13800000001", "阿明").getString("id");
        TaskActivity tasks = start(TaskActivity.class, null);
        View daily = tasks.findViewById(R.id.everyday_task);
        waitFor(() -> shownText(daily, "发布一条动态") != null);
        click((View) shownText(daily, "发布一条动态").getParent());
        DynamicPublishActivity publish = next(DynamicPublishActivity.class);
        ((EditText) publish.findViewById(R.id.edit)).setText("周末去爬山");
        RecyclerView photos = publish.findViewById(R.id.recyclerView);
        for (int i = 1; i <= 2; i++) {
            // Each pick goes into the tile at position i - 1, which is the add tile at that point,
            // and the list then grows by one. After the first pick it holds the photo and a new
            // add tile, 2 children; after the second it holds 3. slots is a final copy of that
            // count for the lambda.
            pick(publish, photos.getChildAt(i - 1), "从相册选择", (byte) 1, (byte) 2, (byte) 3);
            int slots = i + 1;
            waitFor(() -> photos.getChildCount() == slots);
        }

        click(publish.findViewById(R.id.btn_topic));
        // The topic screen is started for a result. The test builds it from that intent and hands
        // its result code and data back with receiveResult.
        Intent pickTopic = shadowOf(publish).getNextStartedActivityForResult().intent;
        TopicActivity topic = start(TopicActivity.class, pickTopic);
        RecyclerView topics = topic.findViewById(R.id.recyclerView);
        waitFor(() -> findText(topics, "旅行") != null);
        click(rowOf(findText(topics, "旅行")));
        click(topic.findViewById(R.id.commit));
        shadowOf(publish).receiveResult(pickTopic, shadowOf(topic).getResultCode(), shadowOf(topic).getResultIntent());
        // The chosen topic shows on the button with a leading "#".
        assertEquals("#旅行", ((TextView) publish.findViewById(R.id.btn_topic)).getText().toString());
        click(publish.findViewById(R.id.btn_publish));
        waitFor(publish::isFinishing);

        View row = dynamicRow(openHome(a), "周末去爬山");
        assertEquals(2, ((ViewGroup) row.findViewById(R.id.photos)).getChildCount());
        assertNotNull(findText(row, "#旅行"));
        // The report button is hidden on the user's own dynamics.
        assertEquals(View.GONE, row.findViewById(R.id.btn_report).getVisibility());
    }

    @Test
    public void anotherUsersDynamicIsReportedFromTheDynamicsPage() throws IOException {
        // A dynamic owned by the other user is seeded with a fresh id from StubServer.newId.
        JSONObject dynamic = row("dynamic", "id", StubServer.newId(), "uid", signIn("13800000002", "小美").getString("id"),
                "content", "今天的晚霞");
        signIn("13800000001", "阿明");
        View row = dynamicRow(openHome(dynamic.getString("uid")), "今天的晚霞");
        click(shownText(row, "举报"));
        Activity report = next(DynamicReportActivity.class);
        // The report screen is filled as in ReportActivityTest, with reason position 0.
        ReportActivityTest.fill(report, 0);
        RecyclerView shots = report.findViewById(R.id.photo_list);
        pick(report, shots.getChildAt(0), "从相册选择", (byte) 1, (byte) 2, (byte) 3);
        click(report.findViewById(R.id.commit));

        waitFor(report::isFinishing);
        // The report row names the dynamic by its id.
        assertEquals(dynamic.getString("id"), StubServer.table("dynamic_report").get(0).getString("dynamicid"));
    }
}
