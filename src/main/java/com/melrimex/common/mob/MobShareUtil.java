/*
 * Builds one ACTION_SEND text intent from a ShareData and starts it from
 * CommonAppContext.sInstance. The channel only decides the target: WeChat or QQ when asked for and
 * installed, otherwise the system chooser, which includes CHANNEL_MORE and any unknown channel.
 * The shared text is the title, the description and the page URL on three lines.
 */
package com.melrimex.common.mob;

import android.content.Intent;
import android.content.pm.PackageManager;

import com.melrimex.common.CommonAppContext;
import com.melrimex.common.interfaces.CommonCallback;

/**
 * Shares a ShareData through Android's share intent: the channel's app when it is installed
 * (CHANNEL_WX WeChat, CHANNEL_QQ QQ), else the system's chooser of apps.
 */
public class MobShareUtil {

    public static final String CHANNEL_WX = "wx";
    public static final String CHANNEL_QQ = "qq";
    public static final String CHANNEL_MORE = "more";

    /**
     * Hands data to the channel; the callback, when given, hears true once an app is asked.
     */
    public void execute(String channel, ShareData data, CommonCallback<Boolean> callback) {
        CommonAppContext context = CommonAppContext.sInstance;
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, data.getTitle());
        intent.putExtra(Intent.EXTRA_TEXT, data.getTitle() + "\n" + data.getDes() + "\n" + data.getWebUrl());
        // Maps a channel to its package name; any other channel, CHANNEL_MORE included, yields
        // null and so leads to the chooser.
        String app = CHANNEL_WX.equals(channel) ? "com.tencent.mm" : CHANNEL_QQ.equals(channel) ? "com.tencent.mobileqq" : null;
        if (app != null && isInstalled(context, app)) {
            intent.setPackage(app);
        } else {
            intent = Intent.createChooser(intent, data.getTitle());
        }
        // Set so that the start works from a non-Activity context, where Android throws without
        // it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        if (callback != null) {
            // true only means that the intent was started; whether the user finished sharing is
            // not known here.
            callback.callback(true);
        }
    }

    private static boolean isInstalled(CommonAppContext context, String app) {
        // getPackageInfo throws NameNotFoundException for a package that is not installed, and
        // that exception becomes false.
        try {
            context.getPackageManager().getPackageInfo(app, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
