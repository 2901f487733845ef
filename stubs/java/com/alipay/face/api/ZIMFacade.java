/*
 * Stand-in for the Alipay face-check SDK (com.alipay.face.api), a device camera check against a
 * cloud service that no registry serves: a plain stand-in with only the members the app calls.
 * It opens no camera: verify reports, on the main thread, that the check of the given
 * verification token passed (code 1000), and fails (code 1001) without a token.
 */
package com.alipay.face.api;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;

public class ZIMFacade {

    ZIMFacade() {
    }

    /**
     * Does nothing here, while the SDK's install prepares it before any check.
     */
    public static void install(Context context) {
    }

    /**
     * The device's description that the face service's token request carries.
     */
    public static String getMetaInfos(Context context) {
        try {
            return new JSONObject()
                    .put("deviceType", "android")
                    .put("deviceModel", Build.MODEL)
                    .put("osVersion", Build.VERSION.RELEASE)
                    .put("appName", context.getPackageName())
                    .toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * useMsgBox and params are never read, and the boolean that the callback returns is ignored.
     */
    public void verify(String token, boolean useMsgBox, HashMap<String, String> params, ZIMCallback callback) {
        ZIMResponse response = new ZIMResponse();
        response.code = TextUtils.isEmpty(token) ? 1001 : 1000;
        response.reason = TextUtils.isEmpty(token) ? "no verification token" : "face matched";
        response.msg = TextUtils.isEmpty(token) ? "认证失败" : "认证通过";
        new Handler(Looper.getMainLooper()).post(() -> callback.response(response));
    }
}
