/*
 * Keeps one recording at a time in mVoiceFile and mVoiceSeconds. The record dialog sets it through
 * addVoiceInfo, and it is cleared by delete or after a save. Submitting uploads that file as an
 * UploadBean of type 3, then sends the uploaded file's remote name and the seconds with
 * setSayHelloVoice. On success it clears the recording and opens MyVoiceActivity, and a loading
 * dialog covers both the upload and the save request.
 */
package com.melrimex.main.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.melrimex.common.activity.AbsActivity;
import com.melrimex.common.http.HttpCallback;
import com.melrimex.common.upload.FileUploadManager;
import com.melrimex.common.upload.UploadBean;
import com.melrimex.common.utils.DialogUitl;
import com.melrimex.common.utils.ToastUtil;
import com.melrimex.im.utils.VoiceMediaPlayerUtil;
import com.melrimex.main.R;
import com.melrimex.main.databinding.ActivityVoiceGreetingBinding;
import com.melrimex.main.dialog.VoiceRecordDialogFragment1;
import com.melrimex.main.http.MainHttpUtil;

import java.io.File;
import java.util.Collections;

/**
 * Records a greeting voice (VoiceRecordDialogFragment1), plays it back, and uploads and saves it
 * to the user's greeting voices, which btn_confirm lists (MyVoiceActivity).
 */
public class VoiceGreetingActivity extends AbsActivity implements VoiceRecordDialogFragment1.VoiceCallback {

    private ActivityVoiceGreetingBinding binding;
    private VoiceMediaPlayerUtil mPlayer;
    /**
     * Null means there is no recording: the play row is hidden then, and submit refuses to go on.
     */
    private File mVoiceFile;
    private int mVoiceSeconds;
    private Dialog mLoading;

    public static void forward(Context context) {
        context.startActivity(new Intent(context, VoiceGreetingActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_voice_greeting;
    }

    @Override
    protected View getLayoutView() {
        binding = ActivityVoiceGreetingBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void main() {
        setTitle("语音招呼");
        mPlayer = new VoiceMediaPlayerUtil(mContext);
        binding.btnRecord.setOnClickListener(v ->
                new VoiceRecordDialogFragment1().show(getSupportFragmentManager(), "VoiceRecordDialogFragment"));
        binding.btnPlay.setOnClickListener(v -> mPlayer.startPlay(mVoiceFile.getAbsolutePath(), null));
        binding.btnDel.setOnClickListener(v -> addVoiceInfo(null, 0));
        binding.btnConfirm.setOnClickListener(v -> MyVoiceActivity.forward(mContext));
        binding.btnSubmit.setOnClickListener(v -> submit());
        // Starts in the empty state: no file, 0s, and the play row gone.
        addVoiceInfo(null, 0);
    }

    /**
     * Shows the recording of file (null for none) and its seconds.
     */
    @Override
    public void addVoiceInfo(File file, int seconds) {
        // Playback is stopped first, so a replaced or deleted recording does not keep playing.
        mPlayer.stopPlay();
        mVoiceFile = file;
        mVoiceSeconds = seconds;
        binding.endTime.setText(seconds + "s");
        binding.llPlay.setVisibility(file == null ? View.GONE : View.VISIBLE);
    }

    private void submit() {
        if (mVoiceFile == null) {
            ToastUtil.show("请先录制语音");
            return;
        }
        // The loading dialog is created once and reused across submits.
        if (mLoading == null) {
            mLoading = DialogUitl.loadingDialog(mContext);
        }
        mLoading.show();
        UploadBean bean = new UploadBean(mVoiceFile);
        bean.setType(3);
        FileUploadManager.getInstance().createUploadImpl(mContext, strategy -> strategy.upload(Collections.singletonList(bean), false, (list, success) -> {
            // A failed upload stops before setSayHelloVoice, closing the dialog and showing the
            // upload error.
            if (!success) {
                mLoading.dismiss();
                ToastUtil.show(R.string.upload_fail);
                return;
            }
            // The remote name is read from the same UploadBean after the upload reports success.
            MainHttpUtil.setSayHelloVoice(bean.getRemoteFileName(), mVoiceSeconds, new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, String[] info) {
                    // The dialog closes and the server message shows for any code; only code 0
                    // clears the recording and opens the voice list.
                    mLoading.dismiss();
                    ToastUtil.show(msg);
                    if (code == 0) {
                        addVoiceInfo(null, 0);
                        MyVoiceActivity.forward(mContext);
                    }
                }
            });
        }));
    }

    @Override
    protected void onDestroy() {
        // Playback is stopped and a pending save request is cancelled before teardown.
        mPlayer.stopPlay();
        MainHttpUtil.cancel("setSayHelloVoice");
        super.onDestroy();
    }
}
