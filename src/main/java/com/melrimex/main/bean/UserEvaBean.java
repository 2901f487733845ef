/*
 * Holds who gave an evaluation, by nickname and avatar, with the chosen impressions as a list of
 * ImpressBean, the same tag type that MainFilterDialogFragment lists.
 */
package com.melrimex.main.bean;

import com.melrimex.one.bean.ImpressBean;

import java.util.List;

/**
 * An evaluation of a user: who gave it and the impressions chosen.
 */
public class UserEvaBean {

    private String user_nickname;
    private String avatar;
    /**
     * Null until set; the getter returns the list itself, not a copy.
     */
    private List<ImpressBean> label_list;

    public String getUser_nickname() {
        return user_nickname;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public List<ImpressBean> getLabel_list() {
        return label_list;
    }

    public void setLabel_list(List<ImpressBean> label_list) {
        this.label_list = label_list;
    }
}
