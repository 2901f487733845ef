/*
 * Adds the state of one conversation to the UserBean fields. The fields are changed in place:
 * ImListAdapter.updateItem sets all four and updateItemNum sets the count and message, so a bean
 * shared elsewhere sees the same values.
 */
package com.melrimex.im.bean;

import com.melrimex.common.bean.UserBean;

/**
 * A user of the conversation lists: the user, with the conversation's last message, its time and
 * the count of unread messages.
 */
public class ImUserBean extends UserBean {

    private String lastMessage;
    private int unReadCount;
    /**
     * The text shown as the time, separate from the numeric lastTimeStamp.
     */
    private String lastTime;
    private long lastTimeStamp;

    public String getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(String lastMessage) {
        this.lastMessage = lastMessage;
    }

    public int getUnReadCount() {
        return unReadCount;
    }

    public void setUnReadCount(int unReadCount) {
        this.unReadCount = unReadCount;
    }

    public String getLastTime() {
        return lastTime;
    }

    public void setLastTime(String lastTime) {
        this.lastTime = lastTime;
    }

    public long getLastTimeStamp() {
        return lastTimeStamp;
    }

    public void setLastTimeStamp(long lastTimeStamp) {
        this.lastTimeStamp = lastTimeStamp;
    }
}
