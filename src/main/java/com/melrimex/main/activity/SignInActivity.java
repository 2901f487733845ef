/*
 * Shows the daily sign-in screen. On start it sizes seven day tiles from the screen width, then
 * fetches the sign-in state and fills the tiles, coin total and sign-in button from it. Tapping
 * the button posts a sign-in, and when the server answers with code 0 the state is fetched again,
 * so tiles and button show the new count. The content area stays hidden until the first state has
 * been applied.
 */
package com.melrimex.main.activity;

import android.app.Dialog;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.melrimex.common.activity.AbsActivity;
import com.melrimex.common.http.HttpCallback;
import com.melrimex.common.utils.DialogUitl;
import com.melrimex.common.utils.DpUtil;
import com.melrimex.common.utils.ScreenDimenUtil;
import com.melrimex.common.utils.ToastUtil;
import com.melrimex.common.utils.WordUtil;
import com.melrimex.main.R;
import com.melrimex.main.bean.BonusBean;
import com.melrimex.main.bean.BonusItemBean;
import com.melrimex.main.databinding.ActivitySignInBinding;
import com.melrimex.main.http.MainHttpUtil;

public class SignInActivity extends AbsActivity implements View.OnClickListener {

    /**
     * Tile width in pixels, shared by all seven tiles. It is set in main before initDayWith reads
     * it.
     */
    private int mDayWith;
    private ActivitySignInBinding binding;
    private Dialog mLoading;
    /**
     * Number of days already signed, taken from count_day; tiles whose index is below it are drawn
     * as signed.
     */
    private int mDay;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign_in;
    }

    @Override
    protected View getLayoutView() {
        binding = ActivitySignInBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void main() {
        super.main();

        binding.flTop.flTop.setBackgroundColor(Color.TRANSPARENT);
        binding.flTop.titleView.setText(WordUtil.getString(R.string.sign_in));
        binding.flTop.titleView.setTextColor(Color.WHITE);
        binding.flTop.btnBack.setImageTintList(ColorStateList.valueOf(Color.WHITE));

        binding.tvSignIn.setOnClickListener(this);

        // Screen width minus 104dp, split four ways with integer division. For example, 1080px at
        // density 3 gives (1080 - 312) / 4 = 192px.
        mDayWith = (ScreenDimenUtil.getInstance().getScreenWdith() - DpUtil.dp2px(104)) / 4;
        initDayWith(binding.llDay1, binding.llDay2, binding.llDay3, binding.llDay4, binding.llDay5, binding.llDay6, binding.llDay7);

        requestBonus();
    }

    private void initDayWith(LinearLayout... llDays) {
        for (LinearLayout llDay : llDays) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) llDay.getLayoutParams();
            params.width = mDayWith;
            // Keeps a 68:92 width-to-height ratio; a 192px-wide tile gets 192 * 92 / 68 = 259px
            // after truncation.
            params.height = mDayWith * 92 / 68;
            llDay.setLayoutParams(params);
        }
    }

    /**
     * 签到
     */
    private void getBonus() {
        // The loading dialog is created once and reused on later taps.
        if (mLoading == null) {
            mLoading = DialogUitl.loadingDialog(mContext);
        }
        mLoading.show();
        MainHttpUtil.getBonus(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                mLoading.dismiss();
                // The server message is shown whatever the code, so the user sees both success and
                // failure replies.
                ToastUtil.show(msg);
                if (code == 0) {
                    // After a successful sign-in the state is reloaded from the server rather than
                    // patched locally.
                    requestBonus();
                }
            }
        });
    }

    /**
     * 获取签到信息
     */
    private void requestBonus() {
        MainHttpUtil.requestBonus(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    // Only the first element of info is read, as a JSON object mapped onto
                    // BonusBean by Gson.
                    BonusBean bean = new Gson().fromJson(info[0], BonusBean.class);
                    initBonus(bean);
                }else {
                    ToastUtil.show(msg);
                }
            }
        });
    }

    private void initBonus(BonusBean bean) {
        if (bean == null) return;
        binding.tvCoinTotal.setText(bean.getCoin());
        // A switch value of "0" disables sign-in entirely and labels the button "not enabled";
        // this check takes precedence over bonus_day.
        if (TextUtils.equals("0", bean.getBonus_switch())) {
            binding.tvSignIn.setEnabled(false);
            binding.tvSignIn.setText("未开启");
        }else {
            // A bonus_day of "0" counts as already signed today, so the button is disabled and
            // reads "signed in". Otherwise it is enabled and reads "sign in".
            binding.tvSignIn.setEnabled(!TextUtils.equals("0", bean.getBonus_day()));
            binding.tvSignIn.setText(TextUtils.equals("0", bean.getBonus_day()) ? "已签到":"签到");
        }

        mDay = bean.getCount_day();
        // Items map to tiles by index, and items past the seventh are ignored. For example,
        // count_day 3 marks indices 0, 1 and 2 as signed and the rest as pending.
        for (int i=0;i<bean.getBonus_list().size();i++){
            BonusItemBean itemBean = bean.getBonus_list().get(i);
            if (i == 0) {
                initBonusData(binding.tvCoin1, itemBean, i < mDay, binding.tvDay1, binding.llDay1);
            }else if (i == 1) {
                initBonusData(binding.tvCoin2, itemBean, i < mDay, binding.tvDay2, binding.llDay2);
            }else if (i == 2) {
                initBonusData(binding.tvCoin3, itemBean, i < mDay, binding.tvDay3, binding.llDay3);
            }else if (i == 3) {
                initBonusData(binding.tvCoin4, itemBean, i < mDay, binding.tvDay4, binding.llDay4);
            }else if (i == 4) {
                initBonusData(binding.tvCoin5, itemBean, i < mDay, binding.tvDay5, binding.llDay5);
            }else if (i == 5) {
                initBonusData(binding.tvCoin6, itemBean, i < mDay, binding.tvDay6, binding.llDay6);
            }else if (i == 6) {
                initBonusData(binding.tvCoin7, itemBean, i < mDay, binding.tvDay7, binding.llDay7);
            }
        }

        // Revealed only after a non-null bean has been applied, so an empty or failed response
        // leaves the content hidden.
        binding.llContent.setVisibility(View.VISIBLE);
    }

    /**
     * Signed tiles get the "signed in" label, the enabled state and the accent colour. Unsigned
     * tiles show "day N" from the item, grey text and the disabled state.
     */
    private void initBonusData(TextView tvCoin, BonusItemBean itemBean, boolean selected, TextView tvDay, LinearLayout llDay) {
        tvCoin.setText(String.format("+%s", itemBean.getCoin()));
        if (selected) {// 已签到
            tvDay.setText("已签到");
            llDay.setEnabled(true);
            tvCoin.setTextColor(Color.parseColor("#ffd45c0c"));
            tvDay.setTextColor(Color.parseColor("#ffd45c0c"));
        }else {// 未签到
            tvDay.setText(String.format("第%s天", itemBean.getDay()));
            llDay.setEnabled(false);
            tvCoin.setTextColor(Color.parseColor("#333333"));
            tvDay.setTextColor(Color.parseColor("#999999"));
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_sign_in) {
            getBonus();
        }
    }

    @Override
    protected void onDestroy() {
        // Pending calls are cancelled by tag before the base teardown, because their callbacks
        // write into this screen's views.
        MainHttpUtil.cancel("getBonus");
        MainHttpUtil.cancel("requestBonus");
        super.onDestroy();
    }
}
