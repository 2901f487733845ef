/*
 * Shows short toasts from anywhere through the application context, resolving resource ids to text
 * first.
 */
package com.melrimex.common.utils;

import android.text.TextUtils;
import android.widget.Toast;

import com.melrimex.common.CommonAppContext;

/**
 * Short toasts over the application context. An empty text shows nothing.
 */
public class ToastUtil {

    public static void show(int res) {
        // The resolved text goes through the same empty check.
        show(WordUtil.getString(res));
    }

    public static void show(String s) {
        if (TextUtils.isEmpty(s)) {
            return;
        }
        Toast.makeText(CommonAppContext.sInstance, s, Toast.LENGTH_SHORT).show();
    }
}
