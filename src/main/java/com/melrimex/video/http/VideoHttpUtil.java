/*
 * Wraps the shared HttpClient singleton for two calls of the Video module. Each builds a POST,
 * adds its form parameters and hands the reply to the caller's HttpCallback, and cancel drops
 * whatever is still out under a tag.
 */
package com.melrimex.video.http;

import com.melrimex.common.http.HttpCallback;
import com.melrimex.common.http.HttpClient;

/**
 * The server's Video module: each call posts to "Video.method" (see HttpClient), tagged with the
 * method's name unless a caller cancels it under another.
 */
public class VideoHttpUtil {

    public static void cancel(String tag) {
        // Delegates to the shared client, so it also reaches calls made through another module's
        // helper under the same tag.
        HttpClient.getInstance().cancel(tag);
    }

    /**
     * Page p of the videos of user liveId (the caller when empty), newest first: one VideoBean
     * per info element. Its holder cancels it as "getMyVideo".
     */
    public static void getHomeVideo(String liveId, int p, HttpCallback callback) {
        HttpClient.getInstance().post("Video.getHomeVideo", "getMyVideo")
                .params("liveid", liveId)
                .params("p", p)
                .execute(callback);
    }

    /**
     * Publishes an uploaded video (its file name href) under title.
     */
    public static void saveUploadVideoInfo(String title, String href, HttpCallback callback) {
        HttpClient.getInstance().post("Video.saveUploadVideoInfo", "saveUploadVideoInfo")
                .params("title", title)
                .params("href", href)
                .execute(callback);
    }
}
