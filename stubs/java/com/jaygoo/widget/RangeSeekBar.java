/*
 * Stand-in for RangeSeekBar (com.jaygoo.widget), which no registry here serves: a bar with two
 * thumbs between a minimum and a maximum (setRange), set with setProgress and dragged by touch,
 * which tells its OnRangeChangedListener the values between the thumbs. Only the members that the
 * project calls.
 */
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class RangeSeekBar extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mRadius;
    private float mMin;
    private float mMax = 100;
    private float mLeft;
    private float mRight = 100;
    private boolean mDraggingLeft;
    private OnRangeChangedListener mListener;

    /**
     * Reads none of the library's layout attributes, so a range or colours set in XML have no
     * effect; only setRange and setProgress change the values.
     */
    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRadius = 10 * getResources().getDisplayMetrics().density;
    }

    public void setRange(float min, float max) {
        mMin = min;
        mMax = max;
        setProgress(mLeft, mRight);
    }

    public void setProgress(float leftValue, float rightValue) {
        mLeft = Math.max(mMin, Math.min(leftValue, mMax));
        mRight = Math.max(mLeft, Math.min(rightValue, mMax));
        invalidate();
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        mListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), (int) (mRadius * 3));
    }

    private float x(float value) {
        return mRadius + (getWidth() - 2 * mRadius) * (value - mMin) / (mMax - mMin);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        mPaint.setStrokeWidth(mRadius / 3);
        mPaint.setColor(Color.LTGRAY);
        canvas.drawLine(mRadius, y, getWidth() - mRadius, y, mPaint);
        mPaint.setColor(0xFFFF5C8D);
        canvas.drawLine(x(mLeft), y, x(mRight), y, mPaint);
        canvas.drawCircle(x(mLeft), y, mRadius, mPaint);
        canvas.drawCircle(x(mRight), y, mRadius, mPaint);
    }

    /**
     * A touch moves the thumb nearer to where it went down to where the finger is.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getWidth() <= 2 * mRadius) {
            return false;
        }
        float value = mMin + (event.getX() - mRadius) * (mMax - mMin) / (getWidth() - 2 * mRadius);
        value = Math.round(Math.max(mMin, Math.min(value, mMax)));
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mDraggingLeft = Math.abs(value - mLeft) < Math.abs(value - mRight) || value < mLeft;
        }
        if (mDraggingLeft) {
            setProgress(Math.min(value, mRight), mRight);
        } else {
            setProgress(mLeft, Math.max(value, mLeft));
        }
        if (mListener != null) {
            mListener.onRangeChanged(this, mLeft, mRight, true);
        }
        return true;
    }
}
