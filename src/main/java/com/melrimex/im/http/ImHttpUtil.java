/*
 * Gathers static wrappers over the shared HttpClient: each builds a post with the method name and
 * a tag, adds its parameters and executes it with the caller's callback. cancel() stops a pending
 * call by its tag, which for every call here is the method name, e.g. "getSystemMessageList".
 * getBaseInfo alone wraps the callback, parsing the reply into a UserBean.
 */
package com.melrimex.im.http;

import com.alibaba.fastjson.JSON;
import com.melrimex.common.bean.UserBean;
import com.melrimex.common.http.HttpCallback;
import com.melrimex.common.http.HttpClient;
import com.melrimex.common.interfaces.CommonCallback;

/**
 * The server's Im module: each call posts to "Im.method" (see HttpClient), tagged with the
 * method's name unless a caller cancels it under another.
 */
public class ImHttpUtil {

    /**
     * The tag must match the second argument of post, e.g. "checkChatStatus".
     */
    public static void cancel(String tag) {
        HttpClient.getInstance().cancel(tag);
    }

    /**
     * The users whose messages go to the stranger list (info: one user each).
     */
    public static void GetStrangerList(HttpCallback callback) {
        HttpClient.getInstance().post("Im.GetStrangerList", "GetStrangerList").execute(callback);
    }

    /**
     * The users of uids (comma-separated) as the conversation lists show them (info: one user
     * each).
     */
    public static void getImUserInfo(String uids, HttpCallback callback) {
        HttpClient.getInstance().post("Im.getImUserInfo", "getImUserInfo")
                .params("uids", uids)
                .execute(callback);
    }

    /**
     * The platform's notices to the user, newest first, page p.
     */
    public static void getSystemMessageList(int p, HttpCallback callback) {
        // p is passed as sent; the paging is counted by the caller.
        HttpClient.getInstance().post("Im.getSystemMessageList", "getSystemMessageList")
                .params("p", p)
                .execute(callback);
    }

    /**
     * Whether the user may call touid: info[0].status 1 when the user calls as the anchor, else
     * as the audience; code 1002 when the user must pass the real-name check first.
     */
    public static void checkChatStatus(String touid, HttpCallback callback) {
        HttpClient.getInstance().post("Im.checkChatStatus", "checkChatStatus")
                .params("touid", touid)
                .execute(callback);
    }

    /**
     * The signed-in user's own record, handed over as a UserBean; no call back when it fails.
     */
    public static void getBaseInfo(final CommonCallback<UserBean> callback) {
        // Only onSuccess is overridden, so any other outcome stays with HttpCallback's own
        // handling and the caller hears nothing.
        HttpClient.getInstance().post("Im.getBaseInfo", "getBaseInfo").execute(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // An empty info list is treated like a failure: no callback.
                if (code == 0 && info.length > 0) {
                    // Only the first info entry is read.
                    callback.callback(JSON.parseObject(info[0], UserBean.class));
                }
            }
        });
    }

    /**
     * Another user as a chat shows them (info[0]): with the user's remark for them, whether the
     * user follows (attent2) and blocks (isblack) them.
     */
    public static void getUserHome(String touid, HttpCallback callback) {
        HttpClient.getInstance().post("Im.getUserHome", "getUserHome")
                .params("touid", touid)
                .execute(callback);
    }

    /**
     * Follows touid, or unfollows when followed already.
     */
    public static void setAttention(String type, String touid, HttpCallback callback) {
        // type is sent as the caller gives it.
        HttpClient.getInstance().post("Im.setAttention", "setAttention")
                .params("type", type)
                .params("touid", touid)
                .execute(callback);
    }

    /**
     * The name the user gives touid.
     */
    public static void setUserRemark(String touid, String remark, HttpCallback callback) {
        // The remark is sent as given; an empty one is sent as is.
        HttpClient.getInstance().post("Im.setUserRemark", "setUserRemark")
                .params("touid", touid)
                .params("remark", remark)
                .execute(callback);
    }

    /**
     * The banners of the message tab (info: one each, imageUrl and link).
     */
    public static void yaoQinglunbo(HttpCallback callback) {
        HttpClient.getInstance().post("Im.yaoQinglunbo", "yaoQinglunbo").execute(callback);
    }
}
