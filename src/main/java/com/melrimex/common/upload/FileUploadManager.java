/*
 * Singleton factory that always hands a new ServerUploadImpl to the callback, synchronously on the
 * caller's thread. Because each call makes a new instance, each upload keeps its own cancel flag
 * and current call.
 */
package com.melrimex.common.upload;

import android.content.Context;

import com.melrimex.common.interfaces.CommonCallback;

/**
 * Hands out the way to upload files: to the app's own server (ServerUploadImpl). The callback gets
 * null when no way can be made.
 */
public class FileUploadManager {

    private static final FileUploadManager INSTANCE = new FileUploadManager();

    public static FileUploadManager getInstance() {
        return INSTANCE;
    }

    public void createUploadImpl(Context context, CommonCallback<UploadStrategy> callback) {
        callback.callback(new ServerUploadImpl());
    }
}
