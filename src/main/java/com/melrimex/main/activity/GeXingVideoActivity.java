/*
 * Shows a personal video list for the live id passed in the intent, hosted by a
 * GeXingVideoViewHolder placed into the container view. main() builds that holder, ties it to the
 * activity lifecycle and loads its data. It also sets up a ProcessImageUtil, whose video result
 * opens VideoPublishActivity. A click offers recording or an album pick through a dialog that is
 * built once. release() drops the holder and the result helper on back press and again on destroy.
 */
package com.melrimex.main.activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.melrimex.common.CommonAppConfig;
import com.melrimex.common.activity.AbsActivity;
import com.melrimex.common.interfaces.VideoResultCallback;
import com.melrimex.common.utils.DialogUitl;
import com.melrimex.common.utils.ProcessImageUtil;
import com.melrimex.common.utils.ProcessResultUtil;
import com.melrimex.main.R;
import com.melrimex.main.views.GeXingVideoViewHolder;
import com.melrimex.video.activity.LocalVideoChooseActivity;
import com.melrimex.video.activity.VideoPublishActivity;

import java.io.File;

/**
 * 个性视频
 */

public class GeXingVideoActivity extends AbsActivity implements View.OnClickListener {


    private ImageView btn_add;
    private GeXingVideoViewHolder mVideoHomeViewHolder;
    private ProcessResultUtil mProcessResultUtil;
    private ProcessImageUtil mImageUtil;
    /**
     * Built on the first click and reused for every later click.
     */
    private Dialog mChooseVideoDialog;//选择视频对话框

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_video;
    }

    @Override
    protected void main() {
        setTitle("个性视频");
       // Null when the starting intent has no "liveid" extra; the view holder receives it
       // unchanged.
       String liveid = getIntent().getStringExtra("liveid");
        mProcessResultUtil = new ProcessResultUtil(this);
        findViewById(R.id.btn_add).setOnClickListener(this);
        // The listener is attached but the button is then hidden, so onClick runs only if the
        // button is made visible again.
        findViewById(R.id.btn_add).setVisibility(View.GONE);
    mVideoHomeViewHolder = new GeXingVideoViewHolder(mContext, (ViewGroup) findViewById(R.id.container));
        mVideoHomeViewHolder.setLiveId(liveid);
    mVideoHomeViewHolder.addToParent();
        mVideoHomeViewHolder.subscribeActivityLifeCycle();
        mVideoHomeViewHolder.loadData();
        mImageUtil = new ProcessImageUtil(this);
        mImageUtil.setVideosultCallback(new VideoResultCallback() {
            @Override
            public void onSuccess(File videoFile) {
                // Sends the absolute path of the recorded or picked file to the publish screen,
                // with the fixed arguments 3 and 0.
                VideoPublishActivity.forward(mContext, videoFile.getAbsolutePath(), 3,0);
            }

            @Override
            public void onFailure() {

            }
        });
        // Stores publish type 2 in the shared CommonAppConfig instance, not in this activity.
        CommonAppConfig.getInstance().setVideoPublishType(2);
     }

    /**
     * Called from both onBackPressed and onDestroy; setting each field to null after releasing it
     * makes the second call do nothing, so nothing is released twice.
     */
    private void release() {
        if (mProcessResultUtil != null) {
            mProcessResultUtil.release();
        }
        mProcessResultUtil = null;
        if (mVideoHomeViewHolder != null) {
            mVideoHomeViewHolder.release();
        }
        mVideoHomeViewHolder = null;
    }

    @Override
    public void onBackPressed() {
        release();
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        release();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // Each tag is the string resource id of its item, so only R.string.video_record starts
        // recording and any other tag is treated as the album choice.
        if (mChooseVideoDialog == null) {
            mChooseVideoDialog = DialogUitl.getStringArrayDialog(mContext, new Integer[]{R.string.video_record, R.string.video_local}, true, new DialogUitl.StringArrayDialogCallback() {
                @Override
                public void onItemClick(String text, int tag) {
                    if (tag == R.string.video_record) {
                        if (mImageUtil != null) {
                            mImageUtil.getVideoRecord();
                        }
                    } else if (mImageUtil != null) {
                        mImageUtil.getVideoByAlumb();
                    }
                }
            });
        }
        mChooseVideoDialog.show();
    }
    private void selectLocalVideo() {
        startActivityForResult(new Intent(mContext, LocalVideoChooseActivity.class), 0);
    }



}
