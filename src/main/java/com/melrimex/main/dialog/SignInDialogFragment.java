/*
 * Daily sign-in dialog showing seven reward tiles and a sign-in button. onActivityCreated sizes
 * the tiles from the screen width and calls requestBonus, whose parsed BonusBean drives initBonus:
 * the button state comes from the switch and bonus_day fields, and each tile is marked signed or
 * pending through initBonusData. Tapping sign-in calls getBonus, which on code 0 requests fresh
 * state and dismisses. onDestroyView cancels both tagged requests.
 */
package com.melrimex.main.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.melrimex.common.dialog.AbsDialogFragment;
import com.melrimex.common.http.HttpCallback;
import com.melrimex.common.utils.DialogUitl;
import com.melrimex.common.utils.DpUtil;
import com.melrimex.common.utils.ScreenDimenUtil;
import com.melrimex.common.utils.ToastUtil;
import com.melrimex.main.R;
import com.melrimex.main.bean.BonusBean;
import com.melrimex.main.bean.BonusItemBean;
import com.melrimex.main.databinding.DialogSignInBinding;
import com.melrimex.main.http.MainHttpUtil;

public class SignInDialogFragment extends AbsDialogFragment implements View.OnClickListener {

    private DialogSignInBinding binding;
    /**
     * Tile width in pixels, set once in onActivityCreated before initDayWith uses it.
     */
    private int mDayWith;
    private Dialog mLoading;
    /**
     * Number of days already signed, taken from count_day; tiles whose index is below it are shown
     * as signed.
     */
    private int mDay;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_sign_in;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected boolean canCancel() {
        return false;
    }

    @Override
    protected View getLayoutView() {
        // Inflates the view binding and keeps it in binding; every view access in this class goes
        // through it.
        binding = DialogSignInBinding.inflate(LayoutInflater.from(mContext));
        return binding.getRoot();
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        // Width is the screen width minus 30dp, centred, with the height following the content.
        params.width = ScreenDimenUtil.getInstance().getScreenWdith() - DpUtil.dp2px(30);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.btnClose.setOnClickListener(this);
        binding.tvSignIn.setOnClickListener(this);
        // Four tiles per row share the screen width minus 102dp; a 1080px screen where 102dp is
        // 306px gives (1080 - 306) / 4 = 193px.
        mDayWith = (ScreenDimenUtil.getInstance().getScreenWdith() - DpUtil.dp2px(102)) / 4;
        initDayWith(binding.llDay1, binding.llDay2, binding.llDay3, binding.llDay4, binding.llDay5, binding.llDay6, binding.llDay7);
        requestBonus();
    }

    private void initDayWith(LinearLayout... lls) {
        for (LinearLayout ll : lls) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ll.getLayoutParams();
            params.width = mDayWith;
            // Height keeps a 92:68 ratio using integer division, so a 193px width gives 193 * 92 /
            // 68 = 261px.
            params.height = mDayWith * 92 / 68;
            ll.setLayoutParams(params);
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
                // The loading dialog closes and the server message is toasted whatever the code;
                // only code 0 refreshes the state and dismisses.
                mLoading.dismiss();
                ToastUtil.show(msg);
                if (code == 0) {
                    requestBonus();
                    dismiss();
                }
            }
        });
    }

    /**
     * 查询签到信息
     */
    private void requestBonus() {
        MainHttpUtil.requestBonus(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    // Only the first info element is parsed, using Gson.
                    BonusBean bean = new Gson().fromJson(info[0], BonusBean.class);
                    initBonus(bean);
                } else {
                    ToastUtil.show(msg);
                }
            }
        });
    }

    private void initBonus(BonusBean bean) {
        if (bean != null) {
            // A switch value of "0" disables the button with a not-enabled label; otherwise the
            // button is enabled unless bonus_day is "0", which shows the already-signed label.
            if (!TextUtils.equals("0", bean.getBonus_switch())) {
                binding.tvSignIn.setEnabled(!TextUtils.equals("0", bean.getBonus_day()));
                binding.tvSignIn.setText(!TextUtils.equals("0", bean.getBonus_day()) ? "签到" : "已签到");
            } else {
                binding.tvSignIn.setEnabled(false);
                binding.tvSignIn.setText("未开启");
            }
            mDay = bean.getCount_day();
            // Only the first seven list items map to tiles, and each is signed when its index is
            // below count_day, so a count_day of 3 marks the first three tiles as signed.
            for (int i = 0; i < bean.getBonus_list().size(); i++) {
                BonusItemBean data = bean.getBonus_list().get(i);
                if (i == 0) {
                    initBonusData(binding.tvCoin1, data, i < mDay, binding.tvDay1, binding.llDay1);
                } else if (i == 1) {
                    initBonusData(binding.tvCoin2, data, i < mDay, binding.tvDay2, binding.llDay2);
                } else if (i == 2) {
                    initBonusData(binding.tvCoin3, data, i < mDay, binding.tvDay3, binding.llDay3);
                } else if (i == 3) {
                    initBonusData(binding.tvCoin4, data, i < mDay, binding.tvDay4, binding.llDay4);
                } else if (i == 4) {
                    initBonusData(binding.tvCoin5, data, i < mDay, binding.tvDay5, binding.llDay5);
                } else if (i == 5) {
                    initBonusData(binding.tvCoin6, data, i < mDay, binding.tvDay6, binding.llDay6);
                } else if (i == 6) {
                    initBonusData(binding.tvCoin7, data, i < mDay, binding.tvDay7, binding.llDay7);
                }
            }
            // The content is made visible only after a non-null bean has been applied.
            binding.llContent.setVisibility(View.VISIBLE);
        }
    }

    private void initBonusData(TextView tvCoin, BonusItemBean data, boolean isSign, TextView tvDay, LinearLayout llDay) {
        tvCoin.setText(String.format("+%s", data.getCoin()));
        // Signed tiles show the signed label in the highlight colour and are enabled; the others
        // show their day number in the normal text colours and are disabled.
        if (isSign) {
            tvDay.setText("已签到");
            llDay.setEnabled(true);
            tvCoin.setTextColor(Color.parseColor("#ffd45c0c"));
            tvDay.setTextColor(Color.parseColor("#ffd45c0c"));
        } else {
            tvDay.setText(String.format("第%s天", data.getDay()));
            llDay.setEnabled(false);
            tvCoin.setTextColor(Color.parseColor("#333333"));
            tvDay.setTextColor(Color.parseColor("#999999"));
        }
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.tv_sign_in) {
            getBonus();
        } else if (i == R.id.btn_close) {
            dismiss();
        }
    }


    @Override
    public void onDestroyView() {
        // Cancels requests tagged getBonus and requestBonus before the view is torn down.
        MainHttpUtil.cancel("getBonus");
        MainHttpUtil.cancel("requestBonus");
        super.onDestroyView();
    }
}
