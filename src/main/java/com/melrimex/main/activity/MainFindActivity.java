/*
 * Opens a screen that hosts a MainFindViewHolder inside the root FrameLayout. Either static
 * forward method starts it, and the two-argument one also passes an int "type" extra that main
 * reads back and hands to the holder.
 */
package com.melrimex.main.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.FrameLayout;

import com.melrimex.common.activity.AbsActivity;
import com.melrimex.main.R;
import com.melrimex.main.views.MainFindViewHolder;

public class MainFindActivity extends AbsActivity {
    public static void forward(Context context, int type) {
        Intent intent = new Intent(context, MainFindActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    public static void forward(Context context) {
        Intent intent = new Intent(context, MainFindActivity.class);
        context.startActivity(intent);
    }

    private FrameLayout root;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mainfind_layout;
    }

    @Override
    protected void main() {
        super.main();
        root = findViewById(R.id.root);
        // The one-argument forward sends no extra, so type falls back to 0 and the holder gets 0.
        int type = getIntent().getIntExtra("type", 0);
        MainFindViewHolder mainFindViewHolder = new MainFindViewHolder(mContext, root, type);
        mainFindViewHolder.addToParent();
        mainFindViewHolder.loadData();
    }
}
