package com.melrimex.one.http;

import com.melrimex.common.http.HttpCallback;
import com.melrimex.common.http.HttpClient;

/**
 * The server's One module: each call posts to "One.method" (see HttpClient), tagged with the
 * method's name unless a caller cancels it under another.
 */
public class OneHttpUtil {

    public static void cancel(String tag) {
        HttpClient.getInstance().cancel(tag);
    }

    /**
     * How many users booked a call with the user: info[0].nums.
     */
    public static void getSubscribeNums(HttpCallback callback) {
        HttpClient.getInstance().post("One.getSubscribeNums", "getSubscribeNums").execute(callback);
    }

    /**
     * The users who booked a call with the user (type 0) or with whom the user booked one (type
     * 1), newest first, page p.
     */
    public static void getSubscribeList(int type, int p, HttpCallback callback) {
        HttpClient.getInstance().post("One.getSubscribeList", "getSubscribeList")
                .params("type", type)
                .params("p", p)
                .execute(callback);
    }
}
