/*
 * Immutable EventBus payload that pairs the other user's uid with the new follow state, so each
 * subscriber can match the uid and update what it shows.
 */
package com.melrimex.common.event;

/**
 * Posted when the signed-in user follows (1) or unfollows (0) another user.
 */
public class FollowEvent {

    private final String toUid;
    private final int isAttention;

    public FollowEvent(String toUid, int isAttention) {
        this.toUid = toUid;
        this.isAttention = isAttention;
    }

    public String getToUid() {
        return toUid;
    }

    public int getIsAttention() {
        return isAttention;
    }
}
