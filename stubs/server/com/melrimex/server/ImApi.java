/*
 * Part of the stand-in for the app's backend server (see StubServer).
 */
package com.melrimex.server;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The Im.* calls of the chat screens and the message tab, and the One.* subscription calls, over
 * CommonApi's follow and black tables and these:
 * remark {uid, touid, remark} (the name uid gives touid), beckon {uid, touid, addtime} (uid greeted
 * touid), system_msg {uid, content, addtime} (a notice of the platform to uid; uid "" for all),
 * banner {imageUrl, link} (the message tab's banners), subscribe {uid, touid, addtime} (uid booked
 * a call with touid).
 */
public final class ImApi {

    private ImApi() {
    }

    static void register() {
        StubServer.register("Im.GetStrangerList", ImApi::getStrangerList);
        StubServer.register("Im.getImUserInfo", ImApi::getImUserInfo);
        StubServer.register("Im.getSystemMessageList", ImApi::getSystemMessageList);
        StubServer.register("Im.getUserHome", ImApi::getUserHome);
        StubServer.register("Im.setAttention", ImApi::setAttention);
        StubServer.register("Im.setUserRemark", ImApi::setUserRemark);
        StubServer.register("Im.yaoQinglunbo", call -> Reply.list(StubServer.table("banner")));
        StubServer.register("One.getSubscribeNums", ImApi::getSubscribeNums);
        StubServer.register("One.getSubscribeList", ImApi::getSubscribeList);
    }

    /**
     * uid as the caller sees them: the profile with the caller's remark for them and whether the
     * caller follows (attent, attent2) and blocks (isblack) them; null for no such user.
     */
    static JSONObject imUser(Call call, String uid) {
        JSONObject user = StubServer.profile(uid);
        if (user == null) {
            return null;
        }
        int attent = CommonApi.follows(call.uid, uid) ? 1 : 0;
        user.put("attent", attent);
        user.put("attent2", attent);
        user.put("isblack", CommonApi.blocks(call.uid, uid) ? 1 : 0);
        JSONObject remark = CommonApi.find("remark", call.uid, uid);
        user.put("remark", remark == null ? "" : remark.getString("remark"));
        return user;
    }

    /**
     * The users who greeted the caller and whom the caller does not follow, latest greeting first.
     */
    private static Reply getStrangerList(Call call) {
        Set<String> uids = new LinkedHashSet<>();
        for (JSONObject row : StubServer.rows("beckon", "touid", call.uid)) {
            String uid = row.getString("uid");
            if (!CommonApi.follows(call.uid, uid)) {
                uids.add(uid);
            }
        }
        return Reply.list(imUsers(call, uids));
    }

    private static Reply getImUserInfo(Call call) {
        Set<String> uids = new LinkedHashSet<>();
        for (String uid : call.get("uids").split(",")) {
            if (!uid.trim().isEmpty()) {
                uids.add(uid.trim());
            }
        }
        return Reply.list(imUsers(call, uids));
    }

    private static List<JSONObject> imUsers(Call call, Set<String> uids) {
        List<JSONObject> users = new ArrayList<>();
        for (String uid : uids) {
            JSONObject user = imUser(call, uid);
            if (user != null) {
                users.add(user);
            }
        }
        return users;
    }

    private static Reply getSystemMessageList(Call call) {
        List<JSONObject> out = new ArrayList<>();
        List<JSONObject> rows = StubServer.table("system_msg");
        for (int i = rows.size() - 1; i >= 0; i--) {
            String uid = rows.get(i).getString("uid");
            if (uid.isEmpty() || uid.equals(call.uid)) {
                out.add(rows.get(i));
            }
        }
        return Reply.list(StubServer.page(out, call.page()));
    }

    private static Reply getUserHome(Call call) {
        JSONObject user = imUser(call, call.get("touid"));
        return user == null ? Reply.fail(1001, "用户不存在") : Reply.ok(user);
    }

    private static Reply setAttention(Call call) {
        String touid = call.get("touid");
        if (StubServer.user(touid) == null || touid.equals(call.uid)) {
            return Reply.fail(1001, "不能关注该用户");
        }
        JSONObject row = new JSONObject(true);
        row.put("uid", call.uid);
        row.put("touid", touid);
        row.put("addtime", StubServer.now());
        boolean added = CommonApi.toggle("follow", row);
        JSONObject info = new JSONObject();
        info.put("isattent", added ? 1 : 0);
        return Reply.ok(info).msg(added ? "关注成功" : "已取消关注");
    }

    private static Reply setUserRemark(Call call) {
        String touid = call.get("touid");
        if (StubServer.user(touid) == null) {
            return Reply.fail(1001, "用户不存在");
        }
        JSONObject row = CommonApi.find("remark", call.uid, touid);
        if (row == null) {
            row = new JSONObject(true);
            row.put("uid", call.uid);
            row.put("touid", touid);
            StubServer.table("remark").add(row);
        }
        row.put("remark", call.get("remark"));
        return Reply.ok().msg("备注成功");
    }

    private static Reply getSubscribeNums(Call call) {
        JSONObject info = new JSONObject();
        info.put("nums", String.valueOf(StubServer.rows("subscribe", "touid", call.uid).size()));
        return Reply.ok(info);
    }

    /**
     * type 0: those who booked the caller; type 1: those whom the caller booked; newest first.
     */
    private static Reply getSubscribeList(Call call) {
        boolean mine = call.getInt("type") == 1;
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject row : StubServer.rows("subscribe", mine ? "uid" : "touid", call.uid)) {
            JSONObject user = imUser(call, row.getString(mine ? "touid" : "uid"));
            if (user != null) {
                user.put("addtime", row.getString("addtime"));
                out.add(user);
            }
        }
        return Reply.list(StubServer.page(out, call.page()));
    }
}
