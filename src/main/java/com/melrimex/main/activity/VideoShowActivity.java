/*
 * Lets the user record or pick a video, preview it muted in a looping player, see the review state
 * of a previously submitted video, and submit a new one. main wires the clicks, installs the
 * callback that receives the picked file, loads the app config to play an example video, and
 * fetches the user's existing record. Submitting runs uploadVideoFile, which obtains an
 * UploadStrategy, uploads the local file, then passes the remote file name to setUserVideoShow; a
 * server success posts an event and closes the screen. Two TXVodPlayer instances are paused and
 * resumed with the activity, and release cancels the tagged requests, the upload and both players
 * on destroy.
 */
package com.melrimex.main.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.model.Response;
import com.melrimex.common.CommonAppConfig;
import com.melrimex.common.activity.AbsActivity;
import com.melrimex.common.bean.ConfigBean;
import com.melrimex.common.event.CommEvent;
import com.melrimex.common.http.CommonHttpUtil;
import com.melrimex.common.http.HttpCallback;
import com.melrimex.common.http.JsonBean;
import com.melrimex.common.interfaces.CommonCallback;
import com.melrimex.common.interfaces.VideoResultCallback;
import com.melrimex.common.upload.FileUploadManager;
import com.melrimex.common.upload.UploadBean;
import com.melrimex.common.upload.UploadCallback;
import com.melrimex.common.upload.UploadStrategy;
import com.melrimex.common.utils.DialogUitl;
import com.melrimex.common.utils.ProcessImageUtil;
import com.melrimex.common.utils.ProcessResultUtil;
import com.melrimex.common.utils.StringUtil;
import com.melrimex.common.utils.ToastUtil;
import com.melrimex.common.utils.VideoUtils;
import com.melrimex.common.utils.WordUtil;
import com.melrimex.main.R;
import com.melrimex.main.databinding.ActivityVideoShowBinding;
import com.melrimex.main.http.MainHttpUtil;
import com.melrimex.video.http.VideoHttpUtil;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;
import top.zibin.luban.OnRenameListener;

/**
 * 魅力视频
 */
public class VideoShowActivity extends AbsActivity implements View.OnClickListener, ITXVodPlayListener {

    /**
     * Assigned in getLayoutView; every other method reads its views through it, so they rely on
     * that assignment having happened first.
     */
    private ActivityVideoShowBinding binding;
    /**
     * Preview player for the user's own video, recreated by each initVideo call and nulled by
     * release.
     */
    private TXVodPlayer mPlayer;
    /**
     * Gates pausing, resuming and replaying mPlayer; release resets it to false.
     */
    private boolean mPlayStarted;
    /**
     * Set by onPause so onResume only resumes mPlayer after a real pause, not on the first resume.
     */
    private boolean mPaused;
    /**
     * Filled asynchronously by the config callback, so it is null until then; the example-play
     * click checks for that.
     */
    private ConfigBean mConfigBean;
    /**
     * Server URL of an already submitted video; cleared when a new file is picked so the play
     * button falls back to mVideoPath.
     */
    private String mVideoUrl;
    private ProcessImageUtil mImageUtil;
    /**
     * Local path of the picked or recorded file; submit does nothing but show a toast while it is
     * empty.
     */
    private String mVideoPath;
    /**
     * Replaced on each submit attempt; dismissed by onFailed or by the server reply in
     * setUserVideoShow.
     */
    private Dialog mLoading;
    /**
     * Kept so release can cancel an upload still in progress.
     */
    private UploadStrategy mUploadStrategy;
    /**
     * Built lazily on the first upload click and reused afterwards.
     */
    private Dialog mChooseVideoDialog;
    private ProcessResultUtil mProcessResultUtil;
    private String mVideoShowId;//数据行id

    /**
     * Separate player for the example video from the config, distinct from mPlayer so both
     * previews can exist together.
     */
    private TXVodPlayer mExamplePlayer;


    /**
     * Starts the screen with no extras; everything it shows is loaded after creation.
     */
    public static void forward(Context context) {
        Intent intent = new Intent(context, VideoShowActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_show;
    }


    @Override
    protected View getLayoutView() {
        binding = ActivityVideoShowBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void main() {
        super.main();
        binding.ivUpload.setOnClickListener(this);
        binding.tvSubmit.setOnClickListener(this);
        binding.ivPlay.setOnClickListener(this);
        binding.ivReplace.setOnClickListener(this);
        binding.ivPlayVideo.setOnClickListener(this);

        mProcessResultUtil = new ProcessResultUtil(this);
        mImageUtil = new ProcessImageUtil(this);
        // A picked file replaces any server video: mVideoUrl is cleared, submit is enabled and the
        // preview switches to the local file.
        mImageUtil.setVideosultCallback(new VideoResultCallback() {
            @Override
            public void onSuccess(File file) {
                mVideoUrl = null;
                mVideoPath = file.getAbsolutePath();
                if (!TextUtils.isEmpty(mVideoPath)) {
                    binding.tvSubmit.setEnabled(true);
                    binding.ivPlayVideo.setVisibility(View.VISIBLE);

                    initVideo(mVideoPath);
                }

            }

            @Override
            public void onFailure() {

            }
        });
        // Config arrives asynchronously; the example preview is built only once it is available.
        CommonAppConfig.getInstance().getConfig(new CommonCallback<ConfigBean>() {
            @Override
            public void callback(ConfigBean bean) {
                mConfigBean = bean;
                String videoPath = mConfigBean.getVideo_example();
                initExampleVideo(videoPath);

            }
        });
        // Loads the user's current record, which may also build the preview from the server URL.
        getUserVideoShow();

    }

    /**
     * Both the picked-file callback and the server reply call this, so it stops the old player and
     * drops its listener before creating a new one; otherwise two players would render into the
     * same view.
     */
    private void initVideo(String videoUrl) {
        //首先加载视频截图
        VideoUtils.loadVideoScreenshot(mContext, videoUrl, binding.videoCover, 100 * 1000L);
        binding.videoView.setVisibility(View.VISIBLE);
        binding.ivUpload.setVisibility(View.GONE);
        //设置播放器
        if (mPlayer != null) {
            mPlayer.stopPlay(false);
            mPlayer.setPlayListener(null);
        }
        mPlayer = new TXVodPlayer(mContext);
        mPlayer.setRenderMode(1);
        TXVodPlayConfig vodPlayConfig = new TXVodPlayConfig();
        vodPlayConfig.setMaxCacheItems(10);
        mPlayer.setConfig(vodPlayConfig);
        mPlayer.setLoop(true);
        // Auto-play is off, so startVodPlay loads the source without starting playback on its own.
        mPlayer.setAutoPlay(false);
        mPlayer.setMute(true);
        mPlayer.setBitrateIndex(-1);
        mPlayer.enableHardwareDecode(true);
        mPlayer.setPlayerView(binding.videoView);
        if (!TextUtils.isEmpty(videoUrl)) {
            mPlayer.startVodPlay(videoUrl);
        }
    }

    /**
     * Same setup as initVideo but without looping, and it does not stop a previous example player
     * because it runs once per config callback.
     */
    private void initExampleVideo(String examplePath) {
        //首先加载视频截图
        VideoUtils.loadVideoScreenshot(mContext, examplePath, binding.ivExample, 100 * 1000L);
        binding.videoViewEg.setVisibility(View.VISIBLE);
        //设置播放器
        mExamplePlayer = new TXVodPlayer(mContext);
        mExamplePlayer.setRenderMode(1);
        TXVodPlayConfig vodPlayConfig = new TXVodPlayConfig();
        vodPlayConfig.setMaxCacheItems(10);
        mExamplePlayer.setConfig(vodPlayConfig);
        mExamplePlayer.setLoop(false);
        mExamplePlayer.setAutoPlay(false);
        mExamplePlayer.setMute(true);
        mExamplePlayer.setBitrateIndex(-1);
        mExamplePlayer.enableHardwareDecode(true);
        mExamplePlayer.setPlayerView(binding.videoViewEg);
        if (!TextUtils.isEmpty(examplePath)) {
            mExamplePlayer.startVodPlay(examplePath);
        }
    }

    /**
     * Upload and replace both open the source chooser; submit needs a local file; the play button
     * prefers the server URL, and because picking a file clears that URL, a freshly picked file
     * wins.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_upload || id == R.id.iv_replace) {
            upload();
        } else if (id == R.id.tv_submit) {
            if (!TextUtils.isEmpty(mVideoPath)) {
                // uploadVideoFile never reads its cover argument, so null is passed here.
                uploadVideoFile(null);
            } else {
                ToastUtil.show("请先选择或拍摄视频");
            }
        } else if (id == R.id.iv_play_video) {
            if (!TextUtils.isEmpty(mVideoUrl)) {
                lookVideo(mVideoUrl);
            } else if (!TextUtils.isEmpty(mVideoPath)) {
                lookVideo(mVideoPath);
            }
        } else if (id == R.id.iv_play) {//播放示例
            if (mConfigBean != null && !TextUtils.isEmpty(mConfigBean.getVideo_example())) {
                lookVideo(mConfigBean.getVideo_example());
            }
        }

    }


    /**
     * Restarts the preview from position 0, but only once playback is marked as started and the
     * player still exists.
     */
    private void onReplay() {
        if (mPlayStarted) {
            if (mPlayer != null) {
                mPlayer.seek(0);
                mPlayer.resume();
            }
        }
    }

    /**
     * Required by ITXVodPlayListener; the players here get null listeners, so these bodies stay
     * empty.
     */
    @Override
    public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {

    }

    @Override
    public void onNetStatus(TXVodPlayer player, Bundle bundle) {

    }

    /**
     * The example player is paused whenever it exists, while mPlayer additionally needs
     * mPlayStarted.
     */
    @Override
    protected void onPause() {
        super.onPause();
        mPaused = true;
        if (mPlayStarted) {
            if (mPlayer != null) {
                mPlayer.pause();
            }
        }
        if (mExamplePlayer != null) {
            mExamplePlayer.pause();
        }
    }

    /**
     * The example player is resumed on every resume, including the first; mPaused is reset
     * afterwards so the next resume again needs a preceding pause.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (mPaused) {
            if (mPlayStarted) {
                if (mPlayer != null) {
                    mPlayer.resume();
                }
            }

        }
        if (mExamplePlayer != null) {
            mExamplePlayer.resume();
        }
        mPaused = false;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Cancels requests and stops players before the activity is torn down, so callbacks no longer
     * reach a destroyed screen.
     */
    @Override
    protected void onDestroy() {
        release();
        super.onDestroy();
    }


    /**
     * Only the first entry of info is read, and only when code is 0. State 1 (pending) disables
     * submit and shows the review text; states 2 and 3 show replace and play; any other value
     * hides replace and the status text. The preview is then built from the URL whatever the
     * state, e.g. state 3 with a URL shows replace and loads the preview.
     */
    private void getUserVideoShow() {
        MainHttpUtil.getUserVideoShow(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0 && info.length > 0) {
                    JSONObject object = JSONObject.parseObject(info[0]);
                    //描述：1待审核，2通过，3驳回
                    mVideoShowId = object.getString("id");
                    mVideoUrl = object.getString("url");
                    int status = object.getInteger("state");
                    if (status == 1) {
                        binding.tvSubmit.setEnabled(false);
                        binding.ivReplace.setVisibility(View.GONE);
                        binding.tvAuditStatus.setVisibility(View.VISIBLE);
                        binding.ivPlayVideo.setVisibility(View.GONE);
                        binding.tvAuditStatus.setText("审核中...");
                    } else if (status == 2) {
                        binding.ivReplace.setVisibility(View.VISIBLE);
                        binding.tvAuditStatus.setVisibility(View.GONE);
                        binding.ivPlayVideo.setVisibility(View.VISIBLE);

                    } else if (status == 3) {
                        binding.ivReplace.setVisibility(View.VISIBLE);
                        binding.tvAuditStatus.setVisibility(View.GONE);
                        binding.ivPlayVideo.setVisibility(View.VISIBLE);
                    } else {
                        binding.ivReplace.setVisibility(View.GONE);
                        binding.tvAuditStatus.setVisibility(View.GONE);
                    }if (!TextUtils.isEmpty(mVideoUrl)) {
                        initVideo(mVideoUrl);

                    }
                }

            }

        });
    }

    /**
     * 设置魅力视频
     */
    private void setUserVideoShow(String image, String url) {
        // Sends the stored row id together with the remote file name. On code 0 it posts the event
        // and finishes the activity; on other codes or a network error it re-enables submit so the
        // user can retry.
        MainHttpUtil.setUserVideoShow(mVideoShowId, url, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (mLoading != null) {
                    mLoading.dismiss();
                }
                ToastUtil.show(msg);
                if (code == 0) {
                    ToastUtil.show("提交成功");
                    // Announces the completed submission on the EventBus under the tag
                    // event_video_show before the screen closes.
                    EventBus.getDefault().post(new CommEvent<>("event_video_show"));
                    finish();
                } else {
                    ToastUtil.show(msg);
                    binding.tvSubmit.setEnabled(true);
                }

            }

            @Override
            public void onError(Response<JsonBean> response) {
                super.onError(response);
                onFailed();
            }
        });

    }


    /**
     * The dialog callback's tag is the string resource id of the chosen entry: recording for
     * video_record, and the album for anything else.
     */
    private void upload() {
        if (mChooseVideoDialog == null) {
            mChooseVideoDialog = DialogUitl.getStringArrayDialog(mContext, new Integer[]{R.string.video_record, R.string.video_local}, true,
                    new DialogUitl.StringArrayDialogCallback() {
                        @Override
                        public void onItemClick(String text, int tag) {
                            if (tag == R.string.video_record) {
                                if (mImageUtil != null) {
                                    mImageUtil.getVideoRecord();
                                }
                            } else {
                                if (mImageUtil != null) {
                                    mImageUtil.getVideoByAlumb();
                                }
                            }
                        }
                    });
        }
        mChooseVideoDialog.show();
    }

    /**
     * Opens the full-screen player with the path or URL under the extra key "videoPath"; an empty
     * path does nothing.
     */
    private void lookVideo(String path) {
        if ((!TextUtils.isEmpty(path))) {
            Intent intent = new Intent(mContext, VideoPlayCommActivity.class);
            intent.putExtra("videoPath", path);
            startActivity(intent);
        }
    }

    /**
     * Cancels the tagged HTTP requests, stops both players and any upload, then nulls them so
     * later lifecycle callbacks skip them through their null checks.
     */
    public void release() {

        CommonHttpUtil.cancel("SetUserVideoShow");
        CommonHttpUtil.cancel("GetUserVideoShow");
        CommonHttpUtil.cancel("getConfig");
        VideoHttpUtil.cancel("saveUploadVideoInfo");
        if (mProcessResultUtil != null) {
            mProcessResultUtil.release();
        }
        mProcessResultUtil = null;
        mPlayStarted = false;
        if (mPlayer != null) {
            mPlayer.stopPlay(false);
            mPlayer.setPlayListener(null);
        }
        if(mUploadStrategy!= null){
            mUploadStrategy.cancelUpload();
        }
        if (mExamplePlayer != null) {
            mExamplePlayer.stopPlay(false);
            mExamplePlayer.setPlayListener(null);
        }
        mPlayer = null;
        mExamplePlayer = null;
        mUploadStrategy = null;
    }


    /**
     * Takes a frame from 10 ms into the video (MediaMetadataRetriever works in microseconds),
     * writes it as a full-quality JPEG into VIDEO_PATH, compresses it with Luban, then hands the
     * resulting file to uploadVideoFile. Any failure before compression dismisses the loading
     * dialog and re-enables submit.
     */
    private void publishVideo() {
        binding.tvSubmit.setEnabled(false);
        if (TextUtils.isEmpty(mVideoPath)) {
            return;
        }
        mLoading = DialogUitl.loadingDialog(mContext, WordUtil.getString(com.melrimex.video.R.string.video_pub_ing));
        mLoading.show();
        Bitmap frame = null;
        MediaMetadataRetriever mmr = null;
        try {
            mmr = new MediaMetadataRetriever();
            mmr.setDataSource(mVideoPath);
            // OPTION_CLOSEST asks for the frame nearest the timestamp rather than the nearest sync
            // frame.
            frame = mmr.getFrameAtTime(10 * 1000, MediaMetadataRetriever.OPTION_CLOSEST);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (mmr != null) {
                try {
                    mmr.release();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        if (frame == null) {
            ToastUtil.show(com.melrimex.video.R.string.video_cover_img_failed);
            onFailed();
            return;
        }
        File dir = new File(CommonAppConfig.VIDEO_PATH);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File frameFile = new File(dir, StringUtil.generateFileName() + ".jpg");
        FileOutputStream os = null;
        try {
            os = new FileOutputStream(frameFile);
            frame.compress(Bitmap.CompressFormat.JPEG, 100, os);
            os.flush();
            os.close();
            // The bitmap is recycled and nulled on success, so the later recycle only runs when
            // writing failed partway.
            frame.recycle();
            frame = null;
        } catch (Exception e) {
            e.printStackTrace();
            // A null file signals the write failure to the check below.
            frameFile = null;
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        if (frame != null) {
            frame.recycle();
        }
        if (frameFile == null) {
            ToastUtil.show(com.melrimex.video.R.string.video_cover_img_failed);
            onFailed();
            return;
        }
        final File finalImageFile = frameFile;
        File dir2 = new File(CommonAppConfig.VIDEO_PATH);
        if (!dir2.exists()) {
            dir2.mkdirs();
        }
        if (!finalImageFile.exists()) {
            ToastUtil.show(com.melrimex.video.R.string.video_cover_img_failed);
            return;
        }
        Luban.with(VideoShowActivity.this).
                load(frameFile).
                setFocusAlpha(false).
                ignoreBy(8).
                setTargetDir(CommonAppConfig.VIDEO_PATH).
                setRenameListener(new OnRenameListener() {
                    @Override
                    public String rename(String filePath) {
                        // Names the output after the input with a suffix, e.g. /dir/abc.jpg
                        // becomes abc_c.jpg in the target dir.
                        return filePath.substring(filePath.lastIndexOf("/") + 1).replace(".jpg", "_c.jpg");
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File result) {
                        // Deletes the uncompressed frame only when Luban produced a different
                        // file; if it returned the same file, that file is the one being uploaded.
                        if (!finalImageFile.getAbsolutePath().equals(result.getAbsolutePath())) {
                            if (finalImageFile.exists()) {
                                finalImageFile.delete();
                            }
                        }
                        //开始上传
                        uploadVideoFile(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        //压缩失败，使用原始图片上传
                        uploadVideoFile(finalImageFile);
                    }
                }).launch();
    }

    /**
     * Disables submit first so a second tap cannot start a parallel upload. It obtains an upload
     * strategy, uploads only the local video, and on success forwards the first result's remote
     * file name to setUserVideoShow.
     */
    private void uploadVideoFile(File imageFile){
        binding.tvSubmit.setEnabled(false);
        if (TextUtils.isEmpty(mVideoPath)) {
            return;
        }
        mLoading = DialogUitl.loadingDialog(mContext, WordUtil.getString(com.melrimex.video.R.string.video_pub_ing));
        mLoading.show();
        FileUploadManager.getInstance().createUploadImpl(mContext, new CommonCallback<UploadStrategy>() {
            @Override
            public void callback(UploadStrategy bean) {
                // With no strategy available nothing can be uploaded, so the attempt ends and
                // submit is re-enabled.
                if (bean == null) {
                    ToastUtil.show(WordUtil.getString(com.melrimex.video.R.string.upload_type_error));
                    onFailed();
                    return;
                }
                mUploadStrategy = bean;
                List<UploadBean> list = new ArrayList<>();
                File file = new File(mVideoPath);
                list.add(new UploadBean(file));
                mUploadStrategy.upload(list, false, new UploadCallback() {
                    @Override
                    public void onFinish(List<UploadBean> list, boolean success) {
                        if(success){
                            // A reported success with an empty result list is treated as a
                            // failure.
                            if (list != null && list.size() > 0) {
                                UploadBean bean = list.get(0);
                                String imageUrl = "";
                                String fileName = bean.getRemoteFileName();
                                setUserVideoShow(imageUrl, fileName);
                            } else {
                                ToastUtil.show(com.melrimex.video.R.string.video_pub_failed);
                                onFailed();
                            }
                        }else {
                            ToastUtil.show(com.melrimex.video.R.string.video_pub_failed);
                            onFailed();
                        }

                    }
                });
            }
        });
    }

    /**
     * Common failure path: hides the loading dialog if one was shown and re-enables submit for
     * another attempt.
     */
    private void onFailed() {
        if (mLoading != null) {
            mLoading.dismiss();
        }
        binding.tvSubmit.setEnabled(true);
    }


}
