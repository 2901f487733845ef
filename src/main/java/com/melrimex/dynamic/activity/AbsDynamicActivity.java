package com.melrimex.dynamic.activity;

import com.melrimex.common.activity.AbsActivity;

/**
 * Base of the screens of the dynamic module: back first closes a video shown over the screen
 * (isBackVideo, videoBack). No screen of this build shows one yet.
 */
public abstract class AbsDynamicActivity extends AbsActivity {

    /**
     * Whether a video shows over the screen.
     */
    protected boolean isBackVideo() {
        return false;
    }

    /**
     * Closes the video shown over the screen.
     */
    protected void videoBack() {
    }
}
