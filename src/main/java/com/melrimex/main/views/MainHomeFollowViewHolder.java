/*
 * Home-tab follow page that shows only its layout, view_main_home_follow, with no data.
 */
package com.melrimex.main.views;

import android.content.Context;
import android.view.ViewGroup;

import com.melrimex.main.R;

/**
 * The home tab's "关注" page, in its plainest form: its layout only, as MainHomeChatViewHolder
 * shows two pages and does not reach this one (position 2).
 */
public class MainHomeFollowViewHolder extends AbsMainHomeChildViewHolder {

    public MainHomeFollowViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_main_home_follow;
    }

    /**
     * Empty, so nothing is bound or loaded for this page.
     */
    @Override
    public void init() {
    }
}
