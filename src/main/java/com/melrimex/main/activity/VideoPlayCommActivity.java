/*
 * Plays one video, whose path comes from the "videoPath" intent extra, in a full-screen Tencent
 * VOD player and loops it. main() wires the close button, shows a screenshot of the video as a
 * cover, builds the player and calls startPlay(). onPlayEvent() then drives the UI from player
 * events: it hides the cover on the first frame, toggles the loading view, restarts at the end and
 * resizes the video view when the resolution is known. onPause() and onResume() share the mPaused
 * flag so playback is resumed only after a real pause, and onDestroy() stops the player.
 */
package com.melrimex.main.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.melrimex.common.activity.AbsActivity;
import com.melrimex.common.utils.VideoUtils;
import com.melrimex.main.R;
import com.melrimex.main.databinding.ActivityPlayVideoCommBinding;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;

public class VideoPlayCommActivity extends AbsActivity implements ITXVodPlayListener {

    private ActivityPlayVideoCommBinding binding;
    private String mVideoPath;//视频地址
    private String mCachePath;
    private TXVodPlayer mTXVodPlayer;
    /**
     * Set in onPause() and cleared in onResume(), so only a resume that follows a pause restarts
     * playback.
     */
    private boolean mPaused;
    private TXVodPlayConfig mTXVodPlayConfig;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_play_video_comm;
    }

    @Override
    protected View getLayoutView() {
        binding = ActivityPlayVideoCommBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }


    @Override
    protected void main() {
        super.main();
        binding.btnClose.setOnClickListener(v -> {
            finish();
        });

        mVideoPath = getIntent().getStringExtra("videoPath");
        // The cover stays visible until the first I-frame event hides it, so no blank view shows
        // while the stream loads.
        VideoUtils.loadVideoScreenshot(mContext, mVideoPath, binding.videoCover, 100 * 1000L);
        mCachePath = mContext.getCacheDir().getAbsolutePath();

        mTXVodPlayer = new TXVodPlayer(mContext);
        mTXVodPlayer.setRenderMode(0);
        mTXVodPlayConfig = new TXVodPlayConfig();
        mTXVodPlayer.setConfig(mTXVodPlayConfig);
        mTXVodPlayer.setAutoPlay(true);
        mTXVodPlayer.setVodListener(this);
        mTXVodPlayer.setBitrateIndex(-1);
        mTXVodPlayer.enableHardwareDecode(true);

        mTXVodPlayer.setPlayerView(binding.videoView);
        // The player, its config and its view must all be set before this call, because
        // startPlay() uses each of them.
        startPlay();
    }

    /**
     * 开始播放视频
     */
    private void startPlay() {
        // With no path the player is built but never started, so the cover stays up and the
        // loading view stays hidden.
        if (TextUtils.isEmpty(mVideoPath)) {
            return;
        }
        if (mTXVodPlayConfig == null) {
            mTXVodPlayConfig = new TXVodPlayConfig();
            mTXVodPlayConfig.setMaxCacheItems(15);
        }
        // Paths ending in ".m3u8" get no cache folder, while every other path caches into the
        // app's cache directory.
        if (mVideoPath.endsWith(".m3u8")) {
            mTXVodPlayConfig.setCacheFolderPath(null);
        } else {
            mTXVodPlayConfig.setCacheFolderPath(mCachePath);
        }

        mTXVodPlayer.setConfig(mTXVodPlayConfig);
        if (mTXVodPlayer != null) {
            mTXVodPlayer.startVodPlay(mVideoPath);
            // The loading view is shown here and hidden again by the PLAY_EVT_PLAY_BEGIN event.
            binding.loading.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
        switch (event) {
            case TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME:
                //首帧事件
                if (binding.videoCover.getVisibility() == View.VISIBLE) {
                    binding.videoCover.setVisibility(View.INVISIBLE);
                }
                break;
            case TXLiveConstants.PLAY_EVT_PLAY_BEGIN:
                //加载状态
                if (binding.loading.getVisibility() == View.VISIBLE) {
                    binding.loading.setVisibility(View.INVISIBLE);
                }
                break;
            case TXLiveConstants.PLAY_EVT_PLAY_END://播放结束事件
                replay();
                break;
            case TXLiveConstants.PLAY_EVT_CHANGE_RESOLUTION://视频分辨率已改变
                // A missing width or height reads as 0, which onVideoSizeChanged() ignores.
                onVideoSizeChanged(param.getInt(TXLiveConstants.EVT_PARAM1, 0), param.getInt(TXLiveConstants.EVT_PARAM2, 0));
                break;
            case TXLiveConstants.PLAY_EVT_PLAY_LOADING:
                if (binding.loading.getVisibility() != View.VISIBLE) {
                    binding.loading.setVisibility(View.VISIBLE);
                }
                break;

        }
    }

    @Override
    public void onNetStatus(TXVodPlayer player, Bundle status) {

    }

    /**
     * 视频分辨率变化的时候调用，用于调节view的尺寸
     */
    private void onVideoSizeChanged(float videoWidth, float videoHeight) {
        // Video wider than 9:16 is fitted to the view's width: a 1920x1080 video in a view 1080
        // wide gets a height of 1080/1920*1080 = 607. Video of 9:16 or narrower, such as 720x1280,
        // keeps height -1 (MATCH_PARENT) and fills the parent.
        if (videoWidth > 0 && videoHeight > 0) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.videoView.getLayoutParams();
            int viewHeight = -1;
            if (videoWidth / videoHeight > 9.0f / 16.0f) {
                viewHeight = (int) (binding.videoView.getWidth() / videoWidth * videoHeight);
            }
            // Layout is requested only when the height really changes, so repeated resolution
            // events with the same size cost nothing.
            if (viewHeight != layoutParams.height) {
                layoutParams.height = viewHeight;
                layoutParams.gravity = Gravity.CENTER;
                binding.videoView.requestLayout();
            }
        }

    }


    /**
     * 重播
     */
    private void replay() {
        // Seeking to 0 and resuming on the end event is what makes the video loop.
        if (mTXVodPlayer != null) {
            mTXVodPlayer.seek(0);
            mTXVodPlayer.resume();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        if (mPaused) {
            if (mTXVodPlayer != null) {
                mTXVodPlayer.resume();
            }
        }
        mPaused = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mTXVodPlayer != null) {
            mTXVodPlayer.pause();
        }
        mPaused = true;
    }

    @Override
    protected void onDestroy() {
        if (mTXVodPlayer != null) {
            // The listener is removed after stopping so no event reaches the views once the
            // activity is torn down, and nulling the field makes the later null checks skip the
            // player.
            mTXVodPlayer.stopPlay(true);
            mTXVodPlayer.setVodListener(null);
        }
        mTXVodPlayer = null;
        super.onDestroy();
    }

    @Override
    protected boolean isStatusBarWhite() {
        return true;
    }
}
