package com.melrimex.main.activity;

import android.content.Context;
import android.content.Intent;

import com.melrimex.common.activity.AbsActivity;
import com.melrimex.main.R;

/**
 * The posts of user toUid. In its plainest form: the screen and its title.
 */
public class MyDynamicActivity extends AbsActivity {

    public static void forward(Context context, String toUid) {
        context.startActivity(new Intent(context, MyDynamicActivity.class).putExtra("toUid", toUid));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_dynamic;
    }

    @Override
    protected void main() {
        setTitle("动态");
    }
}
