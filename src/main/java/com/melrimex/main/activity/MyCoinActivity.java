/*
 * loadBalance is the one data path. It fills the balance, gives the rules to CoinRuleAdapter, and
 * refills mPays for the inner ChoiceAdapter. It runs at start, on pull-down and after a paid
 * order. The agree toggle flips mAgreed. charge checks mAgreed together with the adapter's checked
 * rule before calling aliPay with that rule's money, id and coin. PayPresenter is set up once in
 * main, and its success callback checks the result and reloads the balance.
 */
package com.melrimex.main.activity;

import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.melrimex.common.HtmlConfig;
import com.melrimex.common.activity.AbsActivity;
import com.melrimex.common.adapter.CoinRuleAdapter;
import com.melrimex.common.http.CommonHttpUtil;
import com.melrimex.common.http.HttpCallback;
import com.melrimex.common.pay.PayCallback;
import com.melrimex.common.pay.PayPresenter;
import com.melrimex.common.utils.ToastUtil;
import com.melrimex.common.utils.WordUtil;
import com.melrimex.main.R;
import com.melrimex.main.databinding.ActivityCoinBinding;
import com.melrimex.main.databinding.ItemCoinHeadBinding;
import com.melrimex.main.databinding.ItemCoinPayBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Buys diamonds (RouteUtil.forwardMyCoin): the balance, the ways to pay and the recharge rules of
 * CommonHttpUtil.getBalance; with a rule chosen and the terms agreed, PayPresenter pays for it.
 * Pulling down reloads.
 */
public class MyCoinActivity extends AbsActivity {

    private ActivityCoinBinding binding;
    private ItemCoinHeadBinding mHead;
    private CoinRuleAdapter mRuleAdapter;
    /**
     * Shared with ChoiceAdapter. The same list object is cleared and refilled in place, so the
     * adapter reads it directly.
     */
    private final List<JSONObject> mPays = new ArrayList<>();
    /**
     * Starts false on every open, so the terms must be agreed again each time. It is flipped by
     * both the check image and its text.
     */
    private boolean mAgreed;
    private PayPresenter mPayPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coin;
    }

    @Override
    protected View getLayoutView() {
        binding = ActivityCoinBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void main() {
        setTitle(WordUtil.getString(R.string.tab_recharge));
        // The header is an included layout, bound from its own view rather than through binding.
        mHead = ItemCoinHeadBinding.bind(findViewById(R.id.coin_head));
        mHead.coinName.setText("我的" + WordUtil.getString(R.string.diamond));
        binding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        mRuleAdapter = new CoinRuleAdapter(mContext);
        binding.recyclerView.setAdapter(mRuleAdapter);
        binding.payRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        // Starts empty; loadBalance fills mPays and then notifies this adapter.
        binding.payRecyclerView.setAdapter(new ChoiceAdapter());
        // Pull-down runs the same load as start, and that load's onFinish stops the spinner.
        binding.refreshLayout.setOnRefreshListener(this::loadBalance);
        View.OnClickListener agree = v -> {
            mAgreed = !mAgreed;
            binding.ivTipCheck.setImageResource(mAgreed ? R.mipmap.bg_login_check_1 : R.mipmap.bg_login_check_0);
        };
        binding.ivTipCheck.setOnClickListener(agree);
        binding.btnTip.setOnClickListener(agree);
        binding.tvCharge.setOnClickListener(v -> charge());
        mPayPresenter = new PayPresenter(this);
        // Sets the order service and the callback URL that aliPay uses for diamond purchases.
        mPayPresenter.setServiceNameAli("Charge.getAliOrder");
        mPayPresenter.setAliCallbackUrl(HtmlConfig.ALI_PAY_COIN_URL);
        mPayPresenter.setPayCallback(new PayCallback() {
            @Override
            public void onSuccess() {
                // After a reported success, the result is checked and the balance is reloaded to
                // show the new diamonds.
                mPayPresenter.checkPayResult();
                loadBalance();
            }

            @Override
            public void onFailed() {
            }
        });
        loadBalance();
    }

    private void loadBalance() {
        CommonHttpUtil.getBalance(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // Only code 0 updates anything; on any other code the old balance, rules and pay
                // list stay as they were.
                if (code == 0) {
                    JSONObject obj = JSON.parseObject(info[0]);
                    mHead.coin.setText(obj.getString("coin"));
                    // rules and paylist are each turned into lists of JSONObject: the rules go to
                    // the grid, and the pay ways go to mPays.
                    mRuleAdapter.setList(obj.getJSONArray("rules").toJavaList(JSONObject.class));
                    mPays.clear();
                    mPays.addAll(obj.getJSONArray("paylist").toJavaList(JSONObject.class));
                    binding.payRecyclerView.getAdapter().notifyDataSetChanged();
                }
            }

            @Override
            public void onFinish() {
                binding.refreshLayout.setRefreshing(false);
            }
        });
    }

    private void charge() {
        // This is the rule picked in the grid, and it is null until one is chosen.
        JSONObject rule = mRuleAdapter.getChecked();
        if (rule == null) {
            ToastUtil.show("请选择充值金额");
            return;
        }
        // The checks run rule first, then agreement. With neither done, the user is only asked to
        // choose an amount.
        if (!mAgreed) {
            ToastUtil.show("请先阅读并同意《用户充值协议》");
            return;
        }
        mPayPresenter.aliPay(rule.getString("money"), rule.getString("id"), rule.getString("coin"));
    }

    @Override
    protected void onDestroy() {
        // Cancels the balance, order and result requests by their tags.
        CommonHttpUtil.cancel("getBalance");
        CommonHttpUtil.cancel("getAliOrder");
        CommonHttpUtil.cancel("checkPayResult");
        super.onDestroy();
    }

    /**
     * The ways to pay (the only one offered is used).
     */
    private class ChoiceAdapter extends RecyclerView.Adapter<ChoiceAdapter.Vh> {

        @NonNull
        @Override
        public Vh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Vh(ItemCoinPayBinding.inflate(getLayoutInflater(), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Vh holder, int position) {
            holder.pay.name.setText(mPays.get(position).getString("name"));
            // Every entry is drawn as selected, and clicks on entries are not handled.
            holder.pay.bg.setSelected(true);
        }

        @Override
        public int getItemCount() {
            return mPays.size();
        }

        class Vh extends RecyclerView.ViewHolder {

            final ItemCoinPayBinding pay;

            Vh(ItemCoinPayBinding pay) {
                super(pay.getRoot());
                this.pay = pay;
            }
        }
    }
}
