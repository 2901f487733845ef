/*
 * Hosts one MainListViewHolder in container, with the default_pos extra choosing its first page (0
 * when absent). The holder goes through the usual steps in order: it is added to its parent, tied
 * to the lifecycle, and then loaded.
 */
package com.melrimex.main.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.melrimex.common.activity.AbsActivity;
import com.melrimex.main.R;
import com.melrimex.main.databinding.ActivityRankListBinding;
import com.melrimex.main.views.MainListViewHolder;

/**
 * The rank lists (MainListViewHolder), the rich list (page 0) or the charm list (page 1) first, as
 * default_pos says.
 */
public class RankListActivity extends AbsActivity {

    private ActivityRankListBinding binding;

    public static void forward(Context context, int defaultPos) {
        // defaultPos is passed on unchanged, and main reads it back with a default of 0.
        context.startActivity(new Intent(context, RankListActivity.class).putExtra("default_pos", defaultPos));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rank_list;
    }

    @Override
    protected View getLayoutView() {
        binding = ActivityRankListBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void main() {
        MainListViewHolder viewHolder = new MainListViewHolder(mContext, binding.container, getIntent().getIntExtra("default_pos", 0));
        viewHolder.addToParent();
        viewHolder.subscribeActivityLifeCycle();
        // loadData comes last, once the holder's view is in container.
        viewHolder.loadData();
    }
}
