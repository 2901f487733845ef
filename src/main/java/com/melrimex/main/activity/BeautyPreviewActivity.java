/*
 * Shows the front camera's live preview under two buttons. One button flips a beauty flag that is
 * read from SpUtil at start, and the other writes that flag back and closes the screen. main opens
 * the camera first and adds a SurfaceView only if that worked, so a device without a usable front
 * camera gets a toast and an empty container. From then on the surface callbacks own the camera:
 * surfaceChanged starts the preview, surfaceDestroyed stops and releases it, surfaceCreated
 * reopens it when the surface returns, and onDestroy releases whatever is still held.
 */
package com.melrimex.main.activity;

import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import com.melrimex.common.activity.AbsActivity;
import com.melrimex.common.utils.SpUtil;
import com.melrimex.common.utils.ToastUtil;
import com.melrimex.main.R;
import com.melrimex.main.databinding.ActivityBeautyPreviewBinding;

import java.io.IOException;

/**
 * The beauty settings over the front camera's preview, shown in container through Android's
 * camera. The beauty filter is a renderer that is not rebuilt here: btnBeauty turns the beauty on
 * or off, and btnSave keeps that choice (SpUtil "beauty") and closes the screen.
 */
public class BeautyPreviewActivity extends AbsActivity implements SurfaceHolder.Callback {

    private static final String BEAUTY = "beauty";
    private ActivityBeautyPreviewBinding binding;
    private Camera mCamera;
    /**
     * Sensor orientation of the front camera in degrees, written by openFrontCamera and used by
     * surfaceChanged to rotate the preview.
     */
    private int mOrientation;
    private boolean mBeauty;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_beauty_preview;
    }

    @Override
    protected View getLayoutView() {
        binding = ActivityBeautyPreviewBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void main() {
        setTitle("美颜设置");
        mBeauty = SpUtil.getInstance().getBooleanValue(BEAUTY);
        binding.btnBeauty.setSelected(mBeauty);
        binding.btnBeauty.setOnClickListener(v -> {
            // The toggle only changes the field and the button's state; nothing is stored until
            // save, so leaving by back keeps the old setting.
            mBeauty = !mBeauty;
            v.setSelected(mBeauty);
        });
        binding.btnSave.setOnClickListener(v -> {
            SpUtil.getInstance().setBooleanValue(BEAUTY, mBeauty);
            ToastUtil.show("保存成功");
            finish();
        });
        mCamera = openFrontCamera();
        if (mCamera == null) {
            ToastUtil.show("无法打开前置摄像头");
            return;
        }
        SurfaceView surfaceView = new SurfaceView(mContext);
        surfaceView.getHolder().addCallback(this);
        binding.container.addView(surfaceView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * Returns the first front-facing camera found. It returns null when there is none, or when
     * Camera.open throws for that camera; a second front camera is never tried.
     */
    private Camera openFrontCamera() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                mOrientation = info.orientation;
                try {
                    return Camera.open(i);
                } catch (RuntimeException e) {
                    return null;
                }
            }
        }
        return null;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (mCamera == null) {
            mCamera = openFrontCamera();
        }
    }

    /**
     * (Re)starts the preview on the surface, upright on the portrait screen.
     */
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        if (mCamera == null) {
            return;
        }
        // Stopping first lets this run again on every size change of a surface whose preview is
        // already running.
        mCamera.stopPreview();
        try {
            mCamera.setPreviewDisplay(holder);
        } catch (IOException e) {
            return;
        }
        // The rotation is the sensor angle subtracted from a full turn, e.g. orientation 270 gives
        // 90, while 0 gives 360 % 360 = 0.
        mCamera.setDisplayOrientation((360 - mOrientation) % 360);
        mCamera.startPreview();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Nulling the field lets surfaceCreated open the camera again and keeps onDestroy from
        // releasing it a second time.
        if (mCamera != null) {
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    @Override
    protected void onDestroy() {
        if (mCamera != null) {
            mCamera.release();
            mCamera = null;
        }
        super.onDestroy();
    }
}
