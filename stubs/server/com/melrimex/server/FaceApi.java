/*
 * Part of the stand-in for the app's backend server (see StubServer): here it also stands in for
 * the Aliyun face service (facebody 2019-12-30) that the app's MineAuthActivity reaches through
 * the real Aliyun client, whose endpoint setting points at this server.
 */
package com.melrimex.server;

import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * The two face-service calls the app makes, as the Aliyun client sends them: a POST to / with the
 * action and version in the x-acs-action and x-acs-version headers, an ACS3-HMAC-SHA256
 * Authorization header (keys and signature are not checked) and the arguments as a form body; the
 * answer is JSON {RequestId, Data}, or status 400 with {RequestId, Code, Message}.
 * GenRealPersonVerificationToken (CertificateName, CertificateNumber, MetaInfo) issues a
 * verification token, kept in the table face_token {token, name, number, meta}; the face check
 * on the device (the face SDK's stand-in) passes, so GetRealPersonVerificationResult
 * (VerificationToken) answers Passed for a token issued here.
 */
public final class FaceApi {

    private FaceApi() {
    }

    static void serve(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        params.put("Action", exchange.getRequestHeaders().getFirst("x-acs-action"));
        StubServer.parseForm(new String(StubServer.readAll(exchange.getRequestBody()), StandardCharsets.UTF_8), params);
        JSONObject reply = new JSONObject(true);
        reply.put("RequestId", UUID.randomUUID().toString().toUpperCase());
        String error;
        synchronized (StubServer.class) {
            error = answer(params, reply);
        }
        if (error != null) {
            reply.put("Code", error.substring(0, error.indexOf(' ')));
            reply.put("Message", error.substring(error.indexOf(' ') + 1));
        }
        StubServer.send(exchange, error == null ? 200 : 400, "application/json;charset=utf-8",
                reply.toJSONString().getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Does the action of params, putting its Data into reply; returns "Code message" when it
     * fails.
     */
    private static String answer(Map<String, String> params, JSONObject reply) {
        String action = String.valueOf(params.get("Action"));
        JSONObject data = new JSONObject(true);
        if (action.equals("GenRealPersonVerificationToken")) {
            String name = params.getOrDefault("CertificateName", "").trim();
            String number = params.getOrDefault("CertificateNumber", "");
            if (name.isEmpty()) {
                return "INITIALIZE_INVALID_CERT_NAME 姓名无效";
            }
            if (!number.matches("\\d{17}[\\dXx]")) {
                return "INITIALIZE_INVALID_CERT_NO 身份证号码无效";
            }
            if (params.getOrDefault("MetaInfo", "").isEmpty()) {
                return "MissingMetaInfo MetaInfo is mandatory for this action.";
            }
            JSONObject row = new JSONObject(true);
            row.put("token", UUID.randomUUID().toString().replace("-", ""));
            row.put("name", name);
            row.put("number", number);
            row.put("meta", params.get("MetaInfo"));
            StubServer.table("face_token").add(row);
            data.put("VerificationToken", row.getString("token"));
        } else if (action.equals("GetRealPersonVerificationResult")) {
            boolean issued = false;
            for (JSONObject row : StubServer.table("face_token")) {
                issued |= row.getString("token").equals(params.get("VerificationToken"));
            }
            if (!issued) {
                return "QUERY_INVALID_CERTIFYID 身份认证记录不存在";
            }
            data.put("Passed", true);
        } else {
            return "InvalidAction.NotFound Specified api is not found, please check your url and method.";
        }
        reply.put("Data", data);
        return null;
    }
}
