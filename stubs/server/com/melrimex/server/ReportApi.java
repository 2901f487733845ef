/*
 * Part of the stand-in for the app's backend server (see StubServer).
 */
package com.melrimex.server;

import com.alibaba.fastjson.JSONObject;

/**
 * Reports of users (Main.getLiveReportList, Main.setReport) and of dynamics (Dynamic.getReport,
 * Dynamic.setReport), kept in the tables report {id, uid, touid, content, phone, image, addtime}
 * and dynamic_report {id, uid, dynamicid, content, phone, image, addtime}; image holds the names
 * of the screenshots, uploaded by the reporter, joined with ';'.
 */
public final class ReportApi {

    private static final String[] USER_REASONS = {"色情低俗", "骚扰谩骂", "诈骗钱财", "虚假资料", "广告营销", "其他"};
    private static final String[] DYNAMIC_REASONS = {"色情低俗", "政治敏感", "违法犯罪", "垃圾广告", "侵犯隐私", "其他"};

    private ReportApi() {
    }

    static void register() {
        StubServer.register("Main.getLiveReportList", call -> Reply.list(CommonApi.named(USER_REASONS)));
        StubServer.register("Main.setReport", call -> {
            if (StubServer.user(call.get("touid")) == null || call.uid.equals(call.get("touid"))) {
                return Reply.fail(1001, "举报对象不存在");
            }
            return report(call, "report", "touid");
        });
        StubServer.register("Dynamic.getReport", call -> Reply.list(CommonApi.named(DYNAMIC_REASONS)));
        StubServer.register("Dynamic.setReport", call -> {
            if (call.get("dynamicid").isEmpty()) {
                return Reply.fail(1001, "举报对象不存在");
            }
            return report(call, "dynamic_report", "dynamicid");
        });
    }

    private static Reply report(Call call, String table, String target) {
        if (call.get("content").trim().isEmpty()) {
            return Reply.fail(1002, "请输入举报内容");
        }
        for (String name : call.get("image").split(";")) {
            if (!name.isEmpty() && !UploadApi.owns(call.uid, name)) {
                return Reply.fail(1003, "截图不存在");
            }
        }
        JSONObject row = new JSONObject(true);
        row.put("id", StubServer.newId());
        row.put("uid", call.uid);
        row.put(target, call.get(target));
        for (String field : new String[]{"content", "phone", "image"}) {
            row.put(field, call.get(field));
        }
        row.put("addtime", StubServer.now());
        StubServer.table(table).add(row);
        return Reply.ok().msg("举报成功");
    }
}
