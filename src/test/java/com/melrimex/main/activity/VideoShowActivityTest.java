/*
 * Drives one 视频秀 upload end to end through the profile editor, the upload screen, the StubServer
 * table and the player. The editor's row starts the screen, a picked file is sent, and the record
 * the server keeps in video_show is then changed in place to move the video from review to passed.
 * The screen is opened again after each change, so each visit reads the state afresh. The
 * video_show record and the editor's row are shared across these steps, so the steps must run in
 * this order.
 */
package com.melrimex.main.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.melrimex.AppTest;
import com.melrimex.main.R;
import com.melrimex.server.StubServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class VideoShowActivityTest extends AppTest {

    /**
     * Builds a fresh screen with no intent and returns only once its first load has settled. Each
     * visit in the test uses it to see the current server state, and the caller must destroy the
     * controller.
     */
    private ActivityController<VideoShowActivity> open() {
        ActivityController<VideoShowActivity> controller = Robolectric.buildActivity(VideoShowActivity.class).setup();
        // The load counts as done when there is nothing to show (an empty table) or when a stored
        // video has hidden the upload button. Without this wait, the asserts could read the
        // screen's empty first layout.
        waitFor(() -> StubServer.table("video_show").isEmpty()
                || controller.get().findViewById(R.id.iv_upload).getVisibility() == View.GONE);
        waitForReplies();
        return controller;
    }

    /**
     * A video picked and submitted from the profile editor's 视频秀 row waits for review on the
     * server, and the screen and the row say so until the server passes it; a passed video plays
     * full screen.
     */
    @Test
    public void aVideoShowUploadedWaitsForReviewAndPlaysOncePassed() throws Exception {
        signIn("13800000001");
        EditProfileActivity editor = start(EditProfileActivity.class, null);
        TextView row = editor.findViewById(R.id.tv_video_show);
        waitFor(() -> !row.getText().toString().isEmpty());
        assertEquals("请上传", row.getText().toString());
        click(editor.findViewById(R.id.ll_video_show));
        Intent intent = nextIntent();
        assertEquals(VideoShowActivity.class.getName(), intent.getComponent().getClassName());
        // The intent is the one the editor's click produced, so the screen is opened as the row
        // opens it.
        ActivityController<VideoShowActivity> controller = Robolectric.buildActivity(VideoShowActivity.class, intent).setup();
        VideoShowActivity screen = controller.get();
        // The bytes 7, 8, 9 are the file's content, which the check on the served url below
        // compares byte for byte.
        pick(screen, screen.findViewById(R.id.iv_upload), "本地视频", (byte) 7, (byte) 8, (byte) 9);
        click(screen.findViewById(R.id.tv_submit));
        waitFor(screen::isFinishing);
        controller.pause().stop().destroy();
        // The editor's own call reads the state again, which the closed screen's calls leave alone.
        waitFor(() -> "审核中".equals(row.getText().toString()));

        // A fresh upload is stored with state 1, which the reopened screen shows as 审核中... with
        // submit disabled and no play button.
        JSONObject show = StubServer.table("video_show").get(0);
        assertEquals(1, show.getIntValue("state"));
        assertArrayEquals(new byte[]{7, 8, 9}, served(show.getString("url")));
        controller = open();
        screen = controller.get();
        assertEquals("审核中...", ((TextView) screen.findViewById(R.id.tv_audit_status)).getText().toString());
        assertFalse(screen.findViewById(R.id.tv_submit).isEnabled());
        assertEquals(View.GONE, screen.findViewById(R.id.iv_play_video).getVisibility());
        controller.pause().stop().destroy();

        // show is the table's own record, so writing state 2 into it changes what the next open()
        // reads without going through the screen.
        show.put("state", 2);
        controller = open();
        screen = controller.get();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.iv_replace).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.tv_audit_status).getVisibility());
        click(screen.findViewById(R.id.iv_play_video));
        Intent play = shadowOf(screen).getNextStartedActivity();
        // The play button hands the stored url on as videoPath, so the player below streams the
        // same file the server holds.
        assertEquals(show.getString("url"), play.getStringExtra("videoPath"));
        controller.pause().stop().destroy();

        ActivityController<VideoPlayCommActivity> player = Robolectric.buildActivity(VideoPlayCommActivity.class, play).setup();
        View cover = player.get().findViewById(R.id.video_cover);
        View loading = player.get().findViewById(R.id.loading);
        // Cover and loading views both turning INVISIBLE is the sign that playback started.
        waitFor(() -> cover.getVisibility() == View.INVISIBLE && loading.getVisibility() == View.INVISIBLE);
        click(player.get().findViewById(R.id.btn_close));
        assertTrue(player.get().isFinishing());
        player.pause().stop().destroy();
    }
}
