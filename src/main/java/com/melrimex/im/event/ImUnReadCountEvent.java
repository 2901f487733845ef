/*
 * Carries the new total as text, not as a number.
 */
package com.melrimex.im.event;

/**
 * The count of unread messages of all conversations changed.
 */
public class ImUnReadCountEvent {

    private final String unReadCount;

    public ImUnReadCountEvent(String unReadCount) {
        this.unReadCount = unReadCount;
    }

    public String getUnReadCount() {
        return unReadCount;
    }
}
