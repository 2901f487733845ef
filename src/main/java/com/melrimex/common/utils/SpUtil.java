/*
 * Wraps one private SharedPreferences file of the application behind a shared instance. Reads fall
 * back to an empty string or false for absent keys. Writes use apply, so they show in memory at
 * once and reach disk later.
 */
package com.melrimex.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.melrimex.common.CommonAppContext;

/**
 * The app's key-value settings, kept in one SharedPreferences file.
 */
public class SpUtil {

    /** Whether new messages ring no tone (the settings' chat sound switch off). */
    public static final String CLOSE_CHAT_MUSIC = "closeChatMusic";

    private static final String FILE = "SharedPreferences";
    private static final SpUtil INSTANCE = new SpUtil();

    public static SpUtil getInstance() {
        return INSTANCE;
    }

    /**
     * Looked up on each call; the platform hands back the same object for the same file name.
     */
    private SharedPreferences prefs() {
        return CommonAppContext.sInstance.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public String getStringValue(String key) {
        return prefs().getString(key, "");
    }

    public void setStringValue(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    /**
     * The values of several keys at once, in the order of the keys.
     */
    public String[] getMultiStringValue(String... keys) {
        // Looked up once for the whole loop. An absent key yields an empty string at its position.
        SharedPreferences prefs = prefs();
        String[] values = new String[keys.length];
        for (int i = 0; i < keys.length; i++) {
            values[i] = prefs.getString(keys[i], "");
        }
        return values;
    }

    public boolean getBooleanValue(String key) {
        return prefs().getBoolean(key, false);
    }

    public void setBooleanValue(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }
}
