/*
 * Checks the signed-in user's own tab: call switches and prices set there must survive an app
 * restart, every entry must launch its activity, and the header must show the user's social counts
 * and levels. Each test signs in first, so the tab opens for that account. In the first test, each
 * setting is checked through the JSONObject that signIn returned. Replies are awaited after each
 * change, so the next tap starts from a settled state. The restart half then rebuilds the tab and
 * reads back only what the widgets show.
 */
package com.melrimex.main.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.melrimex.AppTest;
import com.melrimex.common.HtmlConfig;
import com.melrimex.common.activity.WebViewActivity;
import com.melrimex.main.R;
import com.melrimex.server.StubServer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class MainMeTest extends AppTest {

    @Test
    public void switchesAndPricesSetFromTheMeTabStayAfterARestart() throws ReflectiveOperationException {
        // The tests read this object to see each change the tab makes, instead of reading the
        // widgets.
        JSONObject me = signIn("13800000001");
        View tab = openMeTab();
        View video = rowOf(findText(tab, "视频通话价格"));
        // The radio button inside the video price row turns video calls on, which should move
        // "isvideo" to "1".
        click(video.findViewById(R.id.btn_radio));
        waitFor(() -> "1".equals(me.getString("isvideo")));
        waitForReplies();
        // Tapping the row itself, not its radio, opens the price dialog; the dialog is found as
        // the latest one shown.
        click(video);
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        click(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "20钻石/分钟"));
        waitFor(() -> "20".equals(me.getString("video_value")));
        waitForReplies();
        click(tab.findViewById(R.id.btn_no_disturb));
        // The toast is awaited first, so "isdisturb" can be asserted at once, with no waitFor.
        waitFor(() -> "已开启免打扰".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1", me.getString("isdisturb"));
        // Audio is toggled twice, ending at "0", so after the restart the voice radio must show
        // closed while the video radio shows open.
        click(tab.findViewById(R.id.btn_audio));
        waitFor(() -> "1".equals(me.getString("isvoice")));
        waitForReplies();
        click(tab.findViewById(R.id.btn_audio));
        waitFor(() -> "0".equals(me.getString("isvoice")));
        waitForReplies();
        endApp();

        // Everything after this line sees only what the restarted app loads.
        restartApp();
        tab = openMeTab();
        video = rowOf(findText(tab, "视频通话价格"));
        // The price chosen as "20钻石/分钟" comes back as "20/分钟" in the row's text.
        assertEquals("20/分钟", ((TextView) video.findViewById(R.id.text)).getText().toString());
        assertEquals(R.mipmap.icon_btn_radio_open, iconOf(video.findViewById(R.id.btn_radio)));
        assertEquals(R.mipmap.icon_btn_radio_close, iconOf(rowOf(findText(tab, "语音通话价格")).findViewById(R.id.btn_radio)));
        assertEquals(R.mipmap.icon_main_me_disturb_1, iconOf(tab.findViewById(R.id.icon_no_disturb)));
    }

    @Test
    public void eachEntryOpensItsScreen() {
        signIn("13800000001");
        Application app = RuntimeEnvironment.getApplication();
        // CAMERA is granted before the tab opens, and the loop expects every tap, 美颜设置 included,
        // to start its activity directly.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        View tab = openMeTab();
        // Each pair holds a visible label and the simple class name it must launch. Some screens
        // are reached by two labels, such as VIP and VIP会员.
        String[][] entries = {{"充值", "WalletActivity"}, {"我的认证", "MineAuthActivity"},
                {"邀请好友", "InviteWebViewActivity"}, {"我的动态", "MyDynamicActivity"}, {"排行榜", "RankListActivity"},
                {"VIP会员", "VipActivity"}, {"我的礼物", "MyWallActivity"}, {"我的视频", "MyVideoActivity"},
                {"美颜设置", "BeautyPreviewActivity"}, {"设置", "SettingActivity"}, {"编辑资料", "EditProfileActivity"},
                {"关注", "FollowActivity"}, {"粉丝", "FansActivity"}, {"好友", "MyFriendActivity"},
                {"看过我", "LookMeActivity"}, {"我的钱包", "MineWalletActivity"}, {"我的钻石", "MyCoinActivity"},
                {"VIP", "VipActivity"}, {"邀请", "InviteWebViewActivity"}, {"任务", "TaskActivity"},
                {"收益", "MyFrontProfitActivity"}, {"认证", "MineAuthActivity"}, {"我的等级", "MineLevelActivity"},
                {"签到", "SignInActivity"}, {"搭讪语", "PickUpLineActivity"}};
        for (String[] entry : entries) {
            tapEntry(tab, entry[0]);
            // The label is the assertion message, so a failure names the entry. Each pass takes
            // the next started intent, so launches are matched in tap order.
            assertEquals(entry[0], "com.melrimex.main.activity." + entry[1], nextIntent().getComponent().getClassName());
        }
    }

    @Test
    public void theTabShowsTheUsersCountsAndLevelsAndTheTipFollowsTheHostCheck() {
        String other = StubServer.login("13800000002").getString("id");
        JSONObject me = signIn("13800000001");
        me.put("level", 3);
        me.put("level_anchor", 5);
        me.put("isauth", 1);
        String uid = me.getString("id");
        // Rows give these totals. The user follows "other" and "other" follows back, which is one
        // follow and one friend. A third account also follows the user, making two fans. One visit
        // gives one look.
        row("follow", "uid", uid, "touid", other, "addtime", StubServer.now());
        row("follow", "uid", other, "touid", uid, "addtime", StubServer.now());
        row("follow", "uid", StubServer.login("13800000003").getString("id"), "touid", uid, "addtime", StubServer.now());
        row("visit", "uid", other, "touid", uid, "addtime", StubServer.now());
        View tab = openMeTab();
        // The counts line up by index with the view ids below: follow 1, fans 2, friends 1, looks
        // 1.
        String[] counts = {"1", "2", "1", "1"};
        int[] ids = {R.id.follow, R.id.fans, R.id.friends, R.id.look_num};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(counts[i], ((TextView) tab.findViewById(ids[i])).getText().toString());
        }
        // The "level" of 3 shows in tv_tuhao and "level_anchor" of 5 shows in tv_meili.
        assertEquals("3", ((TextView) tab.findViewById(R.id.tv_tuhao)).getText().toString());
        assertEquals("5", ((TextView) tab.findViewById(R.id.tv_meili)).getText().toString());
        click(tab.findViewById(R.id.level));
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        // The tip URL must be HtmlConfig.LEVEL_TIP with a query string appended after "?".
        assertTrue(intent.getStringExtra("url").startsWith(HtmlConfig.LEVEL_TIP + "?"));
    }
}
