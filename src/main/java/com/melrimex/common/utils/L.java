/*
 * Writes error-level entries to Android's log, under a fixed tag or the caller's own.
 */
package com.melrimex.common.utils;

import android.util.Log;

/**
 * The app's log.
 */
public class L {

    private static final String TAG = "melrimex";

    public static void e(String msg) {
        // String.valueOf logs a null message as the text null.
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
