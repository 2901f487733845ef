package com.melrimex.main.bean;

/**
 * A user who follows the user, and since when.
 */
public class FollowBean {

    private String user_nickname;
    private String addtime;

    public String getUser_nickname() {
        return user_nickname;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }
}
