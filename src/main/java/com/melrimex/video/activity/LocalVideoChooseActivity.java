/*
 * Passes straight through to ProcessImageUtil's video picker: main registers the callback and
 * opens the picker at once, and the activity finishes on either outcome.
 */
package com.melrimex.video.activity;

import android.content.Intent;

import com.melrimex.common.activity.AbsActivity;
import com.melrimex.common.interfaces.VideoResultCallback;
import com.melrimex.common.utils.ProcessImageUtil;
import com.melrimex.video.R;

import java.io.File;

/**
 * Chooses a video on the device: Android's picker opens at once, and the chosen file's path goes
 * back as the result's "videoPath" (cancelled when none was chosen).
 */
public class LocalVideoChooseActivity extends AbsActivity {

    @Override
    protected int getLayoutId() {
        // The layout only sits behind the picker while it is open.
        return R.layout.activity_video_display;
    }

    @Override
    protected void main() {
        ProcessImageUtil imageUtil = new ProcessImageUtil(this);
        // The callback is set before getVideoByAlumb, so the picker's result has somewhere to go.
        imageUtil.setVideosultCallback(new VideoResultCallback() {
            @Override
            public void onSuccess(File file) {
                setResult(RESULT_OK, new Intent().putExtra("videoPath", file.getAbsolutePath()));
                finish();
            }

            @Override
            public void onFailure() {
                // No result is set, so the caller gets RESULT_CANCELED.
                finish();
            }
        });
        imageUtil.getVideoByAlumb();
    }
}
