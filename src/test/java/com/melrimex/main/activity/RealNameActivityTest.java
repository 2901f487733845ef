package com.melrimex.main.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;

import com.alibaba.fastjson.JSONObject;
import com.melrimex.AppTest;
import com.melrimex.main.R;
import com.melrimex.server.StubServer;
import com.melrimex.server.UploadApi;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

public class RealNameActivityTest extends AppTest {

    private static void pick(Activity activity, int slot, byte content) throws Exception {
        click(activity.findViewById(slot));
        ArrayList<View> items = new ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(items, "从相册选择", View.FIND_VIEWS_WITH_TEXT);
        click(items.get(0));
        File picked = File.createTempFile("card", ".jpg");
        Files.write(picked.toPath(), new byte[]{content});
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
    }

    private static byte[] uploaded(String name) {
        for (JSONObject row : StubServer.table("file")) {
            if (row.getString("name").equals(name)) {
                return (byte[]) row.get("data");
            }
        }
        return null;
    }

    @Test
    public void threeIdPhotosPickedInAnyOrderAreSubmittedBySlot() throws Exception {
        String uid = signIn("13800000001").getString("id");
        Activity from = Robolectric.setupActivity(Activity.class);
        RealNameActivity.forward(from);
        ActivityController<RealNameActivity> controller = Robolectric.buildActivity(RealNameActivity.class,
                shadowOf(from).getNextStartedActivity()).setup();
        RealNameActivity activity = controller.get();
        pick(activity, R.id.shouchi, (byte) 3);
        pick(activity, R.id.renxiang, (byte) 9);
        pick(activity, R.id.renxiang, (byte) 1);
        click(activity.findViewById(R.id.btn_submit));
        waitFor(() -> "请上传全部图片".equals(ShadowToast.getTextOfLatestToast()));

        pick(activity, R.id.guohui, (byte) 2);
        click(activity.findViewById(R.id.btn_submit));
        waitFor(activity::isFinishing);
        JSONObject auth = StubServer.table("user_auth").get(0);
        assertEquals(uid, auth.getString("uid"));
        assertArrayEquals(new byte[]{1}, uploaded(auth.getString("upcard")));
        assertArrayEquals(new byte[]{2}, uploaded(auth.getString("downcard")));
        assertArrayEquals(new byte[]{3}, uploaded(auth.getString("handcard")));
        controller.pause().stop().destroy();

        RealNameCheckActivity.forward(from, UploadApi.url(auth.getString("upcard")),
                UploadApi.url(auth.getString("downcard")), UploadApi.url(auth.getString("handcard")), auth.getString("status"));
        ActivityController<RealNameCheckActivity> check = Robolectric.buildActivity(RealNameCheckActivity.class,
                shadowOf(from).getNextStartedActivity()).setup();
        Button state = check.get().findViewById(R.id.btn_submit);
        assertEquals("审核中", state.getText().toString());
        assertFalse(state.isClickable());
        check.pause().stop().destroy();
    }
}
