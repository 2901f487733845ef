/*
 * Three hooks for a picture request: before the camera opens, the resulting file, or a failure.
 */
package com.melrimex.common.interfaces;

import java.io.File;

/**
 * The result of taking or choosing a picture.
 */
public interface ImageResultCallback {

    void beforeCamera();

    void onSuccess(File file);

    void onFailure();
}
