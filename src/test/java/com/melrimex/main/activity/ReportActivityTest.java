/*
 * Exercises the report screens against the stub server: a user report reached from the chat's more
 * screen, and a dynamic report. Both are filled through the same reason list, text fields and
 * screenshot list. A reason is tapped by list position and is saved in the content as its label, a
 * space, then the text. Screenshots are picked from the album as three-byte files and counted
 * through the photo adapter. Reports are checked in the "report" and "dynamic_report" tables and
 * uploads in "file"; fill is shared with UserHomeTest.
 */
package com.melrimex.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.melrimex.AppTest;
import com.melrimex.common.adapter.ReportPhotoItemAdapter;
import com.melrimex.common.upload.UploadBean;
import com.melrimex.dynamic.activity.DynamicReportActivity;
import com.melrimex.im.activity.ChatMoreActivity;
import com.melrimex.main.R;
import com.melrimex.server.StubServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


public class ReportActivityTest extends AppTest {

    /**
     * Opens the report of user b from the chat's more screen, as the app does.
     */
    private ActivityController<LiveReportActivity> openUserReport(String b) {
        // A bare Activity serves only as the starter whose recorded intent is replayed into
        // ChatMoreActivity.
        Activity from = Robolectric.setupActivity(Activity.class);
        ChatMoreActivity.forward(from, b);
        ActivityController<ChatMoreActivity> more = Robolectric.buildActivity(ChatMoreActivity.class,
                shadowOf(from).getNextStartedActivity()).setup();
        TextView name = more.get().findViewById(R.id.name);
        // The name only turns into "用户" plus the id once the user's info has loaded. Tapping jubao
        // before that could start a report without the user.
        waitFor(() -> ("用户" + b).equals(name.getText().toString()));
        click(more.get().findViewById(R.id.jubao));
        // The report start is read from the application's shadow, where it is recorded, and not
        // from the more screen's shadow.
        Intent report = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        more.pause().stop().destroy();
        return Robolectric.buildActivity(LiveReportActivity.class, report).setup();
    }

    /**
     * Fills a report screen as a user does: taps the reason at position reason, writes the text
     * and the phone number.
     */
    static void fill(Activity activity, int reason) {
        RecyclerView reasons = activity.findViewById(R.id.recyclerView);
        // The reasons load asynchronously, and reason is a zero-based position. The list therefore
        // needs more than reason children before one can be tapped.
        waitFor(() -> reasons.getChildCount() > reason);
        click(reasons.getChildAt(reason));
        ((EditText) activity.findViewById(R.id.edit)).setText("他骗我转账");
        ((EditText) activity.findViewById(R.id.phone_edit)).setText("13800000001");
    }

    /**
     * Attaches a screenshot through the photo list's add tile and the album.
     */
    private static void attachPhoto(Activity activity) throws Exception {
        RecyclerView photos = activity.findViewById(R.id.photo_list);
        waitFor(() -> photos.getChildCount() > 0);
        // The last child of the photo list is taken as the add tile.
        attachPhoto(activity, photos.getChildAt(photos.getChildCount() - 1));
    }

    /**
     * Attaches a screenshot through button and the album.
     */
    private static void attachPhoto(Activity activity, View button) throws Exception {
        RecyclerView photos = activity.findViewById(R.id.photo_list);
        // Counting before the pick and waiting for a higher count makes the helper return only
        // once the new screenshot is in the adapter.
        int count = photoCount(photos);
        pick(activity, button, "从相册选择", (byte) 1, (byte) 2, (byte) 3);
        waitFor(() -> photoCount(photos) > count);
    }

    private static int photoCount(RecyclerView photos) {
        int count = 0;
        for (UploadBean bean : ((ReportPhotoItemAdapter) photos.getAdapter()).getList()) {
            // Entries with no origin file add nothing, so only attached screenshots are counted.
            // For example, two attached files and one empty entry give 2.
            count += bean.getOriginFile() == null ? 0 : 1;
        }
        return count;
    }

    @Test
    public void aUserReportWithAReasonAndAScreenshotIsKept() throws Exception {
        String b = signIn("13800000002").getString("id");
        String a = signIn("13800000001").getString("id");
        ActivityController<LiveReportActivity> controller = openUserReport(b);
        // Reason position 1 is expected to come back as "骚扰谩骂", joined to the text by a space in
        // the saved content.
        fill(controller.get(), 1);
        attachPhoto(controller.get());
        click(controller.get().findViewById(R.id.commit));

        waitFor(() -> controller.get().isFinishing());
        assertEquals("举报成功，我们会尽快处理", ShadowToast.getTextOfLatestToast());
        JSONObject report = StubServer.table("report").get(0);
        assertEquals(a, report.getString("uid"));
        assertEquals(b, report.getString("touid"));
        assertEquals("骚扰谩骂 他骗我转账", report.getString("content"));
        assertEquals("13800000001", report.getString("phone"));
        // The image field holds the name of the single uploaded file.
        assertEquals(StubServer.table("file").get(0).getString("name"), report.getString("image"));
        controller.pause().stop().destroy();
    }

    @Test
    public void aReportWhoseReasonWasTakenBackIsRefused() throws Exception {
        String b = signIn("13800000002").getString("id");
        signIn("13800000001");
        ActivityController<LiveReportActivity> controller = openUserReport(b);
        fill(controller.get(), 1);
        RecyclerView reasons = controller.get().findViewById(R.id.recyclerView);
        // Tapping the selected reason a second time unselects it, so the report has no reason.
        click(reasons.getChildAt(1));
        attachPhoto(controller.get());
        click(controller.get().findViewById(R.id.commit));

        assertEquals("请选择举报理由", ShadowToast.getTextOfLatestToast());
        // The reason is checked before anything is uploaded, so neither a file row nor a report
        // row is made.
        assertTrue(StubServer.table("file").isEmpty());
        assertTrue(StubServer.table("report").isEmpty());
        controller.pause().stop().destroy();
    }

    @Test
    public void theCounterShowsTheScreenshotsAttachedUntilTheyAreDeleted() throws Exception {
        String b = signIn("13800000002").getString("id");
        signIn("13800000001");
        ActivityController<LiveReportActivity> controller = openUserReport(b);
        LiveReportActivity activity = controller.get();
        TextView counter = activity.findViewById(R.id.tv_img_num);
        attachPhoto(activity);
        // The counter reads the number attached over the limit of three.
        assertEquals("1/3", counter.getText().toString());
        attachPhoto(activity);
        assertEquals("2/3", counter.getText().toString());

        // Confirming the delete dialog removes every attached screenshot at once, not just one, so
        // the counter drops from 2 to 0.
        click(activity.findViewById(R.id.btn_del_img));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
        assertEquals("0/3", counter.getText().toString());
        attachPhoto(activity);
        assertEquals("1/3", counter.getText().toString());
        controller.pause().stop().destroy();
    }

    @Test
    public void aDynamicReportCountsItsScreenshotsAndKeepsThreeAtMost() throws Exception {
        signIn("13800000001");
        Activity from = Robolectric.setupActivity(Activity.class);
        DynamicReportActivity.forward(from, "77");
        ActivityController<DynamicReportActivity> controller = Robolectric.buildActivity(DynamicReportActivity.class,
                shadowOf(from).getNextStartedActivity()).setup();
        DynamicReportActivity activity = controller.get();
        // Reason position 0 on this screen comes back as "色情低俗" in the saved content.
        fill(activity, 0);
        TextView counter = activity.findViewById(R.id.tv_img_num);
        attachPhoto(activity);
        attachPhoto(activity);
        assertEquals("2/3", counter.getText().toString());
        click(activity.findViewById(R.id.btn_del_img));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
        assertEquals("0/3", counter.getText().toString());
        RecyclerView photos = activity.findViewById(R.id.photo_list);
        // After the delete, the test waits until only one child is left, so that attachPhoto's
        // last child is the add tile again.
        waitFor(() -> photos.getChildCount() == 1);
        attachPhoto(activity);
        // Once screenshots exist, further ones are added through btn_addimg.
        attachPhoto(activity, activity.findViewById(R.id.btn_addimg));
        attachPhoto(activity, activity.findViewById(R.id.btn_addimg));
        assertEquals("3/3", counter.getText().toString());
        // At three screenshots, a further tap on btn_addimg is refused with a toast.
        click(activity.findViewById(R.id.btn_addimg));
        assertEquals("最多三张图片", ShadowToast.getTextOfLatestToast());
        click(activity.findViewById(R.id.commit));

        waitFor(() -> activity.isFinishing());
        assertEquals("举报成功", ShadowToast.getTextOfLatestToast());
        JSONObject report = StubServer.table("dynamic_report").get(0);
        assertEquals("77", report.getString("dynamicid"));
        assertEquals("色情低俗 他骗我转账", report.getString("content"));
        // The image field joins the three uploaded names with ";".
        assertEquals(3, report.getString("image").split(";").length);
        controller.pause().stop().destroy();
    }
}
