/*
 * Lets the user exchange a balance for a payout to a chosen account; type 0 uses the coin
 * endpoints and any other value uses the points endpoints. The first loadData fetches the
 * exchangeable balance with getProfit and reads the saved account with getAccount, and onResume
 * reads the account again so that a choice made in CashActivity shows up. The exchange button is
 * enabled only while the amount field has text, and it first checks identity verification through
 * forwardAuth. A verified status leads to cash, which checks the input and posts it; otherwise a
 * dialog offers to open the verification screen. After a successful exchange the field resets to
 * "0" and the balance is fetched again.
 */
package com.melrimex.main.views;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.melrimex.common.dialog.NoticeDialog;
import com.melrimex.common.http.HttpCallback;
import com.melrimex.common.utils.L;
import com.melrimex.common.utils.SpUtil;
import com.melrimex.common.utils.ToastUtil;
import com.melrimex.common.utils.WordUtil;
import com.melrimex.main.R;
import com.melrimex.main.activity.CashActivity;
import com.melrimex.main.activity.MineAuthActivity;
import com.melrimex.main.bean.AuthBean;
import com.melrimex.main.databinding.ViewMainExchangeBinding;
import com.melrimex.main.http.MainHttpUtil;

/**
 * 我的-钱包-兑换
 * 0：金币兑换，1：积分兑换
 */
public class MineExchangeViewHolder extends AbsMainViewHolder implements View.OnClickListener {

    private ViewMainExchangeBinding binding;
    /**
     * Id of the selected payout account, taken from shared preferences; it is null when no
     * complete account is saved, and cash rejects that case.
     */
    private String mAccountId;
    /**
     * Balance string exactly as the server sent it under "coin" or "votes"; it stays null until
     * getProfit succeeds.
     */
    private String mExchangeable;//可兑换余额
    private int type;
    /**
     * Created the first time it is needed and reused by noticeText after that.
     */
    private NoticeDialog mTipsDialog;

    public MineExchangeViewHolder(Context context, ViewGroup parentView, int type) {
        super(context, parentView,type);
    }

    @Override
    protected void processArguments(Object... args) {
        super.processArguments(args);
        type = (int) args[0];
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_main_exchange;
    }

    @Override
    protected View getLayoutView() {
        binding = ViewMainExchangeBinding.inflate(LayoutInflater.from(mContext));
        return binding.getRoot();
    }

    @Override
    public void init() {
        binding.tvAccount.setOnClickListener(this);
        binding.tvExchangeAll.setOnClickListener(this);
        binding.tvAccount.setOnClickListener(this);
        binding.tvExchange.setOnClickListener(this);
        binding.etExchangeAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only emptiness is checked here; the numeric and range checks wait for cash.
                if (s.length() > 0) {
                    binding.tvExchange.setEnabled(true);
                } else {
                    binding.tvExchange.setEnabled(false);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_account) {
            chooseAccount();
        } else if (id == R.id.tv_exchange_all) {
            // Copies the raw balance string into the field; before the balance has loaded this is
            // null, which leaves the field empty.
            binding.etExchangeAmount.setText(mExchangeable);
        } else if (id == R.id.tv_exchange) {
            // The exchange goes through the verification check before it reaches cash.
            forwardAuth();
        }
    }

    /**
     * 兑换
     */
    private void cash() {
        // Checks run in this order: account, amount text, loaded balance, then value range. The
        // balance check returns without any message.
        if (TextUtils.isEmpty(mAccountId)) {
            ToastUtil.show(R.string.profit_choose_account);
            return;
        }
        if (TextUtils.isEmpty(binding.etExchangeAmount.getText())) {
            ToastUtil.show("请输入兑换金额");
            return;
        }
        if (TextUtils.isEmpty(mExchangeable)) {
            return;
        }
        // Both strings go through Double.parseDouble, so text that is not a number throws
        // NumberFormatException. Example: with a balance of "100", an entry of 0 or 150 is
        // rejected with a toast, while 100 passes.
        double exchangeAmount = Double.parseDouble(binding.etExchangeAmount.getText().toString());
        double exchangeable = Double.parseDouble(mExchangeable);
        if (exchangeAmount <= 0) {
            ToastUtil.show("金额需大于0");
            return;
        }
        if (exchangeAmount > exchangeable) {
            ToastUtil.show("不能超过可兑换金额");
            return;
        }
        // Sends the raw text rather than the parsed double, so the server gets exactly what was
        // typed.
        if (type == 0) {
            SetCoinCash(binding.etExchangeAmount.getText().toString());
        }else {
            SetCash(binding.etExchangeAmount.getText().toString());
        }
    }

    /**
     * 获取身份认证状态，已认证则兑换，否则提示认证
     */
    private void forwardAuth() {
        MainHttpUtil.getAuthStatus(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // A missing payload or a missing first auth entry counts as unverified; only the
                // status string "1" counts as verified.
                AuthBean bean = info.length > 0 ? new Gson().fromJson(info[0], AuthBean.class) : null;
                AuthBean.AuthInfoBean authInfoBean = bean != null ? bean.getFirstAuthInfo() : null;
                if(authInfoBean != null && "1".equals(authInfoBean.getStatus())){
                    cash();
                }else {
                    noticeText();
                }
            }
        });
    }

    /**
     * 兑换金币
     */
    private void SetCoinCash(String money) {
        MainHttpUtil.SetCoinCash(mAccountId, money, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                ToastUtil.show(msg);
                // Setting the field to "0" keeps the button enabled, because the text is not
                // empty.
                binding.etExchangeAmount.setText("0");
                // Fetches the balance again so the next limit check uses the updated amount.
                getProfit();
            }
        });
    }

    /**
     * 兑换积分
     */
    private void SetCash(String money) {
        MainHttpUtil.SetCash(mAccountId, money, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                ToastUtil.show(msg);
                binding.etExchangeAmount.setText("0");
                getProfit();
            }
        });
    }

    private void getProfit() {
        MainHttpUtil.getProfit(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // Non-zero codes and empty payloads are ignored, so the previous balance and
                // labels stay.
                if (code == 0 && info.length > 0) {
                    try {
                        JSONObject obj = JSON.parseObject(info[0]);
                        if (type == 0) {
                            // If the key is missing, getString returns null, and cash then stops
                            // without a message.
                            mExchangeable = obj.getString("coin");
                            binding.tvExchangeableTotal.setText(String.format("可兑换金币 %s", obj.getString("coin")));
                            binding.tvExchangeTip.setText(obj.getString("tips"));
                        }else {
                            mExchangeable = obj.getString("votes");
                            binding.tvExchangeableTotal.setText(String.format("可兑换积分 %s", obj.getString("votes")));
                            binding.tvExchangeTip.setText(obj.getString("tips"));
                        }
                    } catch (Exception e) {
                        // Malformed JSON is only logged; the shown balance stays as it was.
                        L.e("提现接口错误------>" + e.getClass() + "------>" + e.getMessage());
                    }
                }
            }
        });
    }

    /**
     * 提示开通身份认证
     */
    private void noticeText() {
        if (mTipsDialog == null) {
            mTipsDialog = new NoticeDialog(mContext);
        }
        // The builder is called on every display, so the cached dialog is set up again each time;
        // the user can close it only through its buttons.
        mTipsDialog.builder()
                .setCancelable(false)
                .setCancelOutside(false)
                .setTitle(WordUtil.getString(R.string.dialog_tip))
                .setContent(WordUtil.getString(R.string.can_not_cash))
                .setDialogWidth(0.62f)
                .setPositiveButton(WordUtil.getString(R.string.go_auth),v -> {
                    mContext.startActivity(new Intent(mContext, MineAuthActivity.class));
                })
                .setNegativeButton(WordUtil.getString(R.string.cancel), v -> {

                })
                .show();
    }

    @Override
    public void loadData() {
        super.loadData();
        if (!isFirstLoadData()) {
            return;
        }
        // Runs once per holder. The account is read again on each resume, and the balance is
        // fetched again after each exchange.
        getProfit();
        getAccount();
    }

    private void getAccount() {
        // Expects exactly three values: account id, account text and account type.
        String[] arr = SpUtil.getInstance().getMultiStringValue("cashAccountID", "cashAccount", "cashAccountType");
        if (arr == null || arr.length != 3) {
            mAccountId = null;
            binding.tvAccount.setText("");
            return;
        }
        String accountId = arr[0];
        String account = arr[1];
        // This local variable hides the field type; the exchange kind is not affected.
        String type = arr[2];
        if (TextUtils.isEmpty(accountId) || TextUtils.isEmpty(account) || TextUtils.isEmpty(type)) {
            mAccountId = null;
            binding.tvAccount.setText("");
        } else {
            mAccountId = accountId;
            // Integer.parseInt throws on a non-numeric stored value. Types 1 and 2 get fixed
            // labels, type 3 shows the saved bank name or a generic label, and any other value
            // clears the field.
            int accountType = Integer.parseInt(arr[2]);
            if (1 == accountType) {
                binding.tvAccount.setText("支付宝");
            } else if (2 == accountType) {
                binding.tvAccount.setText("微信");
            } else if (3 == accountType) {
                String bank = SpUtil.getInstance().getStringValue("cashAccountBank");
                binding.tvAccount.setText(TextUtils.isEmpty(bank) ? "银行卡" : bank);
            } else {
                binding.tvAccount.setText("");
            }
        }
    }

    private void chooseAccount() {
        Intent intent = new Intent(mContext, CashActivity.class);
        // Passes the current id, which may be null, to CashActivity.
        intent.putExtra("cashAccountID", mAccountId);
        mContext.startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reads the preferences again so an account picked in CashActivity appears when the user
        // comes back.
        getAccount();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Cancels pending requests by tag before the superclass teardown.
        MainHttpUtil.cancel("myFunds");
        MainHttpUtil.cancel("SetCoinCash");
        MainHttpUtil.cancel("SetCash");
        MainHttpUtil.cancel("getProfit");
        MainHttpUtil.cancel("getAuthStatus");
        super.onDestroy();
    }
}
