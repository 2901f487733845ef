/*
 * Part of the stand-in for the app's backend server (see StubServer).
 */
package com.melrimex.server;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The videos that users publish, table video {id, uid, title, href (the file's URL), addtime}.
 */
public final class VideoApi {

    private VideoApi() {
    }

    static void register() {
        StubServer.register("Video.getHomeVideo", VideoApi::getHomeVideo);
        StubServer.register("Video.saveUploadVideoInfo", VideoApi::saveUploadVideoInfo);
    }

    /**
     * The videos of user liveid (the caller when empty), newest first, each with its user as
     * userinfo.
     */
    private static Reply getHomeVideo(Call call) {
        String uid = call.get("liveid").isEmpty() ? call.uid : call.get("liveid");
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject row : StubServer.table("video")) {
            if (uid.equals(row.getString("uid"))) {
                JSONObject video = new JSONObject(true);
                video.putAll(row);
                video.put("userinfo", StubServer.profile(uid));
                rows.add(0, video);
            }
        }
        return Reply.list(StubServer.page(rows, call.page()));
    }

    /**
     * Publishes a video that the caller uploaded (href, its name) under title.
     */
    private static Reply saveUploadVideoInfo(Call call) {
        if (!UploadApi.owns(call.uid, call.get("href"))) {
            return Reply.fail(1001, "请上传视频");
        }
        JSONObject row = new JSONObject(true);
        row.put("id", StubServer.newId());
        row.put("uid", call.uid);
        row.put("title", call.get("title"));
        row.put("href", UploadApi.url(call.get("href")));
        row.put("addtime", StubServer.now());
        StubServer.table("video").add(row);
        return Reply.ok().msg("发布成功");
    }
}
