/*
 * Holds one published video as fastjson reads it; the nested publisher comes under the userinfo
 * key, mapped on the accessor pair rather than on the field, and VideoPlayActivity plays href.
 */
package com.melrimex.video.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.melrimex.common.bean.UserBean;

/**
 * A video that a user published: its title and file (href), who published it (userinfo) and
 * whether the viewer may watch it (cansee, 1 yes).
 */
public class VideoBean {

    private String title;
    private String href;
    /**
     * Kept as the raw int; there is no boolean helper here.
     */
    private int cansee;
    private UserBean userBean;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getHref() {
        return href;
    }

    public void setHref(String href) {
        this.href = href;
    }

    public int getCansee() {
        return cansee;
    }

    public void setCansee(int cansee) {
        this.cansee = cansee;
    }

    /**
     * Both accessors carry the key, so reading and writing use userinfo.
     */
    @JSONField(name = "userinfo")
    public UserBean getUserBean() {
        return userBean;
    }

    @JSONField(name = "userinfo")
    public void setUserBean(UserBean userBean) {
        this.userBean = userBean;
    }
}
