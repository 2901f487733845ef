package com.melrimex.dynamic.http;

import com.melrimex.common.http.HttpClient;

/**
 * The server's Dynamic module: each call posts to "Dynamic.method" (see HttpClient), tagged with the
 * method's name unless a caller cancels it under another.
 */
public class DynamicHttpUtil {

    public static void cancel(String tag) {
        HttpClient.getInstance().cancel(tag);
    }
}
