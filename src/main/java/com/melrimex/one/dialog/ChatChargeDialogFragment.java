/*
 * Shows the user's diamond balance and a grid of recharge rules, both loaded by one getBalance
 * call, then pays the checked rule with Alipay through the PayPresenter the caller sets.
 * onActivityCreated wires the views and the adapter and starts the request, whose reply fills the
 * balance text and the adapter. setPayPresenter has to be called before the charge button is
 * pressed, because charge uses the presenter directly.
 */
package com.melrimex.one.dialog;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.melrimex.common.adapter.CoinRuleAdapter;
import com.melrimex.common.dialog.AbsDialogFragment;
import com.melrimex.common.http.CommonHttpUtil;
import com.melrimex.common.http.HttpCallback;
import com.melrimex.common.pay.PayPresenter;
import com.melrimex.common.utils.DpUtil;
import com.melrimex.common.utils.ScreenDimenUtil;
import com.melrimex.common.utils.ToastUtil;
import com.melrimex.common.utils.WordUtil;
import com.melrimex.one.R;

/**
 * Recharges diamonds for calls: the balance and the recharge rules of CommonHttpUtil.getBalance;
 * with a rule chosen, the charge button pays it through the PayPresenter that the screen hands in.
 */
public class ChatChargeDialogFragment extends AbsDialogFragment {

    /**
     * Set from outside through setPayPresenter; charge reads it with no null check.
     */
    private PayPresenter mPayPresenter;
    private CoinRuleAdapter mRuleAdapter;

    public void setPayPresenter(PayPresenter payPresenter) {
        mPayPresenter = payPresenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_chat_charge;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        // Screen width less 30dp: a 1080px screen at density 3 gives 1080 - 90 = 990px, which
        // leaves 15dp on each side once centered.
        params.width = ScreenDimenUtil.getInstance().getScreenWdith() - DpUtil.dp2px(30);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        findViewById(R.id.btn_close).setOnClickListener(v -> dismiss());
        findViewById(R.id.btn_charge).setOnClickListener(v -> charge());
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        // Three rules per row.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        mRuleAdapter = new CoinRuleAdapter(mContext);
        recyclerView.setAdapter(mRuleAdapter);
        CommonHttpUtil.getBalance(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // Any code but 0, or an empty info, leaves the balance text and the grid as the
                // layout had them.
                if (code == 0 && info.length > 0) {
                    JSONObject obj = JSON.parseObject(info[0]);
                    ((TextView) findViewById(R.id.coin)).setText("我的" + WordUtil.getString(R.string.diamond) + "：" + obj.getString("coin"));
                    // Each rule stays a raw JSONObject, and the adapter reports the checked one
                    // through getChecked.
                    mRuleAdapter.setList(obj.getJSONArray("rules").toJavaList(JSONObject.class));
                }
            }
        });
    }

    private void charge() {
        JSONObject rule = mRuleAdapter.getChecked();
        // With no rule checked, a hint is shown and no payment starts.
        if (rule == null) {
            ToastUtil.show("请选择充值金额");
            return;
        }
        // The rule's money, id and coin go to aliPay as strings, taken straight from the rule
        // object.
        mPayPresenter.aliPay(rule.getString("money"), rule.getString("id"), rule.getString("coin"));
    }

    @Override
    public void onDestroy() {
        // Cancels the balance request by its tag, so a late reply is not delivered to the
        // destroyed dialog.
        CommonHttpUtil.cancel("getBalance");
        super.onDestroy();
    }
}
