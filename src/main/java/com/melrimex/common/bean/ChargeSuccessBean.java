/*
 * fastjson fills the three strings from a recharge notice, userNiceName from the "user_nickname"
 * key and the others from keys of the same names.
 */
package com.melrimex.common.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * An EventBus event: a user recharged, for the home tab to announce (who, and what they got).
 */
public class ChargeSuccessBean {

    private String avatar;
    @JSONField(name = "user_nickname")
    private String userNiceName;
    private String content;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getUserNiceName() {
        return userNiceName;
    }

    public void setUserNiceName(String userNiceName) {
        this.userNiceName = userNiceName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
