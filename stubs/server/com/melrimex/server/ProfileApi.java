/*
 * Part of the stand-in for the app's backend server (see StubServer).
 */
package com.melrimex.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.List;

/**
 * The calls that edit the user's profile. The profile lives in the user record: plain fields
 * (height, city, signature, ...), the chosen tags and hobbies as lists of {id, name}
 * (label_list, friendsaim_list, lovestatus_list, sports, music, food, movie, book), the avatar,
 * the voice (audio, audio_length) and WeChat (weixin, weixin_price). Tables: photo {id, uid,
 * thumb, addtime}; video_show {id, uid, url, state} (state 1 under review, 2 passed, 3 refused).
 * Files are named as UploadApi named them and stored as their URLs.
 */
public final class ProfileApi {

    /** The tags of getBiaoqian: figure (info1), dating aims (info2), feelings (info3). */
    private static final JSONArray FIGURES = items(1, "阳光", "成熟", "可爱", "高冷", "幽默", "温柔", "文艺", "运动");
    private static final JSONArray AIMS = items(11, "聊天解闷", "找朋友", "谈恋爱", "找对象结婚", "找旅伴");
    private static final JSONArray FEELINGS = items(21, "单身", "恋爱中", "已婚", "离异", "保密");
    private static final String[] HOBBY_KINDS = {"sports", "music", "food", "movie", "book"};
    private static final JSONArray[] HOBBIES = {
            items(101, "跑步", "游泳", "篮球", "羽毛球", "健身", "瑜伽"),
            items(201, "流行", "摇滚", "民谣", "古典", "说唱"),
            items(301, "火锅", "烧烤", "川菜", "粤菜", "甜品"),
            items(401, "喜剧", "爱情", "科幻", "动作", "悬疑"),
            items(501, "小说", "历史", "诗歌", "漫画", "传记")};
    private static final JSONArray INDUSTRIES = items(1, "互联网/IT", "金融", "教育", "医疗", "制造业", "服务业", "文化传媒", "学生");
    /** The plain fields that updateUserInfo sets. */
    private static final String[] FIELDS = {"user_nickname", "height", "weight", "near_income", "work",
            "constellation", "province", "city", "district", "intr", "birthday"};

    private ProfileApi() {
    }

    static void register() {
        StubServer.register("Main.getUserMaterial", ProfileApi::getUserMaterial);
        StubServer.register("Main.updateUserInfo", ProfileApi::updateUserInfo);
        StubServer.register("Main.checkUserName", ProfileApi::checkUserName);
        StubServer.register("Main.checkUserSignature", call -> set(call, "signature", call.get("signature")));
        StubServer.register("Main.checkUserAvatar", call -> {
            String avatar = UploadApi.url(call.get("avatar"));
            call.me().put("avatar_thumb", avatar);
            return set(call, "avatar", avatar);
        });
        StubServer.register("Main.getMyAlbum", ProfileApi::getMyAlbum);
        StubServer.register("Main.setUserPhoto", ProfileApi::setUserPhoto);
        StubServer.register("Main.getIndustry", call -> Reply.list(INDUSTRIES));
        StubServer.register("Main.getHobbyList", call -> {
            JSONObject hobbies = new JSONObject(true);
            for (int i = 0; i < HOBBY_KINDS.length; i++) {
                hobbies.put(HOBBY_KINDS[i], HOBBIES[i]);
            }
            return Reply.ok(hobbies);
        });
        StubServer.register("Main.getBiaoqian", call -> {
            JSONObject tags = new JSONObject(true);
            tags.put("info1", FIGURES);
            tags.put("info2", AIMS);
            tags.put("info3", FEELINGS);
            return Reply.ok(tags);
        });
        StubServer.register("Main.seveWeixin", ProfileApi::seveWeixin);
        StubServer.register("Main.getUserVideoShow", call -> {
            JSONObject show = StubServer.row("video_show", call.uid);
            if (show == null) {
                show = new JSONObject(true);
                show.put("id", "");
                show.put("url", "");
                show.put("state", 0);
            }
            return Reply.ok(show);
        });
        StubServer.register("Main.setUserVideoShow", ProfileApi::setUserVideoShow);
    }

    /**
     * Puts an uploaded video in the caller's video show (one a user), to be reviewed.
     */
    private static Reply setUserVideoShow(Call call) {
        if (call.get("url").isEmpty()) {
            return Reply.fail(1001, "请上传视频");
        }
        JSONObject show = StubServer.row("video_show", call.uid);
        if (show == null) {
            show = new JSONObject(true);
            show.put("id", StubServer.newId());
            show.put("uid", call.uid);
            StubServer.table("video_show").add(show);
        }
        show.put("url", UploadApi.url(call.get("url")));
        show.put("state", 1);
        return Reply.ok().msg("提交成功，请等待审核");
    }

    /**
     * The caller's profile, a field not set yet as "".
     */
    private static Reply getUserMaterial(Call call) {
        JSONObject material = StubServer.profile(call.uid);
        for (String field : FIELDS) {
            material.putIfAbsent(field, "");
        }
        for (String field : new String[]{"signature", "weixin", "audio", "industry", "industry_name"}) {
            material.putIfAbsent(field, "");
        }
        return Reply.ok(material);
    }

    private static JSONArray items(int firstId, String... names) {
        JSONArray items = new JSONArray();
        for (int i = 0; i < names.length; i++) {
            JSONObject item = new JSONObject(true);
            item.put("id", firstId + i);
            item.put("name", names[i]);
            items.add(item);
        }
        return items;
    }

    /**
     * The items of choices whose ids are in ids (joined with commas), in the order of choices.
     */
    private static JSONArray chosen(JSONArray choices, String ids) {
        List<String> wanted = new ArrayList<>();
        for (String id : ids.split(",")) {
            wanted.add(id.trim());
        }
        JSONArray items = new JSONArray();
        for (int i = 0; i < choices.size(); i++) {
            if (wanted.contains(choices.getJSONObject(i).getString("id"))) {
                items.add(choices.getJSONObject(i));
            }
        }
        return items;
    }

    private static Reply set(Call call, String field, String value) {
        call.me().put(field, value);
        return Reply.ok().msg("修改成功");
    }

    /**
     * Sets each field given with a value; an empty one stays. The sex is set once only, as the
     * app lets no one change it.
     */
    private static Reply updateUserInfo(Call call) {
        JSONObject me = call.me();
        for (String field : FIELDS) {
            if (!call.get(field).isEmpty()) {
                me.put(field, call.get(field));
            }
        }
        if (!call.get("birthday").isEmpty()) {
            try {
                me.put("age", Period.between(LocalDate.parse(call.get("birthday")), LocalDate.now()).getYears());
            } catch (DateTimeParseException e) {
                return Reply.fail(1001, "生日格式不对");
            }
        }
        if (!call.get("avatar").isEmpty()) {
            String avatar = UploadApi.url(call.get("avatar"));
            me.put("avatar", avatar);
            me.put("avatar_thumb", avatar);
        }
        if (!call.get("audio").isEmpty()) {
            me.put("audio", UploadApi.url(call.get("audio")));
            me.put("audio_length", String.valueOf(call.getInt("audio_length")));
        }
        if (me.getIntValue("sex") == 0 && (call.getInt("sex") == 1 || call.getInt("sex") == 2)) {
            me.put("sex", call.getInt("sex"));
        }
        setChosen(call, "label", "label_list", FIGURES);
        setChosen(call, "friendsaim", "friendsaim_list", AIMS);
        setChosen(call, "lovestatus", "lovestatus_list", FEELINGS);
        for (int i = 0; i < HOBBY_KINDS.length; i++) {
            setChosen(call, HOBBY_KINDS[i], HOBBY_KINDS[i], HOBBIES[i]);
        }
        JSONArray industry = chosen(INDUSTRIES, call.get("industry"));
        if (!industry.isEmpty()) {
            me.put("industry", industry.getJSONObject(0).getString("id"));
            me.put("industry_name", industry.getJSONObject(0).getString("name"));
        }
        return Reply.ok().msg("保存成功");
    }

    private static void setChosen(Call call, String param, String field, JSONArray choices) {
        JSONArray items = chosen(choices, call.get(param));
        if (!items.isEmpty()) {
            call.me().put(field, items);
        }
    }

    private static Reply checkUserName(Call call) {
        String name = call.get("user_nickname").trim();
        if (name.isEmpty()) {
            return Reply.fail(1001, "请输入昵称");
        }
        for (JSONObject user : StubServer.users()) {
            if (name.equals(user.getString("user_nickname")) && !call.uid.equals(user.getString("id"))) {
                return Reply.fail(1002, "该昵称已被使用");
            }
        }
        return set(call, "user_nickname", name);
    }

    private static Reply getMyAlbum(Call call) {
        String uid = call.get("touid").isEmpty() ? call.uid : call.get("touid");
        List<JSONObject> photos = new ArrayList<>();
        for (JSONObject row : StubServer.table("photo")) {
            if (uid.equals(row.getString("uid"))) {
                JSONObject photo = new JSONObject(true);
                photo.put("id", row.getString("id"));
                photo.put("thumb", row.getString("thumb"));
                photos.add(photo);
            }
        }
        return Reply.list(StubServer.page(photos, call.page()));
    }

    /**
     * Replaces the caller's photo photo_id, or adds one when it is "0".
     */
    private static Reply setUserPhoto(Call call) {
        if (call.get("thumb").isEmpty()) {
            return Reply.fail(1001, "请上传照片");
        }
        JSONObject photo = null;
        for (JSONObject row : StubServer.table("photo")) {
            if (row.getString("id").equals(call.get("photo_id")) && call.uid.equals(row.getString("uid"))) {
                photo = row;
            }
        }
        if (photo == null) {
            if (!"0".equals(call.get("photo_id"))) {
                return Reply.fail(1002, "照片不存在");
            }
            photo = new JSONObject(true);
            photo.put("id", StubServer.newId());
            photo.put("uid", call.uid);
            StubServer.table("photo").add(photo);
        }
        photo.put("thumb", UploadApi.url(call.get("thumb")));
        photo.put("addtime", StubServer.now());
        JSONObject info = new JSONObject();
        info.put("photo_id", photo.getString("id"));
        return Reply.ok(info).msg("上传成功");
    }

    private static Reply seveWeixin(Call call) {
        String weixin = call.get("weixin").trim();
        if (weixin.isEmpty() || !call.get("weixin_price").matches("\\d+")) {
            return Reply.fail(1001, "请输入微信号和价格");
        }
        call.me().put("weixin", weixin);
        call.me().put("weixin_price", call.get("weixin_price"));
        return Reply.ok().msg("保存成功");
    }
}
