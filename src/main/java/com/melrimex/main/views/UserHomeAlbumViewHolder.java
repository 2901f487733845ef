/*
 * User-home photos page that shows only its layout, view_user_home_alumb, with no data.
 */
package com.melrimex.main.views;

import android.content.Context;
import android.view.ViewGroup;

import com.melrimex.main.R;
import com.melrimex.one.views.AbsUserHomeViewHolder;

/**
 * The photos page of a user's home (view_user_home_alumb). UserHomeViewHolder keeps a field of
 * this type but makes none: its pages are the profile and the dynamics, and the head shows the
 * photos.
 */
public class UserHomeAlbumViewHolder extends AbsUserHomeViewHolder {

    public UserHomeAlbumViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_user_home_alumb;
    }

    /**
     * Empty, so nothing is bound or loaded here.
     */
    @Override
    public void init() {
    }
}
