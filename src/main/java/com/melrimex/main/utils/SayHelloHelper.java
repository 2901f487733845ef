/*
 * Sends a greeting IM message to another user after the server accepts a beckoning request. A
 * lazily created singleton holds the current context and the greeting text. withContext takes the
 * text from config for users with sex 1; for everyone else, or when config is missing, it fetches
 * the greeting set asynchronously. beckoning checks the mobile flag and author auth, calls the
 * server, then picks a greeting from the cached data and sends it through ImMessageUtil.
 */
package com.melrimex.main.utils;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.dynamic.R;
import com.melrimex.common.CommonAppConfig;
import com.melrimex.common.bean.ConfigBean;
import com.melrimex.common.bean.UserBean;
import com.melrimex.common.http.CommonHttpUtil;
import com.melrimex.common.http.HttpCallback;
import com.melrimex.common.utils.DialogUitl;
import com.melrimex.common.utils.ToastUtil;
import com.melrimex.common.utils.WordUtil;
import com.melrimex.im.bean.ImMessageBean;
import com.melrimex.im.interfaces.SendMsgResultCallback;
import com.melrimex.im.utils.ImMessageUtil;
import com.melrimex.main.bean.AllHelloBean;
import com.melrimex.main.http.MainHttpUtil;

public class SayHelloHelper {
    private String helloMessage;
    private Context mContext;
    private AllHelloBean allHelloBean;
    /**
     * volatile so the double-checked read in getInstance never sees a partly constructed object.
     */
    private static volatile SayHelloHelper instance = null;

    /**
     * The lock is taken only while instance is still null, so later calls return without
     * synchronizing.
     */
    public static SayHelloHelper getInstance() {
        if (instance == null) {
            synchronized (SayHelloHelper.class) {
                if (instance == null) {
                    instance = new SayHelloHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Must run before beckoning, since the dialogs use mContext. Each call refreshes the greeting,
     * and a fetch started here may still be pending when beckoning runs.
     */
    public SayHelloHelper withContext(Context mContext) {
        this.mContext = mContext;
        ConfigBean configBean = CommonAppConfig.getInstance().getConfig();
        if (configBean == null) {
            getSayHello();
        } else {
            if (CommonAppConfig.getInstance().getUserBean().getSex() == 1) {
                helloMessage = configBean.getManSayHello();
            } else {
                getSayHello();
            }
        }
        return this;
    }

    public void getSayHello() {
        CommonHttpUtil.getAllSayHello(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    // The bean stays cached in the singleton across contexts; helloMessage is
                    // overwritten only when parsing yields a bean.
                    allHelloBean = JSONObject.parseObject(info[0], AllHelloBean.class);
                    if (allHelloBean != null) {
                        helloMessage = allHelloBean.getSayhelloinfo();
                    }
                } else {
                    ToastUtil.show(msg);
                }
            }
        });
    }

    public void beckoning(String toUid) {
        // When getMobile() returns true, the binding dialog is shown and no request is made.
        if (CommonAppConfig.getInstance().getMobile()) {
            DialogUitl.showBindingDialog(mContext);
            return;
        }
        UserBean userBean = CommonAppConfig.getInstance().getUserBean();
        // Users with sex 2 may beckon only when isAuthorAuth is 1.
        if (userBean.getSex() == 2 && userBean.getIsAuthorAuth() != 1) {
            ToastUtil.show("\u60a8\u8fd8\u672a\u8ba4\u8bc1");
            return;
        }
        MainHttpUtil.getBeckoning(toUid, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    //依次选用招呼文案列表、默认招呼语、已保存的招呼语、接口返回的招呼语
                    if (allHelloBean != null && allHelloBean.getText() != null && allHelloBean.getText().size() > 0) {
                        sendMessage(toUid, allHelloBean.getText().get(0).getText());
                    }
                    else if (allHelloBean != null) {
                        sendMessage(toUid, allHelloBean.getSayhelloinfo());
                    } else if (!TextUtils.isEmpty(helloMessage)) {
                        sendMessage(toUid, helloMessage);
                    } else {
                        // Last fallback: the sayhelloinfo field from the beckoning response's
                        // info[0].
                        JSONObject jsonObject = JSONObject.parseObject(info[0]);
                        String sayHelloInfo = jsonObject.getString("sayhelloinfo");
                        sendMessage(toUid, sayHelloInfo);
                    }
                    // Shown as soon as sending starts, not after IM delivery is confirmed.
                    ToastUtil.show("\u5fc3\u52a8\u6210\u529f");
                } else {
                    // Any nonzero code shows DialogUitl.showMoneyNoDialog, whatever the server's
                    // reason.
                    DialogUitl.showMoneyNoDialog(mContext);
                }
            }

            @Override
            public void onError() {
                super.onError();
            }
        });
    }

    /**
     * Only failures are reported, by toast; a successful send stays silent.
     */
    private void sendMessage(String toUid, String message) {
        ImMessageBean msg = ImMessageUtil.getInstance().createTextMessage(toUid, message);
        ImMessageUtil.getInstance().sendMessage(toUid, msg, new SendMsgResultCallback() {
            @Override
            public void onSendFinish(boolean success) {
                if (!success) {
                    ToastUtil.show(WordUtil.getString(R.string.im_msg_send_failed));
                }
            }
        });
    }

}
