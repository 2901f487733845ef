/*
 * One shared OkHttp client carries every server call. post() makes an HttpRequest that starts with
 * uid and token from CommonAppConfig and collects more form fields. execute() enqueues a POST on
 * OkHttp's threads, parses the reply into a JsonBean there, then deliver() posts the outcome to
 * the main looper under the request's tag. cancel(tag) acts at both stages: it cancels OkHttp
 * calls with that tag and removes main-thread posts that carry it, and deliver checks isCanceled
 * again before the callback runs.
 */
package com.melrimex.common.http;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.lzy.okgo.model.Response;
import com.melrimex.common.CommonAppConfig;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Calls the server over OkHttp. Every call is a POST to HOST + "/api/?service=Module.method" with
 * the session's uid and token and the call's arguments as form parameters, tagged so that
 * cancel(tag) drops it. The reply (see JsonBean) goes to the HttpCallback on the main thread.
 */
public class HttpClient {

    private static final HttpClient INSTANCE = new HttpClient();

    /**
     * Allows 10 s to connect and 20 s to read a reply; ServerUploadImpl builds its own client from
     * this one and raises the read time.
     */
    private final OkHttpClient mOkHttpClient = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .build();
    /**
     * Main-looper handler that carries every reply to the UI thread; its posts use the request tag
     * as their token, so cancel can remove them.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public static HttpClient getInstance() {
        return INSTANCE;
    }

    /**
     * The app's OkHttp client, which ServerUploadImpl's derives from (newBuilder).
     */
    public OkHttpClient getOkHttpClient() {
        return mOkHttpClient;
    }

    /**
     * A call of service ("Module.method"), cancelled by tag.
     */
    public HttpRequest post(String service, String tag) {
        return new HttpRequest(service, tag);
    }

    /**
     * Drops the calls of tag, and the replies of tag that have arrived but not been handed on.
     */
    public void cancel(String tag) {
        // Removing posted replies first covers calls whose response already came in on an OkHttp
        // thread but whose result has not yet run on the main thread; such calls may no longer be
        // queued or running.
        mHandler.removeCallbacksAndMessages(tag);
        // Waiting calls and calls in flight are scanned separately. A running call that is
        // cancelled fails with an IOException, and deliver() then holds back that failure.
        for (Call call : mOkHttpClient.dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
        for (Call call : mOkHttpClient.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }

    public class HttpRequest {

        private final String mService;
        private final String mTag;
        private final FormBody.Builder mParams = new FormBody.Builder();

        HttpRequest(String service, String tag) {
            mService = service;
            mTag = tag;
            CommonAppConfig config = CommonAppConfig.getInstance();
            // uid and token always come first in the form body and are read now, so a request
            // carries the session values of the moment it was built.
            params("uid", config.getUid());
            params("token", config.getToken());
        }

        public HttpRequest params(String name, Object value) {
            // null becomes an empty field rather than the text "null"; other values go through
            // String.valueOf, so 5 becomes "5" and true becomes "true".
            mParams.add(name, value == null ? "" : String.valueOf(value));
            return this;
        }

        public void execute(final HttpCallback callback) {
            Request request = new Request.Builder()
                    .url(CommonAppConfig.HOST + "/api/?service=" + mService)
                    .post(mParams.build())
                    .tag(mTag)
                    .build();
            mOkHttpClient.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // A transport failure has no JsonBean, so onError gets a null body together
                    // with the IOException.
                    deliver(call, () -> deliverError(callback, null, e));
                }

                @Override
                public void onResponse(Call call, okhttp3.Response response) {
                    JsonBean bean = null;
                    Exception error = null;
                    try {
                        // A parse error, a null bean from an empty body, and a missing data block
                        // all end up as one error, because the catch turns the parse or
                        // null-pointer failure into the exception handed to onError.
                        bean = JSON.parseObject(response.body().string(), JsonBean.class);
                        // Only ret 200 with a data block counts as a reply. For example
                        // {"ret":400,"msg":"x"} becomes IOException "Module.method: 400 x", while
                        // data.code is left for onSuccess to judge.
                        if (bean.getRet() != 200 || bean.getData() == null) {
                            error = new IOException(mService + ": " + bean.getRet() + " " + bean.getMsg());
                        }
                    } catch (Exception e) {
                        error = e;
                    } finally {
                        // Closing in finally frees the connection whether parsing worked or not.
                        response.close();
                    }
                    final JsonBean result = bean;
                    final Exception failure = error;
                    deliver(call, () -> {
                        if (failure != null) {
                            deliverError(callback, result, failure);
                        } else {
                            deliverSuccess(callback, result.getData());
                        }
                    });
                }
            });
        }

        /**
         * Hands reply on on the main thread, under this call's tag, unless the call is cancelled
         * by then.
         */
        private void deliver(Call call, Runnable reply) {
            // The post uses the current uptime as its time and mTag as its token, so it runs as
            // soon as possible and removeCallbacksAndMessages(tag) can still find it. The cancel
            // check runs on the main thread because a cancel may come after the post.
            mHandler.postAtTime(() -> {
                if (!call.isCanceled()) {
                    reply.run();
                }
            }, mTag, SystemClock.uptimeMillis());
        }
    }

    private static void deliverSuccess(HttpCallback callback, JsonBean.Data data) {
        JSONArray array = data.getInfo();
        // A missing info array gives an empty String[], never null. Each element is serialized
        // back to JSON text, so info [{"id":1}] gives info[0] = {"id":1}.
        String[] info = new String[array == null ? 0 : array.size()];
        for (int i = 0; i < info.length; i++) {
            info[i] = array.getString(i);
        }
        callback.onSuccess(data.getCode(), data.getMsg(), info);
        callback.onFinish();
    }

    private static void deliverError(HttpCallback callback, JsonBean bean, Exception e) {
        // bean is null after a transport or parse failure; otherwise it carries the server's ret
        // and msg.
        callback.onError(new Response<>(bean, e));
        callback.onFinish();
    }
}
