/*
 * Static wrappers around the shared HttpClient for the One module's calls: each one posts its
 * parameters and hands the reply to the caller's HttpCallback, and cancel drops pending requests
 * by tag.
 */
package com.melrimex.one.http;

import com.melrimex.common.http.HttpCallback;
import com.melrimex.common.http.HttpClient;

/**
 * The server's One module: each call posts to "One.method" (see HttpClient), tagged with the
 * method's name unless a caller cancels it under another.
 */
public class OneHttpUtil {

    public static void cancel(String tag) {
        // Drops pending requests posted under tag through the shared client; the tags below are
        // the method names, so cancel("match") drops a pending match.
        HttpClient.getInstance().cancel(tag);
    }

    /**
     * Whether the user may be matched for calls of chatType (1 video, 2 voice): info[0].authorNums,
     * how many users there are to match; code 1008 or 1003 (with the reason) when not.
     */
    public static void matchCheck(int chatType, HttpCallback callback) {
        // The second argument is the tag for cancel; type is the same chatType, 1 or 2, that match
        // takes.
        HttpClient.getInstance().post("One.matchCheck", "matchCheck")
                .params("type", chatType)
                .execute(callback);
    }

    /**
     * Matches the user with one of the users that matchCheck counts, at random: info[0] is that
     * user as a row of the recommend list (ChatLiveBean); refused as matchCheck refuses.
     */
    public static void match(int chatType, HttpCallback callback) {
        HttpClient.getInstance().post("One.match", "match")
                .params("type", chatType)
                .execute(callback);
    }

    /**
     * The prices a minute of matched calls: info[0] {isauth, video, video_vip, voice, voice_vip}.
     */
    public static void getMatchInfo(HttpCallback callback) {
        // Sends no parameters of its own.
        HttpClient.getInstance().post("One.getMatchInfo", "getMatchInfo").execute(callback);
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
        // Both values go out as given, and paging goes on by raising p with the same type.
        HttpClient.getInstance().post("One.getSubscribeList", "getSubscribeList")
                .params("type", type)
                .params("p", p)
                .execute(callback);
    }

    /**
     * Page p of the evaluations that others gave user toUid, newest first: one UserEvaBean each.
     */
    public static void getUserEvaList(String toUid, int p, HttpCallback callback) {
        // touid picks whose evaluations are fetched, and p pages them as in getSubscribeList.
        HttpClient.getInstance().post("One.getUserEvaList", "getUserEvaList")
                .params("touid", toUid)
                .params("p", p)
                .execute(callback);
    }
}
