/*
 * Starts the main module's screens by fully qualified class name from the application context, so
 * the common module compiles without them. A wrong or renamed class name shows up only at run
 * time, when startActivity throws ActivityNotFoundException. Screens about a user receive its id
 * as a string extra under toUid.
 */
package com.melrimex.common.utils;

import android.content.Intent;

import com.melrimex.common.CommonAppContext;

/**
 * Opens the app's screens from places that don't know their classes: each forwardX starts its
 * screen by class name, so that the common module needs no screen of the main module.
 */
public class RouteUtil {

    /**
     * Joined with each simple class name, so every target must live in this package and be
     * declared in the manifest.
     */
    private static final String MAIN = "com.melrimex.main.activity.";

    /**
     * The home page of user toUid.
     */
    public static void forwardUserHome(String toUid) {
        forward(MAIN + "UserHomeNewActivity", "toUid", toUid);
    }

    /**
     * The report of user toUid.
     */
    public static void forwardUserReport(String toUid) {
        forward(MAIN + "LiveReportActivity", "toUid", toUid);
    }

    /**
     * The screen where the user sets their WeChat id and its price.
     */
    public static void forwardContact() {
        forward(MAIN + "ContactActivity", null, null);
    }

    /**
     * The users who follow the signed-in user.
     */
    public static void forwardFollow() {
        forward(MAIN + "MyFollowActivity", null, null);
    }

    /**
     * The comments left for the signed-in user.
     */
    public static void forwardCommend() {
        forward(MAIN + "MyCommendActivity", null, null);
    }

    /**
     * The likes the signed-in user received.
     */
    public static void forwardPraise() {
        forward(MAIN + "MyPraiseActivity", null, null);
    }

    /**
     * The impressions others left for user toUid.
     */
    public static void forwardImpress(String toUid) {
        forward(MAIN + "UserImpressActivity", "toUid", toUid);
    }

    /**
     * The signed-in user's friends.
     */
    public static void forwardMyFriend() {
        forward(MAIN + "MyFriendActivity", null, null);
    }

    /**
     * Who looked at the signed-in user's home page.
     */
    public static void forwardLookMe() {
        forward(MAIN + "LookMeActivity", null, null);
    }

    /**
     * The signed-in user's diamonds and their recharge.
     */
    public static void forwardMyCoin() {
        forward(MAIN + "MyCoinActivity", null, null);
    }

    /**
     * The VIP membership.
     */
    public static void forwardVip() {
        forward(MAIN + "VipActivity", null, null);
    }

    /**
     * Builds and starts the intent. A null key adds no extra, and a null value under a key is
     * still put.
     */
    private static void forward(String activity, String key, String value) {
        Intent intent = new Intent();
        intent.setClassName(CommonAppContext.sInstance, activity);
        // Needed because the start comes from the application context, which has no task of its
        // own.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (key != null) {
            intent.putExtra(key, value);
        }
        CommonAppContext.sInstance.startActivity(intent);
    }
}
