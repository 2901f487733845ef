/*
 * Reads screen measures from the application's resources through one shared instance.
 */
package com.melrimex.common.utils;

import android.content.res.Resources;

import com.melrimex.common.CommonAppContext;

/**
 * The screen's width and the status bar's height.
 */
public class ScreenDimenUtil {

    private static final ScreenDimenUtil INSTANCE = new ScreenDimenUtil();

    public static ScreenDimenUtil getInstance() {
        return INSTANCE;
    }

    public int getScreenWdith() {
        // The width in pixels, as the application's display metrics give it.
        return CommonAppContext.sInstance.getResources().getDisplayMetrics().widthPixels;
    }

    public int getStatusBarHeight() {
        Resources res = CommonAppContext.sInstance.getResources();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        // The system dimen is looked up by name; an id of 0 means it isn't defined, and 0 is
        // returned.
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
