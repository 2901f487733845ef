/*
 * Part of the stand-in for the app's backend server (see StubServer).
 */
package com.melrimex.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The home tab's calls: the recommend list (Main.getHot: the other users, filtered), the user list
 * (Main.getHomeUserList), the gift notice (Main.getnotice), greetings (Main.getBeckoning, which
 * charges the config's beckoning_price in diamonds, the record's coin, for each user greeted and
 * adds a row to ImApi's beckon table), the search (Main.searchUser), the call check
 * (Im.checkChatStatus) with Im.getBaseInfo, and the matched calls' check and prices
 * (One.matchCheck, One.getMatchInfo).
 * Tables: slide {imageUrl, link} (the home banners), gift {uid, touid, giftname, num} (gifts sent,
 * latest last).
 */
public final class HomeApi {

    /** The notice that the home tab scrolls. */
    static final String TRUMPET = "文明交友，谨防诈骗，不要轻信陌生人的转账要求";

    /** The prices a minute of matched calls, in diamonds, and for members (vip). */
    static final JSONObject MATCH_PRICES = new JSONObject(true);

    static {
        MATCH_PRICES.put("video", "20");
        MATCH_PRICES.put("video_vip", "15");
        MATCH_PRICES.put("voice", "10");
        MATCH_PRICES.put("voice_vip", "8");
    }

    private HomeApi() {
    }

    static void register() {
        StubServer.register("Main.getHot", HomeApi::getHot);
        StubServer.register("Main.getHomeUserList", HomeApi::getHomeUserList);
        StubServer.register("Main.getnotice", HomeApi::getnotice);
        StubServer.register("Main.getBeckoning", HomeApi::getBeckoning);
        StubServer.register("Main.searchUser", HomeApi::searchUser);
        StubServer.register("Im.checkChatStatus", HomeApi::checkChatStatus);
        StubServer.register("Im.getBaseInfo", call -> Reply.ok(new JSONObject(call.me())));
        StubServer.register("One.matchCheck", HomeApi::matchCheck);
        StubServer.register("One.getMatchInfo", call -> {
            JSONObject info = new JSONObject(true);
            info.put("isauth", call.me().getIntValue("isauthor_auth"));
            info.putAll(MATCH_PRICES);
            return Reply.ok(info);
        });
    }

    /**
     * The leading number of a field such as "170" or "170cm", 0 when there is none.
     */
    private static int number(JSONObject user, String field) {
        String value = user.getString(field);
        String digits = value == null ? "" : value.replaceAll("^\\D*(\\d*).*$", "$1");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    private static boolean within(int value, int min, int max) {
        return (min <= 0 || value >= min) && (max <= 0 || value <= max);
    }

    /**
     * Whether ids ("" for any, else ids joined with commas) names one of the tags in field of user
     * (a list of {id, name}).
     */
    private static boolean tagged(JSONObject user, String field, String ids) {
        if (ids.trim().isEmpty()) {
            return true;
        }
        List<String> wanted = Arrays.asList(ids.replace(" ", "").split(","));
        JSONArray tags = user.getJSONArray(field);
        for (int i = 0; tags != null && i < tags.size(); i++) {
            if (wanted.contains(tags.getJSONObject(i).getString("id"))) {
                return true;
            }
        }
        return false;
    }

    private static boolean open(JSONObject user, String field) {
        return "1".equals(user.getString(field));
    }

    /**
     * The name of user's first figure tag, "" without one.
     */
    static String label(JSONObject user) {
        JSONArray labels = user.getJSONArray("label_list");
        return labels == null || labels.isEmpty() ? "" : labels.getJSONObject(0).getString("name");
    }

    /**
     * user as a row of the recommend list.
     */
    static JSONObject row(JSONObject user) {
        JSONObject row = new JSONObject(true);
        String uid = user.getString("id");
        row.put("uid", uid);
        for (String field : new String[]{"user_nickname", "avatar", "signature", "age", "sex", "level_anchor", "online",
                "video_value", "voice_value", "isvideo", "isvoice", "isdisturb"}) {
            row.put(field, user.get(field));
        }
        row.put("thumb", user.getString("avatar"));
        row.put("isauth", user.getIntValue("isauth"));
        row.put("isauthor_auth", user.getIntValue("isauthor_auth"));
        row.put("label", label(user));
        JSONArray photo = new JSONArray();
        for (JSONObject p : StubServer.table("photo")) {
            if (uid.equals(p.getString("uid"))) {
                JSONObject thumb = new JSONObject();
                thumb.put("thumb", p.getString("thumb"));
                photo.add(thumb);
            }
        }
        row.put("photo", photo);
        return row;
    }

    private static Reply getHot(Call call) {
        int sex = call.getInt("sex");
        int type = call.getInt("type");
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject user : StubServer.users()) {
            if (user.getString("id").equals(call.uid)
                    || sex != 0 && user.getIntValue("sex") != sex
                    || type == 1 && !open(user, "isvideo") || type == 2 && !open(user, "isvoice")
                    || !within(number(user, "height"), call.getInt("min_height"), call.getInt("max_height"))
                    || !within(number(user, "weight"), call.getInt("min_weight"), call.getInt("max_weight"))
                    || !tagged(user, "label_list", call.get("label"))
                    || !tagged(user, "friendsaim_list", call.get("friendsaim"))
                    || !tagged(user, "lovestatus_list", call.get("lovestatus"))) {
                continue;
            }
            rows.add(row(user));
        }
        JSONObject info = new JSONObject(true);
        info.put("list", StubServer.page(rows, call.page()));
        info.put("slide", StubServer.table("slide"));
        info.put("trumpet", TRUMPET);
        return Reply.ok(info);
    }

    /**
     * isauth 1: every other user; 2: those authenticated (isauthor_auth 1); 3: the others.
     */
    private static Reply getHomeUserList(Call call) {
        int isAuth = call.getInt("isauth");
        List<JSONObject> users = new ArrayList<>(StubServer.users());
        List<JSONObject> out = new ArrayList<>();
        for (int i = users.size() - 1; i >= 0; i--) {
            JSONObject user = users.get(i);
            boolean auth = user.getIntValue("isauthor_auth") == 1;
            if (!user.getString("id").equals(call.uid) && (isAuth == 1 || isAuth == 2 && auth || isAuth == 3 && !auth)) {
                out.add(StubServer.profile(user.getString("id")));
            }
        }
        return Reply.list(StubServer.page(out, call.page()));
    }

    /**
     * Page p of the other users whose nickname holds key or whose id is key, each with fans, the
     * count of their followers; nobody for an empty key.
     */
    private static Reply searchUser(Call call) {
        String key = call.get("key").trim();
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject user : StubServer.users()) {
            String id = user.getString("id");
            if (!key.isEmpty() && !id.equals(call.uid) && (id.equals(key) || user.getString("user_nickname").contains(key))) {
                JSONObject row = StubServer.profile(id);
                row.put("fans", StubServer.rows("follow", "touid", id).size());
                out.add(row);
            }
        }
        return Reply.list(StubServer.page(out, call.page()));
    }

    private static Reply getnotice(Call call) {
        List<JSONObject> gifts = StubServer.table("gift");
        if (gifts.isEmpty()) {
            return Reply.fail(1001, "暂无公告");
        }
        JSONObject gift = gifts.get(gifts.size() - 1);
        JSONObject info = new JSONObject(true);
        info.put("uid_name", StubServer.user(gift.getString("uid")).getString("user_nickname"));
        info.put("liveuid_name", StubServer.user(gift.getString("touid")).getString("user_nickname"));
        info.put("num", gift.getString("num"));
        info.put("giftname", gift.getString("giftname"));
        return Reply.ok(info);
    }

    /**
     * Greets each user of touids for the config's price each, all or none: refused when one is
     * no other user, or when the caller's diamonds do not cover them all.
     */
    private static Reply getBeckoning(Call call) {
        List<String> touids = new ArrayList<>();
        for (String touid : call.get("touids").split(",")) {
            if (!touid.trim().isEmpty()) {
                touids.add(touid.trim());
            }
        }
        for (String touid : touids) {
            if (StubServer.user(touid) == null || touid.equals(call.uid)) {
                return Reply.fail(1001, "用户不存在");
            }
        }
        if (touids.isEmpty()) {
            return Reply.fail(1001, "请选择要打招呼的人");
        }
        JSONObject me = call.me();
        BigDecimal cost = new BigDecimal(CommonApi.config().getString("beckoning_price")).multiply(BigDecimal.valueOf(touids.size()));
        if (WalletApi.balance(me, "coin").compareTo(cost) < 0) {
            return Reply.fail(1002, "余额不足");
        }
        if (cost.signum() > 0) {
            WalletApi.move(me, "coin", cost.negate(), "心动", "打招呼" + touids.size() + "人");
        }
        for (String touid : touids) {
            JSONObject row = new JSONObject(true);
            row.put("uid", call.uid);
            row.put("touid", touid);
            row.put("addtime", StubServer.now());
            StubServer.table("beckon").add(row);
        }
        return CommonApi.getAllSayHello(call).msg("心动成功");
    }

    /**
     * 1002 until the caller passed the real-name check (isauthor_auth 1); else status 1 when the
     * caller is a woman calling a man (she is the anchor, he the audience who pays), 0 otherwise.
     */
    private static Reply checkChatStatus(Call call) {
        JSONObject to = StubServer.user(call.get("touid"));
        JSONObject me = call.me();
        if (to == null || to == me) {
            return Reply.fail(1001, "用户不存在");
        }
        if (me.getIntValue("isauthor_auth") != 1) {
            return Reply.fail(1002, "完成认证后才能发起通话");
        }
        JSONObject info = new JSONObject();
        info.put("status", me.getIntValue("sex") == 2 && to.getIntValue("sex") != 2 ? 1 : 0);
        return Reply.ok(info);
    }

    /**
     * Refused with 1008 until the caller passed the real-name check, and for a man with 1003 while
     * his diamonds do not pay a minute; else authorNums, the online users of the other sex who
     * take calls of the type (1 video, 2 voice), refused with 1008 while there are none.
     */
    static Reply matchCheck(Call call) {
        JSONObject me = call.me();
        boolean video = call.getInt("type") != 2;
        if (me.getIntValue("isauthor_auth") != 1) {
            return Reply.fail(1008, "完成实名认证后才能匹配");
        }
        if (me.getIntValue("sex") == 1
                && WalletApi.balance(me, "coin").compareTo(new BigDecimal(MATCH_PRICES.getString(video ? "video" : "voice"))) < 0) {
            return Reply.fail(1003, "余额不足，请先充值");
        }
        int nums = matchable(me, video).size();
        if (nums == 0) {
            return Reply.fail(1008, "暂时没有可以匹配的人，请稍后再试");
        }
        JSONObject info = new JSONObject();
        info.put("authorNums", nums);
        return Reply.ok(info);
    }

    /**
     * The online users of the other sex than me who take video (else voice) calls.
     */
    static List<JSONObject> matchable(JSONObject me, boolean video) {
        int sex = me.getIntValue("sex") == 1 ? 2 : 1;
        List<JSONObject> users = new ArrayList<>();
        for (JSONObject user : StubServer.users()) {
            if (user.getIntValue("sex") == sex && user.getIntValue("online") == 3 && open(user, video ? "isvideo" : "isvoice")) {
                users.add(user);
            }
        }
        return users;
    }
}
