/*
 * Shows the user's earnings in votes and today's points, and links to two detail pages, the cash
 * record and the withdrawal screen. main() binds the views and click listeners and labels the
 * totals with the configured votes name. It then calls loadData(), which sends two separate
 * requests whose callbacks fill the text views and the cash fields. Each onResume() reads the
 * saved cash account into mAccountID again, and cash() checks that field. onDestroy() cancels
 * pending requests by tag.
 */
package com.melrimex.main.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.melrimex.common.CommonAppConfig;
import com.melrimex.common.HtmlConfig;
import com.melrimex.common.activity.AbsActivity;
import com.melrimex.common.activity.WebViewActivity;
import com.melrimex.common.dialog.NoticeDialog;
import com.melrimex.common.http.HttpCallback;
import com.melrimex.common.utils.L;
import com.melrimex.common.utils.SpUtil;
import com.melrimex.common.utils.ToastUtil;
import com.melrimex.common.utils.WordUtil;
import com.melrimex.main.R;
import com.melrimex.main.bean.AuthBean;
import com.melrimex.main.http.MainHttpUtil;

public class MyFrontProfitActivity extends AbsActivity implements View.OnClickListener {

    private TextView mAll;
    private TextView mCan;
    private TextView mAllName;
    private TextView mCanName;
    /**
     * Id of the saved cash account. getAccount() sets it only when all three stored account values
     * are non-empty, and otherwise sets it to null.
     */
    private String mAccountID;
    private String mVotesName;//映票名字
    /**
     * Whole-number part of the "votes" balance, so "123.45" is stored as 123.
     */
    private long mMaxCanMoney;
    private String mMoneySymbol;//人民币符号
    /**
     * Fraction derived from the server's cash_take percentage, so a value of 5 becomes 0.05.
     */
    private double mCashTake;
    private double mRate;
    /**
     * Built the first time noticeText() runs and reused afterwards.
     */
    private NoticeDialog mTipsDialog;
    private TextView jifen;
    private LinearLayout shouyi_mingxi;
    private LinearLayout jifen_mingxi;
    private TextView tixian;

    public static void forward(Context context) {
        context.startActivity(new Intent(context, MyFrontProfitActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_front_profit;
    }

    @Override
    protected void main() {
        mMoneySymbol = WordUtil.getString(R.string.money_symbol);
        shouyi_mingxi = findViewById(R.id.shouyi_mingxi);
        shouyi_mingxi.setOnClickListener(this);
        jifen_mingxi = findViewById(R.id.jifen_mingxi);
        jifen_mingxi.setOnClickListener(this);
        jifen = findViewById(R.id.jifen);
        mAllName = findViewById(R.id.all_name);
        mAll = findViewById(R.id.all);
        mCanName = findViewById(R.id.can_name);
        mCan = findViewById(R.id.can);
        tixian = findViewById(R.id.tixian);
        tixian.setOnClickListener(this);
        mVotesName = CommonAppConfig.getInstance().getVotesName();
        mAllName.setText("总" + mVotesName + "数");
        mCanName.setText(mVotesName + "余额");
        findViewById(R.id.btn_cash_record).setOnClickListener(this);//提现记录
        loadData();
    }

    private void loadData() {
        // Both requests are sent at once and fill separate views, so their callbacks can arrive in
        // either order.
        MainHttpUtil.getProfit(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // A non-zero code or an empty info leaves the views and cash fields unchanged.
                if (code == 0) {
                    if (info.length > 0) {
                        try {
                            JSONObject obj = JSON.parseObject(info[0]);
                            mAll.setText(obj.getString("votestotal"));
                            String votes = obj.getString("votes");
                            mCan.setText(votes);
                            String votesInt = votes;
                            // Long.parseLong rejects a decimal point, so the fraction is cut off
                            // first. Any other bad value throws and is caught below, which leaves
                            // the text views already set and mRate and mCashTake at their old
                            // values.
                            if (votesInt.contains(".")) {
                                votesInt = votesInt.substring(0, votesInt.indexOf('.'));
                            }
                            mMaxCanMoney = Long.parseLong(votesInt);
                            // fastjson's getDoubleValue returns 0 for a missing key, so an absent
                            // rate reads as 0.
                            mRate = obj.getDoubleValue("cash_rate");
                            mCashTake = obj.getDoubleValue("cash_take") / 100;

                        } catch (Exception e) {
                            L.e("提现接口错误------>" + e.getClass() + "------>" + e.getMessage());
                        }
                    }
                }
            }
        });


        MainHttpUtil.getTodayProfit(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    if (info.length > 0) {
                        try {
                            JSONObject obj = JSON.parseObject(info[0]);
                            // getIntValue yields 0 when total_votes is missing, which shows "0积分".
                            jifen.setText(obj.getIntValue("total_votes") + "积分");
                        } catch (Exception e) {
                            L.e("提现接口错误------>" + e.getClass() + "------>" + e.getMessage());
                        }
                    }
                }
            }
        });
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_cash_record) {
            cashRecord();
        } else if (id == R.id.shouyi_mingxi) {
            // Both detail pages use the same URL with the current uid and token. Only the today
            // parameter differs: 1 for earnings and 2 for points.
            WebViewActivity.forward(MyFrontProfitActivity.this, CommonAppConfig.HOST + "/Appapi/Yingpiao/index?uid=" + CommonAppConfig.getInstance().getUid() + "&token=" + CommonAppConfig.getInstance().getToken() + "&today=1");
        } else if (id == R.id.jifen_mingxi) {
            WebViewActivity.forward(MyFrontProfitActivity.this, CommonAppConfig.HOST + "/Appapi/Yingpiao/index?uid=" + CommonAppConfig.getInstance().getUid() + "&token=" + CommonAppConfig.getInstance().getToken() + "&today=2");
        } else if (id == R.id.tixian) {
            MyProfitActivity.forward(MyFrontProfitActivity.this);
        }
    }

    //验证自己是否提交过认证
    private void forwardAuth() {
        MainHttpUtil.getAuthStatus(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // Only a first auth_info status of "1" goes on to cash(); any other value, or no
                // entry at all, shows the notice dialog.
                AuthBean bean = info.length > 0 ? new Gson().fromJson(info[0], AuthBean.class) : null;
                AuthBean.AuthInfoBean authInfoBean = bean != null ? bean.getFirstAuthInfo() : null;
                if (authInfoBean != null && "1".equals(authInfoBean.getStatus())) {
                    cash();
                } else {
                    noticeText();
                }
            }

        });
    }

    private void noticeText() {
        if (mTipsDialog == null) {
            // The dialog is created once; each call runs builder() and all the setters again
            // before show().
            mTipsDialog = new NoticeDialog(mContext);
        }
        // The dialog is set to be non-cancelable and not closable by an outside tap, so the user
        // leaves it through its buttons. Only the positive button acts, by opening AuthActivity.
        mTipsDialog.builder()
                .setCancelable(false)
                .setCancelOutside(false)
                .setTitle(WordUtil.getString(R.string.dialog_tip))
                .setContent(WordUtil.getString(R.string.can_not_cash))
                .setDialogWidth(0.62f)
                .setPositiveButton(WordUtil.getString(R.string.go_auth), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AuthActivity.forward(mContext);
                    }
                })
                .setNegativeButton(WordUtil.getString(R.string.cancel), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                })
                .show();
    }

    /**
     * 提现记录
     */
    private void cashRecord() {
        WebViewActivity.forward(mContext, HtmlConfig.CASH_RECORD);
    }

    /**
     * 提现
     */
    private void cash() {
        // When no saved account id is present, a toast asks the user to choose an account.
        if (TextUtils.isEmpty(mAccountID)) {
            ToastUtil.show(R.string.profit_choose_account);
        }
    }

    private void chooseAccount() {
        Intent intent = new Intent(mContext, CashActivity.class);
        // The current id, which may be null, is passed to CashActivity under the same key that
        // getAccount() reads from preferences.
        intent.putExtra("cashAccountID", mAccountID);
        startActivity(intent);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, not only at creation, so an account chosen on another screen
        // is picked up on return.
        getAccount();
    }

    private void getAccount() {

        String[] info = SpUtil.getInstance().getMultiStringValue("cashAccountID", "cashAccount", "cashAccountType");
        // The three keys are read together. A null array, a length other than three, or any empty
        // value sets mAccountID to null.
        if (info != null && info.length == 3) {
            String id = info[0];
            String account = info[1];
            String type = info[2];
            if (!TextUtils.isEmpty(id) && !TextUtils.isEmpty(account) && !TextUtils.isEmpty(type)) {
                mAccountID = id;
                return;
            }
        }
        mAccountID = null;
    }


    @Override
    protected void onDestroy() {

        // Pending requests are cancelled by tag before the base class tears the activity down.
        MainHttpUtil.cancel("doCash");
        MainHttpUtil.cancel("getProfit");
        super.onDestroy();
    }
}
