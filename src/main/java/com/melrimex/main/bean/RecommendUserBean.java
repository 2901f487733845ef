/*
 * Plain holder for one recommended user, with every server value a string, sex, age and the two
 * verification flags included, plus a boolean check that the client sets.
 */
package com.melrimex.main.bean;

/**
 * A user recommended to greet after the first sign-in (getRecommendList); check marks the users
 * to greet.
 */
public class RecommendUserBean {

    private String id;
    private String avatar;
    private String user_nickname;
    /**
     * Sex and age are text here, unlike FollowBean's int sex, so code moving values between the
     * two types must convert them.
     */
    private String sex;
    private String age;
    /**
     * Two separate verification flags, isauth and isauthor_auth, both strings; their values are
     * not defined in this class.
     */
    private String isauth;
    private String isauthor_auth;
    private String label;
    /**
     * Null until set; nothing here checks it before use.
     */
    private String video_url;
    /**
     * False by default, so no user is marked until code calls setCheck.
     */
    private boolean check;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getIsauth() {
        return isauth;
    }

    public void setIsauth(String isauth) {
        this.isauth = isauth;
    }

    public String getIsauthor_auth() {
        return isauthor_auth;
    }

    public void setIsauthor_auth(String isauthor_auth) {
        this.isauthor_auth = isauthor_auth;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
