package com.melrimex.one.dialog;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.melrimex.common.dialog.AbsDialogFragment;
import com.melrimex.common.http.CommonHttpUtil;
import com.melrimex.common.http.HttpCallback;
import com.melrimex.common.pay.PayPresenter;
import com.melrimex.common.utils.DpUtil;
import com.melrimex.common.utils.ScreenDimenUtil;
import com.melrimex.common.utils.ToastUtil;
import com.melrimex.common.utils.WordUtil;
import com.melrimex.one.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Recharges diamonds for calls: the balance and the recharge rules of CommonHttpUtil.getBalance;
 * with a rule chosen, the charge button pays it through the PayPresenter that the screen hands in.
 */
public class ChatChargeDialogFragment extends AbsDialogFragment {

    private PayPresenter mPayPresenter;
    private final List<JSONObject> mRules = new ArrayList<>();
    private int mRule = -1;
    private RecyclerView mRecyclerView;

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
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        mRecyclerView.setAdapter(new RuleAdapter());
        CommonHttpUtil.getBalance(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0 && info.length > 0) {
                    JSONObject obj = JSON.parseObject(info[0]);
                    ((TextView) findViewById(R.id.coin)).setText("我的" + WordUtil.getString(R.string.diamond) + "：" + obj.getString("coin"));
                    mRules.clear();
                    mRules.addAll(obj.getJSONArray("rules").toJavaList(JSONObject.class));
                    mRecyclerView.getAdapter().notifyDataSetChanged();
                }
            }
        });
    }

    private void charge() {
        if (mRule < 0) {
            ToastUtil.show("请选择充值金额");
            return;
        }
        JSONObject rule = mRules.get(mRule);
        mPayPresenter.aliPay(rule.getString("money"), rule.getString("id"), rule.getString("coin"));
    }

    @Override
    public void onDestroy() {
        CommonHttpUtil.cancel("getBalance");
        super.onDestroy();
    }

    /**
     * The recharge rules, one chosen by a tap.
     */
    private class RuleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_coin_rule, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            JSONObject rule = mRules.get(position);
            View view = holder.itemView;
            ((TextView) view.findViewById(R.id.coin)).setText(rule.getString("coin") + WordUtil.getString(R.string.diamond));
            ((TextView) view.findViewById(R.id.money)).setText("¥" + rule.getString("money"));
            view.setSelected(position == mRule);
            view.setOnClickListener(v -> {
                mRule = holder.getAdapterPosition();
                notifyDataSetChanged();
            });
        }

        @Override
        public int getItemCount() {
            return mRules.size();
        }
    }
}
