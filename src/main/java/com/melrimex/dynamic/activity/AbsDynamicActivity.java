/*
 * Plays one voice clip at a time for the dynamic screens and shows its progress in a countdown
 * view and through VoicePlayCallBack events. setVoiceInfo must come before playVoice, because
 * playVoice starts the countdown from the length stored there. A main-thread handler ticks once a
 * second. Pausing removes the tick and resuming posts it again, so the count freezes and then
 * carries on from where it stopped. Every stop goes through stopPlayer, whose flag tells the end
 * listener not to report a natural end.
 */
package com.melrimex.dynamic.activity;

import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.melrimex.common.activity.AbsActivity;
import com.melrimex.dynamic.inter.VoicePlayCallBack;
import com.melrimex.im.utils.VoiceMediaPlayerUtil;

/**
 * Base of the screens of the dynamic module: back first closes a video shown over the screen
 * (isBackVideo, videoBack), and one voice clip plays at a time (setVoiceInfo names its length and
 * the view that counts down the seconds left; playVoice, pauseVoice, resumeVoice, stopVoice),
 * telling the screen's VoicePlayCallBack how it goes.
 */
public abstract class AbsDynamicActivity extends AbsActivity {

    /**
     * Bound to the main looper, so each countdown update touches the view on the UI thread.
     */
    private final Handler mVoiceHandler = new Handler(Looper.getMainLooper());
    private VoiceMediaPlayerUtil mVoicePlayer;
    private VoicePlayCallBack mVoicePlayCallBack;
    private TextView mVoiceTimeView;
    private int mVoiceLength;
    /**
     * Seconds still to show; it counts down from mVoiceLength while the clip plays.
     */
    private int mVoiceLeft;
    private boolean mVoicePaused;
    /**
     * True only while stopPlayer runs, so an end reported during stopPlay is not passed on as
     * onPlayAutoEnd.
     */
    private boolean mVoiceStopping;

    private final Runnable mVoiceTick = new Runnable() {
        @Override
        public void run() {
            // Posts itself again each second until it reaches zero: with a length of 3 the view
            // shows 2, 1 and 0, and then posting stops.
            if (mVoiceLeft > 0) {
                showVoiceTime(--mVoiceLeft);
                mVoiceHandler.postDelayed(this, 1000);
            }
        }
    };

    /**
     * The clip ended: by itself unless stopVoice (or the screen's end) stopped it.
     */
    private final VoiceMediaPlayerUtil.ActionListener mVoiceEnd = new VoiceMediaPlayerUtil.ActionListener() {
        @Override
        public void onPlayEnd() {
            mVoiceHandler.removeCallbacks(mVoiceTick);
            mVoicePaused = false;
            // Puts the full length back in the view, ready for the next play.
            showVoiceTime(mVoiceLength);
            if (!mVoiceStopping && mVoicePlayCallBack != null) {
                mVoicePlayCallBack.onPlayAutoEnd();
            }
        }
    };

    /**
     * Whether a video shows over the screen.
     */
    protected boolean isBackVideo() {
        return false;
    }

    /**
     * Closes the video shown over the screen.
     */
    protected void videoBack() {
    }

    public void setVoicePlayCallBack(VoicePlayCallBack callBack) {
        mVoicePlayCallBack = callBack;
    }

    /**
     * The next clip lasts seconds; timeView shows the seconds left while it plays.
     */
    public void setVoiceInfo(int seconds, TextView timeView) {
        mVoiceLength = seconds;
        mVoiceTimeView = timeView;
    }

    private void showVoiceTime(int seconds) {
        if (mVoiceTimeView != null) {
            mVoiceTimeView.setText(String.valueOf(seconds));
        }
    }

    /**
     * Plays the clip at url from its start, ending the one playing so far.
     */
    public void playVoice(String url) {
        // The earlier clip ends first, so only one plays at a time; its end goes through
        // stopPlayer's flag.
        stopPlayer();
        if (mVoicePlayer == null) {
            // Created on the first play and reused for every later clip.
            mVoicePlayer = new VoiceMediaPlayerUtil(this);
        }
        mVoiceLeft = mVoiceLength;
        // The first tick comes a second after the start, so the view keeps the full length for
        // that first second.
        mVoiceHandler.postDelayed(mVoiceTick, 1000);
        if (mVoicePlayCallBack != null) {
            mVoicePlayCallBack.onPlayStart();
        }
        mVoicePlayer.startPlay(url, mVoiceEnd);
    }

    public void pauseVoice() {
        if (mVoicePlayer != null) {
            mVoicePlayer.pausePlay();
            mVoicePaused = true;
            // Removing the pending tick freezes mVoiceLeft; resumeVoice posts it again.
            mVoiceHandler.removeCallbacks(mVoiceTick);
            if (mVoicePlayCallBack != null) {
                mVoicePlayCallBack.onPlayPause();
            }
        }
    }

    /**
     * Plays on the paused clip, or the clip at url from its start when none is paused.
     */
    public void resumeVoice(String url) {
        if (!mVoicePaused) {
            playVoice(url);
            return;
        }
        mVoicePaused = false;
        mVoicePlayer.resumePlay();
        mVoiceHandler.postDelayed(mVoiceTick, 1000);
        if (mVoicePlayCallBack != null) {
            mVoicePlayCallBack.onPlayResume();
        }
    }

    public void stopVoice() {
        stopPlayer();
        if (mVoicePlayCallBack != null) {
            mVoicePlayCallBack.onPlayEnd();
        }
    }

    private void stopPlayer() {
        if (mVoicePlayer != null) {
            // The flag is set around stopPlay so that mVoiceEnd can tell this stop from a clip
            // that ended by itself.
            mVoiceStopping = true;
            mVoicePlayer.stopPlay();
            mVoiceStopping = false;
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the player before the screen goes away.
        stopPlayer();
        super.onDestroy();
    }
}
