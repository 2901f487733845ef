/*
 * Every address is built once when the class loads, as HOST plus "/page/" plus a name, so
 * LOGIN_PRIVCAY is HOST + "/page/privacy". WebViewActivity.forward appends uid and token after "&"
 * to MAKE_MONEY plus a code, because its "?code=" already holds a "?".
 */
package com.melrimex.common;

/**
 * The web pages that the app opens, all on the server at CommonAppConfig.HOST.
 */
public class HtmlConfig {

    private static final String PAGE = CommonAppConfig.HOST + "/page/";

    public static final String LOGIN_PRIVCAY = PAGE + "privacy";
    public static final String ABOUT_US = PAGE + "about";
    public static final String SERVICE = PAGE + "service";
    /** What closing the account means, shown before the user confirms it. */
    public static final String CANCEL_ACCOUNT = PAGE + "cancel_account";
    public static final String INVITE_REWARD = PAGE + "invite";
    /** Followed by the user's invite code. */
    public static final String MAKE_MONEY = PAGE + "share?code=";
    public static final String LEVEL_TIP = PAGE + "level";
    public static final String LEVEL_ANCHOR_TIP = PAGE + "level_anchor";
    public static final String CASH_RECORD = PAGE + "cash_record";
    /** Where the payment service reports a paid coin order. */
    public static final String ALI_PAY_COIN_URL = CommonAppConfig.HOST + "/pay/ali_notify";
}
