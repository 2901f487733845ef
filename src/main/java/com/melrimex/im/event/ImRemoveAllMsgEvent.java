/*
 * Carries only the other user's uid, fixed at construction.
 */
package com.melrimex.im.event;

/**
 * The conversation with toUid was removed or emptied.
 */
public class ImRemoveAllMsgEvent {

    private final String toUid;

    public ImRemoveAllMsgEvent(String toUid) {
        this.toUid = toUid;
    }

    public String getToUid() {
        return toUid;
    }
}
