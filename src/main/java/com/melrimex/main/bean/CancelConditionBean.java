/*
 * Holds one line of the account-closing checklist: a title, its explanation and an int status.
 */
package com.melrimex.main.bean;

/**
 * One condition of closing the account (Main.getCancelCondition): status 1 when it is met.
 */
public class CancelConditionBean {

    private String title;
    private String content;
    /**
     * An int, so a bean whose status was never set reads 0, which counts as not met like any value
     * other than 1.
     */
    private int status;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
