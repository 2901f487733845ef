/*
 * Stand-in for the ShanYan one-key sign-in SDK (com.chuanglan.shanyan_sdk), a sign-in service
 * that no registry serves and that works through the phone operator's network: a plain stand-in
 * with only the members the app calls. It opens no authorisation page: openLoginAuth reads the
 * device's own line number (TelephonyManager) and hands a token for it, which the backend
 * stand-in's Main.clMobileQuery turns back into the number; with no line number it fails and
 * shows why. getOperatorType names the operator of the SIM.
 */
package com.chuanglan.shanyan_sdk;

import android.app.ActivityThread;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.Toast;

import com.chuanglan.shanyan_sdk.listener.LoginActivityStatusListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

import org.json.JSONException;
import org.json.JSONObject;

public class OneKeyLoginManager {

    public static final int CODE_SUCCESS = 1000;
    public static final int CODE_FAILED = 1023;

    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();

    public static OneKeyLoginManager getInstance() {
        return INSTANCE;
    }

    /**
     * Does nothing, as do the three methods after it; the listener set by the next method is never
     * called.
     */
    public void setAuthThemeConfig(ShanYanUIConfig portrait, ShanYanUIConfig landscape) {
    }

    public void setLoginActivityStatusListener(LoginActivityStatusListener listener) {
    }

    public void setLoadingVisibility(boolean visible) {
    }

    public void finishAuthActivity() {
    }

    /**
     * "CMCC", "CUCC" or "CTCC" after the SIM's operator code, else "UNKNOWN".
     */
    public String getOperatorType(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String operator = manager == null ? null : manager.getSimOperator();
        if (operator != null) {
            switch (operator) {
                case "46000":
                case "46002":
                case "46004":
                case "46007":
                case "46008":
                    return "CMCC";
                case "46001":
                case "46006":
                case "46009":
                    return "CUCC";
                case "46003":
                case "46005":
                case "46011":
                    return "CTCC";
            }
        }
        return "UNKNOWN";
    }

    /**
     * Signs in with the device's line number: both listeners get 1000, the login listener with
     * {"token": ...}; without a line number both get CODE_FAILED with {"message": ...}, which is
     * also shown. The listeners are called on the main thread, after this call returns.
     */
    public void openLoginAuth(boolean finishAfterLogin, final OpenLoginAuthListener openListener,
                              final OneKeyLoginListener loginListener) {
        // finishAfterLogin is never read, and success comes without any tap by the user, unlike
        // the SDK, which waits for the user on its page.
        final Context context = ActivityThread.currentApplication();
        String number;
        try {
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            number = manager == null ? null : manager.getLine1Number();
        } catch (SecurityException e) {
            number = null;
        }
        final String mobile = number == null ? "" : number.replaceAll("\\D", "");
        final String operator = getOperatorType(context);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(mobile)) {
                    String message = "未能获取本机号码，请确认已插入SIM卡";
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                    String result = json("message", message);
                    openListener.getOpenLoginAuthStatus(CODE_FAILED, result);
                    loginListener.getOneKeyLoginStatus(CODE_FAILED, result);
                    return;
                }
                openListener.getOpenLoginAuthStatus(CODE_SUCCESS, json("message", "success"));
                // The SDK's token is issued through the operator and carries no readable number;
                // here it is only the number and operator in URL-safe Base64.
                String token = Base64.encodeToString((mobile + "," + operator).getBytes(),
                        Base64.URL_SAFE | Base64.NO_WRAP);
                loginListener.getOneKeyLoginStatus(CODE_SUCCESS, json("token", token));
            }
        });
    }

    private static String json(String name, String value) {
        try {
            return new JSONObject().put(name, value).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
