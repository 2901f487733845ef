package com.melrimex.dynamic.http;

import com.melrimex.common.http.HttpCallback;
import com.melrimex.common.http.HttpClient;

/**
 * The server's Dynamic module: each call posts to "Dynamic.method" (see HttpClient), tagged with the
 * method's name unless a caller cancels it under another.
 */
public class DynamicHttpUtil {

    public static void cancel(String tag) {
        HttpClient.getInstance().cancel(tag);
    }

    /**
     * Publishes a dynamic of text content.
     */
    public static void publishDynamic(String content, HttpCallback callback) {
        HttpClient.getInstance().post("Dynamic.publishDynamic", "publishDynamic")
                .params("content", content)
                .execute(callback);
    }
}
