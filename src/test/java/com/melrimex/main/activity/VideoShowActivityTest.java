package com.melrimex.main.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.melrimex.AppTest;
import com.melrimex.main.R;
import com.melrimex.server.StubServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

public class VideoShowActivityTest extends AppTest {

    private ActivityController<VideoShowActivity> open() {
        ActivityController<VideoShowActivity> controller = Robolectric.buildActivity(VideoShowActivity.class).setup();
        waitFor(() -> StubServer.table("video_show").isEmpty()
                || controller.get().findViewById(R.id.iv_upload).getVisibility() == View.GONE);
        return controller;
    }

    /**
     * A video picked and submitted waits for review on the server, and the screen says so until
     * the server passes it; a passed video plays full screen.
     */
    @Test
    public void aVideoShowUploadedWaitsForReviewAndPlaysOncePassed() throws Exception {
        signIn("13800000001");
        ActivityController<VideoShowActivity> controller = open();
        VideoShowActivity screen = controller.get();
        File picked = File.createTempFile("picked", ".mp4");
        Files.write(picked.toPath(), new byte[]{7, 8, 9});
        click(screen.findViewById(R.id.iv_upload));
        click(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "本地视频"));
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picked)));
        click(screen.findViewById(R.id.tv_submit));
        waitFor(screen::isFinishing);
        controller.pause().stop().destroy();

        JSONObject show = StubServer.table("video_show").get(0);
        assertEquals(1, show.getIntValue("state"));
        try (InputStream in = new URL(show.getString("url")).openStream()) {
            byte[] served = new byte[3];
            assertEquals(3, in.read(served));
            assertArrayEquals(new byte[]{7, 8, 9}, served);
        }
        controller = open();
        screen = controller.get();
        assertEquals("审核中...", ((TextView) screen.findViewById(R.id.tv_audit_status)).getText().toString());
        assertFalse(screen.findViewById(R.id.tv_submit).isEnabled());
        assertEquals(View.GONE, screen.findViewById(R.id.iv_play_video).getVisibility());
        controller.pause().stop().destroy();

        show.put("state", 2);
        controller = open();
        screen = controller.get();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.iv_replace).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.tv_audit_status).getVisibility());
        click(screen.findViewById(R.id.iv_play_video));
        Intent play = shadowOf(screen).getNextStartedActivity();
        assertEquals(show.getString("url"), play.getStringExtra("videoPath"));
        controller.pause().stop().destroy();

        ActivityController<VideoPlayCommActivity> player = Robolectric.buildActivity(VideoPlayCommActivity.class, play).setup();
        View cover = player.get().findViewById(R.id.video_cover);
        View loading = player.get().findViewById(R.id.loading);
        waitFor(() -> cover.getVisibility() == View.INVISIBLE && loading.getVisibility() == View.INVISIBLE);
        click(player.get().findViewById(R.id.btn_close));
        assertTrue(player.get().isFinishing());
        player.pause().stop().destroy();
    }
}
