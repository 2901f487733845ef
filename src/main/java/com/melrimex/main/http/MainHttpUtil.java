package com.melrimex.main.http;

import com.melrimex.common.http.HttpClient;

/**
 * The server's Main module: each call posts to "Main.method" (see HttpClient), tagged with the
 * method's name unless a caller cancels it under another.
 */
public class MainHttpUtil {

    public static void cancel(String tag) {
        HttpClient.getInstance().cancel(tag);
    }
}
