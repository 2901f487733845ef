/*
 * Part of the stand-in for the app's backend server (see StubServer).
 */
package com.melrimex.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The wallet. Each user's balances are fields of the user's record, numbers in text: coin
 * (diamonds), jb (gold coins) and votes (points), with votestotal (points earned in all) and
 * consumption (diamonds spent in all). Nothing grants money: a balance moves only on the calls
 * that move it (the daily sign-in bonus, an exchange), each move a row of table wallet_log
 * {id, uid, kind (jb, coin or votes), type ("1" in, "2" out), action, action_desc, totalcoin,
 * votes, addtime}.
 * <p>
 * An exchange turns gold coins (SetCoinCash) or points (SetCash) into money for one of the user's
 * cash accounts (table cash_account {id, uid, type (1 Alipay, 2 WeChat, 3 bank card), account,
 * name, bank}), at CASH_RATE to one yuan, once the user's real name is checked (AuthApi) and
 * never above the balance; it waits for payment as a row of table cash
 * {id, uid, kind, amount, money, account, status ("0" waiting), addtime}.
 * <p>
 * Diamonds are bought (Common.getBalance lists the rules) through an order of table charge_order
 * {id, uid, changeid, coin, money, status} that the payment service would report paid; no payment
 * service reports to this stand-in, so orders stay unpaid (status "0") and grant nothing.
 * <p>
 * The rank lists (Main.getRankList) sum the logged moves of a period: the diamonds that each user
 * spent, or the points that each user earned.
 * <p>
 * The daily sign-in, always on (the config's bonusSwitch is "1"), keeps bonus_date (the last day
 * signed) and bonus_count (days signed in a row, one week at most) in the record; a day missed
 * starts the week again.
 */
public final class WalletApi {

    /** Gold coins or points to one yuan. */
    static final int CASH_RATE = 10;
    /** The recharge rules: diamonds and their price in yuan. */
    static final int[][] RULES = {{60, 6}, {300, 30}, {980, 98}, {1980, 198}, {3980, 398}, {6980, 698}};
    /** The coins of each day of the sign-in week. */
    static final int[] BONUS = {10, 20, 30, 40, 50, 60, 100};

    private WalletApi() {
    }

    static void register() {
        StubServer.register("Main.requestBonus", WalletApi::requestBonus);
        StubServer.register("Main.getBonus", WalletApi::getBonus);
        StubServer.register("Main.myFunds", WalletApi::myFunds);
        StubServer.register("Common.getBalance", WalletApi::getBalance);
        StubServer.register("Charge.getAliOrder", WalletApi::getAliOrder);
        StubServer.register("Charge.checkPayResult", WalletApi::checkPayResult);
        StubServer.register("Main.GetCoinLog", call -> log(call, "jb"));
        StubServer.register("Main.GetDiamondLog", call -> log(call, "coin"));
        StubServer.register("Main.GetVoteLog", call -> log(call, "votes"));
        StubServer.register("Main.getProfit", WalletApi::getProfit);
        StubServer.register("Main.getTodayProfit", WalletApi::getTodayProfit);
        StubServer.register("Main.SetCoinCash", call -> exchange(call, "jb"));
        StubServer.register("Main.SetCash", call -> exchange(call, "votes"));
        StubServer.register("Main.CoinCashLog", call -> cashLog(call, "jb"));
        StubServer.register("Main.CashLog", call -> cashLog(call, "votes"));
        StubServer.register("Main.getCashAccountList", call -> Reply.list(StubServer.rows("cash_account", "uid", call.uid)));
        StubServer.register("Main.addCashAccount", WalletApi::addCashAccount);
        StubServer.register("Main.delCashAccount", WalletApi::delCashAccount);
        StubServer.register("Main.getRankList", WalletApi::getRankList);
    }

    /**
     * The balance field of user, 0 when unset.
     */
    static BigDecimal balance(JSONObject user, String field) {
        String value = user.getString(field);
        return value == null || value.isEmpty() ? BigDecimal.ZERO : new BigDecimal(value);
    }

    /**
     * Adds amount (less than 0 takes it away) to the balance field of user and logs the move;
     * diamonds spent add to consumption, points earned to votestotal.
     */
    static void move(JSONObject user, String field, BigDecimal amount, String action, String desc) {
        user.put(field, balance(user, field).add(amount).stripTrailingZeros().toPlainString());
        String total = "coin".equals(field) && amount.signum() < 0 ? "consumption"
                : "votes".equals(field) && amount.signum() > 0 ? "votestotal" : null;
        if (total != null) {
            user.put(total, balance(user, total).add(amount.abs()).stripTrailingZeros().toPlainString());
        }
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
        info.put("bonus_switch", CommonApi.config().getString("bonusSwitch"));
        info.put("bonus_day", signedToday(me) ? "0" : String.valueOf(count + 1));
        info.put("count_day", count);
        info.put("bonus_list", list);
        return Reply.ok(info);
    }

    private static Reply getBonus(Call call) {
        JSONObject me = call.me();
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

    private static Reply myFunds(Call call) {
        JSONObject me = call.me();
        JSONObject info = new JSONObject(true);
        for (String field : new String[]{"coin", "jb", "votes"}) {
            info.put(field, balance(me, field).toPlainString());
        }
        return Reply.ok(info);
    }

    /**
     * Page p of the caller's moves of balance field, in (type "1") or out ("2").
     */
    private static Reply log(Call call, String field) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject row : StubServer.rows("wallet_log", "uid", call.uid)) {
            if (field.equals(row.getString("kind")) && call.get("type").equals(row.getString("type"))) {
                rows.add(row);
            }
        }
        return Reply.ok(StubServer.page(rows, call.page()));
    }

    private static Reply getProfit(Call call) {
        JSONObject me = call.me();
        JSONObject info = new JSONObject(true);
        info.put("votestotal", balance(me, "votestotal").toPlainString());
        info.put("votes", balance(me, "votes").toPlainString());
        info.put("coin", balance(me, "jb").toPlainString());
        info.put("cash_rate", CASH_RATE);
        info.put("cash_take", 0);
        info.put("tips", "每" + CASH_RATE + "个可兑换1元，1-3个工作日到账");
        return Reply.ok(info);
    }

    private static Reply getTodayProfit(Call call) {
        BigDecimal total = BigDecimal.ZERO;
        String today = LocalDate.now().toString();
        for (JSONObject row : StubServer.rows("wallet_log", "uid", call.uid)) {
            if ("votes".equals(row.getString("kind")) && "1".equals(row.getString("type"))
                    && row.getString("addtime").startsWith(today)) {
                total = total.add(new BigDecimal(row.getString("votes")));
            }
        }
        JSONObject info = new JSONObject();
        info.put("total_votes", total.intValue());
        return Reply.ok(info);
    }

    private static Reply exchange(Call call, String field) {
        JSONObject me = call.me();
        JSONObject account = null;
        for (JSONObject row : StubServer.rows("cash_account", "uid", call.uid)) {
            if (row.getString("id").equals(call.get("accountid"))) {
                account = row;
            }
        }
        if (account == null) {
            return Reply.fail(1001, "请选择提现账户");
        }
        if (!AuthApi.passed(call.uid)) {
            return Reply.fail(1002, "完成实名认证后才能提现");
        }
        BigDecimal amount;
        try {
            amount = new BigDecimal(call.get("money").trim());
        } catch (NumberFormatException e) {
            return Reply.fail(1003, "请输入兑换金额");
        }
        if (amount.signum() <= 0) {
            return Reply.fail(1003, "金额需大于0");
        }
        if (amount.compareTo(balance(me, field)) > 0) {
            return Reply.fail(1004, "余额不足");
        }
        String label = accountLabel(account);
        move(me, field, amount.negate(), "兑换", "兑换到" + label);
        JSONObject row = new JSONObject(true);
        row.put("id", StubServer.newId());
        row.put("uid", call.uid);
        row.put("kind", field);
        row.put("amount", amount.stripTrailingZeros().toPlainString());
        row.put("money", amount.divide(BigDecimal.valueOf(CASH_RATE), 2, RoundingMode.DOWN).toPlainString());
        row.put("account", label);
        row.put("status", "0");
        row.put("addtime", StubServer.now());
        StubServer.table("cash").add(row);
        return Reply.ok().msg("兑换已提交，等待到账");
    }

    private static String accountLabel(JSONObject account) {
        String type = account.getString("type");
        String name = "1".equals(type) ? "支付宝" : "2".equals(type) ? "微信" : account.getString("bank");
        return name + " " + account.getString("account");
    }

    /**
     * Page p of the caller's exchanges of balance field.
     */
    private static Reply cashLog(Call call, String field) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject row : StubServer.rows("cash", "uid", call.uid)) {
            if (field.equals(row.getString("kind"))) {
                rows.add(row);
            }
        }
        return Reply.ok(StubServer.page(rows, call.page()));
    }

    private static Reply addCashAccount(Call call) {
        String type = call.get("type");
        boolean bank = "3".equals(type);
        if (!"1".equals(type) && !"2".equals(type) && !bank) {
            return Reply.fail(1001, "请选择账户类型");
        }
        if (call.get("account").trim().isEmpty() || (!"2".equals(type) && call.get("name").trim().isEmpty())
                || (bank && call.get("bank").trim().isEmpty())) {
            return Reply.fail(1002, "请填写完整的账户信息");
        }
        JSONObject row = new JSONObject(true);
        row.put("id", StubServer.newId());
        row.put("uid", call.uid);
        row.put("type", type);
        row.put("account", call.get("account").trim());
        row.put("name", call.get("name").trim());
        row.put("bank", bank ? call.get("bank").trim() : "");
        StubServer.table("cash_account").add(row);
        return Reply.ok(row).msg("添加成功");
    }

    private static Reply delCashAccount(Call call) {
        for (JSONObject row : StubServer.rows("cash_account", "uid", call.uid)) {
            if (row.getString("id").equals(call.get("id"))) {
                StubServer.table("cash_account").remove(row);
                return Reply.ok().msg("删除成功");
            }
        }
        return Reply.fail(1001, "没有这个账户");
    }

    private static Reply getBalance(Call call) {
        JSONArray rules = new JSONArray();
        for (int i = 0; i < RULES.length; i++) {
            JSONObject rule = new JSONObject(true);
            rule.put("id", String.valueOf(i + 1));
            rule.put("coin", String.valueOf(RULES[i][0]));
            rule.put("money", String.valueOf(RULES[i][1]));
            rules.add(rule);
        }
        JSONObject ali = new JSONObject(true);
        ali.put("id", "ali");
        ali.put("name", "支付宝");
        JSONArray paylist = new JSONArray();
        paylist.add(ali);
        JSONObject info = new JSONObject(true);
        info.put("coin", balance(call.me(), "coin").toPlainString());
        info.put("rules", rules);
        info.put("paylist", paylist);
        return Reply.ok(info);
    }

    private static Reply getAliOrder(Call call) {
        int rule = call.getInt("changeid");
        if (rule < 1 || rule > RULES.length || !call.get("money").equals(String.valueOf(RULES[rule - 1][1]))) {
            return Reply.fail(1001, "充值规则不存在");
        }
        JSONObject fields = new JSONObject(true);
        fields.put("changeid", String.valueOf(rule));
        fields.put("coin", String.valueOf(RULES[rule - 1][0]));
        fields.put("money", String.valueOf(RULES[rule - 1][1]));
        return order(call, fields, RULES[rule - 1][0] + "钻石");
    }

    /**
     * Adds the caller's unpaid order {id, uid, fields (with money), status "0"} to charge_order
     * and answers its orderid and orderinfo, the order as the payment service takes it, for
     * subject.
     */
    static Reply order(Call call, JSONObject fields, String subject) {
        JSONObject order = new JSONObject(true);
        order.put("id", StubServer.newId());
        order.put("uid", call.uid);
        order.putAll(fields);
        order.put("status", "0");
        StubServer.table("charge_order").add(order);
        JSONObject info = new JSONObject(true);
        info.put("orderid", order.getString("id"));
        info.put("orderinfo", "out_trade_no=" + order.getString("id") + "&total_amount=" + order.getString("money")
                + "&subject=" + subject + "&notify_url=" + call.get("notify_url"));
        return Reply.ok(info);
    }

    private static Reply checkPayResult(Call call) {
        for (JSONObject order : StubServer.rows("charge_order", "uid", call.uid)) {
            if (order.getString("id").equals(call.get("orderid"))) {
                return "1".equals(order.getString("status"))
                        ? Reply.ok().msg("充值成功") : Reply.fail(1002, "订单未支付");
            }
        }
        return Reply.fail(1001, "订单不存在");
    }

    /**
     * Page p of rank list type (0: the diamonds spent, 1: the points earned) in period (day, week
     * or month up to now; total), the most first: each user's profile with totalcoin, the amount,
     * and attent 1 when the caller follows the user.
     */
    private static Reply getRankList(Call call) {
        boolean rich = call.getInt("type") == 0;
        LocalDate today = LocalDate.now();
        String period = call.get("period");
        String from = "day".equals(period) ? today.toString()
                : "week".equals(period) ? today.with(DayOfWeek.MONDAY).toString()
                : "month".equals(period) ? today.withDayOfMonth(1).toString() : "";
        Map<String, BigDecimal> totals = new LinkedHashMap<>();
        for (JSONObject row : StubServer.table("wallet_log")) {
            if ((rich ? "coin" : "votes").equals(row.getString("kind")) && (rich ? "2" : "1").equals(row.getString("type"))
                    && row.getString("addtime").compareTo(from) >= 0) {
                totals.merge(row.getString("uid"), new BigDecimal(row.getString("totalcoin")), BigDecimal::add);
            }
        }
        List<String> uids = new ArrayList<>(totals.keySet());
        uids.sort((a, b) -> totals.get(b).compareTo(totals.get(a)));
        List<JSONObject> rows = new ArrayList<>();
        for (String uid : StubServer.page(uids, call.page())) {
            JSONObject row = StubServer.profile(uid);
            row.put("totalcoin", totals.get(uid).stripTrailingZeros().toPlainString());
            row.put("attent", CommonApi.follows(call.uid, uid) ? 1 : 0);
            rows.add(row);
        }
        return Reply.list(rows);
    }
}
