/*
 * Adds only an int age, 0 when unset, to the FollowBean fields.
 */
package com.melrimex.main.bean;

/**
 * A friend of the user: a user who follows the user and whom the user follows.
 */
public class FriendBean extends FollowBean {

    private int age;

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }
}
