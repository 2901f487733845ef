package com.melrimex.main.activity;

import android.content.Context;
import android.content.Intent;

import com.melrimex.common.activity.AbsActivity;
import com.melrimex.main.R;

/**
 * The gifts user toUid received. In its plainest form: the screen and its title.
 */
public class GiftCabActivity extends AbsActivity {

    public static void forward(Context context, String toUid) {
        context.startActivity(new Intent(context, GiftCabActivity.class).putExtra("toUid", toUid));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gift_cab;
    }

    @Override
    protected void main() {
        setTitle("礼物柜");
    }
}
