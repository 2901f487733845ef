/*
 * Opens VideoPlayCommActivity's player for a VideoBean; all playback comes from the superclass,
 * and this class only builds the intent.
 */
package com.melrimex.video.activity;

import android.content.Context;
import android.content.Intent;

import com.melrimex.main.activity.VideoPlayCommActivity;
import com.melrimex.video.bean.VideoBean;

/**
 * Plays a published video, as VideoPlayCommActivity plays a file: looping, with a close button.
 */
public class VideoPlayActivity extends VideoPlayCommActivity {

    /**
     * Plays the one video bean.
     */
    public static void forwardSingle(Context context, VideoBean bean) {
        Intent intent = new Intent(context, VideoPlayActivity.class);
        // The bean's href goes under the same videoPath extra that the superclass reads.
        intent.putExtra("videoPath", bean.getHref());
        context.startActivity(intent);
    }
}
