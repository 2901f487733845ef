/*
 * Stand-in for the app's backend server, which is not part of this project: a small HTTP server
 * on 127.0.0.1 (JDK com.sun.net.httpserver and fastjson only) that keeps its state in memory and
 * answers the calls that the app's *HttpUtil classes make, doing their work. Tests start it in
 * process (see AppTest in src/test/java).
 */
package com.melrimex.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * The server's core. Every call is a POST to /api/?service=Module.method with form parameters;
 * all but the open ones (registerOpen) must carry the uid and token of a session, else they get
 * code 700. The reply is {"ret":200,"msg":"","data":{"code":..,"msg":..,"info":[..]}}.
 * <p>
 * Extending it: each area of the API is one class whose static register() calls register(service,
 * handler) for its calls, and one line in the static block below calls it. State lives here:
 * users as fastjson JSONObjects (add fields freely), login sessions, and named tables of rows
 * (table(name)); reset() clears it all. Lists page by the parameter p (page()).
 */
public final class StubServer {

    /** What a service does with a call. */
    public interface Handler {
        Reply handle(Call call);
    }

    public static final int PAGE_SIZE = 20;
    /** The code of a call whose uid and token name no session. */
    public static final int CODE_NO_SESSION = 700;

    /** Where the running server is kept, so that a test sandbox's new class loader can stop it. */
    private static final String RUNNING = "melrimex.stubserver";

    private static final Map<String, Handler> HANDLERS = new HashMap<>();
    private static final Set<String> OPEN = new HashSet<>();

    private static final Map<String, JSONObject> USERS = new LinkedHashMap<>();
    private static final Map<String, String> TOKENS = new HashMap<>();
    private static final Map<String, List<JSONObject>> TABLES = new HashMap<>();
    private static int sNextId;

    private static HttpServer sServer;

    static {
        reset();
        CommonApi.register();
        PeopleApi.register();
        PriceApi.register();
        WalletApi.register();
        LoginApi.register();
        ImApi.register();
        AuthApi.register();
        MeApi.register();
        TaskApi.register();
        ProfileApi.register();
        ReportApi.register();
        HomeApi.register();
        VideoApi.register();
        MatchApi.register();
        GreetingApi.register();
        VipApi.register();
        WallApi.register();
    }

    private StubServer() {
    }

    public static void register(String service, Handler handler) {
        HANDLERS.put(service, handler);
    }

    /**
     * A call that needs no session (sign-in, config).
     */
    public static void registerOpen(String service, Handler handler) {
        HANDLERS.put(service, handler);
        OPEN.add(service);
    }

    /**
     * Listens on 127.0.0.1:port, unless this class already does; a server that another class
     * loader of this JVM started is stopped first.
     */
    public static synchronized void start(int port) throws IOException {
        if (sServer != null) {
            return;
        }
        Object running = System.getProperties().get(RUNNING);
        if (running instanceof HttpServer) {
            ((HttpServer) running).stop(0);
        }
        sServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        sServer.createContext("/api/", StubServer::serve);
        sServer.createContext("/upload/", UploadApi::serve);
        sServer.createContext("/", FaceApi::serve);
        sServer.start();
        System.getProperties().put(RUNNING, sServer);
    }

    public static synchronized void stop() {
        if (sServer != null) {
            sServer.stop(0);
            System.getProperties().remove(RUNNING);
            sServer = null;
        }
    }

    /**
     * The address of path on this server, as the app reaches it.
     */
    public static String url(String path) {
        InetSocketAddress address = sServer.getAddress();
        return "http://" + address.getHostString() + ":" + address.getPort() + path;
    }

    /**
     * Forgets all users, sessions and tables.
     */
    public static synchronized void reset() {
        USERS.clear();
        TOKENS.clear();
        TABLES.clear();
        sNextId = 10000;
    }

    /**
     * Signs in the user of mobile, creating the user on first sign-in, with a new token: returns
     * {id, token, isreg, usersig} (isreg 1 for a new user; usersig signs the user in to the IM).
     */
    public static synchronized JSONObject login(String mobile) {
        JSONObject user = null;
        for (JSONObject u : USERS.values()) {
            if (mobile.equals(u.getString("mobile"))) {
                user = u;
            }
        }
        boolean isNew = user == null;
        if (isNew) {
            String id = newId();
            user = new JSONObject(true);
            user.put("id", id);
            user.put("mobile", mobile);
            user.put("user_nickname", "用户" + id);
            user.put("avatar", "");
            user.put("avatar_thumb", "");
            user.put("sex", 0);
            user.put("age", 0);
            user.put("level", 1);
            user.put("level_anchor", 1);
            user.put("online", 3);
            user.put("isvideo", "0");
            user.put("isvoice", "0");
            user.put("video_value", "0");
            user.put("voice_value", "0");
            for (String balance : new String[]{"coin", "jb", "votes", "votestotal", "consumption"}) {
                user.put(balance, "0");
            }
            USERS.put(id, user);
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        TOKENS.put(user.getString("id"), token);
        JSONObject session = new JSONObject(true);
        session.put("id", user.getString("id"));
        session.put("token", token);
        session.put("isreg", isNew ? 1 : 0);
        session.put("usersig", UUID.randomUUID().toString().replace("-", ""));
        return session;
    }

    /**
     * Whether token is the session of user uid.
     */
    static synchronized boolean hasSession(String uid, String token) {
        return uid != null && token != null && token.equals(TOKENS.get(uid));
    }

    /**
     * The record of user uid (live: changes stay), or null.
     */
    public static synchronized JSONObject user(String uid) {
        return uid == null ? null : USERS.get(uid);
    }

    /**
     * Closes user uid's account: the user, its session and every row of it (uid or touid) go.
     */
    public static synchronized void removeUser(String uid) {
        USERS.remove(uid);
        TOKENS.remove(uid);
        for (List<JSONObject> rows : TABLES.values()) {
            rows.removeIf(row -> uid.equals(row.getString("uid")) || uid.equals(row.getString("touid")));
        }
    }

    public static synchronized Collection<JSONObject> users() {
        return USERS.values();
    }

    /**
     * A copy of user uid's record as others may see it (no mobile), or null.
     */
    public static synchronized JSONObject profile(String uid) {
        JSONObject user = user(uid);
        if (user == null) {
            return null;
        }
        JSONObject copy = new JSONObject(true);
        copy.putAll(user);
        copy.remove("mobile");
        return copy;
    }

    /**
     * The rows of table name (live: add and remove freely).
     */
    public static synchronized List<JSONObject> table(String name) {
        return TABLES.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /**
     * The rows of table whose field is value, newest first.
     */
    static List<JSONObject> rows(String table, String field, String value) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject row : table(table)) {
            if (value.equals(row.getString(field))) {
                rows.add(0, row);
            }
        }
        return rows;
    }

    /**
     * The row of user uid in table, a table of one row a user, or null.
     */
    static JSONObject row(String table, String uid) {
        for (JSONObject row : table(table)) {
            if (uid.equals(row.getString("uid"))) {
                return row;
            }
        }
        return null;
    }

    /**
     * A new id, unique among users and rows.
     */
    public static synchronized String newId() {
        return String.valueOf(++sNextId);
    }

    /**
     * The time now as the app shows it.
     */
    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }

    /**
     * Page p (from 1) of rows, PAGE_SIZE a page.
     */
    public static <T> List<T> page(List<T> rows, int p) {
        int from = Math.min(rows.size(), (p - 1) * PAGE_SIZE);
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + PAGE_SIZE)));
    }

    private static void serve(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        parseForm(exchange.getRequestURI().getRawQuery(), params);
        parseForm(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8), params);
        JSONObject reply;
        synchronized (StubServer.class) {
            reply = dispatch(params.get("service"), params);
        }
        send(exchange, 200, "application/json; charset=utf-8", reply.toJSONString().getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Answers exchange with status and body (none when empty) as Content-Type type.
     */
    static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static JSONObject dispatch(String service, Map<String, String> params) {
        Handler handler = HANDLERS.get(service);
        if (handler == null) {
            return envelope(404, "no such service: " + service, null);
        }
        String uid = null;
        if (!OPEN.contains(service)) {
            uid = params.get("uid");
            if (!hasSession(uid, params.get("token"))) {
                return envelope(200, "", Reply.fail(CODE_NO_SESSION, "登录已过期，请重新登录"));
            }
        }
        try {
            return envelope(200, "", handler.handle(new Call(params, uid)));
        } catch (RuntimeException e) {
            e.printStackTrace();
            return envelope(500, service + ": " + e, null);
        }
    }

    private static JSONObject envelope(int ret, String msg, Reply reply) {
        JSONObject envelope = new JSONObject(true);
        envelope.put("ret", ret);
        envelope.put("msg", msg);
        if (reply != null) {
            JSONObject data = new JSONObject(true);
            data.put("code", reply.code);
            data.put("msg", reply.msg);
            data.put("info", JSON.toJSON(reply.info));
            envelope.put("data", data);
        }
        return envelope;
    }

    static void parseForm(String form, Map<String, String> into) throws UnsupportedEncodingException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                into.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
