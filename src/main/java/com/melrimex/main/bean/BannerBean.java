/*
 * Two strings, picture URL and tap target, with no logic; both stay null until set, so a banner
 * that arrives without a link has a null link.
 */
package com.melrimex.main.bean;

/**
 * A banner, its picture and the page a tap opens.
 */
public class BannerBean {

    private String imageUrl;
    private String link;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
