/*
 * Plain holder for a free-chat row: id, nickname and avatar as strings, online as an int.
 */
package com.melrimex.main.bean;

/**
 * A user of the free-chat list, and whether they are online (0 offline).
 */
public class ChatFreelyBean {

    private String id;
    private String user_nickname;
    private String avatar;
    /**
     * An int flag where 0 means offline, so a bean whose online was never set reads as offline.
     */
    private int online;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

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

    public int getOnline() {
        return online;
    }

    public void setOnline(int online) {
        this.online = online;
    }
}
