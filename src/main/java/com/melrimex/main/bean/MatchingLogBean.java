/*
 * Plain data holder for one match log entry: the other user's id, nickname and avatar as strings,
 * and sex, age and two levels as ints. Nothing is validated. The int fields read 0 until set, so a
 * missing value cannot be told apart from a real 0.
 */
package com.melrimex.main.bean;

/**
 * A matched call of the user's match log (MainHttpUtil.GetMatchLog): the other user of the match,
 * with the wealth (level) and charm (level_anchor) levels.
 */
public class MatchingLogBean {

    private String id;
    private String user_nickname;
    private String avatar;
    /**
     * sex is kept as a raw int code; no mapping of the code is done here.
     */
    private int sex;
    private int age;
    private int level;
    private int level_anchor;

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

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getLevel_anchor() {
        return level_anchor;
    }

    public void setLevel_anchor(int level_anchor) {
        this.level_anchor = level_anchor;
    }
}
