/*
 * Shows the signed-in user's diamond balance with the configured coin name, and a charge button
 * that routes to the recharge screen.
 */
package com.melrimex.main.activity;

import com.melrimex.common.CommonAppConfig;
import com.melrimex.common.activity.AbsActivity;
import com.melrimex.common.bean.UserBean;
import com.melrimex.common.utils.RouteUtil;
import com.melrimex.main.R;
import com.melrimex.main.databinding.ActivityWalletBinding;

import android.view.View;

/**
 * The wallet in its plainest form: the signed-in user's diamonds; charging opens the recharge.
 */
public class WalletActivity extends AbsActivity {

    private ActivityWalletBinding binding;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wallet;
    }

    @Override
    protected View getLayoutView() {
        binding = ActivityWalletBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void main() {
        setTitle("我的钱包");
        // The balance is read once when the screen opens, so a recharge made while it stays open
        // does not change it here. With no user bean it shows 0.
        UserBean u = CommonAppConfig.getInstance().getUserBean();
        binding.coin.setText(u == null ? "0" : u.getCoin());
        binding.coinName.setText(CommonAppConfig.getInstance().getCoinName());
        binding.btnCharge.setOnClickListener(v -> RouteUtil.forwardMyCoin());
    }
}
