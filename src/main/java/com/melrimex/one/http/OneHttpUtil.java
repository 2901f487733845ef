package com.melrimex.one.http;

import com.melrimex.common.http.HttpClient;

/**
 * The server's One module: each call posts to "One.method" (see HttpClient), tagged with the
 * method's name unless a caller cancels it under another.
 */
public class OneHttpUtil {

    public static void cancel(String tag) {
        HttpClient.getInstance().cancel(tag);
    }
}
