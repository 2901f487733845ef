/*
 * Publishes a video from the user's video list and checks that the list shows it on return and
 * that a tap starts playback with the stored URL. A two-byte temporary file serves as the
 * recording. VideoPublishActivity.forward starts the intent that the publish screen is then built
 * from.
 */
package com.melrimex.main.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.melrimex.AppTest;
import com.melrimex.main.R;
import com.melrimex.server.StubServer;
import com.melrimex.video.activity.VideoPlayActivity;
import com.melrimex.video.activity.VideoPublishActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;

public class GeXingVideoActivityTest extends AppTest {

    /**
     * A video published from the user's videos is listed there when the user comes back, and a
     * tap on it plays it.
     */
    @Test
    public void aPublishedVideoIsListedAndPlays() throws Exception {
        signIn("13800000001");
        ActivityController<MyVideoActivity> controller = Robolectric.buildActivity(MyVideoActivity.class).setup();
        MyVideoActivity screen = controller.get();
        View list = screen.findViewById(R.id.container);
        // The list starts with its empty text, so the published video is its only entry later.
        waitFor(() -> shownText(list, "暂无视频") != null);

        File video = File.createTempFile("recorded", ".mp4");
        Files.write(video.toPath(), new byte[]{1, 2});
        VideoPublishActivity.forward(screen, video.getAbsolutePath(), 3, 0);
        // The list is paused while publishing and resumed afterwards, and the title is expected
        // only after that resume.
        controller.pause();
        ActivityController<VideoPublishActivity> publish = Robolectric.buildActivity(VideoPublishActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup();
        ((EditText) publish.get().findViewById(R.id.input)).setText("海边");
        click(publish.get().findViewById(R.id.btn_pub));
        waitFor(publish.get()::isFinishing);
        publish.pause().stop().destroy();
        controller.resume();

        View[] title = new View[1];
        // The one-element array lets the lambda keep the view it found, since a captured local
        // must be effectively final.
        waitFor(() -> (title[0] = shownText(list, "海边")) != null);
        click(rowOf(title[0]));
        Intent play = shadowOf(screen).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), play.getComponent().getClassName());
        // The play intent's videoPath is the href stored in the first video row.
        assertEquals(StubServer.table("video").get(0).getString("href"), play.getStringExtra("videoPath"));
        controller.pause().stop().destroy();
    }
}
