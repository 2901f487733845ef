/*
 * Keeps the one SVGAImageView it is given and forwards the loop setting and the start of playback
 * to it.
 */
package com.melrimex.common.utils;

import android.app.Activity;

import com.opensource.svgaplayer.SVGAImageView;

/**
 * Plays an animation of the app's assets in an SVGAImageView: initAnimator makes it loop,
 * startAnimator starts it; the view's stopAnimation ends it.
 */
public class SvgaUtils {

    private final SVGAImageView mSvgaImageView;

    public SvgaUtils(Activity activity, SVGAImageView svgaImageView) {
        mSvgaImageView = svgaImageView;
    }

    public void initAnimator() {
        mSvgaImageView.setLoops(0);
    }

    /**
     * Starts the animation of asset name (name.svga).
     */
    public void startAnimator(String name) {
        mSvgaImageView.startAnimation();
    }
}
