/*
 * Part of the stand-in for the app's backend server (see StubServer).
 */
package com.melrimex.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * The me tab and the settings, kept in the user's record as getBaseInfo returns them: the
 * do-not-disturb switch isdisturb ("1" on, "0" off), is_personrecomment and is_recognize (1 on,
 * 0 off), and the me tab's entries "list" that getBaseInfo adds: {id, name, thumb, href,
 * radioBtnChecked}, where the video (6) and voice (7) price entries carry the call switches.
 */
public final class MeApi {

    /** The me tab's entries: id and name (the app opens a screen by id where href is empty). */
    private static final Object[][] ITEMS = {{1, "充值"}, {2, "我的认证"}, {3, "邀请好友"}, {4, "我的动态"},
            {5, "排行榜"}, {6, "视频通话价格"}, {7, "语音通话价格"}, {10, "VIP会员"}, {11, "我的礼物"},
            {12, "我的视频"}, {14, "美颜设置"}, {9, "设置"}};

    private MeApi() {
    }

    static void register() {
        StubServer.register("Main.setDisturbSwitch", MeApi::setDisturbSwitch);
        StubServer.register("Main.setPersonRecomment", call -> setStatus(call, "is_personrecomment"));
        StubServer.register("Main.setRecognize", call -> setStatus(call, "is_recognize"));
    }

    /**
     * The answer of Main.getBaseInfo: a copy of the user's record with the me tab's entries and
     * the user's counts: follows, fans_num (followers), close_friend (both follow each other) and
     * look_me_num (visits to the user's home page).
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
        int looks = 0;
        for (JSONObject row : StubServer.table("visit")) {
            looks += uid.equals(row.getString("touid")) ? 1 : 0;
        }
        JSONObject info = new JSONObject(true);
        info.putAll(me);
        info.put("follows", String.valueOf(follows));
        info.put("fans_num", String.valueOf(fans));
        info.put("close_friend", String.valueOf(friends));
        info.put("look_me_num", String.valueOf(looks));
        info.put("list", list);
        return info;
    }

    private static Reply setDisturbSwitch(Call call) {
        boolean open = call.getInt("isdisturb") == 1;
        call.me().put("isdisturb", open ? "1" : "0");
        return Reply.ok().msg(open ? "已开启免打扰" : "已关闭免打扰");
    }

    private static Reply setStatus(Call call, String field) {
        call.me().put(field, call.getInt("status") == 1 ? 1 : 0);
        return Reply.ok().msg("设置成功");
    }
}
