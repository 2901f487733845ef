/*
 * Each request carries one of four request codes, and onResult uses it to tell video from picture
 * and capture from pick. capture stores the target file in mCameraFile, and onResult reads it when
 * the answer arrives, so only one capture can be awaited at a time. Callbacks must be set before a
 * request starts, since they are read only when the answer comes. release detaches the fragment
 * and the callbacks, so later answers are dropped.
 */
package com.melrimex.common.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.FileProvider;

import com.melrimex.common.CommonAppConfig;
import com.melrimex.common.interfaces.ImageResultCallback;
import com.melrimex.common.interfaces.VideoResultCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Takes a picture or a video with the camera, or picks one from the album, through Android's
 * intents; the result, a file of the app's own, goes to the ImageResultCallback or the
 * VideoResultCallback (onFailure when the user backs out or nothing came). The results come in
 * through a fragment without a view that it adds to the activity. The camera writes into the
 * app's storage through the FileProvider of the manifest; a picked file is copied there. Pictures
 * are handed on as they come: Android has no standard crop screen.
 */
public class ProcessImageUtil {

    /**
     * onResult treats 3 and 4 as video, and 1 and 3 as captures written to mCameraFile.
     */
    private static final int CAMERA = 1;
    private static final int ALUMB = 2;
    private static final int VIDEO_RECORD = 3;
    private static final int VIDEO_ALUMB = 4;

    private final FragmentActivity mActivity;
    private ResultFragment mFragment;
    private ImageResultCallback mImageResultCallback;
    private VideoResultCallback mVideoResultCallback;
    /**
     * The file the pending capture writes to; each capture call replaces it.
     */
    private File mCameraFile;

    public ProcessImageUtil(FragmentActivity activity) {
        mActivity = activity;
        mFragment = new ResultFragment();
        mFragment.mUtil = this;
        // The hashCode in the tag gives several instances in one activity their own fragments.
        // commitNow attaches the fragment at once, so a request right after construction can start
        // from it.
        activity.getSupportFragmentManager().beginTransaction().add(mFragment, "ProcessImageUtil@" + hashCode()).commitNow();
    }

    public void setImageResultCallback(ImageResultCallback callback) {
        mImageResultCallback = callback;
    }

    public void setVideosultCallback(VideoResultCallback callback) {
        mVideoResultCallback = callback;
    }

    /**
     * Takes a picture; crop is not offered (see the class).
     */
    public void getImageByCamera(boolean crop) {
        if (mImageResultCallback != null) {
            // Runs before the camera opens; album picks have no such hook.
            mImageResultCallback.beforeCamera();
        }
        // Pictures go to the cache's images folder and videos to CommonAppConfig.VIDEO_PATH, and
        // copies of picked files land in the same folders.
        capture(MediaStore.ACTION_IMAGE_CAPTURE, new File(mActivity.getCacheDir(), "images"), ".jpg", CAMERA);
    }

    public void getImageByAlumb(boolean crop) {
        pick("image/*", ALUMB);
    }

    public void getVideoRecord() {
        capture(MediaStore.ACTION_VIDEO_CAPTURE, new File(CommonAppConfig.VIDEO_PATH), ".mp4", VIDEO_RECORD);
    }

    public void getVideoByAlumb() {
        pick("video/*", VIDEO_ALUMB);
    }

    private void capture(String action, File dir, String suffix, int requestCode) {
        dir.mkdirs();
        mCameraFile = new File(dir, StringUtil.generateFileName() + suffix);
        Intent intent = new Intent(action);
        intent.putExtra(MediaStore.EXTRA_OUTPUT,
                FileProvider.getUriForFile(mActivity, mActivity.getPackageName() + ".fileprovider", mCameraFile));
        // Lets the camera app write into mCameraFile through its content URI.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        start(intent, requestCode);
    }

    private void pick(String type, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(type);
        // Offers only content that can be opened as a stream, which copy needs.
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        start(intent, requestCode);
    }

    private void start(Intent intent, int requestCode) {
        // After release there is no fragment, so requests do nothing and no callback fires.
        if (mFragment == null) {
            return;
        }
        try {
            mFragment.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            // With no app for the intent, the request fails at once by the same path as a user
            // backing out, and the callback gets onFailure.
            onResult(requestCode, Activity.RESULT_CANCELED, null);
        }
    }

    void onResult(int requestCode, int resultCode, Intent data) {
        boolean video = requestCode == VIDEO_RECORD || requestCode == VIDEO_ALUMB;
        File file = null;
        if (resultCode == Activity.RESULT_OK) {
            // A capture counts only when the camera wrote bytes into mCameraFile; otherwise a URI
            // in data, if any, is copied. Any result other than RESULT_OK gives no file.
            if ((requestCode == CAMERA || requestCode == VIDEO_RECORD) && mCameraFile.length() > 0) {
                file = mCameraFile;
            } else if (data != null && data.getData() != null) {
                // Picked content is copied, so the callback always gets a file of the app's own,
                // whatever provider the URI came from.
                file = copy(data.getData(), video ? new File(CommonAppConfig.VIDEO_PATH) : new File(mActivity.getCacheDir(), "images"),
                        video ? ".mp4" : ".jpg");
            }
        }
        // With no callback of the matching kind, the result is dropped without a word.
        if (video) {
            if (mVideoResultCallback != null) {
                if (file != null) {
                    mVideoResultCallback.onSuccess(file);
                } else {
                    mVideoResultCallback.onFailure();
                }
            }
        } else if (mImageResultCallback != null) {
            if (file != null) {
                mImageResultCallback.onSuccess(file);
            } else {
                mImageResultCallback.onFailure();
            }
        }
    }

    /**
     * A copy of the content at uri in dir, or null when it cannot be read.
     */
    private File copy(Uri uri, File dir, String suffix) {
        dir.mkdirs();
        File file = new File(dir, StringUtil.generateFileName() + suffix);
        try (InputStream in = mActivity.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            // Stops when read returns -1 or 0, and writes only the n bytes read each time.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return file;
        } catch (IOException | RuntimeException e) {
            L.e("ProcessImageUtil", "cannot read " + uri + ": " + e);
            file.delete();
            return null;
        }
    }

    public void release() {
        mImageResultCallback = null;
        mVideoResultCallback = null;
        if (mFragment != null) {
            // Cleared first, so a result that still reaches the fragment is ignored.
            mFragment.mUtil = null;
            // A destroyed manager can't run transactions, so the fragment then goes with the
            // activity. commitAllowingStateLoss lets release run after state has been saved.
            if (!mActivity.getSupportFragmentManager().isDestroyed()) {
                mActivity.getSupportFragmentManager().beginTransaction().remove(mFragment).commitAllowingStateLoss();
            }
            mFragment = null;
        }
    }

    /**
     * Receives the results of the screens that ProcessImageUtil starts.
     */
    public static class ResultFragment extends Fragment {

        ProcessImageUtil mUtil;

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            if (mUtil != null) {
                mUtil.onResult(requestCode, resultCode, data);
            }
        }
    }
}
