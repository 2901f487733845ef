/*
 * Stand-in for Tencent's TXVodPlayer (com.tencent.rtmp), the player of a native video renderer
 * that is not rebuilt here: it decodes and shows nothing, and reports to its listener, on the main
 * thread, the events of a player that opens a video (the first frame, and the start of play when
 * it plays at once) and plays on after a pause.
 */
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXVodPlayer {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private ITXVodPlayListener mListener;
    private boolean mAutoPlay = true;
    private String mUrl;
    private boolean mPlaying;

    public TXVodPlayer(Context context) {
    }

    public void setConfig(TXVodPlayConfig config) {
    }

    public void setRenderMode(int mode) {
    }

    /**
     * Ignored here, and this stub never reports PLAY_EVT_PLAY_END, which TXVodPlayer sends when a
     * video that is not looping reaches its end.
     */
    public void setLoop(boolean loop) {
    }

    public void setAutoPlay(boolean autoPlay) {
        mAutoPlay = autoPlay;
    }

    public void setMute(boolean mute) {
    }

    public void setBitrateIndex(int index) {
    }

    public boolean enableHardwareDecode(boolean enable) {
        return enable;
    }

    public void setPlayerView(TXCloudVideoView view) {
    }

    public void setPlayListener(ITXVodPlayListener listener) {
        mListener = listener;
    }

    public void setVodListener(ITXVodPlayListener listener) {
        mListener = listener;
    }

    /**
     * Opens url: 0, or -1 when there is none.
     */
    public int startVodPlay(String url) {
        if (url == null || url.isEmpty()) {
            return -1;
        }
        mUrl = url;
        report(TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME);
        if (mAutoPlay) {
            resume();
        }
        return 0;
    }

    public void resume() {
        if (mUrl != null && !mPlaying) {
            mPlaying = true;
            report(TXLiveConstants.PLAY_EVT_PLAY_BEGIN);
        }
    }

    public void pause() {
        mPlaying = false;
    }

    /**
     * Does nothing in this stub, while TXVodPlayer moves playback to the given second.
     */
    public void seek(int seconds) {
    }

    public int stopPlay(boolean clearLastFrame) {
        mUrl = null;
        mPlaying = false;
        return 0;
    }

    private void report(final int event) {
        mHandler.post(() -> {
            if (mListener != null) {
                mListener.onPlayEvent(this, event, new Bundle());
            }
        });
    }
}
