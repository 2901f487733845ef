/*
 * getProfit fills the totals and the tip, and sets mRate, the cash_rate divisor that showMoney
 * uses to turn the typed points into money. showMoney runs on every edit and after each getProfit.
 * onResume reads the chosen account back from SpUtil each time the screen shows, so coming back
 * from CashActivity picks up a new choice. cash needs an account id and sends the typed amount to
 * SetCash; on success it clears the box and reloads the totals.
 */
package com.melrimex.main.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.melrimex.common.CommonAppConfig;
import com.melrimex.common.activity.AbsActivity;
import com.melrimex.common.activity.WebViewActivity;
import com.melrimex.common.http.HttpCallback;
import com.melrimex.common.utils.SpUtil;
import com.melrimex.common.utils.ToastUtil;
import com.melrimex.main.R;
import com.melrimex.main.databinding.ActivityMyProfitBinding;
import com.melrimex.main.http.MainHttpUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Cashes points out (MyFrontProfitActivity's 提现): the points earned and left (getProfit) with
 * their detail page (as MyFrontProfitActivity's), the chosen cash account (CashActivity), the
 * amount with the money it makes at cash_rate, and SetCash.
 */
public class MyProfitActivity extends AbsActivity {

    private ActivityMyProfitBinding binding;
    /**
     * Holds the id of the chosen cash account, or null when SpUtil holds none. It is also passed
     * to CashActivity as cashAccountID.
     */
    private String mAccountId;
    /**
     * Holds the points per unit of money. It stays 0 until getProfit succeeds, and while it is 0
     * showMoney shows 0.
     */
    private int mRate;

    public static void forward(Context context) {
        context.startActivity(new Intent(context, MyProfitActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_profit;
    }

    @Override
    protected View getLayoutView() {
        binding = ActivityMyProfitBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void main() {
        setTitle("提现");
        // The points' name comes from the config, so all three labels follow it.
        String votesName = CommonAppConfig.getInstance().getVotesName();
        binding.allName.setText("总" + votesName + "数");
        binding.canName.setText("可提现" + votesName);
        binding.getName.setText("提现" + votesName);
        binding.btnChooseAccount.setOnClickListener(v -> startActivity(new Intent(mContext, CashActivity.class).putExtra("cashAccountID", mAccountId)));
        binding.btnCashRecord.setOnClickListener(v -> startActivity(new Intent(mContext, ExchangeRecordActivity.class)));
        // Opens the points detail page on the server host in a WebView.
        binding.jifenMingxi.setOnClickListener(v -> WebViewActivity.forward(mContext, CommonAppConfig.HOST + "/Appapi/Yingpiao/index?today=2"));
        binding.btnCash.setOnClickListener(v -> cash());
        binding.edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showMoney();
            }
        });
        getProfit();
    }

    private void getProfit() {
        MainHttpUtil.getProfit(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0 && info.length > 0) {
                    JSONObject obj = JSON.parseObject(info[0]);
                    binding.all.setText(obj.getString("votestotal"));
                    binding.can.setText(obj.getString("votes"));
                    binding.tip.setText(obj.getString("tips"));
                    // getIntValue gives 0 when cash_rate is missing, and showMoney treats that as
                    // having no rate.
                    mRate = obj.getIntValue("cash_rate");
                    // Runs again here because the rate may arrive after some text was already
                    // typed.
                    showMoney();
                }
            }
        });
    }

    private void showMoney() {
        String amount = binding.edit.getText().toString();
        // Money is points divided by rate, cut to 2 decimals and never rounded up: 1234 at rate
        // 100 gives 12.34, and 7 at rate 3 gives 2.33. An empty box or a rate of 0 or less shows
        // 0.
        BigDecimal money = TextUtils.isEmpty(amount) || mRate <= 0 ? BigDecimal.ZERO
                : new BigDecimal(amount).divide(BigDecimal.valueOf(mRate), 2, RoundingMode.DOWN);
        binding.money.setText("¥" + money.toPlainString());
    }

    private void cash() {
        // Without an account, only a toast is shown. The amount is not checked here and goes to
        // SetCash as typed.
        if (TextUtils.isEmpty(mAccountId)) {
            ToastUtil.show(R.string.profit_choose_account);
            return;
        }
        MainHttpUtil.SetCash(mAccountId, binding.edit.getText().toString(), new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // The server's message is shown whatever the code is.
                ToastUtil.show(msg);
                if (code == 0) {
                    binding.edit.setText("");
                    getProfit();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The three values are read together: index 0 is the id, 1 is the account text, and 2 is
        // the account type.
        String[] account = SpUtil.getInstance().getMultiStringValue("cashAccountID", "cashAccount", "cashAccountType");
        // An empty id counts as no account.
        mAccountId = TextUtils.isEmpty(account[0]) ? null : account[0];
        binding.accountGroup.setVisibility(mAccountId == null ? View.GONE : View.VISIBLE);
        binding.chooseTip.setVisibility(mAccountId == null ? View.VISIBLE : View.GONE);
        if (mAccountId != null) {
            binding.account.setText(account[1]);
            // The type counts from 1, so type 1 uses TYPE_ICONS[0].
            binding.accountIcon.setImageResource(CashActivity.TYPE_ICONS[Integer.parseInt(account[2]) - 1]);
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels the profit and cash requests by their tags.
        MainHttpUtil.cancel("getProfit");
        MainHttpUtil.cancel("SetCash");
        super.onDestroy();
    }
}
