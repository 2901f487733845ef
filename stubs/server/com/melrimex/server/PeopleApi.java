/*
 * Part of the stand-in for the app's backend server (see StubServer).
 */
package com.melrimex.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The calls about other users: their home page's parts (home, which fills getUserHome's answer),
 * the free-chat list, the blocked users, the dynamics and evaluations of a user, and the WeChat id
 * paid for. Besides CommonApi's tables: weixin_pay {uid, touid} (uid paid to see touid's WeChat
 * id), evaluate {uid, touid, good (1 or 0), label_list [{id, name}], addtime} (uid's evaluation of
 * touid), gift {uid, touid, giftname, gifticon, price, num} (uid gave touid num of a gift that
 * costs price diamonds; no call of the app sends gifts, tests fill it), and ProfileApi's photo and
 * video_show and TaskApi's dynamic.
 */
public final class PeopleApi {

    private static final String[] TEXTS = {"signature", "weixin", "weixin_price", "city", "constellation",
            "height", "weight", "work", "near_income", "industry_name", "audio", "audio_length"};
    private static final String[] LISTS = {"label_list", "friendsaim_list", "lovestatus_list",
            "sports", "music", "food", "movie", "book"};

    private PeopleApi() {
    }

    static void register() {
        StubServer.register("Main.GetChatFreelyList", PeopleApi::getChatFreelyList);
        StubServer.register("Main.getPayWeixin", PeopleApi::getPayWeixin);
        StubServer.register("Common.getBlackList", call -> Reply.list(StubServer.page(
                profiles(StubServer.rows("black", "uid", call.uid), "touid"), call.page())));
        StubServer.register("One.getUserEvaList", call -> Reply.list(StubServer.page(
                profiles(StubServer.rows("evaluate", "touid", call.get("touid")), "uid"), call.page())));
        StubServer.register("Dynamic.getHomeDynamic", PeopleApi::getHomeDynamic);
        StubServer.register("Main.getFollowsList", call -> users(call, StubServer.rows("follow", "uid", call.get("touid")), "touid"));
        StubServer.register("Main.getFansList", call -> users(call, StubServer.rows("follow", "touid", call.get("touid")), "uid"));
        StubServer.register("Main.getGiftCab", call -> {
            JSONObject info = gifts(call.get("touid"));
            info.put("list", StubServer.page(info.getJSONArray("list"), call.page()));
            return Reply.ok(info);
        });
    }

    /**
     * User touid's dynamics, each with its poster's profile and its own id.
     */
    private static Reply getHomeDynamic(Call call) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject row : StubServer.rows("dynamic", "uid", call.get("touid"))) {
            JSONObject dynamic = StubServer.profile(row.getString("uid"));
            dynamic.putAll(row);
            list.add(dynamic);
        }
        return Reply.list(StubServer.page(list, call.page()));
    }

    /**
     * Adds to home, user touid's record as uid sees it, what the home page shows: the profile's
     * fields ("" or [] when not set), the checks as "1" or "0", whether uid may see the WeChat id,
     * the counts of dynamics and visits, the evaluations, the photos and the video show.
     */
    static void home(String uid, String touid, JSONObject home) {
        for (String text : TEXTS) {
            home.putIfAbsent(text, "");
        }
        for (String list : LISTS) {
            home.putIfAbsent(list, new JSONArray());
        }
        for (String check : new String[]{"isauthor_auth", "isauth", "isvoice", "isvideo"}) {
            home.put(check, String.valueOf(home.getIntValue(check)));
        }
        home.put("can_see_weixin", uid.equals(touid) || CommonApi.find("weixin_pay", uid, touid) != null ? 1 : 0);
        home.put("dynamics_total", String.valueOf(StubServer.rows("dynamic", "uid", touid).size()));
        home.put("lookme_count", String.valueOf(StubServer.rows("visit", "touid", touid).size()));
        List<JSONObject> evaluations = StubServer.rows("evaluate", "touid", touid);
        Map<String, Object> impressions = new LinkedHashMap<>();
        int good = 0;
        for (JSONObject row : evaluations) {
            good += row.getIntValue("good");
            for (Object label : row.getJSONArray("label_list")) {
                impressions.put(((JSONObject) label).getString("id"), label);
            }
        }
        home.put("evaluate_list", new JSONArray(new ArrayList<>(impressions.values())));
        home.put("goodnums", String.valueOf(good));
        home.put("badnums", String.valueOf(evaluations.size() - good));
        JSONObject gifts = gifts(touid);
        home.put("gift_total", gifts.getString("gift_total"));
        home.put("gift_list", gifts.getJSONArray("list"));
        home.put("photos", StubServer.rows("photo", "uid", touid));
        JSONObject show = StubServer.row("video_show", touid);
        home.put("video", show == null || show.getIntValue("state") == 3 ? "" : show.getString("url"));
    }

    /**
     * Each row with the profile of the user in its field who.
     */
    private static List<JSONObject> profiles(List<JSONObject> rows, String who) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject row : rows) {
            JSONObject profile = StubServer.profile(row.getString(who));
            if (profile != null) {
                profile.putAll(row);
                profile.put("id", row.getString(who));
                out.add(profile);
            }
        }
        return out;
    }

    /**
     * Page p of the users in field who of rows, each as the caller sees them (ImApi.imUser) with
     * their count of fans.
     */
    private static Reply users(Call call, List<JSONObject> rows, String who) {
        List<JSONObject> users = new ArrayList<>();
        for (JSONObject row : rows) {
            JSONObject user = ImApi.imUser(call, row.getString(who));
            if (user != null) {
                user.put("fans", String.valueOf(StubServer.rows("follow", "touid", row.getString(who)).size()));
                users.add(user);
            }
        }
        return Reply.list(StubServer.page(users, call.page()));
    }

    /**
     * The gifts that touid received, one row a gift {giftname, gifticon, total (how many)}, with
     * gift_total (how many in all) and gift_value (their price in all).
     */
    private static JSONObject gifts(String touid) {
        Map<String, JSONObject> gifts = new LinkedHashMap<>();
        int total = 0;
        BigDecimal value = BigDecimal.ZERO;
        for (JSONObject row : StubServer.rows("gift", "touid", touid)) {
            int num = row.getIntValue("num");
            JSONObject gift = gifts.computeIfAbsent(row.getString("giftname"), name -> new JSONObject(true));
            gift.put("giftname", row.getString("giftname"));
            gift.put("gifticon", row.getString("gifticon"));
            gift.put("total", gift.getIntValue("total") + num);
            total += num;
            value = value.add(new BigDecimal(row.getString("price")).multiply(BigDecimal.valueOf(num)));
        }
        JSONObject info = new JSONObject(true);
        info.put("gift_total", String.valueOf(total));
        info.put("gift_value", value.toPlainString());
        info.put("list", new JSONArray(new ArrayList<>(gifts.values())));
        return info;
    }

    /**
     * The other users, or only the caller's friends (type 1), that neither blocked the other:
     * info[0].list.
     */
    private static Reply getChatFreelyList(Call call) {
        boolean friends = "1".equals(call.get("type"));
        List<JSONObject> users = new ArrayList<>();
        for (JSONObject user : StubServer.users()) {
            String id = user.getString("id");
            if (!id.equals(call.uid) && !CommonApi.blocks(call.uid, id) && !CommonApi.blocks(id, call.uid)
                    && (!friends || CommonApi.follows(call.uid, id) && CommonApi.follows(id, call.uid))) {
                users.add(StubServer.profile(id));
            }
        }
        JSONObject info = new JSONObject();
        info.put("list", StubServer.page(users, call.page()));
        return Reply.ok(info);
    }

    /**
     * The caller pays touid's price for the WeChat id once, in diamonds, which go to touid as
     * points.
     */
    private static Reply getPayWeixin(Call call) {
        JSONObject to = StubServer.user(call.get("touid"));
        if (to == null || to.getString("weixin") == null || to.getString("weixin").isEmpty()) {
            return Reply.fail(1001, "对方未填写联系方式");
        }
        if (to == call.me() || CommonApi.find("weixin_pay", call.uid, call.get("touid")) != null) {
            return Reply.ok();
        }
        BigDecimal price = new BigDecimal(to.getString("weixin_price"));
        if (WalletApi.balance(call.me(), "coin").compareTo(price) < 0) {
            return Reply.fail(1002, "余额不足");
        }
        WalletApi.move(call.me(), "coin", price.negate(), "查看微信", "查看" + to.getString("user_nickname") + "的微信");
        WalletApi.move(to, "votes", price, "微信被查看", call.me().getString("user_nickname") + "查看了微信");
        JSONObject row = new JSONObject(true);
        row.put("uid", call.uid);
        row.put("touid", call.get("touid"));
        StubServer.table("weixin_pay").add(row);
        return Reply.ok().msg("支付成功");
    }
}
