/*
 * Resolves string resource ids through the application instance, so callers need no Context,
 * though that instance must already be set.
 */
package com.melrimex.common.utils;

import com.melrimex.common.CommonAppContext;

/**
 * Reads string resources without a Context at hand.
 */
public class WordUtil {

    public static String getString(int res) {
        return CommonAppContext.sInstance.getString(res);
    }
}
