package com.melrimex.main.activity;

import android.content.Context;
import android.content.Intent;

import com.melrimex.common.activity.AbsActivity;
import com.melrimex.main.R;

/**
 * The rankings, page default_pos first. In its plainest form: the screen and its title.
 */
public class RankListActivity extends AbsActivity {

    public static void forward(Context context, int defaultPos) {
        context.startActivity(new Intent(context, RankListActivity.class).putExtra("default_pos", defaultPos));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rank_list;
    }

    @Override
    protected void main() {
        setTitle("排行榜");
    }
}
