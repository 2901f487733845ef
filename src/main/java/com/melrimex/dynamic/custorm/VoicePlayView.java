/*
 * Keeps two flags over a VoiceMediaPlayerUtil. mStarted marks a clip handed to the player and not
 * yet ended; mPlaying marks one sounding now. A tap chooses between start, pause and resume from
 * those flags, and the player's onPlayEnd clears both. Setting a new player or a new clip first
 * releases the old one.
 */
package com.melrimex.dynamic.custorm;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.melrimex.im.utils.VoiceMediaPlayerUtil;

/**
 * A voice clip: shows its length, and a tap plays it, pauses it or plays on. It is selected while
 * it plays. It plays through the screen's VoiceMediaPlayerUtil (setVoiceMediaPlayerUtil; its own
 * otherwise), which lets go of the player at the clip's end or when another clip starts.
 */
public class VoicePlayView extends TextView implements View.OnClickListener, VoiceMediaPlayerUtil.ActionListener {

    private String mPath;
    private VoiceMediaPlayerUtil mPlayerUtil;
    private boolean mStarted;
    private boolean mPlaying;

    public VoicePlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(this);
    }

    public void setVoiceMediaPlayerUtil(VoiceMediaPlayerUtil util) {
        release();
        mPlayerUtil = util;
    }

    public void setVoiceInfo(int duration, String path) {
        release();
        mPath = path;
        // Shows the length with a seconds mark: 12 becomes 12".
        setText(duration + "\"");
    }

    public boolean isPlaying() {
        return mPlaying;
    }

    public void pause() {
        if (mPlaying) {
            // The player is touched only while playing, so pausing an idle view just clears the
            // selection.
            mPlayerUtil.pausePlay();
        }
        setPlaying(false);
    }

    public void release() {
        if (mStarted) {
            // stopPlay is called only when a clip was started, which also covers a paused one.
            mPlayerUtil.stopPlay();
        }
        setPlaying(false);
    }

    @Override
    public void onClick(View v) {
        if (mPlaying) {
            pause();
        } else if (mStarted) {
            // Started but paused, so it resumes on the same player without starting over.
            mPlayerUtil.resumePlay();
            setPlaying(true);
        } else if (mPath != null) {
            if (mPlayerUtil == null) {
                mPlayerUtil = new VoiceMediaPlayerUtil(getContext());
            }
            // startPlay's result sets the state, so a failed start leaves the view idle and the
            // next tap tries again.
            mStarted = mPlayerUtil.startPlay(mPath, this);
            setPlaying(mStarted);
        }
    }

    @Override
    public void onPlayEnd() {
        mStarted = false;
        setPlaying(false);
    }

    private void setPlaying(boolean playing) {
        mPlaying = playing;
        // Selected state follows playing, so the background can show it.
        setSelected(playing);
    }
}
