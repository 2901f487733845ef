/*
 * Static wrappers over HttpClient's post builder. Each names a server method and a tag, adds its
 * parameters, then runs with the caller's callback. The tag is the value that cancel takes.
 */
package com.melrimex.dynamic.http;

import com.melrimex.common.http.HttpCallback;
import com.melrimex.common.http.HttpClient;

/**
 * The server's Dynamic module: each call posts to "Dynamic.method" (see HttpClient), tagged with the
 * method's name unless a caller cancels it under another.
 */
public class DynamicHttpUtil {

    /**
     * Cancels the requests sent under tag; callers pass the second argument of the post they want
     * to stop.
     */
    public static void cancel(String tag) {
        HttpClient.getInstance().cancel(tag);
    }

    /**
     * Publishes a dynamic of text content with the pictures thumb (uploaded file names joined with
     * ';') and the topics topicIds (joined with ',').
     */
    public static void publishDynamic(String content, String thumb, String topicIds, HttpCallback callback) {
        // Tagged publishDynamic, which DynamicPublishActivity cancels when it is destroyed.
        HttpClient.getInstance().post("Dynamic.publishDynamic", "publishDynamic")
                .params("content", content)
                .params("thumb", thumb)
                .params("topicid", topicIds)
                .execute(callback);
    }

    /**
     * Page p of the dynamics of user toUid, newest first: each {id, uid, content, thumbs (picture
     * URLs), topics (names), addtime} with the poster's user_nickname, avatar_thumb and sex.
     */
    public static void getHomeDynamic(String toUid, int p, HttpCallback callback) {
        // Tagged getHomeDynamic; p goes to the server unchanged.
        HttpClient.getInstance().post("Dynamic.getHomeDynamic", "getHomeDynamic")
                .params("touid", toUid)
                .params("p", p)
                .execute(callback);
    }

    /**
     * The reasons for reporting a dynamic: one DynamicReportBean {name} per element of info.
     */
    public static void getDynamicReportList(HttpCallback callback) {
        // The tag here is the full method name, Dynamic.getReport, so cancel must be passed that
        // string.
        HttpClient.getInstance().post("Dynamic.getReport", "Dynamic.getReport").execute(callback);
    }

    /**
     * Reports dynamic dynamicId: the reason and text, a phone number to reach the reporter, and
     * the screenshots (uploaded file names joined with ';').
     */
    public static void dynamicReport(String dynamicId, String content, String phone, String imgs, HttpCallback callback) {
        // Tagged Dynamic.setReport; the screenshot names go in the image parameter.
        HttpClient.getInstance().post("Dynamic.setReport", "Dynamic.setReport")
                .params("dynamicid", dynamicId)
                .params("content", content)
                .params("phone", phone)
                .params("image", imgs)
                .execute(callback);
    }
}
