/*
 * Inflates the videos page of a user's home as an AbsUserHomeViewHolder: it supplies only the
 * layout, and init sets up no views or listeners, so the page shows what the layout alone holds.
 */
package com.melrimex.main.views;

import android.content.Context;
import android.view.ViewGroup;

import com.melrimex.main.R;
import com.melrimex.one.views.AbsUserHomeViewHolder;

/**
 * The videos page of a user's home (view_user_home_video). UserHomeViewHolder keeps a field of
 * this type but makes none: its pages are the profile and the dynamics, and the head shows the
 * videos.
 */
public class UserHomeVideoViewHolder extends AbsUserHomeViewHolder {

    public UserHomeVideoViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_user_home_video;
    }

    @Override
    public void init() {
    }
}
