/*
 * Converts dp to pixels with the app's display density, rounded to nearest: 10 dp at density 2.75
 * gives 27.5 + 0.5, so 28.
 */
package com.melrimex.common.utils;

import com.melrimex.common.CommonAppContext;

/**
 * Converts dp to pixels on this screen.
 */
public class DpUtil {

    public static int dp2px(int dp) {
        float scale = CommonAppContext.sInstance.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }
}
