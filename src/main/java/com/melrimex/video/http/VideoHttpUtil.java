package com.melrimex.video.http;

import com.melrimex.common.http.HttpClient;

/**
 * The server's Video module: each call posts to "Video.method" (see HttpClient), tagged with the
 * method's name unless a caller cancels it under another.
 */
public class VideoHttpUtil {

    public static void cancel(String tag) {
        HttpClient.getInstance().cancel(tag);
    }
}
