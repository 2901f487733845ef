/*
 * Part of the stand-in for the app's backend server (see StubServer).
 */
package com.melrimex.server;

import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URI;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * The files that the app uploads (photos, voices, videos), in the table file {name, uid, url, data}:
 * a POST to /upload/?uid=&token=&name= with the file's bytes as body keeps it under a new name
 * and answers {"code":0,"name":..,"url":..} (code 700 without a session); a GET of /upload/name
 * serves it back, so that the app can show it.
 */
public final class UploadApi {

    private UploadApi() {
    }

    /**
     * The URL of an uploaded file given by its name, or value itself when it names none (a URL
     * already, or empty).
     */
    public static String url(String value) {
        JSONObject row = file(value);
        return row == null ? value : row.getString("url");
    }

    /**
     * Whether name is a file that user uid uploaded.
     */
    static boolean owns(String uid, String name) {
        JSONObject row = file(name);
        return row != null && row.getString("uid").equals(uid);
    }

    private static JSONObject file(String name) {
        synchronized (StubServer.class) {
            for (JSONObject row : StubServer.table("file")) {
                if (row.getString("name").equals(name)) {
                    return row;
                }
            }
        }
        return null;
    }

    static void serve(HttpExchange exchange) throws IOException {
        URI uri = exchange.getRequestURI();
        if ("GET".equals(exchange.getRequestMethod())) {
            JSONObject row = file(uri.getPath().substring("/upload/".length()));
            if (row == null) {
                StubServer.send(exchange, 404, "text/plain", new byte[0]);
            } else {
                String type = URLConnection.guessContentTypeFromName(row.getString("name"));
                StubServer.send(exchange, 200, type == null ? "application/octet-stream" : type, (byte[]) row.get("data"));
            }
            return;
        }
        Map<String, String> params = new HashMap<>();
        StubServer.parseForm(uri.getRawQuery(), params);
        byte[] data = StubServer.readAll(exchange.getRequestBody());
        JSONObject reply = new JSONObject(true);
        synchronized (StubServer.class) {
            String uid = params.get("uid");
            if (!StubServer.hasSession(uid, params.get("token"))) {
                reply.put("code", StubServer.CODE_NO_SESSION);
                reply.put("msg", "登录已过期，请重新登录");
            } else {
                String original = params.getOrDefault("name", "");
                int dot = original.lastIndexOf('.');
                String name = uid + "_" + StubServer.newId() + (dot >= 0 ? original.substring(dot) : "");
                JSONObject row = new JSONObject(true);
                row.put("name", name);
                row.put("uid", uid);
                row.put("url", "http://" + exchange.getRequestHeaders().getFirst("Host") + "/upload/" + name);
                row.put("data", data);
                StubServer.table("file").add(row);
                reply.put("code", 0);
                reply.put("msg", "");
                reply.put("name", name);
                reply.put("url", row.getString("url"));
            }
        }
        StubServer.send(exchange, 200, "application/json; charset=utf-8", reply.toJSONString().getBytes(StandardCharsets.UTF_8));
    }
}
