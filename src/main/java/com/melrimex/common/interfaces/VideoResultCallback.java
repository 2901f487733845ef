/*
 * Two outcomes of a video request: the resulting file, or a failure with no details.
 */
package com.melrimex.common.interfaces;

import java.io.File;

/**
 * The result of recording or choosing a video.
 */
public interface VideoResultCallback {

    void onSuccess(File file);

    void onFailure();
}
