package com.melrimex.im.http;

import com.melrimex.common.http.HttpClient;

/**
 * The server's Im module: each call posts to "Im.method" (see HttpClient), tagged with the
 * method's name unless a caller cancels it under another.
 */
public class ImHttpUtil {

    public static void cancel(String tag) {
        HttpClient.getInstance().cancel(tag);
    }
}
