/*
 * Shows and toggles the personal recommendation switch, keeping the screen in step with the
 * server. mStatus mirrors the server's is_personrecomment value. A click sends the opposite value,
 * and a successful reply triggers getBaseInfo, which updates both mStatus and the radio's selected
 * state.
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
import com.melrimex.main.databinding.ActivityPersonalRecommendSettingBinding;
import com.melrimex.main.http.MainHttpUtil;

/**
 * 个人推荐设置
 */
public class PersonalRecommendSettingActivity extends AbsActivity {
    private ActivityPersonalRecommendSettingBinding binding;

    /**
     * 1 means on and shows the radio as selected; the value stays 0 until getBaseInfo returns.
     */
    private int mStatus = 0;
    private Dialog loading;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_recommend_setting;
    }

    @Override
    protected View getLayoutView() {
        binding = ActivityPersonalRecommendSettingBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void main() {
        super.main();
        setTitle(WordUtil.getString(R.string.recommend_setting));

        binding.btnRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends 1 when the status is 0 and 0 otherwise. mStatus is not changed here but
                // only after the refetch, so rapid taps before the refetch send the same value.
                if (mStatus == 0) {
                    setPersonRecomment(1);
                } else {
                    setPersonRecomment(0);
                }
            }
        });

        getBaseInfo();
    }

    private void setPersonRecomment(int status) {
        // The loading dialog is created once and reused across toggles.
        if (loading == null) {
            loading = DialogUitl.loadingDialog(mContext);
        }
        loading.show();
        MainHttpUtil.setPersonRecomment(status, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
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
            public void callback(Object[] obj) {
                // The first element is read as the UserBean; when it is null, the current state
                // and radio are left unchanged.
                UserBean bean = (UserBean) obj[0];
                if (bean != null) {
                    mStatus = bean.getIs_personrecomment();
                    binding.btnRadio.setSelected(mStatus == 1);
                }
            }
        });
    }
}
