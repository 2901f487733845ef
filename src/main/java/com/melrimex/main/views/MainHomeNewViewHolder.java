/*
 * Home-tab new-user page that reuses MainHomeUserViewHolder's list and filter, adding only its own
 * layout and a list/grid toggle.
 */
package com.melrimex.main.views;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.ViewGroup;

import com.melrimex.common.custom.CommonRefreshView;
import com.melrimex.main.R;

/**
 * The home tab's "新人" page: the user list (Main.getHomeUserList, newest first), whose filter
 * chooses by real-name state and whose mode shows it as a list or as a grid of two columns.
 */
public class MainHomeNewViewHolder extends MainHomeUserViewHolder {

    /**
     * Starts false, so the first switchMode call turns on the grid.
     */
    private boolean mGrid;

    public MainHomeNewViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_main_home_new;
    }

    /**
     * Hands the filter button straight to the parent's filterUser.
     */
    public void onFilterClick() {
        filterUser();
    }

    /**
     * Each call flips the mode and installs a new layout manager on the same refresh view,
     * alternating list, grid of 2, list, and so on.
     */
    public void switchMode() {
        mGrid = !mGrid;
        ((CommonRefreshView) findViewById(R.id.refreshView)).setLayoutManager(mGrid
                ? new GridLayoutManager(mContext, 2) : new LinearLayoutManager(mContext));
    }
}
