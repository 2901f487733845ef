/*
 * Holds the picked image file for one grid slot. A slot counts as empty exactly when its file is
 * null, which is how the add slot is told apart.
 */
package com.melrimex.dynamic.bean;

import java.io.File;

/**
 * One photo slot of a dynamic: empty (the add slot) until it holds a photo.
 */
public class DynamicPhotoBean {

    private File photo;

    public File getPhoto() {
        return photo;
    }

    public void setPhoto(File photo) {
        this.photo = photo;
    }

    public boolean isEmpty() {
        return photo == null;
    }

    public void setEmpty() {
        photo = null;
    }
}
