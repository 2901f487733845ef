/*
 * Part of the stand-in for the app's backend server (see StubServer).
 */
package com.melrimex.server;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * What one call answers: data.code (0 is success), data.msg and data.info, whose elements the app
 * receives one by one as JSON text.
 */
public final class Reply {

    final int code;
    final String msg;
    final List<Object> info;

    private Reply(int code, String msg, List<Object> info) {
        this.code = code;
        this.msg = msg;
        this.info = info;
    }

    /**
     * Success whose info holds the given elements (objects, arrays or strings): ok(object) for
     * callers that read info[0] as an object, ok(list) for those that read info[0] as an array.
     */
    public static Reply ok(Object... info) {
        return new Reply(0, "", new ArrayList<>(Arrays.asList(info)));
    }

    /**
     * Success whose info is rows, one element per row (callers parse Arrays.toString(info)).
     */
    public static Reply list(Collection<?> rows) {
        return new Reply(0, "", new ArrayList<>(rows));
    }

    public static Reply fail(int code, String msg) {
        return new Reply(code, msg, new ArrayList<>());
    }

    /**
     * This reply with msg as its message.
     */
    public Reply msg(String msg) {
        return new Reply(code, msg, info);
    }
}
