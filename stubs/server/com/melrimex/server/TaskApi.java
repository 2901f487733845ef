/*
 * Part of the stand-in for the app's backend server (see StubServer).
 */
package com.melrimex.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

/**
 * Levels, tasks, invite codes and dynamics.
 * <p>
 * Levels: the wealth level follows the diamonds spent (consumption), the charm level the points
 * earned (votestotal); level n needs LEVEL_UP[n - 1] of them. GetLevel also keeps the record's
 * level and level_anchor to what they give.
 * <p>
 * Tasks: each done or not from the user's own state (avatar, signature, real-name check; a dynamic
 * published today); they pay nothing.
 * <p>
 * Dynamics: table dynamic {id, uid, content, thumbs (URLs of the poster's uploaded pictures),
 * topics (the chosen topics' names), addtime}.
 */
public final class TaskApi {

    static final int[] LEVEL_UP = {0, 100, 500, 1000, 2000, 5000, 10000, 20000, 50000, 100000};

    private TaskApi() {
    }

    static void register() {
        StubServer.register("Main.GetLevel", TaskApi::getLevel);
        StubServer.register("Main.getTaskFansList", TaskApi::getTaskFansList);
        StubServer.register("Main.getInviteCode", TaskApi::getInviteCode);
        StubServer.register("Dynamic.publishDynamic", TaskApi::publishDynamic);
    }

    static int level(double amount) {
        int level = 1;
        while (level < LEVEL_UP.length && amount >= LEVEL_UP[level]) {
            level++;
        }
        return level;
    }

    private static JSONObject levelRow(int level) {
        JSONObject row = new JSONObject(true);
        row.put("id", String.valueOf(level));
        row.put("level", String.valueOf(level));
        row.put("levelname", "Lv." + level);
        row.put("level_up", String.valueOf(LEVEL_UP[level - 1]));
        row.put("thumb", "");
        return row;
    }

    private static Reply getLevel(Call call) {
        JSONObject me = call.me();
        BigDecimal consumption = WalletApi.balance(me, "consumption");
        BigDecimal votestotal = WalletApi.balance(me, "votestotal");
        int level = level(consumption.doubleValue());
        int anchor = level(votestotal.doubleValue());
        me.put("level", level);
        me.put("level_anchor", anchor);
        JSONArray list = new JSONArray();
        JSONArray anchorList = new JSONArray();
        for (int i = 1; i <= LEVEL_UP.length; i++) {
            list.add(levelRow(i));
            anchorList.add(levelRow(i));
        }
        int next = Math.min(level + 1, LEVEL_UP.length);
        int nextAnchor = Math.min(anchor + 1, LEVEL_UP.length);
        JSONObject info = new JSONObject(true);
        info.put("level", String.valueOf(level));
        info.put("level_anchor", String.valueOf(anchor));
        info.put("level_up", String.valueOf(LEVEL_UP[next - 1]));
        info.put("anchor_level_up", String.valueOf(LEVEL_UP[nextAnchor - 1]));
        info.put("consumption", consumption.toPlainString());
        info.put("votestotal", votestotal.toPlainString());
        info.put("next_level", levelRow(next));
        info.put("next_anchor", levelRow(nextAnchor));
        info.put("level_list", list);
        info.put("anchor_list", anchorList);
        return Reply.ok(info);
    }

    private static JSONObject task(String type, String name, String desc, boolean done) {
        JSONObject task = new JSONObject(true);
        task.put("id", type);
        task.put("type", type);
        task.put("name", name);
        task.put("desc", desc);
        task.put("number", done ? "1/1" : "0/1");
        task.put("status", done ? "1" : "0");
        return task;
    }

    private static boolean filled(JSONObject me, String field) {
        String value = me.getString(field);
        return value != null && !value.isEmpty();
    }

    private static Reply getTaskFansList(Call call) {
        JSONObject me = call.me();
        boolean published = false;
        String today = LocalDate.now().toString();
        for (JSONObject row : StubServer.table("dynamic")) {
            published |= call.uid.equals(row.getString("uid")) && row.getString("addtime").startsWith(today);
        }
        JSONArray novice = new JSONArray();
        novice.add(task("1", "上传头像", "上传一张真实的头像", filled(me, "avatar")));
        novice.add(task("2", "填写个性签名", "让别人更了解你", filled(me, "signature")));
        novice.add(task("3", "完成实名认证", "认证后才能提现", AuthApi.passed(call.uid)));
        novice.add(task("4", "完善个人资料", "填写身高、职业等资料", filled(me, "height")));
        novice.add(task("5", "寻找有缘人", "去看看附近的人", false));
        JSONArray daily = new JSONArray();
        daily.add(task("1", "发布一条动态", "分享你的生活", published));
        daily.add(task("2", "邀请好友", "邀请好友一起来聊天", false));
        daily.add(task("3", "和有缘人打招呼", "去首页认识新朋友", false));
        JSONArray lists = new JSONArray();
        lists.add(novice);
        lists.add(daily);
        JSONObject info = new JSONObject(true);
        info.put("list", lists);
        return Reply.ok(info);
    }

    /**
     * The caller's invite code, made on first ask: six letters and digits, unique.
     */
    private static Reply getInviteCode(Call call) {
        JSONObject me = call.me();
        if (!filled(me, "invite_code")) {
            String alphabet = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
            Random random = new Random();
            String code;
            do {
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < 6; i++) {
                    builder.append(alphabet.charAt(random.nextInt(alphabet.length())));
                }
                code = builder.toString();
            } while (taken(code));
            me.put("invite_code", code);
        }
        JSONObject info = new JSONObject();
        info.put("code", me.getString("invite_code"));
        return Reply.ok(info);
    }

    private static boolean taken(String code) {
        for (JSONObject user : StubServer.users()) {
            if (code.equals(user.getString("invite_code"))) {
                return true;
            }
        }
        return false;
    }

    private static Reply publishDynamic(Call call) {
        String content = call.get("content").trim();
        if (content.isEmpty()) {
            return Reply.fail(1001, "请输入动态内容");
        }
        JSONArray thumbs = new JSONArray();
        for (String name : call.get("thumb").split(";")) {
            if (!name.isEmpty()) {
                if (!UploadApi.owns(call.uid, name)) {
                    return Reply.fail(1002, "图片不存在");
                }
                thumbs.add(UploadApi.url(name));
            }
        }
        List<String> ids = Arrays.asList(call.get("topicid").split(","));
        JSONArray topics = new JSONArray();
        for (JSONObject topic : CommonApi.topics()) {
            if (ids.contains(topic.getString("id"))) {
                topics.add(topic.getString("name"));
            }
        }
        JSONObject row = new JSONObject(true);
        row.put("id", StubServer.newId());
        row.put("uid", call.uid);
        row.put("content", content);
        row.put("thumbs", thumbs);
        row.put("topics", topics);
        row.put("addtime", StubServer.now());
        StubServer.table("dynamic").add(row);
        return Reply.ok(row).msg("发布成功");
    }
}
