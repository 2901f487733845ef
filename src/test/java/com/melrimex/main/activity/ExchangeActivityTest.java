/*
 * Walks one user through exchanging gold coins. A seeded user with 100 coins and an auth row with
 * status "1" signs in and adds an Alipay account on the cash screen. The user picks that account,
 * exchanges 60, is refused 50 against the 40 left, and finally sees the pending record. Each child
 * screen is built from the intent its parent started, and the exchange screen is paused and
 * resumed to show the chosen account.
 */
package com.melrimex.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.melrimex.AppTest;
import com.melrimex.main.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ExchangeActivityTest extends AppTest {

    private static final String MOBILE = "13800000002";

    @Test
    public void exchangesGoldCoinsWithinTheBalanceIntoANewAccountAndRefusesMore() {
        JSONObject me = user(MOBILE, "sex", 2, "jb", "100");
        row("auth", "uid", me.getString("id"), "status", "1");
        signIn(MOBILE);
        ActivityController<ExchangeActivity> controller = Robolectric.buildActivity(ExchangeActivity.class).setup();
        ExchangeActivity activity = controller.get();
        TextView total = activity.findViewById(R.id.tv_exchangeable_total);
        // The balance line is loaded asynchronously, so nothing is tapped until it reads 100.
        waitFor(() -> "可兑换金币 100".equals(total.getText().toString()));

        click(activity.findViewById(R.id.tv_account));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        ActivityController<CashActivity> cash = Robolectric.buildActivity(CashActivity.class, intent).setup();
        click(cash.get().findViewById(R.id.btn_add));
        Dialog form = ShadowDialog.getLatestDialog();
        ((EditText) form.findViewById(R.id.input_ali_account)).setText("me@example.com");
        ((EditText) form.findViewById(R.id.input_ali_name)).setText("张三");
        click(form.findViewById(R.id.btn_confirm));
        View list = cash.get().findViewById(R.id.recyclerView);
        waitFor(() -> shownText(list, "me@example.com") != null);
        // The click goes to the parent of the text view, the whole list row, which selects the
        // account.
        click((View) shownText(list, "me@example.com").getParent());
        cash.pause().stop().destroy();
        // With the cash screen gone, pausing and resuming the exchange screen lets it show the
        // chosen account type.
        controller.pause().resume();
        assertEquals("支付宝", ((TextView) activity.findViewById(R.id.tv_account)).getText().toString());

        EditText amount = activity.findViewById(R.id.et_exchange_amount);
        amount.setText("60");
        click(activity.findViewById(R.id.tv_exchange));
        // 100 minus 60 leaves 40, both on screen and in the stored jb field.
        waitFor(() -> "可兑换金币 40".equals(total.getText().toString()));
        assertEquals("兑换已提交，等待到账", ShadowToast.getTextOfLatestToast());
        assertEquals("40", me.getString("jb"));

        amount.setText("50");
        click(activity.findViewById(R.id.tv_exchange));
        // 50 is more than the 40 left, so the request is refused and jb stays 40.
        waitFor(() -> "不能超过可兑换金额".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("40", me.getString("jb"));

        click(activity.findViewById(R.id.btn_right));
        ActivityController<ExchangeRecordActivity> record = Robolectric.buildActivity(ExchangeRecordActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup();
        View pages = record.get().findViewById(R.id.viewPager);
        // The record lists the 60 coins as ¥6.00, so by this test's numbers ten coins make one
        // yuan. The entry is shown as under review.
        waitFor(() -> shownText(pages, "-60金币  ¥6.00") != null);
        assertNotNull(shownText(pages, "兑换到 支付宝 me@example.com"));
        assertNotNull(shownText(pages, "审核中"));
        record.pause().stop().destroy();
        controller.pause().stop().destroy();
    }
}
