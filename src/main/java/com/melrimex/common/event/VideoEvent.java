/*
 * Immutable payload with a single flag; subscribers read isPlaying() to decide whether to stop
 * their own playback.
 */
package com.melrimex.common.event;

/**
 * Posted when a video starts or stops playing, so that a playing voice can stop.
 */
public class VideoEvent {

    private final boolean playing;

    public VideoEvent(boolean playing) {
        this.playing = playing;
    }

    public boolean isPlaying() {
        return playing;
    }
}
