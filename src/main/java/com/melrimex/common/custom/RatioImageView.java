/*
 * Reads the ratio once, when the view is built. After the normal measure pass it replaces the
 * measured height with the width times that ratio. readRatio is shared with RatioRoundImageView,
 * so both read the same styleable attribute and use the same default.
 */
package com.melrimex.common.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.melrimex.common.R;

/**
 * An ImageView whose height is its width times the ratio attribute (1 when not given).
 */
public class RatioImageView extends ImageView {

    private float mRatio;

    public RatioImageView(Context context) {
        this(context, null);
    }

    public RatioImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RatioImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The ratio is fixed when the view is built; nothing here changes it later.
        mRatio = readRatio(context, attrs);
    }

    static float readRatio(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RatioImageView);
        float ratio = a.getFloat(R.styleable.RatioImageView_ratio, 1);
        // The TypedArray is recycled before returning, because the framework pools these arrays
        // and expects them back.
        a.recycle();
        return ratio;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Whatever the height spec asked for, the height is width × ratio, cut to a whole pixel:
        // 300 px wide at ratio 0.5 gives 150, and at 0.333 gives 99.
        setMeasuredDimension(getMeasuredWidth(), (int) (getMeasuredWidth() * mRatio));
    }
}
