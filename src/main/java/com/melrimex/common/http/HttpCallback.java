/*
 * Base class that every caller subclasses. For each call that is not cancelled, HttpClient calls
 * either onSuccess or onError(Response), then onFinish, all on the main thread; a cancelled call
 * gets none of them. onSuccess fires for any call-level code, so a subclass must check code
 * itself.
 */
package com.melrimex.common.http;

import com.lzy.okgo.model.Response;
import com.melrimex.common.R;
import com.melrimex.common.utils.L;
import com.melrimex.common.utils.ToastUtil;

/**
 * The result of one call to the server, on the main thread: onSuccess with the call's code (0 is
 * success), message and info (each element of the reply's info as JSON text), or onError when no
 * reply came; then onFinish.
 */
public abstract class HttpCallback {

    public abstract void onSuccess(int code, String msg, String[] info);

    /**
     * No usable reply (the server is down, the connection failed, or the server failed the call).
     */
    public void onError(Response<JsonBean> response) {
        // Logging here before delegating keeps the log entry even when a subclass overrides only
        // onError() to replace the toast.
        L.e("HttpCallback", String.valueOf(response.getException()));
        onError();
    }

    public void onError() {
        ToastUtil.show(R.string.load_failure);
    }

    public void onFinish() {
    }
}
