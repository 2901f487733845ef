package com.melrimex.main.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.melrimex.AppTest;
import com.melrimex.main.R;
import com.melrimex.main.activity.BeautyPreviewActivity;
import com.melrimex.main.activity.MainActivity;
import com.melrimex.main.activity.MyWallActivity;
import com.melrimex.main.activity.VipActivity;
import com.melrimex.main.activity.WallChooseImageActivity;
import com.melrimex.server.StubServer;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

/**
 * The screens of the me tab's entries VIP会员, 我的礼物 and 美颜设置, each opened by its entry.
 */
public class MeTabScreensTest extends AppTest {

    private ActivityController<MainActivity> mMain;

    @After
    public void closeMain() {
        mMain.pause().stop().destroy();
    }

    /**
     * Taps the me tab's entry name: the screen that it starts.
     */
    private <T extends Activity> ActivityController<T> openEntry(String name, Class<T> screen) {
        if (mMain == null) {
            mMain = Robolectric.buildActivity(MainActivity.class).setup();
            click(((ViewGroup) mMain.get().findViewById(R.id.tab_group)).getChildAt(2));
        }
        View tab = (View) mMain.get().findViewById(R.id.fl_head).getParent();
        waitFor(() -> findText(tab, name) != null);
        click(rowOf(findText(tab, name)));
        Intent intent = nextStarted();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup();
    }

    private static Intent nextStarted() {
        Application app = RuntimeEnvironment.getApplication();
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity();
    }

    private static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void vipIsBoughtWithTheDiamondsOnTheServerAndNotByAnUnpaidPayment() {
        JSONObject me = signIn("13800000001");
        me.put("coin", "1000");
        ActivityController<VipActivity> controller = openEntry("VIP会员", VipActivity.class);
        VipActivity vip = controller.get();
        waitFor(() -> findText(vip.findViewById(R.id.recyclerView), "首页筛选") != null);
        assertEquals(3, ((RecyclerView) vip.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        assertEquals("您还不是会员", text(vip, R.id.tip_1));
        assertEquals("我的钻石：1000", text(vip, R.id.tip_2));

        click(vip.findViewById(R.id.btn_charge));
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals("需支付：300钻石", ((TextView) dialog().findViewById(R.id.money)).getText().toString());
        click(findText(dialog(), "3个月\n800钻石"));
        assertEquals("需支付：800钻石", ((TextView) dialog().findViewById(R.id.money)).getText().toString());
        click(dialog().findViewById(R.id.btn_charge));
        waitFor(() -> "开通成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("200", me.getString("coin"));
        waitFor(() -> text(vip, R.id.tip_1).equals("会员有效期至 " + me.getString("vip_endtime")));
        assertEquals("续费会员", text(vip, R.id.btn_charge));
        String end = me.getString("vip_endtime");

        click(vip.findViewById(R.id.btn_charge));
        waitFor(() -> findText(dialog(), "1个月\n300钻石") != null);
        click(dialog().findViewById(R.id.btn_charge));
        waitFor(() -> findText(dialog(), "1个月\n¥30") != null);
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        assertEquals("200", ((TextView) dialog().findViewById(R.id.coin)).getText().toString());
        click(dialog().findViewById(R.id.btn_charge));
        waitFor(() -> "支付未完成".equals(ShadowToast.getTextOfLatestToast()));
        PayTask.setPaid(true);
        try {
            click(dialog().findViewById(R.id.btn_charge));
            waitFor(() -> "订单未支付".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            PayTask.setPaid(false);
        }
        assertEquals(end, me.getString("vip_endtime"));
        assertEquals("200", me.getString("coin"));
        controller.pause().stop().destroy();
    }

    @Test
    public void aMembershipEndsAtItsTimeAndAPurchaseAddsToOneThatRuns() {
        JSONObject me = signIn("13800000001");
        me.put("coin", "600");
        me.put("isvip", 1);
        me.put("vip_endtime", "2000-01-01 00:00");
        ActivityController<VipActivity> controller = openEntry("VIP会员", VipActivity.class);
        VipActivity vip = controller.get();
        waitFor(() -> "您还不是会员".equals(text(vip, R.id.tip_1)));
        me.put("isvip", 1);
        me.put("vip_endtime", "2099-01-01 00:00");
        click(vip.findViewById(R.id.btn_charge));
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        click(dialog().findViewById(R.id.btn_charge));
        waitFor(() -> "会员有效期至 2099-01-31 00:00".equals(text(vip, R.id.tip_1)));
        controller.pause().stop().destroy();
    }

    private static void upload(String table, String uid, String field, String value, String title) {
        JSONObject row = new JSONObject(true);
        row.put("id", StubServer.newId());
        row.put("uid", uid);
        row.put(field, value);
        row.put("title", title);
        StubServer.table(table).add(row);
    }

    /**
     * Adds the items at positions of the wall's chooser of kind (相册 or 视频), which lists two.
     */
    private void addToWall(MyWallActivity wall, String kind, int... positions) {
        RecyclerView grid = wall.findViewById(R.id.recyclerView);
        click(grid.getChildAt(grid.getAdapter().getItemCount() - 1));
        click(findText(dialog(), kind));
        Intent intent = nextStarted();
        assertEquals(WallChooseImageActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<WallChooseImageActivity> chooser = Robolectric.buildActivity(WallChooseImageActivity.class, intent).setup();
        RecyclerView items = chooser.get().findViewById(R.id.recyclerView);
        waitFor(() -> items.getChildCount() == 2);
        for (int position : positions) {
            click(items.getChildAt(position));
        }
        click(chooser.get().findViewById(R.id.btn_confirm));
        waitFor(() -> chooser.get().isFinishing());
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        shadowOf(wall).receiveResult(intent, shadowOf(chooser.get()).getResultCode(), null);
        chooser.pause().stop().destroy();
    }

    @Test
    public void theWallShowsThePhotosAndVideosThatTheUserAddsFromWhatWasUploaded() {
        String other = StubServer.login("13800000002").getString("id");
        String uid = signIn("13800000001").getString("id");
        upload("photo", uid, "thumb", StubServer.url("/upload/a.png"), null);
        upload("photo", uid, "thumb", StubServer.url("/upload/b.png"), null);
        upload("photo", other, "thumb", StubServer.url("/upload/c.png"), null);
        upload("video", uid, "href", StubServer.url("/upload/a.mp4"), "海边");
        upload("video", uid, "href", StubServer.url("/upload/b.mp4"), "爬山");
        ActivityController<MyWallActivity> controller = openEntry("我的礼物", MyWallActivity.class);
        MyWallActivity wall = controller.get();
        RecyclerView grid = wall.findViewById(R.id.recyclerView);
        waitFor(() -> grid.getChildCount() == 1);

        addToWall(wall, "相册", 0, 1);
        waitFor(() -> grid.getChildCount() == 3);
        addToWall(wall, "相册", 0);
        addToWall(wall, "视频", 0);
        waitFor(() -> grid.getChildCount() == 4);
        assertEquals(View.VISIBLE, grid.getChildAt(0).findViewById(R.id.icon_play).getVisibility());
        assertEquals(View.GONE, grid.getChildAt(1).findViewById(R.id.icon_play).getVisibility());
        assertEquals(3, StubServer.table("wall").size());
        controller.pause().stop().destroy();
    }

    @Test
    public void theBeautySettingsShowTheFrontCameraAndKeepTheBeautySwitch() throws ReflectiveOperationException {
        signIn("13800000001");
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        front.orientation = 270;
        ShadowCamera.addCameraInfo(1, front);
        ActivityController<BeautyPreviewActivity> controller = openEntry("美颜设置", BeautyPreviewActivity.class);
        BeautyPreviewActivity beauty = controller.get();
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
        SurfaceView surface = (SurfaceView) ((ViewGroup) beauty.findViewById(R.id.container)).getChildAt(0);
        shadowOf(surface).getFakeSurfaceHolder().emitSurfaceChanged(0, 720, 1280);
        Field field = BeautyPreviewActivity.class.getDeclaredField("mCamera");
        field.setAccessible(true);
        ShadowCamera camera = shadowOf((Camera) field.get(beauty));
        assertTrue(camera.isPreviewing());
        assertEquals(90, camera.getDisplayOrientation());

        View button = beauty.findViewById(R.id.btn_beauty);
        assertFalse(button.isSelected());
        click(button);
        click(beauty.findViewById(R.id.btn_save));
        assertTrue(beauty.isFinishing());
        controller.pause().stop().destroy();
        assertTrue(camera.isReleased());

        ActivityController<BeautyPreviewActivity> again = openEntry("美颜设置", BeautyPreviewActivity.class);
        assertTrue(again.get().findViewById(R.id.btn_beauty).isSelected());
        again.pause().stop().destroy();
    }
}
