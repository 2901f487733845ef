/*
 * Part of the stand-in for the app's backend server (see StubServer).
 */
package com.melrimex.server;

import com.alibaba.fastjson.JSONArray;

/**
 * The user's call settings, kept in the user's record as getBaseInfo returns them: the switches
 * isvideo and isvoice ("1" on, "0" off) and the prices a minute video_value and voice_value, each
 * one of the config's price lists.
 */
public final class PriceApi {

    private PriceApi() {
    }

    static void register() {
        StubServer.register("Main.setVideoSwitch", call -> setSwitch(call, "isvideo"));
        StubServer.register("Main.setVoiceSwitch", call -> setSwitch(call, "isvoice"));
        StubServer.register("Main.setVideoPrice", call -> setPrice(call, "video_value", "videoPriceList"));
        StubServer.register("Main.setVoicePrice", call -> setPrice(call, "voice_value", "voicePriceList"));
    }

    private static Reply setSwitch(Call call, String field) {
        boolean open = call.getInt(field) == 1;
        call.me().put(field, open ? "1" : "0");
        return Reply.ok().msg(open ? "已开启" : "已关闭");
    }

    private static Reply setPrice(Call call, String field, String list) {
        String coin = call.get("coin");
        JSONArray prices = CommonApi.config().getJSONArray(list);
        for (int i = 0; i < prices.size(); i++) {
            if (coin.equals(prices.getJSONObject(i).getString("coin"))) {
                call.me().put(field, coin);
                return Reply.ok().msg("设置成功");
            }
        }
        return Reply.fail(1001, "没有这个价格");
    }
}
