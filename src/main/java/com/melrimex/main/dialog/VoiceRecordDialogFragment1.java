/*
 * Shows a bottom dialog that records, replays, discards and hands over one voice clip. A non-null
 * mRecorder marks a recording in progress, and every button checks it: begin toggles between
 * startRecord and stopRecord, and play and save refuse while recording. mTick counts seconds on
 * the main thread and stops the recorder at MAX_SECONDS. mFile and mSeconds describe the finished
 * clip; clear resets both and deletes the file. onDestroyView runs clear, so only a clip passed on
 * by save outlives the dialog.
 */
package com.melrimex.main.dialog;

import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.melrimex.common.dialog.AbsDialogFragment;
import com.melrimex.common.utils.L;
import com.melrimex.common.utils.ToastUtil;
import com.melrimex.main.R;
import com.melrimex.main.databinding.DialogVoiceBinding;

import java.io.File;
import java.io.IOException;

/**
 * Records the voice introduction of EditProfileActivity, a greeting voice of
 * VoiceGreetingActivity or a voice message of ChatRoomActivity, with the microphone (the caller
 * has the permission): begin starts and stops, up to 60 seconds; play_Voice plays the recording,
 * clear drops it, save hands it to the screen's addVoiceInfo (the screen is a VoiceCallback).
 */
public class VoiceRecordDialogFragment1 extends AbsDialogFragment {

    private static final int MAX_SECONDS = 60;

    private DialogVoiceBinding binding;
    /**
     * Bound to the main looper, so mTick updates the views on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private MediaRecorder mRecorder;
    private MediaPlayer mPlayer;
    private File mFile;
    private int mSeconds;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            // The first run comes one second after the start, so mSeconds counts whole seconds
            // recorded. After the 60th run it reaches MAX_SECONDS and stops the recording itself.
            mSeconds++;
            showSeconds();
            if (mSeconds >= MAX_SECONDS) {
                stopRecord();
            } else {
                mHandler.postDelayed(this, 1000);
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_voice;
    }

    @Override
    protected View getLayoutView() {
        binding = DialogVoiceBinding.inflate(LayoutInflater.from(mContext));
        return binding.getRoot();
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    protected boolean canCancel() {
        return false;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.begin.setOnClickListener(v -> {
            if (mRecorder == null) {
                startRecord();
            } else {
                stopRecord();
            }
        });
        binding.playVoice.setOnClickListener(v -> play());
        binding.clear.setOnClickListener(v -> clear());
        binding.cancel.setOnClickListener(v -> dismiss());
        binding.save.setOnClickListener(v -> {
            // Refuses when there is no clip or while recording, because the clip is incomplete
            // until stopRecord.
            if (mFile == null || mRecorder != null) {
                ToastUtil.show("请先录制语音");
                return;
            }
            ((VoiceCallback) mContext).addVoiceInfo(mFile, mSeconds);
            // Nulled before dismiss so that clear, run from onDestroyView, does not delete the
            // file just handed over.
            mFile = null;
            dismiss();
        });
    }

    private void startRecord() {
        // Drops any earlier clip and resets the count, so each recording starts from 0 seconds.
        clear();
        File dir = new File(mContext.getCacheDir(), "voice");
        dir.mkdirs();
        // Assigned before the try so the catch can release it if setup fails.
        mRecorder = new MediaRecorder();
        try {
            mFile = File.createTempFile("voice", ".m4a", dir);
            mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mRecorder.setOutputFile(mFile.getAbsolutePath());
            mRecorder.prepare();
            mRecorder.start();
        } catch (IOException | RuntimeException e) {
            L.e("VoiceRecordDialogFragment1", "cannot record: " + e);
            mRecorder.release();
            mRecorder = null;
            // Deletes the temp file if createTempFile got that far, and resets the display.
            clear();
            ToastUtil.show("无法录音");
            return;
        }
        binding.begin.setText("停止");
        // Starts counting only once the recorder has started.
        mHandler.postDelayed(mTick, 1000);
    }

    private void stopRecord() {
        // Removes the pending tick first, so a tick cannot call stopRecord again after mRecorder
        // is nulled.
        mHandler.removeCallbacks(mTick);
        binding.begin.setText("点击录音");
        try {
            mRecorder.stop();
        } catch (RuntimeException e) {
            // Stopped before anything was recorded.
            mFile = null;
        }
        mRecorder.release();
        mRecorder = null;
        // Fewer than one counted second counts as too short and discards the clip. For example,
        // stopping at 0.8 s leaves mSeconds at 0.
        if (mFile == null || mSeconds < 1) {
            clear();
            ToastUtil.show("录音时间太短");
        }
    }

    private void play() {
        // Nothing plays until a clip exists and recording has stopped.
        if (mFile == null || mRecorder != null) {
            return;
        }
        // Only one player exists at a time: a repeat tap frees the previous player first.
        releasePlayer();
        mPlayer = new MediaPlayer();
        try {
            mPlayer.setDataSource(mFile.getAbsolutePath());
            // The player frees itself when the clip ends.
            mPlayer.setOnCompletionListener(mp -> releasePlayer());
            mPlayer.prepare();
            mPlayer.start();
        } catch (IOException | RuntimeException e) {
            releasePlayer();
        }
    }

    private void releasePlayer() {
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
    }

    /**
     * Drops the recording.
     */
    private void clear() {
        releasePlayer();
        if (mFile != null) {
            mFile.delete();
            mFile = null;
        }
        mSeconds = 0;
        showSeconds();
    }

    private void showSeconds() {
        binding.audio.setText(mSeconds + "秒");
        binding.progressBar.setProgress(mSeconds);
    }

    @Override
    public void onDestroyView() {
        // Stops the count, frees a recorder left running without stopping it, then deletes any
        // unsaved clip.
        mHandler.removeCallbacks(mTick);
        if (mRecorder != null) {
            mRecorder.release();
            mRecorder = null;
        }
        clear();
        super.onDestroyView();
    }

    /**
     * The screen that opens the recorder: it takes the saved recording and its length.
     */
    public interface VoiceCallback {

        void addVoiceInfo(File file, int seconds);
    }
}
