/*
 * Carries the same values that ImListAdapter.updateItem takes: the uid, the last message, its time
 * as text and as a number, and the unread count. All fields are fixed at construction, so a
 * receiver cannot change the event.
 */
package com.melrimex.im.event;

/**
 * A conversation changed (a message came or went, or was read): its last message, the time of it
 * and the count of unread messages.
 */
public class ImUserMsgEvent {

    private final String uid;
    private final String lastMessage;
    private final int unReadCount;
    private final String lastTime;
    private final long lastTimeStamp;

    public ImUserMsgEvent(String uid, String lastMessage, int unReadCount, String lastTime, long lastTimeStamp) {
        this.uid = uid;
        this.lastMessage = lastMessage;
        this.unReadCount = unReadCount;
        this.lastTime = lastTime;
        this.lastTimeStamp = lastTimeStamp;
    }

    /**
     * The other user of the conversation.
     */
    public String getUid() {
        return uid;
    }

    public String getLastMessage() {
        return lastMessage;
    }

    public int getUnReadCount() {
        return unReadCount;
    }

    public String getLastTime() {
        return lastTime;
    }

    public long getLastTimeStamp() {
        return lastTimeStamp;
    }
}
