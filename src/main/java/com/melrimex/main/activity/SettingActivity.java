package com.melrimex.main.activity;

import android.content.Intent;
import android.view.View;

import com.melrimex.common.HtmlConfig;
import com.melrimex.common.activity.AbsActivity;
import com.melrimex.common.activity.WebViewActivity;
import com.melrimex.main.R;
import com.melrimex.main.databinding.ActivitySettingBinding;

/**
 * The settings: privacy settings, teen mode, call charges, greetings, the privacy policy and the
 * blocked users, each a row that opens its screen.
 */
public class SettingActivity extends AbsActivity implements View.OnClickListener {

    private ActivitySettingBinding binding;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected View getLayoutView() {
        binding = ActivitySettingBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void main() {
        setTitle("设置");
        binding.btnPrivacySetting.setOnClickListener(this);
        binding.btnTeenModel.setOnClickListener(this);
        binding.btnShoufei.setOnClickListener(this);
        binding.btnZhaohu.setOnClickListener(this);
        binding.btnPrivacy.setOnClickListener(this);
        binding.btnBlackList.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.btnPrivacySetting) {
            startActivity(new Intent(mContext, PrivacySettingActivity.class));
        } else if (v == binding.btnTeenModel) {
            startActivity(new Intent(mContext, TeenModelActivity.class));
        } else if (v == binding.btnShoufei) {
            startActivity(new Intent(mContext, ChargeActivity.class));
        } else if (v == binding.btnZhaohu) {
            GreetingActivity.forward(mContext);
        } else if (v == binding.btnBlackList) {
            startActivity(new Intent(mContext, BlackListActivity.class));
        } else {
            WebViewActivity.forward(mContext, HtmlConfig.LOGIN_PRIVCAY, false);
        }
    }
}
