/*
 * Part of the stand-in for the app's backend server (see StubServer).
 */
package com.melrimex.server;

import com.alibaba.fastjson.JSONObject;

import java.util.Collections;

/**
 * The user's real-name checks: the face check (name, id card number and the face check's outcome)
 * in the table auth {uid, real_name, idcard, status, zim_code, reason, zim_msg, addtime}, status
 * "1" passed, "2" failed; the id photos in the table user_auth {uid, upcard, downcard, handcard,
 * status, addtime}, status "0" under review, "1" passed, "2" failed (set by the server's reviewers;
 * getAuthStatus answers it as user_auth_status, "-1" when nothing was submitted, with the photos'
 * URLs). One row a user, replaced by a new submission.
 */
public final class AuthApi {

    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String CHECK_DIGITS = "10X98765432";

    private AuthApi() {
    }

    static void register() {
        StubServer.register("Main.getAuthStatus", AuthApi::getAuthStatus);
        StubServer.register("Main.checkSexCl", call -> {
            String error = checkIdCard(call);
            return error == null ? Reply.ok().msg("校验通过") : Reply.fail(1001, error);
        });
        StubServer.register("Main.setAuth", AuthApi::setAuth);
        StubServer.register("Main.setUserAuth", AuthApi::setUserAuth);
    }

    private static Reply getAuthStatus(Call call) {
        JSONObject row = StubServer.row("auth", call.uid);
        JSONObject info = new JSONObject(true);
        info.put("real_name", row == null ? "" : row.getString("real_name"));
        info.put("idcard", row == null ? "" : row.getString("idcard"));
        info.put("status", row == null ? "-1" : row.getString("status"));
        JSONObject status = new JSONObject(true);
        status.put("author_auth_status", info.getString("status"));
        status.put("auth_info", Collections.singletonList(info));
        JSONObject photos = StubServer.row("user_auth", call.uid);
        status.put("user_auth_status", photos == null ? "-1" : photos.getString("status"));
        for (String field : new String[]{"upcard", "downcard", "handcard"}) {
            status.put(field, photos == null ? "" : UploadApi.url(photos.getString(field)));
        }
        return Reply.ok(status);
    }

    /**
     * Why the name and id card number of the call can't be checked, or null: the number must be
     * a valid 18-digit number (its last character the check digit of the others) whose sex digit
     * (odd for a man) matches the user's sex where the user has one.
     */
    private static String checkIdCard(Call call) {
        String name = call.get("real_name").trim();
        String number = call.get("idcard").toUpperCase();
        if (name.isEmpty()) {
            return "请填写真实姓名";
        }
        if (!number.matches("\\d{17}[\\dX]")) {
            return "身份证号码无效";
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (number.charAt(i) - '0') * WEIGHTS[i];
        }
        if (number.charAt(17) != CHECK_DIGITS.charAt(sum % 11)) {
            return "身份证号码无效";
        }
        int sex = call.me().getIntValue("sex");
        if (sex != 0 && sex != ((number.charAt(16) - '0') % 2 == 1 ? 1 : 2)) {
            return "身份证性别与资料不符";
        }
        return null;
    }

    private static Reply setAuth(Call call) {
        String error = checkIdCard(call);
        if (error != null) {
            return Reply.fail(1001, error);
        }
        boolean passed = "1000".equals(call.get("zim_code"));
        JSONObject row = new JSONObject(true);
        row.put("uid", call.uid);
        row.put("real_name", call.get("real_name").trim());
        row.put("idcard", call.get("idcard").toUpperCase());
        row.put("status", passed ? "1" : "2");
        for (String field : new String[]{"zim_code", "reason", "zim_msg"}) {
            row.put(field, call.get(field));
        }
        row.put("addtime", StubServer.now());
        replace("auth", row);
        call.me().put("isauthor_auth", passed ? 1 : 0);
        return passed ? Reply.ok().msg("认证通过") : Reply.fail(1002, "人脸认证未通过");
    }

    private static Reply setUserAuth(Call call) {
        JSONObject row = new JSONObject(true);
        row.put("uid", call.uid);
        for (String field : new String[]{"upcard", "downcard", "handcard"}) {
            if (!UploadApi.owns(call.uid, call.get(field))) {
                return Reply.fail(1001, "请上传全部图片");
            }
            row.put(field, call.get(field));
        }
        row.put("status", "0");
        row.put("addtime", StubServer.now());
        replace("user_auth", row);
        return Reply.ok().msg("提交成功，请等待审核");
    }

    /**
     * Whether user uid passed the real-name check.
     */
    static boolean passed(String uid) {
        JSONObject row = StubServer.row("auth", uid);
        return row != null && "1".equals(row.getString("status"));
    }

    private static void replace(String table, JSONObject row) {
        StubServer.table(table).remove(StubServer.row(table, row.getString("uid")));
        StubServer.table(table).add(row);
    }
}
