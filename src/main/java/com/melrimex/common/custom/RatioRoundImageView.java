/*
 * Same measuring rule as RatioImageView, with the rounded corners drawn by RoundedImageView. The
 * ratio is read through RatioImageView.readRatio, so it uses the same attribute and the same
 * default of 1.
 */
package com.melrimex.common.custom;

import android.content.Context;
import android.util.AttributeSet;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * A RoundedImageView whose height is its width times the ratio attribute, as RatioImageView.
 */
public class RatioRoundImageView extends RoundedImageView {

    private float mRatio;

    public RatioRoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRatio = RatioImageView.readRatio(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Height is width × ratio, cut to a whole pixel; for example, 300 px at ratio 0.5 gives
        // 150.
        setMeasuredDimension(getMeasuredWidth(), (int) (getMeasuredWidth() * mRatio));
    }
}
