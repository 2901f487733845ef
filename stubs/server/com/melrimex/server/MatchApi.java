/*
 * Part of the stand-in for the app's backend server (see StubServer).
 */
package com.melrimex.server;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * The matched calls, table match_log {id, uid (who asked), touid (who was matched), type (1 video,
 * 2 voice), addtime}: One.match picks one of the users that One.matchCheck counts (HomeApi) at
 * random and keeps the match; Main.GetMatchLog lists the caller's matches, either side, newest
 * first, each as the other user.
 */
public final class MatchApi {

    private static final Random RANDOM = new Random();

    private MatchApi() {
    }

    static void register() {
        StubServer.register("One.match", MatchApi::match);
        StubServer.register("Main.GetMatchLog", MatchApi::getMatchLog);
    }

    /**
     * Refused as One.matchCheck refuses; else the matched user, as a row of the recommend list.
     */
    private static Reply match(Call call) {
        Reply check = HomeApi.matchCheck(call);
        if (check.code != 0) {
            return check;
        }
        List<JSONObject> users = HomeApi.matchable(call.me(), call.getInt("type") != 2);
        JSONObject to = users.get(RANDOM.nextInt(users.size()));
        JSONObject row = new JSONObject(true);
        row.put("id", StubServer.newId());
        row.put("uid", call.uid);
        row.put("touid", to.getString("id"));
        row.put("type", call.getInt("type"));
        row.put("addtime", StubServer.now());
        StubServer.table("match_log").add(row);
        return Reply.ok(HomeApi.row(to));
    }

    /**
     * info[0]: page p of the caller's matches, each {id, user_nickname, avatar, sex, age, level,
     * level_anchor} of the other user.
     */
    private static Reply getMatchLog(Call call) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject match : StubServer.table("match_log")) {
            boolean asked = call.uid.equals(match.getString("uid"));
            if (asked || call.uid.equals(match.getString("touid"))) {
                JSONObject other = StubServer.user(match.getString(asked ? "touid" : "uid"));
                JSONObject row = new JSONObject(true);
                for (String field : new String[]{"id", "user_nickname", "avatar", "sex", "age", "level", "level_anchor"}) {
                    row.put(field, other.get(field));
                }
                rows.add(0, row);
            }
        }
        return Reply.ok(StubServer.page(rows, call.page()));
    }
}
