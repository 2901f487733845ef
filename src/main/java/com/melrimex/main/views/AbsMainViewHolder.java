/*
 * Base for the pages of a main screen, which track whether they have loaded once and whether they
 * are in front. A page overrides loadData, and loadData runs each time the page is shown. Inside
 * loadData, isFirstLoadData lets a page load only on its first showing. Its owner calls setShowed
 * to move the in-front flag between sibling pages.
 */
package com.melrimex.main.views;

import android.content.Context;
import android.view.ViewGroup;

import com.melrimex.common.utils.ScreenDimenUtil;
import com.melrimex.common.views.AbsViewHolder;

/**
 * A page of a main screen (a tab, or a page of a pager): loadData is called each time it is shown,
 * isFirstLoadData tells the first such call apart, and setShowed marks the page in front.
 */
public abstract class AbsMainViewHolder extends AbsViewHolder {

    /**
     * Starts true and is cleared by the first isFirstLoadData call, never set again, so a holder
     * reports "first" exactly once in its life.
     */
    private boolean mFirstLoadData = true;
    private boolean mShowed;

    public AbsMainViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    public AbsMainViewHolder(Context context, ViewGroup parentView, Object... args) {
        super(context, parentView, args);
    }

    /**
     * Does nothing by default, so a page with nothing to fetch need not override it.
     */
    public void loadData() {
    }

    /**
     * True on the first call only.
     */
    protected boolean isFirstLoadData() {
        // Reading the flag also clears it, so only one caller can see true; a second check in the
        // same loadData gets false.
        if (mFirstLoadData) {
            mFirstLoadData = false;
            return true;
        }
        return false;
    }

    public boolean isShowed() {
        return mShowed;
    }

    public void setShowed(boolean showed) {
        mShowed = showed;
    }

    /**
     * Keeps the content below the status bar.
     */
    protected void setStatusHeight() {
        // Adds the status-bar height to the padding already present instead of replacing it, so
        // each call pushes the content down by one more bar height; call it once per content view.
        mContentView.setPadding(mContentView.getPaddingLeft(),
                mContentView.getPaddingTop() + ScreenDimenUtil.getInstance().getStatusBarHeight(),
                mContentView.getPaddingRight(), mContentView.getPaddingBottom());
    }
}
