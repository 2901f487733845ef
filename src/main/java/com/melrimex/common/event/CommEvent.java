/*
 * Holds only a string tag, set once at construction; subscribers compare getTag() to pick the
 * events they handle.
 */
package com.melrimex.common.event;

/**
 * A plain EventBus event told apart by its tag, such as "event_video_show".
 */
public class CommEvent<T> {

    private final String tag;

    public CommEvent(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }
}
