/*
 * Part of the stand-in for the app's backend server (see StubServer).
 */
package com.melrimex.server;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The greetings that a user sets up: texts (CommonApi's hello_text, at most one of them the
 * default), voices (CommonApi's hello_voice) and photos (hello_photo {id, uid, thumb}, at most
 * nine), each kind with its switch in the user record (voice_state, photo_state, text_state, "1"
 * on), which is on only while the user has a greeting of that kind; and the users recommended to
 * greet after the first sign-in (Main.getRecommendList). Files are named as UploadApi named them
 * and stored as their URLs.
 */
public final class GreetingApi {

    static final int MAX_PHOTOS = 9;
    static final int MAX_RECOMMEND = 9;

    /** Each switch: its field, the table of its greetings, and why it cannot turn on without one. */
    private static final String[][] SWITCHES = {
            {"voice_state", "hello_voice", "请先录制语音招呼"},
            {"photo_state", "hello_photo", "请先上传招呼照片"},
            {"text_state", "hello_text", "请先添加招呼语"}};

    private GreetingApi() {
    }

    static void register() {
        StubServer.register("Main.getHellostate", GreetingApi::getHellostate);
        StubServer.register("Main.setHelloVoice", call -> setSwitch(call, SWITCHES[0]));
        StubServer.register("Main.setHelloPhoto", call -> setSwitch(call, SWITCHES[1]));
        StubServer.register("Main.setHelloText", call -> setSwitch(call, SWITCHES[2]));
        StubServer.register("Main.sayHelloTextList", call -> Reply.list(CommonApi.own(call, "hello_text")));
        StubServer.register("Main.sayHelloText", call -> saveText(call, new JSONObject(true)));
        StubServer.register("Main.editSayHelloText", call -> {
            JSONObject row = row(call, "hello_text");
            return row == null ? Reply.fail(1001, "招呼语不存在") : saveText(call, row);
        });
        StubServer.register("Main.setDefaultSayHello", GreetingApi::setDefaultSayHello);
        StubServer.register("Main.delHelloText", call -> delete(call, "hello_text"));
        StubServer.register("Main.getSayHelloPhotoList", call -> Reply.list(CommonApi.own(call, "hello_photo")));
        StubServer.register("Main.setSayHelloPhoto", GreetingApi::setSayHelloPhoto);
        StubServer.register("Main.setSayHelloVoice", GreetingApi::setSayHelloVoice);
        StubServer.register("Main.delHelloVoice", call -> delete(call, "hello_voice"));
        StubServer.register("Main.getRecommendList", GreetingApi::getRecommendList);
    }

    private static Reply getHellostate(Call call) {
        JSONObject info = new JSONObject(true);
        for (String[] s : SWITCHES) {
            boolean on = "1".equals(call.me().getString(s[0])) && !CommonApi.own(call, s[1]).isEmpty();
            info.put(s[0], on ? "1" : "0");
        }
        return Reply.ok(info);
    }

    private static Reply setSwitch(Call call, String[] s) {
        String state = "1".equals(call.get("state")) ? "1" : "0";
        if ("1".equals(state) && CommonApi.own(call, s[1]).isEmpty()) {
            return Reply.fail(1002, s[2]);
        }
        call.me().put(s[0], state);
        return Reply.ok().msg("设置成功");
    }

    /**
     * The caller's row of table whose id is the parameter id, or null.
     */
    private static JSONObject row(Call call, String table) {
        for (JSONObject row : CommonApi.own(call, table)) {
            if (row.getString("id").equals(call.get("id"))) {
                return row;
            }
        }
        return null;
    }

    /**
     * Sets row's text and default flag from the call, adding the row when it is new.
     */
    private static Reply saveText(Call call, JSONObject row) {
        String text = call.get("text").trim();
        if (text.isEmpty()) {
            return Reply.fail(1001, "请输入招呼内容");
        }
        if (!row.containsKey("id")) {
            row.put("id", StubServer.newId());
            row.put("uid", call.uid);
            StubServer.table("hello_text").add(row);
        }
        row.put("text", text);
        if ("1".equals(call.get("is_default"))) {
            setDefault(call, row);
        } else {
            row.put("is_default", 0);
        }
        return Reply.ok().msg("保存成功");
    }

    private static void setDefault(Call call, JSONObject chosen) {
        for (JSONObject row : CommonApi.own(call, "hello_text")) {
            row.put("is_default", row == chosen ? 1 : 0);
        }
    }

    private static Reply setDefaultSayHello(Call call) {
        JSONObject row = row(call, "hello_text");
        if (row == null) {
            return Reply.fail(1001, "招呼语不存在");
        }
        setDefault(call, row);
        return Reply.ok().msg("设置成功");
    }

    private static Reply delete(Call call, String table) {
        JSONObject row = row(call, table);
        if (row == null) {
            return Reply.fail(1001, "招呼不存在");
        }
        StubServer.table(table).remove(row);
        return Reply.ok().msg("删除成功");
    }

    private static Reply setSayHelloPhoto(Call call) {
        if (CommonApi.own(call, "hello_photo").size() >= MAX_PHOTOS) {
            return Reply.fail(1002, "最多上传" + MAX_PHOTOS + "张招呼照片");
        }
        if (!UploadApi.owns(call.uid, call.get("thumb"))) {
            return Reply.fail(1001, "图片不存在");
        }
        JSONObject row = new JSONObject(true);
        row.put("id", StubServer.newId());
        row.put("uid", call.uid);
        row.put("thumb", UploadApi.url(call.get("thumb")));
        StubServer.table("hello_photo").add(row);
        return Reply.ok().msg("保存成功");
    }

    private static Reply setSayHelloVoice(Call call) {
        if (!UploadApi.owns(call.uid, call.get("voice")) || call.getInt("voice_length") <= 0) {
            return Reply.fail(1001, "语音不存在");
        }
        JSONObject row = new JSONObject(true);
        row.put("id", StubServer.newId());
        row.put("uid", call.uid);
        row.put("title", "语音招呼" + (CommonApi.own(call, "hello_voice").size() + 1));
        row.put("voice", UploadApi.url(call.get("voice")));
        row.put("voice_length", String.valueOf(call.getInt("voice_length")));
        StubServer.table("hello_voice").add(row);
        return Reply.ok().msg("保存成功");
    }

    /**
     * Up to MAX_RECOMMEND users of the other sex (of any, for a caller without one) whom the caller
     * does not block, as one list: their profile, label (their first figure tag) and video_url
     * (their passed video show, else "").
     */
    private static Reply getRecommendList(Call call) {
        int sex = call.me().getIntValue("sex");
        List<JSONObject> users = new ArrayList<>();
        for (JSONObject user : StubServer.users()) {
            String id = user.getString("id");
            int userSex = user.getIntValue("sex");
            if (users.size() < MAX_RECOMMEND && !id.equals(call.uid) && userSex != 0 && userSex != sex
                    && !CommonApi.blocks(call.uid, id)) {
                JSONObject item = StubServer.profile(id);
                item.put("sex", String.valueOf(userSex));
                item.put("isauth", String.valueOf(user.getIntValue("isauth")));
                item.put("isauthor_auth", String.valueOf(user.getIntValue("isauthor_auth")));
                item.put("label", HomeApi.label(user));
                JSONObject show = StubServer.row("video_show", id);
                item.put("video_url", show != null && show.getIntValue("state") == 2 ? show.getString("url") : "");
                users.add(item);
            }
        }
        return Reply.ok(users);
    }
}
