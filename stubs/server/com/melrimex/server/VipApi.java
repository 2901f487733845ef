/*
 * Part of the stand-in for the app's backend server (see StubServer).
 */
package com.melrimex.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/**
 * VIP membership. A member has isvip 1 and vip_endtime (yyyy-MM-dd HH:mm) in the record; once that
 * time has passed, isvip is 0 again. A package (PACKAGES: name, days, price in diamonds, price in
 * yuan) is bought with diamonds from the balance (Main.buyVip), each purchase adding its days to
 * the membership, or ordered through the payment service (Charge.getVipAliOrder): an order of
 * table charge_order {id, uid, vipid, money, status} that, as no payment service reports to this
 * stand-in, stays unpaid (status "0") and grants nothing.
 */
public final class VipApi {

    private static final Object[][] PACKAGES = {{"1个月", 30, 300, 30}, {"3个月", 90, 800, 80}, {"12个月", 365, 2800, 280}};
    /** What membership gives in the app: the badge, the home tab's filter and the match prices. */
    private static final String[][] PRIVILEGES = {{"尊贵标识", "个人主页和我的页面显示VIP标识"},
            {"首页筛选", "按性别、通话方式、身高和体重筛选推荐的人"}, {"速配优惠", "视频和语音速配享受会员价"}};
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    private VipApi() {
    }

    static void register() {
        StubServer.register("Main.getVipInfo", VipApi::getVipInfo);
        StubServer.register("Main.buyVip", VipApi::buyVip);
        StubServer.register("Charge.getVipAliOrder", VipApi::getVipAliOrder);
    }

    /**
     * Ends the membership of user once its time has passed.
     */
    static void expire(JSONObject user) {
        String end = user.getString("vip_endtime");
        if (end != null && LocalDateTime.parse(end, TIME).isBefore(LocalDateTime.now())) {
            user.put("isvip", 0);
        }
    }

    /**
     * info[0] {isvip, endtime, coin (the diamonds), list (the packages {id, name, days, coin,
     * money}), privilege ({name, des})}.
     */
    private static Reply getVipInfo(Call call) {
        JSONObject me = call.me();
        expire(me);
        JSONArray list = new JSONArray();
        for (int i = 0; i < PACKAGES.length; i++) {
            JSONObject item = new JSONObject(true);
            item.put("id", String.valueOf(i + 1));
            item.put("name", PACKAGES[i][0]);
            item.put("days", PACKAGES[i][1]);
            item.put("coin", String.valueOf(PACKAGES[i][2]));
            item.put("money", String.valueOf(PACKAGES[i][3]));
            list.add(item);
        }
        JSONArray privileges = new JSONArray();
        for (String[] privilege : PRIVILEGES) {
            JSONObject item = new JSONObject(true);
            item.put("name", privilege[0]);
            item.put("des", privilege[1]);
            privileges.add(item);
        }
        JSONObject info = new JSONObject(true);
        info.put("isvip", me.getIntValue("isvip"));
        info.put("endtime", me.getIntValue("isvip") == 1 ? me.getString("vip_endtime") : "");
        info.put("coin", WalletApi.balance(me, "coin").toPlainString());
        info.put("list", list);
        info.put("privilege", privileges);
        return Reply.ok(info);
    }

    /**
     * The package whose id (from 1) is the parameter name, or null.
     */
    private static Object[] vipPackage(Call call, String name) {
        int id = call.getInt(name);
        return id < 1 || id > PACKAGES.length ? null : PACKAGES[id - 1];
    }

    private static Reply buyVip(Call call) {
        Object[] item = vipPackage(call, "vipid");
        if (item == null) {
            return Reply.fail(1001, "会员套餐不存在");
        }
        JSONObject me = call.me();
        BigDecimal price = BigDecimal.valueOf((Integer) item[2]);
        if (WalletApi.balance(me, "coin").compareTo(price) < 0) {
            return Reply.fail(1002, "余额不足");
        }
        WalletApi.move(me, "coin", price.negate(), "开通会员", "开通" + item[0] + "会员");
        LocalDateTime from = LocalDateTime.now();
        String end = me.getString("vip_endtime");
        if (end != null && LocalDateTime.parse(end, TIME).isAfter(from)) {
            from = LocalDateTime.parse(end, TIME);
        }
        me.put("isvip", 1);
        me.put("vip_endtime", from.plusDays((Integer) item[1]).format(TIME));
        JSONObject info = new JSONObject(true);
        info.put("isvip", 1);
        info.put("endtime", me.getString("vip_endtime"));
        return Reply.ok(info).msg("开通成功");
    }

    private static Reply getVipAliOrder(Call call) {
        Object[] item = vipPackage(call, "changeid");
        if (item == null || !call.get("money").equals(String.valueOf(item[3]))) {
            return Reply.fail(1001, "会员套餐不存在");
        }
        JSONObject fields = new JSONObject(true);
        fields.put("vipid", call.get("changeid"));
        fields.put("money", call.get("money"));
        return WalletApi.order(call, fields, item[0] + "会员");
    }
}
