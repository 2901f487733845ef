package com.melrimex.main.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.melrimex.AppTest;
import com.melrimex.common.CommonAppConfig;
import com.melrimex.common.bean.UserBean;
import com.melrimex.common.utils.RouteUtil;
import com.melrimex.im.activity.ChatRoomActivity;
import com.melrimex.main.R;
import com.melrimex.main.activity.MainActivity;
import com.melrimex.server.CommonApi;
import com.melrimex.server.StubServer;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The screens that the me tab's entries open (and the gift cabinet, from the user's own home),
 * with other users and their data on the server.
 */
@Config(qualifiers = "w360dp-h780dp")
public class MainMeScreensTest extends AppTest {

    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @After
    public void destroyActivities() {
        for (ActivityController<?> controller : controllers) {
            controller.pause().stop().destroy();
        }
    }

    /**
     * The screen that the app started last, once started.
     */
    private Activity next() {
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        try {
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
            controllers.add(controller);
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private View openMeTab() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controllers.add(controller);
        Activity main = controller.get();
        click(((ViewGroup) main.findViewById(R.id.tab_group)).getChildAt(2));
        View tab = (View) main.findViewById(R.id.fl_head).getParent();
        waitFor(() -> findText(tab, "设置") != null && findText(tab, "家族") != null);
        return tab;
    }

    /**
     * Opens the screen of the tab's entry named name.
     */
    private View open(View tab, String name) {
        TextView text = findText(tab, name);
        click(text.isClickable() ? text : (View) text.getParent());
        return next().getWindow().getDecorView();
    }

    private static String user(String mobile, String name) {
        JSONObject user = StubServer.user(StubServer.login(mobile).getString("id"));
        user.put("user_nickname", name);
        return user.getString("id");
    }

    private static void add(String table, Object... fields) {
        JSONObject row = new JSONObject(true);
        for (int i = 0; i < fields.length; i += 2) {
            row.put((String) fields[i], fields[i + 1]);
        }
        StubServer.table(table).add(row);
    }

    @Test
    public void theFollowListShowsWhomTheUserFollowsAndUnfollowsFromTheRow() {
        String mei = user("13800000002", "小美");
        String hong = user("13800000003", "小红");
        String lu = user("13800000004", "路人");
        String me = signIn("13800000001").getString("id");
        add("follow", "uid", me, "touid", mei);
        add("follow", "uid", me, "touid", hong);
        add("follow", "uid", lu, "touid", me);
        View list = open(openMeTab(), "关注");
        waitFor(() -> findText(list, "小美") != null && findText(list, "小红") != null);
        assertNull(findText(list, "路人"));

        TextView follow = rowOf(findText(list, "小美")).findViewById(R.id.btn_follow);
        assertEquals("已关注", follow.getText().toString());
        click(follow);
        waitFor(() -> !CommonApi.follows(me, mei));
        waitFor(() -> "关注".equals(((TextView) rowOf(findText(list, "小美")).findViewById(R.id.btn_follow)).getText().toString()));

        click(rowOf(findText(list, "小红")));
        Activity home = next();
        assertEquals("com.melrimex.main.activity.UserHomeNewActivity", home.getClass().getName());
        assertEquals(hong, home.getIntent().getStringExtra("toUid"));
    }

    @Test
    public void theFansListOpensAChatWithAFan() {
        String mei = user("13800000002", "小美");
        String hong = user("13800000003", "小红");
        String me = signIn("13800000001").getString("id");
        add("follow", "uid", mei, "touid", me);
        add("follow", "uid", hong, "touid", me);
        add("follow", "uid", me, "touid", hong);
        View list = open(openMeTab(), "粉丝");
        waitFor(() -> findText(list, "小美") != null && findText(list, "小红") != null);
        assertNotNull(findText(rowOf(findText(list, "小红")), "粉丝 1"));

        click(rowOf(findText(list, "小美")).findViewById(R.id.btn_pri_msg));
        Activity chat = next();
        assertEquals(ChatRoomActivity.class, chat.getClass());
        assertEquals(mei, chat.getIntent().<UserBean>getParcelableExtra("userBean").getId());
    }

    @Test
    public void emptyListsShowTheirNoDataViews() {
        signIn("13800000001");
        View tab = openMeTab();
        View follows = open(tab, "关注");
        waitFor(() -> findText(follows, "还没有关注任何人") != null && findText(follows, "还没有关注任何人").isShown());
        View fans = open(tab, "粉丝");
        waitFor(() -> findText(fans, "还没有粉丝") != null && findText(fans, "还没有粉丝").isShown());
    }

    @Test
    public void myDynamicsFromTheTabAndAnothersFromTheirProfile() {
        String mei = user("13800000002", "小美");
        String me = signIn("13800000001").getString("id");
        add("dynamic", "id", "1", "uid", me, "content", "今天去爬山", "addtime", StubServer.now());
        add("dynamic", "id", "2", "uid", mei, "content", "小美的动态", "addtime", StubServer.now());
        add("dynamic", "id", "3", "uid", me, "content", "晚上看电影", "addtime", StubServer.now());
        View mine = open(openMeTab(), "我的动态");
        waitFor(() -> findText(mine, "今天去爬山") != null && findText(mine, "晚上看电影") != null);
        assertNull(findText(mine, "小美的动态"));

        RouteUtil.forwardUserHome(mei);
        View home = next().getWindow().getDecorView();
        waitFor(() -> home.findViewById(R.id.btn_dongtai) != null);
        click(home.findViewById(R.id.btn_dongtai));
        View hers = next().getWindow().getDecorView();
        waitFor(() -> findText(hers, "小美的动态") != null);
        assertNull(findText(hers, "今天去爬山"));
    }

    @Test
    public void theGiftCabinetListsTheGiftsReceivedWithTotals() {
        String mei = user("13800000002", "小美");
        String me = signIn("13800000001").getString("id");
        add("gift", "uid", mei, "touid", me, "giftname", "玫瑰", "gifticon", "", "price", "2", "num", 3);
        add("gift", "uid", mei, "touid", me, "giftname", "跑车", "gifticon", "", "price", "100", "num", 1);
        add("gift", "uid", mei, "touid", me, "giftname", "玫瑰", "gifticon", "", "price", "2", "num", 2);
        add("gift", "uid", me, "touid", mei, "giftname", "钻戒", "gifticon", "", "price", "500", "num", 1);
        View tab = openMeTab();
        click(tab.findViewById(R.id.avatar));
        View home = next().getWindow().getDecorView();
        waitFor(() -> home.findViewById(R.id.btn_gift_cab) != null);
        click(home.findViewById(R.id.btn_gift_cab));
        View cab = next().getWindow().getDecorView();
        waitFor(() -> findText(cab, "玫瑰") != null && findText(cab, "跑车") != null);
        assertNotNull(findText(rowOf(findText(cab, "玫瑰")), "x5"));
        assertNull(findText(cab, "钻戒"));
        assertEquals("共收到礼物 6 个", ((TextView) cab.findViewById(R.id.all_count)).getText().toString());
        assertEquals("总价值 110 钻石", ((TextView) cab.findViewById(R.id.all_value)).getText().toString());
    }

    @Test
    public void theFamilyEntryShowsTheFamilyPageWhileItLoadsAndTheProfitButtonShows() {
        String me = signIn("13800000001").getString("id");
        View tab = openMeTab();
        assertEquals(View.VISIBLE, tab.findViewById(R.id.btn_family).getVisibility());
        View family = open(tab, "家族");
        ViewGroup root = family.findViewById(R.id.rootView);
        WebView web = (WebView) root.getChildAt(root.getChildCount() - 1);
        assertEquals(CommonAppConfig.HOST + "/Appapi/Family/index?&uid=" + me + "&token="
                + CommonAppConfig.getInstance().getToken(), shadowOf(web).getLastLoadedUrl());
        ProgressBar progress = family.findViewById(R.id.progressbar);
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 40);
        assertEquals(40, progress.getProgress());
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        assertEquals(View.GONE, progress.getVisibility());
    }

    @Test
    public void aWomansCountsComeFromHerMatchesAndGreetings() {
        String a = user("13800000002", "阿明");
        String b = user("13800000003", "阿强");
        String c = user("13800000004", "阿华");
        JSONObject me = signIn("13800000001");
        me.put("sex", 2);
        String uid = me.getString("id");
        add("match_log", "uid", uid, "touid", a);
        add("match_log", "uid", b, "touid", uid);
        add("beckon", "uid", uid, "touid", a);
        add("beckon", "uid", uid, "touid", c);
        add("beckon", "uid", c, "touid", uid);
        View tab = openMeTab();
        waitFor(() -> tab.findViewById(R.id.ll_woman_num).getVisibility() == View.VISIBLE);
        assertEquals("2", ((TextView) tab.findViewById(R.id.tv_video_match_total)).getText().toString());
        assertEquals("2", ((TextView) tab.findViewById(R.id.tv_pick_up_line_total)).getText().toString());
        assertEquals("3", ((TextView) tab.findViewById(R.id.tv_chat_total)).getText().toString());
    }

    @Test
    public void everyEntryScrollsWithTheTab() {
        signIn("13800000001");
        View tab = openMeTab();
        RecyclerView entries = tab.findViewById(R.id.recyclerView);
        assertEquals(13, entries.getAdapter().getItemCount());
        assertEquals(13, entries.getChildCount());
        assertFalse(entries.canScrollVertically(1));
    }
}
