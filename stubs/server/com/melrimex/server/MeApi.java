/*
 * Part of the stand-in for the app's backend server (see StubServer).
 */
package com.melrimex.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The me tab and the settings, kept in the user's record as getBaseInfo returns them: the
 * do-not-disturb switch isdisturb ("1" on, "0" off), is_personrecomment and is_recognize (1 on,
 * 0 off), and the me tab's entries "list" that getBaseInfo adds: {id, name, thumb, href,
 * radioBtnChecked}, where the video (6) and voice (7) price entries carry the call switches.
 * The anti-fraud center's pictures are the rows of table anti_fraud {imageUrl, link}, which a test
 * fills; closing an account removes the user, its session and its rows.
 */
public final class MeApi {

    /** The me tab's entries: id and name (the app opens a screen by id where href is empty). */
    private static final Object[][] ITEMS = {{1, "充值"}, {2, "我的认证"}, {3, "邀请好友"}, {4, "我的动态"},
            {5, "排行榜"}, {6, "视频通话价格"}, {7, "语音通话价格"}, {10, "VIP会员"}, {11, "我的礼物"},
            {12, "我的视频"}, {13, "家族"}, {14, "美颜设置"}, {9, "设置"}};

    private MeApi() {
    }

    static void register() {
        StubServer.register("Main.setDisturbSwitch", MeApi::setDisturbSwitch);
        StubServer.register("Main.setPersonRecomment", call -> setStatus(call, "is_personrecomment"));
        StubServer.register("Main.setRecognize", call -> setStatus(call, "is_recognize"));
        StubServer.register("Main.getAntiFraudList", call -> Reply.list(StubServer.table("anti_fraud")));
        StubServer.register("Main.getCancelCondition", call -> Reply.list(cancelConditions(call.uid)));
        StubServer.register("Main.cancelAccount", MeApi::cancelAccount);
    }

    /**
     * The answer of Main.getBaseInfo: a copy of the user's record with the me tab's entries and
     * the user's counts: follows, fans_num (followers), close_friend (both follow each other) and
     * look_me_num (visits to the user's home page); video_sp (the user's matches, MatchApi's
     * match_log), ds (the greetings the user sent, ImApi's beckon), chat (the users met in either)
     * and family_switch (1: the family entry and the profit button are on).
     */
    static JSONObject baseInfo(JSONObject me) {
        VipApi.expire(me);
        JSONArray list = new JSONArray();
        for (Object[] item : ITEMS) {
            JSONObject row = new JSONObject(true);
            row.put("id", item[0]);
            row.put("name", item[1]);
            row.put("thumb", "");
            row.put("href", "");
            row.put("radioBtnChecked", "1".equals(me.getString(item[0].equals(6) ? "isvideo" : "isvoice")));
            list.add(row);
        }
        String uid = me.getString("id");
        int follows = 0;
        int fans = 0;
        int friends = 0;
        for (JSONObject row : StubServer.table("follow")) {
            if (uid.equals(row.getString("uid"))) {
                follows++;
                friends += CommonApi.follows(row.getString("touid"), uid) ? 1 : 0;
            } else if (uid.equals(row.getString("touid"))) {
                fans++;
            }
        }
        int matches = 0;
        int greetings = 0;
        Set<String> met = new HashSet<>();
        for (String table : new String[]{"match_log", "beckon"}) {
            for (JSONObject row : StubServer.table(table)) {
                if (uid.equals(row.getString("uid")) || uid.equals(row.getString("touid"))) {
                    met.add(uid.equals(row.getString("uid")) ? row.getString("touid") : row.getString("uid"));
                    matches += table.equals("match_log") ? 1 : 0;
                    greetings += table.equals("beckon") && uid.equals(row.getString("uid")) ? 1 : 0;
                }
            }
        }
        JSONObject info = new JSONObject(true);
        info.putAll(me);
        info.put("video_sp", String.valueOf(matches));
        info.put("ds", String.valueOf(greetings));
        info.put("chat", String.valueOf(met.size()));
        info.put("family_switch", 1);
        info.put("follows", String.valueOf(follows));
        info.put("fans_num", String.valueOf(fans));
        info.put("close_friend", String.valueOf(friends));
        info.put("look_me_num", String.valueOf(StubServer.rows("visit", "touid", uid).size()));
        info.put("list", list);
        return info;
    }

    private static Reply setDisturbSwitch(Call call) {
        boolean open = call.getInt("isdisturb") == 1;
        call.me().put("isdisturb", open ? "1" : "0");
        return Reply.ok().msg(open ? "已开启免打扰" : "已关闭免打扰");
    }

    /**
     * What closing user uid's account asks, each {title, content, status (1 met)}: no gold coins or
     * points left (WalletApi's balances that turn into money) and no exchange waiting for payment.
     */
    private static List<JSONObject> cancelConditions(String uid) {
        JSONObject me = StubServer.user(uid);
        boolean waiting = false;
        for (JSONObject row : StubServer.table("cash")) {
            waiting |= uid.equals(row.getString("uid")) && "0".equals(row.getString("status"));
        }
        List<JSONObject> conditions = new ArrayList<>();
        conditions.add(condition("账户资产已结清", "金币和积分已全部用完或提现",
                WalletApi.balance(me, "jb").signum() == 0 && WalletApi.balance(me, "votes").signum() == 0));
        conditions.add(condition("无进行中的提现", "所有提现均已处理完毕", !waiting));
        return conditions;
    }

    private static JSONObject condition(String title, String content, boolean met) {
        JSONObject row = new JSONObject(true);
        row.put("title", title);
        row.put("content", content);
        row.put("status", met ? 1 : 0);
        return row;
    }

    private static Reply cancelAccount(Call call) {
        for (JSONObject condition : cancelConditions(call.uid)) {
            if (condition.getIntValue("status") != 1) {
                return Reply.fail(1001, "未满足注销条件：" + condition.getString("title"));
            }
        }
        StubServer.removeUser(call.uid);
        return Reply.ok().msg("账号已注销");
    }

    private static Reply setStatus(Call call, String field) {
        call.me().put(field, call.getInt("status") == 1 ? 1 : 0);
        return Reply.ok().msg("设置成功");
    }
}
