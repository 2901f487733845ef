package com.melrimex.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.melrimex.AppTest;
import com.melrimex.common.bean.UserBean;
import com.melrimex.common.utils.RouteUtil;
import com.melrimex.im.activity.ChatRoomActivity;
import com.melrimex.main.R;
import com.melrimex.server.CommonApi;
import com.melrimex.server.StubServer;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * A user's home (UserHomeNewActivity, as RouteUtil.forwardUserHome opens it), the lists of people
 * that it feeds (followers, friends, visitors, the blocked users from the settings) and the users
 * to chat freely with (from the message tab).
 */
@Config(qualifiers = "w360dp-h780dp")
public class UserHomeTest extends AppTest {

    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @After
    public void destroyActivities() {
        for (ActivityController<?> controller : controllers) {
            controller.pause().stop().destroy();
        }
    }

    private <T extends Activity> T start(Class<T> activity, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(activity, intent).setup();
        controllers.add(controller);
        return controller.get();
    }

    private static View screen(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /**
     * Signs in a user named name and returns the live record.
     */
    private static JSONObject user(String mobile, String name) {
        JSONObject user = signIn(mobile);
        user.put("user_nickname", name);
        return user;
    }

    /**
     * Makes uid follow touid on the server.
     */
    private static void follow(String uid, String touid) {
        JSONObject row = new JSONObject();
        row.put("uid", uid);
        row.put("touid", touid);
        StubServer.table("follow").add(row);
    }

    /**
     * The home of user toUid as RouteUtil opens it, once shown.
     */
    private View openHome(String toUid) {
        RouteUtil.forwardUserHome(toUid);
        View home = screen(start(UserHomeNewActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()));
        waitFor(() -> home.findViewById(R.id.fl_head) != null);
        return home;
    }

    @Test
    public void aUserFollowedFromTheirHomeFindsTheFollowerInMyFollow() {
        String b = user("13800000002", "小美").getString("id");
        user("13800000001", "阿明");
        View home = openHome(b);
        assertNotNull(findText(home, "小美"));
        TextView follow = home.findViewById(R.id.btn_follow);
        assertEquals("关注TA", follow.getText().toString());
        click(follow);
        waitFor(() -> "已关注".equals(follow.getText().toString()));

        signIn("13800000002");
        View list = screen(start(MyFollowActivity.class, null));
        waitFor(() -> findText(list, "阿明") != null);
    }

    @Test
    public void aVisitShowsInTheVisitedUsersLookMe() {
        String b = user("13800000002", "小美").getString("id");
        user("13800000001", "阿明");
        openHome(b);
        openHome(b);

        signIn("13800000002");
        View list = screen(start(LookMeActivity.class, null));
        waitFor(() -> findText(list, "阿明") != null);
        assertNotNull(findText(rowOf(findText(list, "阿明")), "看过你2次"));
    }

    @Test
    public void friendsAreThoseWhoFollowEachOtherAndUnfollowingEndsIt() {
        String b = user("13800000002", "小美").getString("id");
        String a = user("13800000001", "阿明").getString("id");
        click(openHome(b).findViewById(R.id.btn_follow));
        waitFor(() -> CommonApi.follows(a, b));
        signIn("13800000002");
        View friends = screen(start(MyFriendActivity.class, null));
        waitFor(() -> findText(friends, "暂无数据") != null);
        assertNull(findText(friends, "阿明"));

        View home = openHome(a);
        TextView follow = home.findViewById(R.id.btn_follow);
        click(follow);
        waitFor(() -> "已关注".equals(follow.getText().toString()));
        View friends2 = screen(start(MyFriendActivity.class, null));
        waitFor(() -> findText(friends2, "阿明") != null);

        click(follow);
        waitFor(() -> "关注TA".equals(follow.getText().toString()));
        assertTrue(!CommonApi.follows(b, a));
    }

    @Test
    public void theProfileShowsItsRowsAndTheWeChatIdOncePaidFor() {
        JSONObject b = user("13800000002", "小美");
        b.put("height", "165");
        b.put("weight", "48");
        b.put("city", "杭州");
        b.put("weixin", "wx_xiaomei");
        b.put("weixin_price", "10");
        JSONObject a = user("13800000001", "阿明");
        View home = openHome(b.getString("id"));
        waitFor(() -> findText(home, "身高：165") != null);
        assertNotNull(findText(home, "体重：48"));
        assertNotNull(findText(home, "城市：杭州"));
        assertNotNull(findText(home, "微信：********"));

        click(home.findViewById(R.id.obtain));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
        waitFor(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
        assertNotNull(findText(home, "微信：********"));

        a.put("coin", "25");
        click(home.findViewById(R.id.obtain));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
        waitFor(() -> findText(home, "微信：wx_xiaomei") != null);
        assertEquals("15", a.getString("coin"));
        assertEquals("10", b.getString("votes"));
    }

    @Test
    public void theHeadShowsTheVideoShowAndPhotosAndOpensThemFullScreen() {
        JSONObject b = user("13800000002", "小美");
        for (String thumb : new String[]{"1.png", "2.png"}) {
            JSONObject photo = new JSONObject();
            photo.put("uid", b.getString("id"));
            photo.put("thumb", thumb);
            StubServer.table("photo").add(photo);
        }
        JSONObject video = new JSONObject();
        video.put("uid", b.getString("id"));
        video.put("url", "show.mp4");
        video.put("state", 2);
        StubServer.table("video_show").add(video);
        user("13800000001", "阿明");
        View home = openHome(b.getString("id"));
        assertNotNull(findText(home, "1/3"));

        click(home.findViewById(R.id.img));
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        click(dialog.findViewById(R.id.btn_back));
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void aUserBlockedFromTheirHomeIsUnblockedFromTheBlackList() {
        String b = user("13800000002", "小美").getString("id");
        String a = user("13800000001", "阿明").getString("id");
        click(openHome(b).findViewById(R.id.btn_more));
        click(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "拉黑"));
        waitFor(() -> CommonApi.blocks(a, b));

        Activity setting = start(SettingActivity.class, null);
        click(setting.findViewById(R.id.btn_black_list));
        View list = screen(start(BlackListActivity.class, shadowOf(setting).getNextStartedActivity()));
        waitFor(() -> findText(list, "小美") != null);
        click(rowOf(findText(list, "小美")).findViewById(R.id.btn_cancel));
        waitFor(() -> !CommonApi.blocks(a, b));
        assertNull(findText(list, "小美"));
    }

    @Test
    public void theFreeChatListFiltersFriendsAndOpensTheirChat() {
        user("13800000003", "路人");
        String b = user("13800000002", "小美").getString("id");
        String a = user("13800000001", "阿明").getString("id");
        follow(a, b);
        follow(b, a);
        MainActivity main = start(MainActivity.class, null);
        click(((ViewGroup) main.findViewById(R.id.tab_group)).getChildAt(1));
        click(main.findViewById(R.id.btn_changliao));
        Activity freely = start(ChatFreelyListActivity.class, shadowOf(main).getNextStartedActivity());
        View list = screen(freely);
        waitFor(() -> findText(list, "路人") != null && findText(list, "小美") != null);

        click(list.findViewById(R.id.ibtn_right));
        click(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "密友"));
        waitFor(() -> findText(list, "路人") == null);
        click(rowOf(findText(list, "小美")));
        waitFor(() -> shadowOf(freely).peekNextStartedActivity() != null);
        Intent chat = shadowOf(freely).getNextStartedActivity();
        assertEquals(ChatRoomActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(b, chat.<UserBean>getParcelableExtra("userBean").getId());
    }
}
