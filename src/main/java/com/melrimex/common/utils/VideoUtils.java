/*
 * Loads a single still frame of a video into an ImageView through Glide.
 */
package com.melrimex.common.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Video helpers.
 */
public class VideoUtils {

    /**
     * Shows the frame at timeUs microseconds of the video at path (a file or a URL).
     */
    public static void loadVideoScreenshot(Context context, String path, ImageView imageView, long timeUs) {
        // Glide.with ties the load to the lifecycle of context, and frameOf asks Glide's video
        // decoder for the frame at that time.
        Glide.with(context).asBitmap().load(path).apply(RequestOptions.frameOf(timeUs)).into(imageView);
    }
}
