/*
 * Toggles whether the user may be recommended to others. main() loads the current value with
 * getBaseInfo, which stores is_recognize in mStatus and selects btnRadio when it is 1. A tap sends
 * the opposite value through setRecognize, and a success re-reads base info, so the radio shows
 * the server's value instead of a local flip.
 */
package com.melrimex.main.activity;

import android.app.Dialog;
import android.view.View;

import com.melrimex.common.activity.AbsActivity;
import com.melrimex.common.bean.UserBean;
import com.melrimex.common.http.HttpCallback;
import com.melrimex.common.interfaces.CommonCallback;
import com.melrimex.common.utils.DialogUitl;
import com.melrimex.common.utils.ToastUtil;
import com.melrimex.common.utils.WordUtil;
import com.melrimex.main.R;
import com.melrimex.main.databinding.ActivityRecommendToSomeoneBinding;
import com.melrimex.main.http.MainHttpUtil;

public class RecommendToSomeoneSettingActivity extends AbsActivity {

    private ActivityRecommendToSomeoneBinding binding;
    private Dialog loading;
    /**
     * Stays 0 until base info arrives. Any value other than 0 counts as on, so the next tap sends
     * 0.
     */
    private int mStatus = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recommend_to_someone;
    }

    @Override
    protected View getLayoutView() {
        binding = ActivityRecommendToSomeoneBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void main() {
        super.main();

        setTitle(WordUtil.getString(R.string.recommend_to_someone));
        binding.btnRadio.setOnClickListener(view -> {
            // For example, with mStatus 1 a tap sends 0, and with mStatus 0 it sends 1. mStatus
            // itself changes only after getBaseInfo returns.
            if (mStatus == 0) {
                setRecognize(1);
            } else {
                setRecognize(0);
            }
        });
        getBaseInfo();

    }

    private void setRecognize(int status) {
        if (loading == null) {
            loading = DialogUitl.loadingDialog(mContext);
        }
        loading.show();
        MainHttpUtil.setRecognize(status, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // loading is never null here, because it is created and shown just before the
                // request.
                loading.dismiss();
                if (code == 0) {
                    getBaseInfo();
                } else {
                    ToastUtil.show(msg);
                }
            }
        });
    }

    private void getBaseInfo() {
        MainHttpUtil.getBaseInfo(new CommonCallback<Object[]>() {
            @Override
            public void callback(Object[] info) {
                // The user bean is read from info[0]. When it is null, mStatus and the radio keep
                // their previous values.
                UserBean u = (UserBean) info[0];
                if (u != null) {
                    mStatus = u.getIs_recognize();
                    binding.btnRadio.setSelected(mStatus == 1);
                }
            }
        });
    }

}
