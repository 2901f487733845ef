/*
 * Part of the stand-in for the app's backend server (see StubServer).
 */
package com.melrimex.server;

import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/**
 * One call to the server: its form parameters and, for calls that need a session, the signed-in
 * caller.
 */
public final class Call {

    public final Map<String, String> params;
    /** The caller's id; null for calls open without a session. */
    public final String uid;

    Call(Map<String, String> params, String uid) {
        this.params = params;
        this.uid = uid;
    }

    /**
     * The caller's user record (live: changes stay).
     */
    public JSONObject me() {
        return StubServer.user(uid);
    }

    /**
     * A parameter, "" when absent.
     */
    public String get(String name) {
        String value = params.get(name);
        return value == null ? "" : value;
    }

    /**
     * A number parameter, 0 when absent or not a number.
     */
    public int getInt(String name) {
        try {
            return Integer.parseInt(get(name).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * The page asked for (parameter p), at least 1.
     */
    public int page() {
        return Math.max(1, getInt("p"));
    }
}
