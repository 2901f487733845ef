/*
 * Each static method builds one HttpClient request for a Common.* service and hands the caller's
 * HttpCallback to it. HttpClient adds uid and token itself, so these methods add only their own
 * parameters, such as the page p or the target touid. The second argument of post is the tag that
 * cancel(tag) later matches, so a screen that leaves must cancel with the same string the call was
 * made under. Replies arrive on the main thread, and the callback receives each info element as
 * JSON text.
 */
package com.melrimex.common.http;

/**
 * The server's Common module: each call posts to "Common.method" (see HttpClient), tagged with the
 * method's name unless a caller cancels it under another.
 */
public class CommonHttpUtil {

    public static void cancel(String tag) {
        // Forwards to HttpClient.cancel, which drops queued and running calls under tag as well as
        // replies that have arrived but not yet been handed on; calls under other tags carry on.
        HttpClient.getInstance().cancel(tag);
    }

    /**
     * The app's settings: info[0] is a ConfigBean.
     */
    public static void getConfig(HttpCallback callback) {
        // HttpClient hands info on as JSON text, so info[0] reaches the callback as a string still
        // to be parsed, not as a ready object.
        HttpClient.getInstance().post("Common.getConfig", "getConfig").execute(callback);
    }

    /**
     * The user's greeting texts: info[0] holds sayhelloinfo (the default) and text [{text}].
     */
    public static void getAllSayHello(HttpCallback callback) {
        HttpClient.getInstance().post("Common.getAllSayHello", "getAllSayHello").execute(callback);
    }

    /**
     * Comments left for the user, newest first, page p.
     */
    public static void getCommentList(int p, HttpCallback callback) {
        // p travels as form text, so 3 goes as "3"; the other list calls here use the same paging
        // parameter.
        HttpClient.getInstance().post("Common.getCommentList", "getCommentList")
                .params("p", p)
                .execute(callback);
    }

    /**
     * Users who follow the user, newest first, page p.
     */
    public static void getFollowList(int p, HttpCallback callback) {
        HttpClient.getInstance().post("Common.getFollowList", "getFollowList")
                .params("p", p)
                .execute(callback);
    }

    /**
     * Users who follow the user and whom the user follows, page p.
     */
    public static void getFriendList(int p, HttpCallback callback) {
        HttpClient.getInstance().post("Common.getFriendList", "getFriendList")
                .params("p", p)
                .execute(callback);
    }

    /**
     * The user's diamonds and how to buy more: info[0] holds coin, rules [{id, coin, money}] and
     * paylist [{id, name}].
     */
    public static void getBalance(HttpCallback callback) {
        HttpClient.getInstance().post("Common.getBalance", "getBalance").execute(callback);
    }

    /**
     * The topics that dynamics can be filed under.
     */
    public static void getHotDynamicLabels(HttpCallback callback) {
        HttpClient.getInstance().post("Common.getHotDynamicLabels", "getHotDynamicLabels").execute(callback);
    }

    /**
     * Likes the user received, newest first, page p.
     */
    public static void getLikeList(int p, HttpCallback callback) {
        HttpClient.getInstance().post("Common.getLikeList", "getLikeList")
                .params("p", p)
                .execute(callback);
    }

    /**
     * Users who visited the user's home page, latest visit first, page p.
     */
    public static void getLookMeList(int p, HttpCallback callback) {
        HttpClient.getInstance().post("Common.getLookMeList", "getLookMeList")
                .params("p", p)
                .execute(callback);
    }

    /**
     * The user's own greeting texts. Tagged as its caller cancels it.
     */
    public static void getTextList(HttpCallback callback) {
        HttpClient.getInstance().post("Common.getTextList", "getAuthStatus").execute(callback);
    }

    /**
     * Another user's home page (info[0]), which records the visit.
     */
    public static void getUserHome(String touid, HttpCallback callback) {
        // touid is sent as given, and HttpRequest.params turns a null touid into an empty field.
        HttpClient.getInstance().post("Common.getUserHome", "getUserHome")
                .params("touid", touid)
                .execute(callback);
    }

    /**
     * The user's own greeting voices.
     */
    public static void getVoiceList(HttpCallback callback) {
        HttpClient.getInstance().post("Common.getVoiceList", "Sayhellovoicelist").execute(callback);
    }

    /**
     * Page p of the users whom the user blocked: one UserBean each.
     */
    public static void getBlackList(int p, HttpCallback callback) {
        HttpClient.getInstance().post("Common.getBlackList", "getBlackList")
                .params("p", p)
                .execute(callback);
    }

    /**
     * Blocks touid, or unblocks when blocked already.
     */
    public static void setBlack(String touid) {
        // The reply is not read, but a failed call still reaches HttpCallback's default onError,
        // which logs the failure and shows the load-failure toast.
        HttpClient.getInstance().post("Common.setBlack", "setBlack")
                .params("touid", touid)
                .execute(new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                    }
                });
    }
}
