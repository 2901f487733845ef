/*
 * AbsDynamicActivity calls onPlayEnd after stopVoice, and calls onPlayAutoEnd only when a clip
 * ends by itself.
 */
package com.melrimex.dynamic.inter;

/**
 * Told how the playing of a voice clip goes.
 */
public interface VoicePlayCallBack {

    void onPlayStart();

    void onPlayPause();

    void onPlayResume();

    void onPlayEnd();

    /** The clip has played to its end by itself. */
    void onPlayAutoEnd();
}
