/*
 * Asks for runtime permissions in a single static call. Each call builds a ProcessResultUtil,
 * which reuses the activity's permission fragment, and the callback gets true only when every
 * permission is granted.
 */
package com.melrimex.common.utils;

import android.support.v4.app.FragmentActivity;

import com.melrimex.common.interfaces.CommonCallback;

/**
 * Asks for runtime permissions in one call (see ProcessResultUtil).
 */
public class PermissionUtil {

    public static void request(FragmentActivity activity, CommonCallback<Boolean> callback, String... permissions) {
        new ProcessResultUtil(activity).requestPermissions(permissions, callback);
    }
}
