/*
 * Adds to CommendBean the poster's uid, which DynamicAdapter compares with the logged-in uid, and
 * the lists of picture URLs and topic names.
 */
package com.melrimex.dynamic.bean;

import com.melrimex.main.bean.CommendBean;

import java.util.List;

/**
 * A dynamic as the dynamics pages show it: its id, its poster uid (with the poster's profile),
 * its text, the URLs of its pictures and the names of its topics.
 */
public class DynamicBean extends CommendBean {

    private String uid;
    /**
     * May be null; DynamicAdapter then shows no pictures.
     */
    private List<String> thumbs;
    private List<String> topics;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public List<String> getThumbs() {
        return thumbs;
    }

    public void setThumbs(List<String> thumbs) {
        this.thumbs = thumbs;
    }

    public List<String> getTopics() {
        return topics;
    }

    public void setTopics(List<String> topics) {
        this.topics = topics;
    }
}
