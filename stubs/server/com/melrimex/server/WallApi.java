/*
 * Part of the stand-in for the app's backend server (see StubServer).
 */
package com.melrimex.server;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's wall: photos of the user's album (table photo) and videos that the user published
 * (table video) put on it, table wall {id, uid, type ("0" photo, "1" video), source (the photo's or
 * video's id), thumb (the picture, a video's file for a video), href (a video's file, "" for a
 * photo), addtime}.
 */
public final class WallApi {

    private WallApi() {
    }

    static void register() {
        StubServer.register("Main.getMyWall", WallApi::getMyWall);
        StubServer.register("Main.addMyWall", WallApi::addMyWall);
    }

    /**
     * The caller's wall, newest first.
     */
    private static Reply getMyWall(Call call) {
        return Reply.list(StubServer.page(StubServer.rows("wall", "uid", call.uid), call.page()));
    }

    /**
     * Puts the caller's photos (type 0) or videos (type 1) of ids (comma-separated) on the wall,
     * those that are not on it yet.
     */
    private static Reply addMyWall(Call call) {
        boolean video = "1".equals(call.get("type"));
        List<JSONObject> chosen = new ArrayList<>();
        for (String id : call.get("ids").split(",")) {
            JSONObject source = null;
            for (JSONObject row : StubServer.table(video ? "video" : "photo")) {
                if (row.getString("id").equals(id.trim()) && call.uid.equals(row.getString("uid"))) {
                    source = row;
                }
            }
            if (source == null) {
                return Reply.fail(1001, video ? "请选择视频" : "请选择照片");
            }
            chosen.add(source);
        }
        for (JSONObject source : chosen) {
            if (onWall(call.uid, source.getString("id"))) {
                continue;
            }
            JSONObject row = new JSONObject(true);
            row.put("id", StubServer.newId());
            row.put("uid", call.uid);
            row.put("type", video ? "1" : "0");
            row.put("source", source.getString("id"));
            row.put("thumb", source.getString(video ? "href" : "thumb"));
            row.put("href", video ? source.getString("href") : "");
            row.put("addtime", StubServer.now());
            StubServer.table("wall").add(row);
        }
        return Reply.ok().msg("添加成功");
    }

    private static boolean onWall(String uid, String source) {
        for (JSONObject row : StubServer.table("wall")) {
            if (uid.equals(row.getString("uid")) && source.equals(row.getString("source"))) {
                return true;
            }
        }
        return false;
    }
}
