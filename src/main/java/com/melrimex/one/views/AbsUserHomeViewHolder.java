/*
 * Adds nothing to AbsMainViewHolder but a common type for the pages of a user's home; both
 * constructors pass straight through to it.
 */
package com.melrimex.one.views;

import android.content.Context;
import android.view.ViewGroup;

import com.melrimex.main.views.AbsMainViewHolder;

/**
 * A page of a user's home (details, videos, ...): loaded the first time it is shown (loadData,
 * isFirstLoadData), with the activity's resume, pause and destroy once subscribed.
 */
public abstract class AbsUserHomeViewHolder extends AbsMainViewHolder {

    public AbsUserHomeViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    /**
     * args reach the superclass unchanged.
     */
    public AbsUserHomeViewHolder(Context context, ViewGroup parentView, Object... args) {
        super(context, parentView, args);
    }
}
