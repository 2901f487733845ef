/*
 * Estimates the keyboard height on every global layout of the view's tree and reports it only when
 * it differs from the last value. The constructor registers the layout listener, and release
 * removes it and nulls the listener, so any layout already queued returns at once.
 */
package com.melrimex.common.utils;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowInsets;

import com.melrimex.common.interfaces.KeyBoardHeightChangeListener;

/**
 * Watches a window's content view and tells the listener the soft keyboard's height whenever it
 * changes. Call release() when done.
 */
public class KeyBoardHeightUtil implements ViewTreeObserver.OnGlobalLayoutListener {

    private final View mView;
    private KeyBoardHeightChangeListener mListener;
    /**
     * Last reported height. It starts at 0, so layouts with no keyboard report nothing until one
     * appears.
     */
    private int mKeyboardHeight;

    public KeyBoardHeightUtil(Context context, View view, KeyBoardHeightChangeListener listener) {
        mView = view;
        mListener = listener;
        view.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        if (mListener == null) {
            return;
        }
        Rect visible = new Rect();
        mView.getWindowVisibleDisplayFrame(visible);
        int screenHeight = mView.getRootView().getHeight();
        // Before API 23 the root insets are not read, so the navigation bar counts as 0 there.
        WindowInsets insets = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? mView.getRootWindowInsets() : null;
        int navigationBarHeight = insets != null ? insets.getStableInsetBottom() : 0;
        // A root height of 2000, a visible bottom of 1200 and a bar of 100 give 700. A visible
        // bottom at the screen's bottom clamps to 0.
        int keyboardHeight = Math.max(0, screenHeight - visible.bottom - navigationBarHeight);
        if (keyboardHeight != mKeyboardHeight) {
            mKeyboardHeight = keyboardHeight;
            mListener.onKeyBoardHeightChanged(visible.height(), keyboardHeight);
        }
    }

    public void release() {
        mView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        mListener = null;
    }
}
