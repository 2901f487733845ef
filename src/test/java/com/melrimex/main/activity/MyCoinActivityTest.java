/*
 * Walks the recharge screen from its rule list to the payment call. First the refusals for no
 * chosen amount and for the unticked agreement are checked. Then come two payment attempts, one
 * reported unpaid by PayTask and one reported paid, and each creates an order. The balance is
 * checked on the signed-in user's record and on screen after both attempts.
 */
package com.melrimex.main.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.melrimex.AppTest;
import com.melrimex.main.R;
import com.melrimex.server.StubServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class MyCoinActivityTest extends AppTest {

    /**
     * No diamonds without the payment service's word: an unpaid payment, and even one the billing
     * stand-in is told to call paid, leave the balance as it was.
     */
    @Test
    public void aRechargeGrantsNoDiamondsUntilThePaymentServiceReportsIt() {
        JSONObject me = signIn("13800000003");
        ActivityController<MyCoinActivity> controller = Robolectric.buildActivity(MyCoinActivity.class).setup();
        MyCoinActivity activity = controller.get();
        View rules = activity.findViewById(R.id.recyclerView);
        // The rule list loads asynchronously, so the test waits until the 60-diamond rule is
        // shown.
        waitFor(() -> shownText(rules, "60钻石") != null);

        click(activity.findViewById(R.id.tv_charge));
        assertEquals("请选择充值金额", ShadowToast.getTextOfLatestToast());
        // The matched text sits inside the rule's row, so its parent is clicked to select the
        // rule.
        click((View) shownText(rules, "60钻石").getParent());
        click(activity.findViewById(R.id.tv_charge));
        assertEquals("请先阅读并同意《用户充值协议》", ShadowToast.getTextOfLatestToast());
        click(activity.findViewById(R.id.iv_tip_check));
        click(activity.findViewById(R.id.tv_charge));
        // PayTask reports unpaid unless told otherwise, which gives the unfinished-payment toast
        // and leaves coin at 0.
        waitFor(() -> "支付未完成".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("0", me.getString("coin"));

        // setPaid is static, so the finally block resets it and later tests still see unpaid even
        // if the wait fails.
        PayTask.setPaid(true);
        try {
            click(activity.findViewById(R.id.tv_charge));
            waitFor(() -> "订单未支付".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            PayTask.setPaid(false);
        }
        assertEquals("0", me.getString("coin"));
        // There are two orders, one per attempt, and neither is credited, so both the record and
        // the shown coin stay at 0.
        assertEquals(2, StubServer.table("charge_order").size());
        assertEquals("0", ((TextView) activity.findViewById(R.id.coin)).getText().toString());
        controller.pause().stop().destroy();
    }
}
