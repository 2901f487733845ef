/*
 * Finds or adds one fragment without a view per activity under a fixed tag, so every instance in
 * that activity shares it and its single pending callback. requestPermissions calls back at once
 * with true when nothing is missing. Otherwise it parks the callback in the fragment and asks only
 * for the missing permissions, and the fragment reports the outcome once and clears the callback.
 */
package com.melrimex.common.utils;

import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;

import com.melrimex.common.interfaces.CommonCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for runtime permissions on behalf of an activity, through a fragment without a view that
 * receives the answer: the callback gets true when all of them are granted.
 */
public class ProcessResultUtil {

    private static final String TAG = "ProcessFragment";

    protected ProcessFragment mFragment;

    public ProcessResultUtil(FragmentActivity activity) {
        FragmentManager manager = activity.getSupportFragmentManager();
        mFragment = (ProcessFragment) manager.findFragmentByTag(TAG);
        if (mFragment == null) {
            mFragment = new ProcessFragment();
            // Added synchronously, so requireContext works immediately after construction.
            manager.beginTransaction().add(mFragment, TAG).commitNowAllowingStateLoss();
        }
    }

    public void requestPermissions(String[] permissions, CommonCallback<Boolean> callback) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(mFragment.requireContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            callback.callback(true);
        } else {
            // Only one callback waits at a time: a second request before the answer replaces the
            // first, which then never hears back.
            mFragment.mCallback = callback;
            mFragment.requestPermissions(missing.toArray(new String[0]), ProcessFragment.REQUEST_PERMISSIONS);
        }
    }

    public void release() {
        // The fragment stays in the activity; only its callback is dropped, so a late answer is
        // ignored.
        mFragment.mCallback = null;
    }

    public static class ProcessFragment extends Fragment {

        static final int REQUEST_PERMISSIONS = 1;

        CommonCallback<Boolean> mCallback;

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            if (requestCode != REQUEST_PERMISSIONS || mCallback == null) {
                return;
            }
            // An empty result, as when the request is interrupted, counts as denied; otherwise a
            // single denial makes it false.
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            // Cleared before the call, so the callback may start a new request.
            CommonCallback<Boolean> callback = mCallback;
            mCallback = null;
            callback.callback(granted);
        }
    }
}
