package com.melrimex.main.activity;

import com.melrimex.common.activity.AbsActivity;
import com.melrimex.main.R;

/**
 * The VIP membership. In its plainest form: the screen and its title.
 */
public class VipActivity extends AbsActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip;
    }

    @Override
    protected void main() {
        setTitle("VIP会员");
    }
}
