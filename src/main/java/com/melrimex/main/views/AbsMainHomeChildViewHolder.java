/*
 * Adds to AbsMainViewHolder only a common way for child pages to open a user's home through
 * RouteUtil, and both constructors pass their arguments straight through.
 */
package com.melrimex.main.views;

import android.content.Context;
import android.view.ViewGroup;

import com.melrimex.common.utils.RouteUtil;

/**
 * A page of a home tab (see AbsMainHomeParentViewHolder).
 */
public abstract class AbsMainHomeChildViewHolder extends AbsMainViewHolder {

    public AbsMainHomeChildViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    public AbsMainHomeChildViewHolder(Context context, ViewGroup parentView, Object... args) {
        super(context, parentView, args);
    }

    /**
     * Opens the home page of user toUid.
     */
    protected void forwardUserHome(String toUid) {
        RouteUtil.forwardUserHome(toUid);
    }
}
