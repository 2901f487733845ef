/*
 * Home-tab video page that shows only its layout, view_main_home_video, with no data.
 */
package com.melrimex.main.views;

import android.content.Context;
import android.view.ViewGroup;

import com.melrimex.main.R;

/**
 * The home tab's video page, in its plainest form: its layout only, as no call of the app lists
 * videos for the home tab (MainHomeViewHolder shows one page, so this one is not reached).
 */
public class MainHomeVideoViewHolder extends AbsMainHomeChildViewHolder {

    public MainHomeVideoViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_main_home_video;
    }

    /**
     * Empty, so nothing is bound or loaded for this page.
     */
    @Override
    public void init() {
    }
}
