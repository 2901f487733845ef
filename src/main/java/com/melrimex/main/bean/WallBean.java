/*
 * One item that is on the wall or can be put on it; type tells photo from video as the text "0" or
 * "1", and checked is a flag, false by default, that only setChecked changes.
 */
package com.melrimex.main.bean;

/**
 * A photo (type "0") or video (type "1") of the user's wall (getMyWall), or one of the user's
 * photos (getMyAlbum) or videos (getHomeVideo) to put on it: its picture (thumb), a video's file
 * (href) and title.
 */
public class WallBean {

    private String id;
    private String type;
    private String thumb;
    /**
     * Used for type "1"; for a photo it stays null unless something sets it.
     */
    private String href;
    private String title;
    private boolean checked;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getHref() {
        return href;
    }

    public void setHref(String href) {
        this.href = href;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
