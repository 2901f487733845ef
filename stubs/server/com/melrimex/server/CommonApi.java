/*
 * Part of the stand-in for the app's backend server (see StubServer).
 */
package com.melrimex.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The Common.* calls, over these tables (later areas write to them):
 * follow {uid, touid, addtime} (uid follows touid), black {uid, touid} (uid blocks touid),
 * visit {uid, touid, addtime, num} (uid saw touid's home page, num times),
 * like {uid, touid, addtime}, comment {uid, touid, content, addtime},
 * hello_text {id, uid, text, is_default}, hello_voice {id, uid, title, voice, voice_length};
 * the config's version is the newest row of app_version {version}, "" while it has none.
 */
public final class CommonApi {

    static final String MAN_SAY_HELLO = "你好，很高兴认识你";

    private CommonApi() {
    }

    static void register() {
        StubServer.registerOpen("Common.getConfig", call -> Reply.ok(config()));
        StubServer.register("Common.getAllSayHello", CommonApi::getAllSayHello);
        StubServer.register("Common.getCommentList", call -> received(call, "comment"));
        StubServer.register("Common.getFollowList", call -> received(call, "follow"));
        StubServer.register("Common.getLikeList", call -> received(call, "like"));
        StubServer.register("Common.getLookMeList", call -> received(call, "visit"));
        StubServer.register("Common.getFriendList", CommonApi::getFriendList);
        StubServer.register("Common.getHotDynamicLabels", call -> Reply.list(topics()));
        StubServer.register("Common.getTextList", call -> Reply.list(own(call, "hello_text")));
        StubServer.register("Common.getVoiceList", call -> Reply.list(own(call, "hello_voice")));
        StubServer.register("Common.getUserHome", CommonApi::getUserHome);
        StubServer.register("Common.setBlack", CommonApi::setBlack);
    }

    public static boolean follows(String uid, String touid) {
        return find("follow", uid, touid) != null;
    }

    public static boolean blocks(String uid, String touid) {
        return find("black", uid, touid) != null;
    }

    /**
     * The row of table from uid to touid, or null.
     */
    public static JSONObject find(String table, String uid, String touid) {
        for (JSONObject row : StubServer.table(table)) {
            if (uid.equals(row.getString("uid")) && touid.equals(row.getString("touid"))) {
                return row;
            }
        }
        return null;
    }

    static JSONObject config() {
        JSONObject config = new JSONObject(true);
        config.put("manSayHello", MAN_SAY_HELLO);
        config.put("bonusSwitch", "1");
        config.put("beckoning_price", "10");
        config.put("agentShareTitle", "邀请好友一起来聊天");
        config.put("agentShareDes", "好友注册后你可获得奖励");
        config.put("video_example", "");
        config.put("coinName", "钻石");
        config.put("votesName", "积分");
        config.put("levelList", levels());
        config.put("anchorLevelList", levels());
        config.put("videoPriceList", prices(0, 10, 20, 30, 50));
        config.put("voicePriceList", prices(0, 5, 10, 20, 30));
        List<JSONObject> versions = StubServer.table("app_version");
        config.put("version", versions.isEmpty() ? "" : versions.get(versions.size() - 1).getString("version"));
        return config;
    }

    private static JSONArray levels() {
        JSONArray levels = new JSONArray();
        for (int level = 1; level <= 10; level++) {
            JSONObject row = new JSONObject(true);
            row.put("level", level);
            row.put("thumb", "");
            levels.add(row);
        }
        return levels;
    }

    private static JSONArray prices(int... coins) {
        JSONArray prices = new JSONArray();
        for (int coin : coins) {
            JSONObject row = new JSONObject(true);
            row.put("coin", String.valueOf(coin));
            prices.add(row);
        }
        return prices;
    }

    static List<JSONObject> topics() {
        return named("交友", "旅行", "美食", "运动", "电影", "音乐");
    }

    /**
     * A row {id, name} for each of names, the ids "1", "2", ... in their order.
     */
    static List<JSONObject> named(String... names) {
        List<JSONObject> rows = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            JSONObject row = new JSONObject(true);
            row.put("id", String.valueOf(i + 1));
            row.put("name", names[i]);
            rows.add(row);
        }
        return rows;
    }

    /**
     * The caller's rows of table (field uid), oldest first.
     */
    static List<JSONObject> own(Call call, String table) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject row : StubServer.table(table)) {
            if (call.uid.equals(row.getString("uid"))) {
                rows.add(row);
            }
        }
        return rows;
    }

    /**
     * The rows of table addressed to the caller, newest first, page p: each the sender's profile
     * with the row's addtime (and content).
     */
    private static Reply received(Call call, String table) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject row : StubServer.rows(table, "touid", call.uid)) {
            JSONObject item = StubServer.profile(row.getString("uid"));
            if (item != null) {
                item.put("addtime", row.getString("addtime"));
                if (row.containsKey("content")) {
                    item.put("content", row.getString("content"));
                }
                if (row.containsKey("num")) {
                    item.put("num", row.getIntValue("num"));
                }
                out.add(item);
            }
        }
        return Reply.list(StubServer.page(out, call.page()));
    }

    private static Reply getFriendList(Call call) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject row : own(call, "follow")) {
            String touid = row.getString("touid");
            if (follows(touid, call.uid) && StubServer.user(touid) != null) {
                out.add(StubServer.profile(touid));
            }
        }
        return Reply.list(StubServer.page(out, call.page()));
    }

    /**
     * The caller's greeting texts, the default one first, and the one to send (sayhelloinfo): the
     * default, else the first, else the standard greeting.
     */
    static Reply getAllSayHello(Call call) {
        List<JSONObject> texts = own(call, "hello_text");
        JSONArray text = new JSONArray();
        String chosen = null;
        for (JSONObject row : texts) {
            JSONObject item = new JSONObject();
            item.put("text", row.getString("text"));
            if (row.getIntValue("is_default") == 1) {
                text.add(0, item);
                chosen = row.getString("text");
            } else {
                text.add(item);
                chosen = chosen == null ? row.getString("text") : chosen;
            }
        }
        JSONObject info = new JSONObject(true);
        info.put("sayhelloinfo", chosen == null ? MAN_SAY_HELLO : chosen);
        info.put("text", text);
        return Reply.ok(info);
    }

    /**
     * touid's home page as the caller sees it; a visit to another's page is recorded.
     */
    private static Reply getUserHome(Call call) {
        String touid = call.get("touid");
        JSONObject home = StubServer.profile(touid);
        if (home == null) {
            return Reply.fail(1001, "用户不存在");
        }
        int attent = follows(call.uid, touid) ? 1 : 0;
        home.put("attent", attent);
        home.put("attent2", attent);
        home.put("isblack", blocks(call.uid, touid) ? 1 : 0);
        home.put("fans", StubServer.rows("follow", "touid", touid).size());
        if (!touid.equals(call.uid)) {
            JSONObject visit = find("visit", call.uid, touid);
            int num = 1;
            if (visit != null) {
                StubServer.table("visit").remove(visit);
                num += visit.getIntValue("num");
            }
            visit = new JSONObject(true);
            visit.put("uid", call.uid);
            visit.put("touid", touid);
            visit.put("addtime", StubServer.now());
            visit.put("num", num);
            StubServer.table("visit").add(visit);
        }
        PeopleApi.home(call.uid, touid, home);
        return Reply.ok(home);
    }

    private static Reply setBlack(Call call) {
        String touid = call.get("touid");
        if (StubServer.user(touid) == null) {
            return Reply.fail(1001, "用户不存在");
        }
        JSONObject row = new JSONObject(true);
        row.put("uid", call.uid);
        row.put("touid", touid);
        boolean added = toggle("black", row);
        JSONObject info = new JSONObject();
        info.put("isblack", added ? 1 : 0);
        return Reply.ok(info).msg(added ? "已拉黑" : "已取消拉黑");
    }

    /**
     * Removes the row of table from row's uid to its touid when there is one, else adds row;
     * returns whether it added.
     */
    static boolean toggle(String table, JSONObject row) {
        JSONObject found = find(table, row.getString("uid"), row.getString("touid"));
        if (found != null) {
            StubServer.table(table).remove(found);
            return false;
        }
        StubServer.table(table).add(row);
        return true;
    }
}
