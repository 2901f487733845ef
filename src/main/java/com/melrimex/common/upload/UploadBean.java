/*
 * Mutable record shared between the caller and an UploadStrategy. The caller sets originFile, type
 * and id, and ServerUploadImpl writes remoteFileName and remoteAccessUrl on the main thread once
 * that file's upload succeeds. A bean whose originFile is null is skipped, and its remote fields
 * stay as they were.
 */
package com.melrimex.common.upload;

import java.io.File;

/**
 * One file to upload: the local file and its type (1 image, 3 voice), and after the upload its
 * name and URL on the server. id is the caller's own (a photo's id on the server).
 */
public class UploadBean {

    private File originFile;
    private int type;
    private String remoteFileName;
    /**
     * Stays null until this bean's upload succeeds, and also when the bean is skipped or its
     * upload fails.
     */
    private String remoteAccessUrl;
    private String id;

    public UploadBean() {
    }

    public UploadBean(File originFile) {
        this.originFile = originFile;
    }

    public File getOriginFile() {
        return originFile;
    }

    public void setOriginFile(File originFile) {
        this.originFile = originFile;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getRemoteFileName() {
        return remoteFileName;
    }

    public void setRemoteFileName(String remoteFileName) {
        this.remoteFileName = remoteFileName;
    }

    public String getRemoteAccessUrl() {
        return remoteAccessUrl;
    }

    public void setRemoteAccessUrl(String remoteAccessUrl) {
        this.remoteAccessUrl = remoteAccessUrl;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
