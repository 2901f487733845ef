/*
 * Runs one coin purchase in three steps: a server request returns the order, Alipay's blocking
 * PayTask runs on a new thread, and the result goes to PayCallback on the main thread. The service
 * name and the notify URL must be set before aliPay, because they are read when its request is
 * built. The latest order id stays in mOrderId so that checkPayResult can later ask
 * Charge.checkPayResult about it; each new order replaces it.
 */
package com.melrimex.common.pay;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.melrimex.common.activity.AbsActivity;
import com.melrimex.common.http.HttpCallback;
import com.melrimex.common.http.HttpClient;
import com.melrimex.common.utils.ToastUtil;

import java.util.Map;

/**
 * Buys coins: aliPay asks the server (the service set with setServiceNameAli) for an order of a
 * recharge rule, hands it to Alipay's PayTask and tells the PayCallback whether it was paid
 * ("9000"); checkPayResult then asks the server whether the order's money has arrived, which the
 * payment service reports to the server at the callback url.
 */
public class PayPresenter {

    private final AbsActivity mActivity;
    private String mServiceNameAli;
    private String mServiceNameWx;
    private String mAliCallbackUrl;
    private PayCallback mPayCallback;
    /**
     * Stays null until an order arrives, and HttpRequest.params sends null as an empty field.
     */
    private String mOrderId;

    public PayPresenter(AbsActivity activity) {
        mActivity = activity;
    }

    public void setServiceNameAli(String serviceNameAli) {
        mServiceNameAli = serviceNameAli;
    }

    public void setServiceNameWx(String serviceNameWx) {
        mServiceNameWx = serviceNameWx;
    }

    public void setAliCallbackUrl(String aliCallbackUrl) {
        mAliCallbackUrl = aliCallbackUrl;
    }

    public void setPayCallback(PayCallback payCallback) {
        mPayCallback = payCallback;
    }

    /**
     * Pays money for the recharge rule changeId (coin coins) through Alipay.
     */
    public void aliPay(String money, String changeId, String coin) {
        HttpClient.getInstance().post(mServiceNameAli, "getAliOrder")
                .params("money", money)
                .params("changeid", changeId)
                .params("coin", coin)
                .params("notify_url", mAliCallbackUrl)
                .execute(new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        // A refused order (a non-zero code) or an empty info shows the server's
                        // message and ends without touching the PayCallback.
                        if (code != 0 || info.length == 0) {
                            ToastUtil.show(msg);
                            return;
                        }
                        // info[0] is JSON text that holds orderid and the orderinfo string that
                        // PayTask takes.
                        JSONObject order = JSON.parseObject(info[0]);
                        mOrderId = order.getString("orderid");
                        final String orderInfo = order.getString("orderinfo");
                        final Handler handler = new Handler(Looper.getMainLooper());
                        // payV2 blocks until the Alipay flow ends, so it runs on its own thread
                        // and its result is posted back through the main-looper handler.
                        new Thread(() -> {
                            Map<String, String> result = new PayTask(mActivity).payV2(orderInfo, true);
                            // Only resultStatus "9000" counts as paid; any other value, or a
                            // missing key, reports failure.
                            handler.post(() -> onPayResult("9000".equals(result.get("resultStatus"))));
                        }).start();
                    }
                });
    }

    private void onPayResult(boolean paid) {
        // When no callback is set, the outcome is dropped, and the toast is not shown either.
        if (mPayCallback == null) {
            return;
        }
        if (paid) {
            mPayCallback.onSuccess();
        } else {
            ToastUtil.show("支付未完成");
            mPayCallback.onFailed();
        }
    }

    /**
     * Asks the server whether the last order's money arrived, and shows its answer.
     */
    public void checkPayResult() {
        // Uses the id of the latest order, shows the server's message whatever the code, and never
        // calls the PayCallback.
        HttpClient.getInstance().post("Charge.checkPayResult", "checkPayResult")
                .params("orderid", mOrderId)
                .execute(new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        ToastUtil.show(msg);
                    }
                });
    }
}
