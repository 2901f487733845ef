package com.melrimex.main.activity;

import android.content.Context;
import android.content.Intent;

import com.melrimex.common.activity.AbsActivity;
import com.melrimex.main.R;

/**
 * The users who follow user toUid. In its plainest form: the screen and its title.
 */
public class FansActivity extends AbsActivity {

    public static void forward(Context context, String toUid) {
        context.startActivity(new Intent(context, FansActivity.class).putExtra("toUid", toUid));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fans;
    }

    @Override
    protected void main() {
        setTitle("粉丝");
    }
}
