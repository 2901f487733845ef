/*
 * Previews a video file in a looping player and publishes it in three chained async steps: get an
 * upload strategy from FileUploadManager, upload the file, then save the remote file name with the
 * trimmed title through VideoHttpUtil. The publish button stays disabled and a loading dialog
 * stays up for the whole chain. Every failure path goes through onFailed, which enables the button
 * again, while success finishes the activity. onDestroy cancels the save request and any running
 * upload and releases the player.
 */
package com.melrimex.video.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.melrimex.common.activity.AbsActivity;
import com.melrimex.common.http.HttpCallback;
import com.melrimex.common.upload.FileUploadManager;
import com.melrimex.common.upload.UploadBean;
import com.melrimex.common.upload.UploadStrategy;
import com.melrimex.common.utils.DialogUitl;
import com.melrimex.common.utils.ToastUtil;
import com.melrimex.common.utils.WordUtil;
import com.melrimex.video.R;
import com.melrimex.video.http.VideoHttpUtil;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.io.File;
import java.util.Collections;

/**
 * Publishes a recorded or picked video: it plays the file in a loop above a title; publishing
 * uploads the file and saves it with the title among the user's videos.
 */
public class VideoPublishActivity extends AbsActivity {

    private String mVideoPath;
    private TXVodPlayer mPlayer;
    private EditText mInput;
    private View mBtnPub;
    private Dialog mLoading;
    /**
     * Kept so that onDestroy can cancel an upload still running.
     */
    private UploadStrategy mUploadStrategy;

    /**
     * Publishes the video at videoPath; saveType and musicId (how it was made) change nothing
     * here.
     */
    public static void forward(Context context, String videoPath, int saveType, int musicId) {
        Intent intent = new Intent(context, VideoPublishActivity.class);
        intent.putExtra("videoPath", videoPath);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_publish;
    }

    @Override
    protected void main() {
        setTitle(WordUtil.getString(R.string.video_publish));
        // Read once; the preview and the upload both use this path.
        mVideoPath = getIntent().getStringExtra("videoPath");
        mInput = findViewById(R.id.input);
        mBtnPub = findViewById(R.id.btn_pub);
        mBtnPub.setOnClickListener(v -> publish());
        mPlayer = new TXVodPlayer(mContext);
        mPlayer.setLoop(true);
        mPlayer.setPlayerView((TXCloudVideoView) findViewById(R.id.video_view));
        // Preview starts at once and loops until pause or destroy.
        mPlayer.startVodPlay(mVideoPath);
    }

    private void publish() {
        // Disabled first, so a second tap cannot start a parallel upload.
        mBtnPub.setEnabled(false);
        mLoading = DialogUitl.loadingDialog(mContext, WordUtil.getString(R.string.video_pub_ing));
        mLoading.show();
        FileUploadManager.getInstance().createUploadImpl(mContext, strategy -> {
            // No strategy could be made, so this fails without uploading.
            if (strategy == null) {
                onFailed(R.string.upload_type_error);
                return;
            }
            mUploadStrategy = strategy;
            // A one-element list, so element 0 of the result is this video.
            strategy.upload(Collections.singletonList(new UploadBean(new File(mVideoPath))), false, (list, success) -> {
                if (!success) {
                    onFailed(R.string.video_pub_failed);
                    return;
                }
                // The title may be empty after trimming and is sent as it is.
                VideoHttpUtil.saveUploadVideoInfo(mInput.getText().toString().trim(), list.get(0).getRemoteFileName(), new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        mLoading.dismiss();
                        // The server's message is shown whether or not the save succeeded.
                        ToastUtil.show(msg);
                        // Code 0 closes the page; any other code lets the user retry with the same
                        // file.
                        if (code == 0) {
                            finish();
                        } else {
                            mBtnPub.setEnabled(true);
                        }
                    }

                    @Override
                    public void onError() {
                        // A network error is reported the same way as a failed upload.
                        onFailed(R.string.video_pub_failed);
                    }
                });
            });
        });
    }

    /**
     * Shared by every failure: shows msg, closes the loading dialog and enables publishing again.
     */
    private void onFailed(int msg) {
        ToastUtil.show(msg);
        mLoading.dismiss();
        mBtnPub.setEnabled(true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pause and resume tie the preview to whether the page is in the foreground.
        mPlayer.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPlayer.resume();
    }

    @Override
    protected void onDestroy() {
        // Cancels the save by its tag and stops an upload in progress, so neither reports back to
        // the finished activity.
        VideoHttpUtil.cancel("saveUploadVideoInfo");
        if (mUploadStrategy != null) {
            mUploadStrategy.cancelUpload();
        }
        // Passing true also clears the last frame.
        mPlayer.stopPlay(true);
        super.onDestroy();
    }
}
