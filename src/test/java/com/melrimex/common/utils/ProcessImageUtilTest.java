/*
 * Exercises ProcessImageUtil from a FragmentActivity. The util starts an album or camera intent
 * for result, the test answers it through the activity's shadow, and the util reports to the image
 * or video callback. Every callback appends to results, so each test asserts the exact sequence of
 * events.
 */
package com.melrimex.common.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.FragmentActivity;

import com.melrimex.AppTest;
import com.melrimex.common.interfaces.ImageResultCallback;
import com.melrimex.common.interfaces.VideoResultCallback;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ProcessImageUtilTest extends AppTest {

    /**
     * Callback events in order: marker strings for beforeCamera and the failures, and File objects
     * for successes.
     */
    private final List<Object> results = new ArrayList<>();
    /**
     * The util starts its intents from this activity, and the tests read and answer them through
     * its shadow.
     */
    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    private final ShadowActivity shadow = shadowOf(activity);
    private final ProcessImageUtil util = new ProcessImageUtil(activity);

    {
        // Image and video successes both add the File, but their failures add different strings so
        // the tests can tell which callback fired.
        util.setImageResultCallback(new ImageResultCallback() {
            @Override
            public void beforeCamera() {
                results.add("beforeCamera");
            }

            @Override
            public void onSuccess(File file) {
                results.add(file);
            }

            @Override
            public void onFailure() {
                results.add("failure");
            }
        });
        util.setVideosultCallback(new VideoResultCallback() {
            @Override
            public void onSuccess(File file) {
                results.add(file);
            }

            @Override
            public void onFailure() {
                results.add("video failure");
            }
        });
    }

    @Test
    public void backingOutOfTheAlbumFails() {
        util.getVideoByAlumb();
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        assertEquals("video/*", pick.getType());
        // A cancelled result with no data reports only through the video failure callback.
        shadow.receiveResult(pick, Activity.RESULT_CANCELED, null);
        assertEquals(Arrays.asList("video failure"), results);
    }

    @Test
    public void theCameraWritesThroughTheFileProvider() throws Exception {
        util.getImageByCamera(true);
        Intent capture = shadow.getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // Stripping the file name from the URI leaves the file provider's images root, so the
        // camera writes under the cache's images folder.
        assertEquals("content://com.melrimex.main.fileprovider/images/", output.toString().replace(output.getLastPathSegment(), ""));
        // The camera app writes the picture where the uri points.
        Files.write(new File(activity.getCacheDir(), "images/" + output.getLastPathSegment()).toPath(), new byte[]{1, 2});
        // The result carries no data, so the util has to use the file behind the URI it handed
        // out.
        shadow.receiveResult(capture, Activity.RESULT_OK, null);

        // beforeCamera comes first, then a success file holding the two bytes the camera wrote.
        assertEquals("beforeCamera", results.get(0));
        assertArrayEquals(new byte[]{1, 2}, Files.readAllBytes(((File) results.get(1)).toPath()));
    }
}
