/*
 * Stand-in for the ShanYan one-key sign-in SDK (see OneKeyLoginManager).
 */
package com.chuanglan.shanyan_sdk.listener;

import android.app.Activity;

/**
 * The SDK's own authorisation page opening and closing (the stand-in has no such page).
 */
public interface LoginActivityStatusListener {
    void onActivityCreated(Activity activity);

    void onActivityDestroyed(Activity activity);
}
