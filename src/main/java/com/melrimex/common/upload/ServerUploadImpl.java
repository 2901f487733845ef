/*
 * Uploads a list one file at a time. upload() clears the cancel flag and starts at index 0. Each
 * successful reply stores the remote name and URL on its bean on the main thread, then moves to
 * the next index, and the first failure ends the run with success false. mCall holds only the
 * request in flight, and mCanceled is checked before each file and before a failure is reported,
 * so cancelUpload stops the chain without a callback. An instance must run only one upload at a
 * time, since these fields are shared.
 */
package com.melrimex.common.upload;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.melrimex.common.CommonAppConfig;
import com.melrimex.common.http.HttpClient;
import com.melrimex.common.utils.L;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Uploads to the app's server: each file is a POST of its bytes to HOST/upload/ with the session's
 * uid and token and the file's name; the reply {"code":0,"name":..,"url":..} gives its name and URL
 * on the server. Images go as they are (needCompress asks for nothing here). The calls go through
 * HttpClient's OkHttp client (its connections and dispatcher), given a minute to write and read.
 */
public class ServerUploadImpl implements UploadStrategy {

    private static final String TAG = "ServerUploadImpl";
    /**
     * newBuilder shares the base client's connection pool and dispatcher and keeps its 10 s
     * connect timeout, while write and read go up to 60 s.
     */
    private static final OkHttpClient CLIENT = HttpClient.getInstance().getOkHttpClient().newBuilder()
            .writeTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .build();

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * The call in flight, replaced for each file; cancelUpload cancels only this one.
     */
    private Call mCall;
    private boolean mCanceled;

    @Override
    public void upload(List<UploadBean> list, boolean needCompress, UploadCallback callback) {
        // Cleared so that an instance cancelled earlier can upload again.
        mCanceled = false;
        uploadNext(list, 0, callback);
    }

    private void uploadNext(final List<UploadBean> list, final int index, final UploadCallback callback) {
        if (mCanceled) {
            return;
        }
        // Reaching the end means every file was handled; for a list of 3 this happens at index 3.
        // An empty list reports success at once, synchronously on the caller's thread.
        if (index >= list.size()) {
            callback.onFinish(list, true);
            return;
        }
        final UploadBean bean = list.get(index);
        File file = bean.getOriginFile();
        // Beans without a file are skipped and keep their remote fields as they were; [file, null,
        // file] uploads indexes 0 and 2.
        if (file == null) {
            uploadNext(list, index + 1, callback);
            return;
        }
        CommonAppConfig config = CommonAppConfig.getInstance();
        // uid, token and the file's name go as query parameters because the body holds only the
        // raw bytes.
        HttpUrl url = HttpUrl.parse(CommonAppConfig.HOST + "/upload/").newBuilder()
                .addQueryParameter("uid", config.getUid())
                .addQueryParameter("token", config.getToken())
                .addQueryParameter("name", file.getName())
                .build();
        // The file is sent as application/octet-stream, and OkHttp reads it from disk while
        // sending.
        Request request = new Request.Builder().url(url)
                .post(RequestBody.create(MediaType.parse("application/octet-stream"), file))
                .build();
        mCall = CLIENT.newCall(request);
        mCall.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                L.e(TAG, "upload failed: " + e);
                // A transport failure, including the one OkHttp raises after a cancel, goes
                // through finish, which drops it when mCanceled is set.
                finish(list, callback, false);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                JSONObject reply = null;
                try {
                    reply = JSON.parseObject(response.body().string());
                } catch (RuntimeException | IOException e) {
                    L.e(TAG, "bad reply: " + e);
                } finally {
                    response.close();
                }
                // A body that is not JSON, or any code other than 0, counts as a failed upload and
                // ends the run; the beans after it get no remote fields.
                if (reply == null || reply.getIntValue("code") != 0) {
                    L.e(TAG, "upload refused: " + reply);
                    finish(list, callback, false);
                    return;
                }
                final String name = reply.getString("name");
                final String url = reply.getString("url");
                // The bean update and the next step both run on the main thread, so beans are
                // written only there; uploadNext's first check stops the chain if cancelUpload ran
                // in the meantime.
                mHandler.post(() -> {
                    bean.setRemoteFileName(name);
                    bean.setRemoteAccessUrl(url);
                    uploadNext(list, index + 1, callback);
                });
            }
        });
    }

    private void finish(final List<UploadBean> list, final UploadCallback callback, final boolean success) {
        mHandler.post(() -> {
            // Checked again on the main thread, so a cancel that comes after the reply but before
            // this post runs still holds back the callback.
            if (!mCanceled) {
                callback.onFinish(list, success);
            }
        });
    }

    @Override
    public void cancelUpload() {
        // Set before the call is cancelled, so the failure that OkHttp then reports is ignored.
        mCanceled = true;
        if (mCall != null) {
            mCall.cancel();
        }
    }
}
