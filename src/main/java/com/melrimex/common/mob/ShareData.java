/*
 * Plain mutable holder, filled through setters before a share, with every field starting as null.
 * MobShareUtil.execute uses the title as the subject and as the chooser's title, and joins title,
 * description and web URL into the shared text.
 */
package com.melrimex.common.mob;

/**
 * What a share hands on: a title, a description, a picture's url and the shared page's url.
 */
public class ShareData {

    private String title;
    private String des;
    private String imgUrl;
    private String webUrl;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }
}
