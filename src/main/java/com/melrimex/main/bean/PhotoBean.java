/*
 * Holds an album photo's id and thumb URL as strings; PhotoGreeTingBean extends it without adding
 * fields.
 */
package com.melrimex.main.bean;

/**
 * A photo of the user's album (getMyAlbum).
 */
public class PhotoBean {

    private String id;
    private String thumb;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }
}
