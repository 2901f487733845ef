/*
 * Immutable payload with a single flag; subscribers read isPlaying() to decide whether to pause
 * their own playback.
 */
package com.melrimex.common.event;

/**
 * Posted when a voice starts or stops playing, so that a playing video can pause.
 */
public class VoiceEvent {

    private final boolean playing;

    public VoiceEvent(boolean playing) {
        this.playing = playing;
    }

    public boolean isPlaying() {
        return playing;
    }
}
