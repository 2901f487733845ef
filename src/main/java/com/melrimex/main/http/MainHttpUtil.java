package com.melrimex.main.http;

import com.melrimex.common.http.HttpCallback;
import com.melrimex.common.http.HttpClient;

/**
 * The server's Main module: each call posts to "Main.method" (see HttpClient), tagged with the
 * method's name unless a caller cancels it under another.
 */
public class MainHttpUtil {

    public static void cancel(String tag) {
        HttpClient.getInstance().cancel(tag);
    }

    /**
     * Turns the user's video calls on or off.
     */
    public static void setVideoSwitch(boolean open, HttpCallback callback) {
        HttpClient.getInstance().post("Main.setVideoSwitch", "setVideoSwitch")
                .params("isvideo", open ? 1 : 0)
                .execute(callback);
    }

    /**
     * Turns the user's voice calls on or off.
     */
    public static void setVoiceSwitch(boolean open, HttpCallback callback) {
        HttpClient.getInstance().post("Main.setVoiceSwitch", "setVoiceSwitch")
                .params("isvoice", open ? 1 : 0)
                .execute(callback);
    }

    /**
     * The user's price a minute of video call, one of the config's videoPriceList.
     */
    public static void setVideoPrice(String coin, HttpCallback callback) {
        HttpClient.getInstance().post("Main.setVideoPrice", "setVideoPrice")
                .params("coin", coin)
                .execute(callback);
    }

    /**
     * The user's price a minute of voice call, one of the config's voicePriceList.
     */
    public static void setVoicePrice(String coin, HttpCallback callback) {
        HttpClient.getInstance().post("Main.setVoicePrice", "setVoicePrice")
                .params("coin", coin)
                .execute(callback);
    }

    /**
     * The daily sign-in: info[0] is a BonusBean (bonus_day "0" when signed today).
     */
    public static void requestBonus(HttpCallback callback) {
        HttpClient.getInstance().post("Main.requestBonus", "requestBonus").execute(callback);
    }

    /**
     * Signs in for today, which pays the day's bonus.
     */
    public static void getBonus(HttpCallback callback) {
        HttpClient.getInstance().post("Main.getBonus", "getBonus").execute(callback);
    }
}
