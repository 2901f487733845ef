/*
 * Pairs a file path with a photo id; each is set separately, so either may be null while the other
 * is filled.
 */
package com.melrimex.main.bean;

public class PhotoItemBean {
    private String filePath;
    private String photoId;//照片id

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getPhotoId() {
        return photoId;
    }

    public void setPhotoId(String photoId) {
        this.photoId = photoId;
    }
}
