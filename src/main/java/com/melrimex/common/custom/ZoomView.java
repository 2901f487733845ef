/*
 * A two-finger pinch sets the view's scale through a ScaleGestureDetector. Every touch goes to
 * ImageView's handling first and then to the detector. The current zoom lives in mScale and is
 * applied with setScaleX and setScaleY, so it grows around the view's pivot.
 */
package com.melrimex.common.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * An ImageView that two fingers zoom, between its own size and MAX_SCALE times it.
 */
public class ZoomView extends ImageView {

    private static final float MAX_SCALE = 4f;

    private final ScaleGestureDetector mScaleDetector;
    private float mScale = 1f;

    public ZoomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Multiplies in the pinch step and then clamps to [1, MAX_SCALE]. At 3.5 with a
                // step of 1.5 the result is 5.25, clamped to 4; at 1.0 with a step of 0.8 it stays
                // at 1.
                mScale = Math.max(1f, Math.min(MAX_SCALE, mScale * detector.getScaleFactor()));
                setScaleX(mScale);
                setScaleY(mScale);
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        mScaleDetector.onTouchEvent(event);
        // Always claims the event, so the rest of the gesture keeps arriving here and the detector
        // sees both fingers.
        return true;
    }
}
