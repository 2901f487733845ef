/*
 * Part of the stand-in for the app's backend server (see StubServer).
 */
package com.melrimex.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * Signing in and the signed-in user's own record: Main.getLoginInfo, Main.clMobileQuery (the
 * one-key token of the ShanYan stand-in in stubs/java holds the number and the operator),
 * Main.userPhoneQuickLogin (issexrecommend 1 while the user has no sex set: the app then asks for
 * the profile, which ProfileApi keeps), Main.getBaseInfo.
 */
public final class LoginApi {

    private LoginApi() {
    }

    static void register() {
        StubServer.registerOpen("Main.getLoginInfo", call -> Reply.ok(loginInfo()));
        StubServer.registerOpen("Main.clMobileQuery", LoginApi::clMobileQuery);
        StubServer.registerOpen("Main.userPhoneQuickLogin", LoginApi::userPhoneQuickLogin);
        StubServer.register("Main.getBaseInfo", call -> Reply.ok(MeApi.baseInfo(call.me())));
    }

    private static JSONObject loginInfo() {
        JSONArray message = new JSONArray();
        message.add(link("《用户协议》", StubServer.url("/page/agreement")));
        message.add(link("《隐私政策》", StubServer.url("/page/privacy")));
        JSONObject alert = new JSONObject(true);
        alert.put("login_title", "登录即代表您已阅读并同意《用户协议》和《隐私政策》");
        alert.put("message", message);
        JSONObject info = new JSONObject(true);
        info.put("login_alert", alert);
        return info;
    }

    private static JSONObject link(String title, String url) {
        JSONObject link = new JSONObject(true);
        link.put("title", title);
        link.put("url", url);
        return link;
    }

    private static Reply clMobileQuery(Call call) {
        String[] parts;
        try {
            parts = new String(Base64.getUrlDecoder().decode(call.get("accessToken")), StandardCharsets.UTF_8).split(",");
        } catch (IllegalArgumentException e) {
            parts = new String[0];
        }
        if (parts.length != 2 || !parts[0].matches("\\d{5,}")) {
            return Reply.fail(1001, "一键登录失败，请重试");
        }
        JSONObject info = new JSONObject(true);
        info.put("mobile", parts[0]);
        info.put("mobileName", "CMCC".equals(parts[1]) ? "中国移动" : "CUCC".equals(parts[1]) ? "中国联通"
                : "CTCC".equals(parts[1]) ? "中国电信" : "");
        return Reply.ok(info);
    }

    private static Reply userPhoneQuickLogin(Call call) {
        String mobile = call.get("mobile");
        if (!mobile.matches("\\d{5,}")) {
            return Reply.fail(1001, "手机号码错误");
        }
        JSONObject session = StubServer.login(mobile);
        JSONObject user = StubServer.user(session.getString("id"));
        session.put("issexrecommend", user.getIntValue("sex") == 0 ? 1 : 0);
        return Reply.ok(session).msg("登录成功");
    }
}
