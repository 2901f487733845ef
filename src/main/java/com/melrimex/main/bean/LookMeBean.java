/*
 * Adds an int view count to FollowBean, 0 when unset; lookMeAdapter prints it on each row.
 */
package com.melrimex.main.bean;

/**
 * A user who looked at the user's home page: when last, and how many times.
 */
public class LookMeBean extends FollowBean {

    private int num;

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
