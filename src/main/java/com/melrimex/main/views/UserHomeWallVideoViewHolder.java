/*
 * Plays one wall video, looping, in a TXCloudVideoView built in code rather than inflated from a
 * layout. init creates the TXVodPlayer and binds it to that view, so startPlay, stopPlay, setMute
 * and release all need init to have run first. The holder is its own player's listener and passes
 * on only the first I-frame event, to the ActionListener when one is set.
 */
package com.melrimex.main.views;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.melrimex.common.views.AbsViewHolder;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * A looping video of a user's wall in parentView; its ActionListener hears when the first frame
 * shows.
 */
public class UserHomeWallVideoViewHolder extends AbsViewHolder implements ITXVodPlayListener {

    private TXVodPlayer mPlayer;
    private ActionListener mActionListener;

    public UserHomeWallVideoViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    protected int getLayoutId() {
        // There is no layout resource; getLayoutView supplies the content view instead.
        return 0;
    }

    @Override
    protected View getLayoutView() {
        return new TXCloudVideoView(mContext, null);
    }

    @Override
    public void init() {
        mPlayer = new TXVodPlayer(mContext);
        mPlayer.setLoop(true);
        // mContentView is the TXCloudVideoView from getLayoutView, which is why the cast holds.
        mPlayer.setPlayerView((TXCloudVideoView) mContentView);
        mPlayer.setVodListener(this);
    }

    public void setActionListener(ActionListener actionListener) {
        mActionListener = actionListener;
    }

    public void startPlay(String url) {
        // Stopping first lets the same holder switch from one url to another without a second
        // player.
        mPlayer.stopPlay(false);
        mPlayer.startVodPlay(url);
    }

    public void stopPlay() {
        mPlayer.stopPlay(false);
    }

    public void setMute(boolean mute) {
        mPlayer.setMute(mute);
    }

    @Override
    public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
        // Other play events, and this event when no listener is set, are dropped.
        if (event == TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME && mActionListener != null) {
            mActionListener.onFirstFrame();
        }
    }

    @Override
    public void onNetStatus(TXVodPlayer player, Bundle status) {
    }

    @Override
    public void release() {
        // Passing true also clears the last frame, and clearing the listener keeps late events
        // from reaching a released holder.
        mPlayer.stopPlay(true);
        mPlayer.setVodListener(null);
    }

    public interface ActionListener {
        void onFirstFrame();
    }
}
