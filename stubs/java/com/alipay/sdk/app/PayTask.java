/*
 * Stand-in for Alipay's payment SDK, a billing service that is not rebuilt here: it makes no
 * payment and answers every payment resultStatus "6001" (not paid). Only a test's own call to
 * setPaid may make it answer "9000" (paid).
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private static volatile boolean sPaid;

    public PayTask(Activity activity) {
    }

    /**
     * For tests: whether the payments that follow count as paid.
     */
    public static void setPaid(boolean paid) {
        sPaid = paid;
    }

    /**
     * Never reads its arguments and returns at once, while the SDK's call blocks.
     */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", sPaid ? "9000" : "6001");
        result.put("memo", sPaid ? "" : "用户取消");
        return result;
    }
}
