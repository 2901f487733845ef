/*
 * Gives pieces of screen a shared build order and lifecycle hooks. The base constructor runs
 * getLayoutView or getLayoutId and then init before any subclass field initializer or constructor
 * body, so subclass fields still hold their defaults there. processArguments is the place to store
 * constructor data. Afterwards callers attach the view with addToParent, and may call
 * subscribeActivityLifeCycle to pass on resume, pause and destroy.
 */
package com.melrimex.common.views;

import android.arch.lifecycle.GenericLifecycleObserver;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A piece of screen with its own layout, made for parentView: the constructor takes the
 * arguments (processArguments), inflates the layout (getLayoutView, else getLayoutId) and calls
 * init(). addToParent puts it into parentView; subscribeActivityLifeCycle hands it the activity's
 * resume, pause and destroy.
 */
public abstract class AbsViewHolder implements GenericLifecycleObserver {

    protected Context mContext;
    protected ViewGroup mParentView;
    protected View mContentView;

    public AbsViewHolder(Context context, ViewGroup parentView) {
        mContext = context;
        mParentView = parentView;
        createView();
    }

    public AbsViewHolder(Context context, ViewGroup parentView, Object... args) {
        mContext = context;
        mParentView = parentView;
        processArguments(args);
        createView();
    }

    private void createView() {
        View view = getLayoutView();
        if (view == null) {
            // Inflated against mParentView for its layout params but not attached; addToParent
            // attaches it.
            view = LayoutInflater.from(mContext).inflate(getLayoutId(), mParentView, false);
        }
        mContentView = view;
        init();
    }

    /**
     * Runs before the view is built, so subclasses store args here for init to use.
     */
    protected void processArguments(Object... args) {
    }

    protected abstract int getLayoutId();

    protected View getLayoutView() {
        return null;
    }

    public abstract void init();

    protected <T extends View> T findViewById(int res) {
        return mContentView.findViewById(res);
    }

    public View getContentView() {
        return mContentView;
    }

    public void addToParent() {
        // Does nothing without a parent, or when the view already has one, so repeated calls don't
        // throw.
        if (mParentView != null && mContentView.getParent() == null) {
            mParentView.addView(mContentView);
        }
    }

    public void removeFromParent() {
        // Detaches the view from whatever parent holds it, not only mParentView.
        ViewGroup parent = (ViewGroup) mContentView.getParent();
        if (parent != null) {
            parent.removeView(mContentView);
        }
    }

    public void subscribeActivityLifeCycle() {
        // Only a LifecycleOwner context, such as a support activity, delivers events; with any
        // other context the holder stays unsubscribed.
        if (mContext instanceof LifecycleOwner) {
            ((LifecycleOwner) mContext).getLifecycle().addObserver(this);
        }
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            onResume();
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            onPause();
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            // Unsubscribes before onDestroy, so no later event reaches a holder that has been
            // released.
            source.getLifecycle().removeObserver(this);
            onDestroy();
        }
    }

    public void onResume() {
    }

    public void onPause() {
    }

    /**
     * A subclass that overrides this must call super, or release never runs on destroy.
     */
    public void onDestroy() {
        release();
    }

    /**
     * Lets go of what the holder holds (requests, players, subscriptions).
     */
    public void release() {
    }
}
