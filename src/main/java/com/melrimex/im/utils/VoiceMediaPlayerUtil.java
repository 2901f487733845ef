/*
 * Wraps one MediaPlayer for voice messages. startPlay replaces the player, prepares it
 * asynchronously and holds transient audio focus until stopPlay releases both. mPrepared and
 * mPlaying let pause and resume be called before preparation ends: the prepared callback starts
 * playback only if nobody paused in the meantime.
 */
package com.melrimex.im.utils;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;

import java.io.IOException;

/**
 * Plays one voice clip at a time: a new startPlay ends the clip playing so far (its listener hears
 * onPlayEnd), so the voice views of a screen that share one util never play over each other.
 */
public class VoiceMediaPlayerUtil {

    private final AudioManager mAudioManager;
    private MediaPlayer mPlayer;
    private boolean mPrepared;
    private boolean mPlaying;
    private ActionListener mActionListener;

    public VoiceMediaPlayerUtil(Context context) {
        mAudioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * Plays the clip at path for listener; false when it cannot be opened.
     */
    public boolean startPlay(String path, ActionListener listener) {
        // Ending the old clip calls the old listener's onPlayEnd before the new listener is
        // stored.
        stopPlay();
        mActionListener = listener;
        mPlayer = new MediaPlayer();
        mPrepared = false;
        // Set before preparation, so a pausePlay in the meantime clears it and the prepared
        // callback then does not start.
        mPlaying = true;
        mPlayer.setOnPreparedListener(mp -> {
            mPrepared = true;
            if (mPlaying) {
                mp.start();
            }
        });
        // A finished clip goes through stopPlay, which releases the player, gives up focus and
        // tells the listener.
        mPlayer.setOnCompletionListener(mp -> stopPlay());
        try {
            mPlayer.setDataSource(path);
            mPlayer.prepareAsync();
            mAudioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
            return true;
        } catch (IOException | IllegalArgumentException e) {
            // A bad path releases the new player, and the new listener still hears onPlayEnd even
            // though false is returned.
            stopPlay();
            return false;
        }
    }

    public void pausePlay() {
        // Pausing an unprepared player would be refused, so only the flag changes then.
        if (mPlaying && mPrepared) {
            mPlayer.pause();
        }
        mPlaying = false;
    }

    public void resumePlay() {
        if (mPlayer != null && !mPlaying) {
            if (mPrepared) {
                mPlayer.start();
            }
            mPlaying = true;
        }
    }

    /**
     * Ends the clip; its listener hears onPlayEnd.
     */
    public void stopPlay() {
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
            mAudioManager.abandonAudioFocus(null);
        }
        mPlaying = false;
        // The listener is cleared before it is called, so a stopPlay made from inside onPlayEnd
        // does not call it a second time.
        ActionListener listener = mActionListener;
        mActionListener = null;
        if (listener != null) {
            listener.onPlayEnd();
        }
    }

    public interface ActionListener {
        void onPlayEnd();
    }
}
