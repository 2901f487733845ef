/*
 * Picks the first screen at start. It asks CommonAppConfig for the config with an empty callback,
 * then opens MainActivity if both a saved uid and a saved token are non-empty, and
 * LoginPhoneOneLoginActivity otherwise. It finishes at once, so going back never returns here.
 */
package com.melrimex.main.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.melrimex.common.CommonAppConfig;

/**
 * The app's start: fetches the server's config for the screens that read it, then opens the main
 * screen when a sign-in is saved, else the one-key sign-in.
 */
public class LauncherActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonAppConfig appConfig = CommonAppConfig.getInstance();
        appConfig.getConfig(config -> {
        });
        if (!TextUtils.isEmpty(appConfig.getUid()) && !TextUtils.isEmpty(appConfig.getToken())) {
            MainActivity.forward(this);
        } else {
            startActivity(new Intent(this, LoginPhoneOneLoginActivity.class));
        }
        finish();
    }
}
