/*
 * Runs a one-key phone-number login: openLoginAuth shows a loading dialog, styles and opens the
 * SDK authorization page, and on result code 1000 sends the returned token to the server to get
 * the phone number. That number is kept in the mobile field and submitted for quick login with
 * country code 86. The login response stores credentials and the IM signature, and sets two flags
 * that getBaseUserInfo later reads to choose the next screen. withContext must be called before
 * openLoginAuth, because the dialog and the screen forwards use mContext.
 */
package com.melrimex.main.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.LoginActivityStatusListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;
import com.melrimex.common.CommonAppConfig;
import com.melrimex.common.CommonAppContext;
import com.melrimex.common.bean.UserBean;
import com.melrimex.common.event.LoginSuccessEvent;
import com.melrimex.common.http.HttpCallback;
import com.melrimex.common.interfaces.CommonCallback;
import com.melrimex.common.utils.DialogUitl;
import com.melrimex.common.utils.SpUtil;
import com.melrimex.common.utils.ToastUtil;
import com.melrimex.main.R;
import com.melrimex.main.activity.MainActivity;
import com.melrimex.main.activity.SetProfileActivity;
import com.melrimex.main.http.MainHttpUtil;

import org.greenrobot.eventbus.EventBus;

public class OneKeyLoginHelper {
    private Context mContext;
    /**
     * Created lazily on the first openLoginAuth and reused on later calls; both SDK callbacks
     * dismiss it, whichever arrives.
     */
    private Dialog loading;
    private static OneKeyLoginHelper sInstance;
    /**
     * Set by clMobileQuery from the server reply and read by login, so it carries the number
     * between the two asynchronous steps.
     */
    private String mobile;
    /**
     * Both flags are written in onLoginSuccess and read only later in getBaseUserInfo's callback.
     */
    private boolean mIsShowRecommend;
    private boolean mFirstLogin;

    /**
     * Returns this so the call can be chained, as in withContext(activity).openLoginAuth().
     */
    public OneKeyLoginHelper withContext(Context mContext) {
        this.mContext = mContext;
        return this;
    }

    /**
     * Rebuilt on every openLoginAuth call; the same builder's output is passed for both theme
     * arguments, so both get identical styling.
     */
    private void initChuanLan() {
        ShanYanUIConfig.Builder builder = new ShanYanUIConfig.Builder();
        builder.setAuthBGImgPath(ContextCompat.getDrawable(CommonAppContext.getInstance(), R.mipmap.login_phone_bg));
        builder.setLogoImgPath(ContextCompat.getDrawable(CommonAppContext.getInstance(), R.mipmap.ic_login_logo));
        builder.setLogoWidth(75);
        builder.setLogoHeight(75);
        builder.setLogBtnImgPath(ContextCompat.getDrawable(CommonAppContext.getInstance(), R.drawable.bg_btn_comm));
        builder.setAppPrivacyColor(ContextCompat.getColor(CommonAppContext.getInstance(), R.color.font_666),
                ContextCompat.getColor(CommonAppContext.getInstance(), R.color.global));
        builder.setUncheckedImgPath(ContextCompat.getDrawable(CommonAppContext.getInstance(), R.mipmap.bg_login_check_0));
        builder.setCheckedImgPath(ContextCompat.getDrawable(CommonAppContext.getInstance(), R.mipmap.bg_login_check_1));
        OneKeyLoginManager.getInstance().setAuthThemeConfig(builder.build(), builder.build());//设置自定义样式
        OneKeyLoginManager.getInstance().setLoginActivityStatusListener(new LoginActivityStatusListener() {
            @Override
            public void onActivityCreated(Activity activity) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });
    }


    public void openLoginAuth() {
        if (loading == null) {
            loading = DialogUitl.loadingDialog(mContext);
        }
        loading.show();
        initChuanLan();
        // The first listener reports whether the page opened, the second reports the outcome of
        // the user's login tap.
        OneKeyLoginManager.getInstance().openLoginAuth(false, new OpenLoginAuthListener() {
            @Override
            public void getOpenLoginAuthStatus(int code, String result) {
                if (loading != null) {
                    loading.dismiss();
                }
                // On a non-1000 code the JSON message field is toasted, and only when result is
                // non-empty; on 1000 the page stays open for the user.
                if (code != 1000){
                    if (!TextUtils.isEmpty(result)) {
                        JSONObject jsonObject = JSONObject.parseObject(result);
                        ToastUtil.show(jsonObject.getString("message"));
                    }
                }
            }
        }, new OneKeyLoginListener() {
            @Override
            public void getOneKeyLoginStatus(int code, String result) {
                if (loading != null) {
                    loading.dismiss();
                }
                // Hides the SDK's own loading indicator before the server round trip starts.
                OneKeyLoginManager.getInstance().setLoadingVisibility(false);
                if (code == 1000) {
                    JSONObject jsonObject = JSONObject.parseObject(result);
                    String token = jsonObject.getString("token");
                    // The SDK token is not a login credential here; it is exchanged for the phone
                    // number first.
                    clMobileQuery(token);
                } else {
                    // Any code other than 1000 closes the authorization page without further
                    // steps.
                    OneKeyLoginManager.getInstance().finishAuthActivity();
                }
            }
        });
    }

    private void clMobileQuery(String token) {
        MainHttpUtil.clMobileQuery(token, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // On code 0, info[0] must hold JSON with a mobile field; any other code toasts the
                // server message and closes the page.
                if (code == 0) {
                    JSONObject jsonObject = JSONObject.parseObject(info[0]);
                    mobile = jsonObject.getString("mobile");
                    String mobileName = jsonObject.getString("mobileName");
                    login();
                } else {
                    ToastUtil.show(msg);
                    OneKeyLoginManager.getInstance().finishAuthActivity();
                }
            }
        });

    }


    private void login() {
        // If the server returned no number, the toast is shown and the authorization page is left
        // open.
        if (TextUtils.isEmpty(mobile)) {
            ToastUtil.show(R.string.login_one_key_check_phone);
            return;
        }
        MainHttpUtil.userPhoneQuickLogin(mobile, "86", new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                onLoginSuccess(code, msg, info);
            }
        });
    }

    private void onLoginSuccess(int code, String msg, String[] info) {
        // The length check keeps info[0] from being read when the server returns an empty array.
        if (code == 0 && info.length > 0) {
            JSONObject obj = JSON.parseObject(info[0]);
            String id = obj.getString("id");
            String token = obj.getString("token");
            mFirstLogin = obj.getIntValue("isreg") == 1;//是否是第一次登录，1为第一次登录
            mIsShowRecommend = obj.getIntValue("issexrecommend") == 1;
            // The third setLoginInfo argument is false when the recommend flag is set and true
            // otherwise.
            if (mIsShowRecommend) {
                CommonAppConfig.getInstance().setLoginInfo(id, token, false);
            } else {
                CommonAppConfig.getInstance().setLoginInfo(id, token, true);
            }
            // The IM user signature is persisted under the key txImUserSign.
            SpUtil.getInstance().setStringValue("txImUserSign", obj.getString("usersig"));
            getBaseUserInfo();
        } else {
            ToastUtil.show(msg);
            OneKeyLoginManager.getInstance().finishAuthActivity();
        }
    }

    private void getBaseUserInfo() {
        MainHttpUtil.getBaseInfo(new CommonCallback<Object[]>() {
            @Override
            public void callback(Object[] obj) {
                // With the recommend flag set, obj[0] is cast to UserBean and passed to
                // SetProfileActivity; otherwise MainActivity gets the first-login flag and a
                // LoginSuccessEvent is posted.
                if (mIsShowRecommend) {
                    SetProfileActivity.forward(mContext, (UserBean) obj[0], true);
                } else {
                    MainActivity.forward(mContext, mFirstLogin, false);
                    EventBus.getDefault().post(new LoginSuccessEvent());
                }
                // Closed only after forwarding, in both branches, so the next screen is started
                // before the page goes away.
                OneKeyLoginManager.getInstance().finishAuthActivity();
            }
        });
    }

}
