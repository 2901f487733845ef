package com.melrimex.main.activity;

import android.content.Context;
import android.content.Intent;

import com.melrimex.common.activity.AbsActivity;
import com.melrimex.main.R;

/**
 * The family page at url. In its plainest form: the screen and its title.
 */
public class FamilyActivity extends AbsActivity {

    public static void forward(Context context, String url) {
        context.startActivity(new Intent(context, FamilyActivity.class).putExtra("url", url));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_family;
    }

    @Override
    protected void main() {
        setTitle("家族");
    }
}
