/*
 * Base row of the user lists: CommendBean, FriendBean, LookMeBean and PraiseBean extend it, the
 * first three adding one field each, so a field changed here changes every one of those rows.
 */
package com.melrimex.main.bean;

/**
 * A user who follows the user, and since when.
 */
public class FollowBean {

    private String id;
    private String user_nickname;
    private String avatar_thumb;
    /**
     * An int code that reads 0 when unset; its values are not defined in this class.
     */
    private int sex;
    /**
     * Time text as received, never parsed here.
     */
    private String addtime;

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

    public String getAvatar_thumb() {
        return avatar_thumb;
    }

    public void setAvatar_thumb(String avatar_thumb) {
        this.avatar_thumb = avatar_thumb;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }
}
