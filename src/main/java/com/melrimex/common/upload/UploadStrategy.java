package com.melrimex.common.upload;

import java.util.List;

/**
 * A way of uploading files (FileUploadManager makes one).
 */
public interface UploadStrategy {

    /**
     * Uploads, one after another, the files of list that have an origin file; the others are left
     * as they are. needCompress asks to compress images first.
     */
    void upload(List<UploadBean> list, boolean needCompress, UploadCallback callback);

    /**
     * Stops the upload under way; its callback is not called.
     */
    void cancelUpload();
}
