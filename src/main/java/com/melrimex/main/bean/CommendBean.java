/*
 * Adds only the comment text to FollowBean, which supplies the commenter's id, nickname, avatar,
 * sex and time.
 */
package com.melrimex.main.bean;

/**
 * A comment left for the user: who left it, its text and when.
 */
public class CommendBean extends FollowBean {

    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
