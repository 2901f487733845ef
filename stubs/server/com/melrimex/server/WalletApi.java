/*
 * Part of the stand-in for the app's backend server (see StubServer).
 */
package com.melrimex.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.time.LocalDate;

/**
 * The wallet. Each user's balances are fields of the user's record, numbers in text: coin
 * (diamonds), jb (gold coins) and votes (points), with votestotal (points earned in all) and
 * consumption (diamonds spent in all). Nothing grants money: a balance moves only on the calls
 * that move it (the daily sign-in bonus, an exchange), each move a row of table wallet_log
 * {id, uid, kind (jb, coin or votes), type ("1" in, "2" out), action, action_desc, totalcoin,
 * votes, addtime}.
 * <p>
 * The daily sign-in keeps bonus_date (the last day signed) and bonus_count (days signed in a row,
 * one week at most) in the record; a day missed starts the week again.
 */
public final class WalletApi {

    /** The coins of each day of the sign-in week. */
    static final int[] BONUS = {10, 20, 30, 40, 50, 60, 100};

    private WalletApi() {
    }

    static void register() {
        StubServer.register("Main.requestBonus", WalletApi::requestBonus);
        StubServer.register("Main.getBonus", WalletApi::getBonus);
    }

    /**
     * The balance field of user, 0 when unset.
     */
    static BigDecimal balance(JSONObject user, String field) {
        String value = user.getString(field);
        return value == null || value.isEmpty() ? BigDecimal.ZERO : new BigDecimal(value);
    }

    /**
     * Adds amount (less than 0 takes it away) to the balance field of user and logs the move.
     */
    static void move(JSONObject user, String field, BigDecimal amount, String action, String desc) {
        user.put(field, balance(user, field).add(amount).stripTrailingZeros().toPlainString());
        String value = amount.abs().stripTrailingZeros().toPlainString();
        JSONObject row = new JSONObject(true);
        row.put("id", StubServer.newId());
        row.put("uid", user.getString("id"));
        row.put("kind", field);
        row.put("type", amount.signum() < 0 ? "2" : "1");
        row.put("action", action);
        row.put("action_desc", desc);
        row.put("totalcoin", value);
        row.put("votes", value);
        row.put("addtime", StubServer.now());
        StubServer.table("wallet_log").add(row);
    }

    /**
     * Days signed in a row that still count today: 0 once a day was missed.
     */
    private static int countDay(JSONObject me) {
        String last = me.getString("bonus_date");
        LocalDate today = LocalDate.now();
        if (today.toString().equals(last) || today.minusDays(1).toString().equals(last)) {
            return me.getIntValue("bonus_count");
        }
        return 0;
    }

    private static boolean signedToday(JSONObject me) {
        return LocalDate.now().toString().equals(me.getString("bonus_date"));
    }

    private static boolean bonusOn() {
        return "1".equals(CommonApi.config().getString("bonusSwitch"));
    }

    private static Reply requestBonus(Call call) {
        JSONObject me = call.me();
        int count = countDay(me);
        if (!signedToday(me)) {
            count %= BONUS.length;
        }
        JSONArray list = new JSONArray();
        for (int i = 0; i < BONUS.length; i++) {
            JSONObject day = new JSONObject(true);
            day.put("day", String.valueOf(i + 1));
            day.put("coin", String.valueOf(BONUS[i]));
            list.add(day);
        }
        JSONObject info = new JSONObject(true);
        info.put("coin", balance(me, "jb").toPlainString());
        info.put("bonus_switch", bonusOn() ? "1" : "0");
        info.put("bonus_day", signedToday(me) ? "0" : String.valueOf(count + 1));
        info.put("count_day", count);
        info.put("bonus_list", list);
        return Reply.ok(info);
    }

    private static Reply getBonus(Call call) {
        JSONObject me = call.me();
        if (!bonusOn()) {
            return Reply.fail(1001, "签到未开启");
        }
        if (signedToday(me)) {
            return Reply.fail(1002, "今天已签到");
        }
        int day = countDay(me) % BONUS.length + 1;
        int coin = BONUS[day - 1];
        move(me, "jb", BigDecimal.valueOf(coin), "签到", "第" + day + "天签到奖励");
        me.put("bonus_date", LocalDate.now().toString());
        me.put("bonus_count", day);
        return Reply.ok().msg("签到成功，获得" + coin + "金币");
    }
}
