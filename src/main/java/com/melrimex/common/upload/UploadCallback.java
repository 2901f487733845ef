/*
 * ServerUploadImpl calls onFinish once per run that is not cancelled, passing back the same list
 * instance it received.
 */
package com.melrimex.common.upload;

import java.util.List;

/**
 * The end of an upload, on the main thread: the list that was handed in, each uploaded bean now
 * holding its remote name and URL; success is false when any file failed.
 */
public interface UploadCallback {

    void onFinish(List<UploadBean> list, boolean success);
}
