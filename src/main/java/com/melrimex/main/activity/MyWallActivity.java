package com.melrimex.main.activity;

import android.content.Context;
import android.content.Intent;

import com.melrimex.common.activity.AbsActivity;
import com.melrimex.main.R;

/**
 * The gifts the signed-in user received. In its plainest form: the screen and its title.
 */
public class MyWallActivity extends AbsActivity {

    public static void forward(Context context) {
        context.startActivity(new Intent(context, MyWallActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_wall;
    }

    @Override
    protected void main() {
        setTitle("我的礼物");
    }
}
