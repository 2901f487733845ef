/*
 * Stand-in for OkGo's com.lzy.okgo.model.Response, which no registry here serves: only the type
 * that the app's HttpCallback.onError(Response<JsonBean>) takes, holding the reply body (when one
 * was read) and what went wrong.
 */
package com.lzy.okgo.model;

public final class Response<T> {

    private final T body;
    private final Throwable exception;

    public Response(T body, Throwable exception) {
        this.body = body;
        this.exception = exception;
    }

    public T body() {
        return body;
    }

    public Throwable getException() {
        return exception;
    }
}
