/*
 * Names the conversation of the revoked message and who revoked it, both fixed at construction.
 */
package com.melrimex.im.event;

/**
 * A message of the conversation with toUid was revoked, by the signed-in user when isSelf.
 */
public class ImMessagePromptEvent {

    private final String toUid;
    private final boolean isSelf;

    public ImMessagePromptEvent(String toUid, boolean isSelf) {
        this.toUid = toUid;
        this.isSelf = isSelf;
    }

    public String getToUid() {
        return toUid;
    }

    public boolean isSelf() {
        return isSelf;
    }
}
