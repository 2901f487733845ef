package com.melrimex.dynamic.custorm;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import java.io.IOException;

/**
 * A voice clip: shows its length, and a tap plays it, pauses it or plays on. It is selected while
 * it plays, and lets go of its player at the clip's end.
 */
public class VoicePlayView extends TextView implements View.OnClickListener {

    private String mPath;
    private MediaPlayer mPlayer;
    private boolean mPrepared;
    private boolean mPlaying;

    public VoicePlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(this);
    }

    public void setVoiceInfo(int duration, String path) {
        release();
        mPath = path;
        setText(duration + "\"");
    }

    public boolean isPlaying() {
        return mPlaying;
    }

    public void pause() {
        if (mPlaying && mPrepared) {
            mPlayer.pause();
        }
        setPlaying(false);
    }

    public void release() {
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
        setPlaying(false);
    }

    @Override
    public void onClick(View v) {
        if (mPlaying) {
            pause();
        } else if (mPlayer != null) {
            if (mPrepared) {
                mPlayer.start();
            }
            setPlaying(true);
        } else if (mPath != null && open()) {
            setPlaying(true);
        }
    }

    private boolean open() {
        mPlayer = new MediaPlayer();
        mPrepared = false;
        mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mPrepared = true;
                if (mPlaying) {
                    mp.start();
                }
            }
        });
        mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                release();
            }
        });
        try {
            mPlayer.setDataSource(mPath);
            mPlayer.prepareAsync();
            return true;
        } catch (IOException | IllegalArgumentException e) {
            release();
            return false;
        }
    }

    private void setPlaying(boolean playing) {
        mPlaying = playing;
        setSelected(playing);
    }
}
