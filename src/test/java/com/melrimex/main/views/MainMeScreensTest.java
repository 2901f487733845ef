/*
 * Opens the screens behind the me tab's entries, plus the user's own home, with rows put straight
 * into the StubServer tables, and checks what each screen lists or changes. open() and tapEntry
 * carry a tap on an entry through to the started screen. Purchases and uploads are checked on both
 * sides: in the views, and in the server records such as coin, vip_endtime and the wall table. The
 * fixed screen size in @Config is what the scrolling check depends on.
 */
package com.melrimex.main.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.hardware.Camera;
import android.support.v7.widget.RecyclerView;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.melrimex.AppTest;
import com.melrimex.common.CommonAppConfig;
import com.melrimex.common.bean.UserBean;
import com.melrimex.common.utils.RouteUtil;
import com.melrimex.im.activity.ChatRoomActivity;
import com.melrimex.main.R;
import com.melrimex.main.activity.BeautyPreviewActivity;
import com.melrimex.main.activity.MyWallActivity;
import com.melrimex.main.activity.VipActivity;
import com.melrimex.main.activity.WallChooseImageActivity;
import com.melrimex.server.CommonApi;
import com.melrimex.server.StubServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

/**
 * The screens that the me tab's entries open (and the gift cabinet, from the user's own home),
 * with other users and their data on the server: the lists, the dynamics, the family page, VIP会员,
 * 我的礼物 (the wall) and 美颜设置.
 */
@Config(qualifiers = "w360dp-h780dp")
public class MainMeScreensTest extends AppTest {

    /**
     * Opens the screen of the tab's entry named name.
     */
    private View open(View tab, String name) {
        // Taps the entry, then starts the intent the tap produced and hands back its decor view
        // for text searches.
        tapEntry(tab, name);
        return start(nextIntent()).getWindow().getDecorView();
    }

    private static View dialog() {
        // Only the latest dialog is read, and there is no wait, so callers wait for the dialog to
        // appear before using this.
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void theFollowListShowsWhomTheUserFollowsAndUnfollowsFromTheRow() {
        String mei = user("13800000002", "user_nickname", "小美").getString("id");
        String hong = user("13800000003", "user_nickname", "小红").getString("id");
        String lu = user("13800000004", "user_nickname", "路人").getString("id");
        String me = signIn("13800000001").getString("id");
        row("follow", "uid", me, "touid", mei);
        row("follow", "uid", me, "touid", hong);
        // 路人 follows the user but is not followed back, so 路人 has to stay out of the follow list.
        row("follow", "uid", lu, "touid", me);
        View list = open(openMeTab(), "关注");
        waitFor(() -> findText(list, "小美") != null && findText(list, "小红") != null);
        assertNull(findText(list, "路人"));

        TextView follow = rowOf(findText(list, "小美")).findViewById(R.id.btn_follow);
        assertEquals("已关注", follow.getText().toString());
        click(follow);
        // Waits for the server's follow to be gone before checking the row, which reads the state
        // again.
        waitFor(() -> !CommonApi.follows(me, mei));
        waitForReplies();
        waitFor(() -> "关注".equals(((TextView) rowOf(findText(list, "小美")).findViewById(R.id.btn_follow)).getText().toString()));

        click(rowOf(findText(list, "小红")));
        Activity home = start(nextIntent());
        assertEquals("com.melrimex.main.activity.UserHomeNewActivity", home.getClass().getName());
        assertEquals(hong, home.getIntent().getStringExtra("toUid"));
    }

    @Test
    public void theFansListOpensAChatWithAFan() {
        String mei = user("13800000002", "user_nickname", "小美").getString("id");
        String hong = user("13800000003", "user_nickname", "小红").getString("id");
        String me = signIn("13800000001").getString("id");
        row("follow", "uid", mei, "touid", me);
        row("follow", "uid", hong, "touid", me);
        row("follow", "uid", me, "touid", hong);
        View list = open(openMeTab(), "粉丝");
        waitFor(() -> findText(list, "小美") != null && findText(list, "小红") != null);
        // 小红 is followed back, and her row shows 粉丝 1 from that one follow.
        assertNotNull(findText(rowOf(findText(list, "小红")), "粉丝 1"));

        click(rowOf(findText(list, "小美")).findViewById(R.id.btn_pri_msg));
        Activity chat = start(nextIntent());
        assertEquals(ChatRoomActivity.class, chat.getClass());
        // The chat gets the fan as a parcelable UserBean, not as a plain id extra.
        assertEquals(mei, chat.getIntent().<UserBean>getParcelableExtra("userBean").getId());
    }

    @Test
    public void emptyListsShowTheirNoDataViews() {
        signIn("13800000001");
        View tab = openMeTab();
        View follows = open(tab, "关注");
        // The empty views must be both found and shown, so a layout that exists but stays hidden
        // fails.
        waitFor(() -> findText(follows, "还没有关注任何人") != null && findText(follows, "还没有关注任何人").isShown());
        View fans = open(tab, "粉丝");
        waitFor(() -> findText(fans, "还没有粉丝") != null && findText(fans, "还没有粉丝").isShown());
    }

    @Test
    public void myDynamicsFromTheTabAndAnothersFromTheirProfile() {
        String mei = user("13800000002", "user_nickname", "小美").getString("id");
        String me = signIn("13800000001").getString("id");
        row("dynamic", "id", "1", "uid", me, "content", "今天去爬山", "addtime", StubServer.now());
        row("dynamic", "id", "2", "uid", mei, "content", "小美的动态", "addtime", StubServer.now());
        row("dynamic", "id", "3", "uid", me, "content", "晚上看电影", "addtime", StubServer.now());
        View mine = open(openMeTab(), "我的动态");
        waitFor(() -> findText(mine, "今天去爬山") != null && findText(mine, "晚上看电影") != null);
        // The 我的动态 list is limited to the user's own posts, ids 1 and 3.
        assertNull(findText(mine, "小美的动态"));

        // The dynamics button on her home opens her list, which must hold only her post.
        RouteUtil.forwardUserHome(mei);
        View home = start(nextIntent()).getWindow().getDecorView();
        waitFor(() -> home.findViewById(R.id.btn_dongtai) != null);
        click(home.findViewById(R.id.btn_dongtai));
        View hers = start(nextIntent()).getWindow().getDecorView();
        waitFor(() -> findText(hers, "小美的动态") != null);
        assertNull(findText(hers, "今天去爬山"));
    }

    @Test
    public void theGiftCabinetListsTheGiftsReceivedWithTotals() {
        String mei = user("13800000002", "user_nickname", "小美").getString("id");
        String me = signIn("13800000001").getString("id");
        row("gift", "uid", mei, "touid", me, "giftname", "玫瑰", "gifticon", "", "price", "2", "num", 3);
        row("gift", "uid", mei, "touid", me, "giftname", "跑车", "gifticon", "", "price", "100", "num", 1);
        row("gift", "uid", mei, "touid", me, "giftname", "玫瑰", "gifticon", "", "price", "2", "num", 2);
        // The 钻戒 row was sent by the user, so the cabinet that lists gifts received must not show
        // it.
        row("gift", "uid", me, "touid", mei, "giftname", "钻戒", "gifticon", "", "price", "500", "num", 1);
        View tab = openMeTab();
        click(tab.findViewById(R.id.avatar));
        Intent route = nextIntent();
        assertEquals("com.melrimex.main.activity.UserHomeNewActivity", route.getComponent().getClassName());
        assertEquals(me, route.getStringExtra("toUid"));
        assertEquals(me, JSONObject.parseObject(route.getStringExtra("userBean")).getString("id"));
        View home = start(route).getWindow().getDecorView();
        waitFor(() -> home.findViewById(R.id.btn_gift_cab) != null);
        click(home.findViewById(R.id.btn_gift_cab));
        View cab = start(nextIntent()).getWindow().getDecorView();
        waitFor(() -> findText(cab, "玫瑰") != null && findText(cab, "跑车") != null);
        // The two 玫瑰 rows are merged into one: 3 + 2 gives x5.
        assertNotNull(findText(rowOf(findText(cab, "玫瑰")), "x5"));
        assertNull(findText(cab, "钻戒"));
        // 5 roses plus 1 sports car is 6 gifts, and their value is 5 × 2 + 100 = 110.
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
        // The WebView is taken as the last child of rootView.
        WebView web = (WebView) root.getChildAt(root.getChildCount() - 1);
        // The url carries the user's id and session token as query parameters after the host's
        // family path.
        assertEquals(CommonAppConfig.HOST + "/Appapi/Family/index?&uid=" + me + "&token="
                + CommonAppConfig.getInstance().getToken(), shadowOf(web).getLastLoadedUrl());
        ProgressBar progress = family.findViewById(R.id.progressbar);
        // The chrome client's progress callback is called directly. 40 shows on the bar, and 100
        // hides it.
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 40);
        assertEquals(40, progress.getProgress());
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        assertEquals(View.GONE, progress.getVisibility());
    }

    @Test
    public void aWomansCountsComeFromHerMatchesAndGreetings() {
        String a = user("13800000002", "user_nickname", "阿明").getString("id");
        String b = user("13800000003", "user_nickname", "阿强").getString("id");
        String c = user("13800000004", "user_nickname", "阿华").getString("id");
        JSONObject me = signIn("13800000001");
        me.put("sex", 2);
        String uid = me.getString("id");
        // One match was started by her and one by b. The match count is 2, so both directions
        // count.
        row("match_log", "uid", uid, "touid", a);
        row("match_log", "uid", b, "touid", uid);
        row("beckon", "uid", uid, "touid", a);
        row("beckon", "uid", uid, "touid", c);
        row("beckon", "uid", c, "touid", uid);
        View tab = openMeTab();
        waitFor(() -> tab.findViewById(R.id.ll_woman_num).getVisibility() == View.VISIBLE);
        assertEquals("2", ((TextView) tab.findViewById(R.id.tv_video_match_total)).getText().toString());
        assertEquals("2", ((TextView) tab.findViewById(R.id.tv_pick_up_line_total)).getText().toString());
        // The chat total is 3 while only three other users are involved: 阿明, 阿强 and 阿华.
        assertEquals("3", ((TextView) tab.findViewById(R.id.tv_chat_total)).getText().toString());
    }

    @Test
    public void everyEntryScrollsWithTheTab() {
        signIn("13800000001");
        View tab = openMeTab();
        RecyclerView entries = tab.findViewById(R.id.recyclerView);
        // With the w360dp-h780dp size all 13 entries are laid out at once and the list cannot
        // scroll down, which is what the test name refers to.
        assertEquals(13, entries.getAdapter().getItemCount());
        assertEquals(13, entries.getChildCount());
        assertFalse(entries.canScrollVertically(1));
    }

    @Test
    public void vipIsBoughtWithTheDiamondsOnTheServerAndNotByAnUnpaidPayment() {
        JSONObject me = signIn("13800000001");
        me.put("coin", "1000");
        tapEntry(openMeTab(), "VIP会员");
        VipActivity vip = next(VipActivity.class);
        waitFor(() -> findText(vip.findViewById(R.id.recyclerView), "首页筛选") != null);
        assertEquals(3, ((RecyclerView) vip.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        assertEquals("您还不是会员", text(vip, R.id.tip_1));
        assertEquals("我的钻石：1000", text(vip, R.id.tip_2));

        click(vip.findViewById(R.id.btn_charge));
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        // The dialog opens with the 1-month plan priced at 300 diamonds. Choosing 3 months changes
        // the price to 800.
        assertEquals("需支付：300钻石", ((TextView) dialog().findViewById(R.id.money)).getText().toString());
        click(findText(dialog(), "3个月\n800钻石"));
        assertEquals("需支付：800钻石", ((TextView) dialog().findViewById(R.id.money)).getText().toString());
        click(dialog().findViewById(R.id.btn_charge));
        waitFor(() -> "开通成功".equals(ShadowToast.getTextOfLatestToast()));
        // 1000 − 800 leaves 200, and tip_1 then shows the end time the server wrote.
        assertEquals("200", me.getString("coin"));
        waitFor(() -> text(vip, R.id.tip_1).equals("会员有效期至 " + me.getString("vip_endtime")));
        assertEquals("续费会员", text(vip, R.id.btn_charge));
        String end = me.getString("vip_endtime");

        click(vip.findViewById(R.id.btn_charge));
        waitFor(() -> findText(dialog(), "1个月\n300钻石") != null);
        click(dialog().findViewById(R.id.btn_charge));
        // 200 diamonds cannot pay 300, so the dialog shows the toast and moves to the ¥30 money
        // price. The diamond balance is still shown.
        waitFor(() -> findText(dialog(), "1个月\n¥30") != null);
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        assertEquals("200", ((TextView) dialog().findViewById(R.id.coin)).getText().toString());
        click(dialog().findViewById(R.id.btn_charge));
        waitFor(() -> "支付未完成".equals(ShadowToast.getTextOfLatestToast()));
        // PayTask's static flag is reset in finally so a failed wait cannot pass the paid state to
        // other tests. Even a paid PayTask gets 订单未支付 here, because the server keeps the order
        // unpaid.
        PayTask.setPaid(true);
        try {
            click(dialog().findViewById(R.id.btn_charge));
            waitFor(() -> "订单未支付".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            PayTask.setPaid(false);
        }
        // Neither failed payment changed the membership end or the diamonds.
        assertEquals(end, me.getString("vip_endtime"));
        assertEquals("200", me.getString("coin"));
    }

    @Test
    public void aMembershipEndsAtItsTimeAndAPurchaseAddsToOneThatRuns() {
        JSONObject me = signIn("13800000001");
        me.put("coin", "600");
        me.put("isvip", 1);
        // An end time in the past shows as not a member, even though isvip is 1.
        me.put("vip_endtime", "2000-01-01 00:00");
        tapEntry(openMeTab(), "VIP会员");
        VipActivity vip = next(VipActivity.class);
        waitFor(() -> "您还不是会员".equals(text(vip, R.id.tip_1)));
        // The record is changed after the screen loaded, so the purchase is judged on the
        // membership the server holds at that point.
        me.put("isvip", 1);
        me.put("vip_endtime", "2099-01-01 00:00");
        click(vip.findViewById(R.id.btn_charge));
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        click(dialog().findViewById(R.id.btn_charge));
        // The default 1-month plan adds 30 days to the running end time, 2099-01-01 + 30 days =
        // 2099-01-31, instead of counting from now.
        waitFor(() -> "会员有效期至 2099-01-31 00:00".equals(text(vip, R.id.tip_1)));
    }

    /**
     * Adds the items at positions of the wall's chooser of kind (相册 or 视频), which lists two.
     */
    private void addToWall(MyWallActivity wall, String kind, int... positions) {
        RecyclerView grid = wall.findViewById(R.id.recyclerView);
        // The last grid item is the add tile, which opens the dialog for choosing 相册 or 视频.
        click(grid.getChildAt(grid.getAdapter().getItemCount() - 1));
        click(findText(dialog(), kind));
        Intent intent = nextIntent();
        assertEquals(WallChooseImageActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<WallChooseImageActivity> chooser = Robolectric.buildActivity(WallChooseImageActivity.class, intent).setup();
        RecyclerView items = chooser.get().findViewById(R.id.recyclerView);
        // The chooser holds two items: the user's own uploads of that kind, with the other user's
        // photo left out.
        waitFor(() -> items.getChildCount() == 2);
        for (int position : positions) {
            click(items.getChildAt(position));
        }
        click(chooser.get().findViewById(R.id.btn_confirm));
        waitFor(() -> chooser.get().isFinishing());
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        // The chooser was built on its own controller, so its result code is passed back to the
        // wall by hand before the chooser is destroyed.
        shadowOf(wall).receiveResult(intent, shadowOf(chooser.get()).getResultCode(), null);
        chooser.pause().stop().destroy();
    }

    @Test
    public void theWallShowsThePhotosAndVideosThatTheUserAddsFromWhatWasUploaded() {
        String other = StubServer.login("13800000002").getString("id");
        String uid = signIn("13800000001").getString("id");
        row("photo", "id", StubServer.newId(), "uid", uid, "thumb", StubServer.url("/upload/a.png"));
        row("photo", "id", StubServer.newId(), "uid", uid, "thumb", StubServer.url("/upload/b.png"));
        row("photo", "id", StubServer.newId(), "uid", other, "thumb", StubServer.url("/upload/c.png"));
        row("video", "id", StubServer.newId(), "uid", uid, "href", StubServer.url("/upload/a.mp4"), "title", "海边");
        row("video", "id", StubServer.newId(), "uid", uid, "href", StubServer.url("/upload/b.mp4"), "title", "爬山");
        tapEntry(openMeTab(), "我的礼物");
        MyWallActivity wall = next(MyWallActivity.class);
        RecyclerView grid = wall.findViewById(R.id.recyclerView);
        // Before anything is added, the grid shows only the add tile.
        waitFor(() -> grid.getChildCount() == 1);

        addToWall(wall, "相册", 0, 1);
        waitFor(() -> grid.getChildCount() == 3);
        // Position 0 is a photo already on the wall. Adding it again leaves the grid at one tile,
        // two photos and one video (4 children), and the wall table at 3 rows.
        addToWall(wall, "相册", 0);
        addToWall(wall, "视频", 0);
        waitFor(() -> grid.getChildCount() == 4);
        // The video added last is shown first and has the play icon. The photos do not.
        assertEquals(View.VISIBLE, grid.getChildAt(0).findViewById(R.id.icon_play).getVisibility());
        assertEquals(View.GONE, grid.getChildAt(1).findViewById(R.id.icon_play).getVisibility());
        assertEquals(3, StubServer.table("wall").size());
    }

    @Test
    public void theBeautySettingsShowTheFrontCameraAndKeepTheBeautySwitch() throws ReflectiveOperationException {
        signIn("13800000001");
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Two cameras are registered: back as id 0 and front as id 1 with orientation 270. The
        // preview must open id 1.
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        front.orientation = 270;
        ShadowCamera.addCameraInfo(1, front);
        View tab = openMeTab();
        tapEntry(tab, "美颜设置");
        Intent intent = nextIntent();
        assertEquals(BeautyPreviewActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<BeautyPreviewActivity> controller = Robolectric.buildActivity(BeautyPreviewActivity.class, intent).setup();
        BeautyPreviewActivity beauty = controller.get();
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
        SurfaceView surface = (SurfaceView) ((ViewGroup) beauty.findViewById(R.id.container)).getChildAt(0);
        // Reporting a surface change on the preview's holder is what brings the camera to
        // previewing.
        shadowOf(surface).getFakeSurfaceHolder().emitSurfaceChanged(0, 720, 1280);
        // The camera the activity opened is read from its private mCamera field by reflection,
        // since it is not exposed otherwise.
        Field field = BeautyPreviewActivity.class.getDeclaredField("mCamera");
        field.setAccessible(true);
        ShadowCamera camera = shadowOf((Camera) field.get(beauty));
        assertTrue(camera.isPreviewing());
        // 90 matches the front-camera rule (360 − (270 + 0) % 360) % 360 with display rotation 0.
        assertEquals(90, camera.getDisplayOrientation());

        View button = beauty.findViewById(R.id.btn_beauty);
        assertFalse(button.isSelected());
        click(button);
        click(beauty.findViewById(R.id.btn_save));
        assertTrue(beauty.isFinishing());
        controller.pause().stop().destroy();
        // Destroying the activity releases the camera.
        assertTrue(camera.isReleased());

        tapEntry(tab, "美颜设置");
        // Opening the screen again shows the switch as selected, so the setting saved before was
        // kept.
        assertTrue(next(BeautyPreviewActivity.class).findViewById(R.id.btn_beauty).isSelected());
    }
}
