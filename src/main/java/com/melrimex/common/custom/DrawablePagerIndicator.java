/*
 * Overrides only the drawing step of LinePagerIndicator. The base class still works out the
 * rectangle from its mode and the scroll position, then hands it to drawLine. There the image is
 * stretched over that rectangle, so the image follows the same size and movement the line would
 * have had.
 */
package com.melrimex.common.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * A pager indicator that draws an image (setDrawableRes) where LinePagerIndicator draws its line;
 * without one it draws the line. setMode takes LinePagerIndicator's modes.
 */
public class DrawablePagerIndicator extends LinePagerIndicator {

    private Drawable mDrawable;

    public DrawablePagerIndicator(Context context) {
        super(context);
    }

    public void setDrawableRes(int drawableRes) {
        // Loads the image once. It is used on the next draw, with no invalidate here.
        mDrawable = ContextCompat.getDrawable(getContext(), drawableRes);
    }

    @Override
    protected void drawLine(Canvas canvas, RectF lineRect, Paint paint) {
        if (mDrawable == null) {
            super.drawLine(canvas, lineRect, paint);
            return;
        }
        // The rectangle's float edges are cut to whole pixels by the int casts; for example, left
        // 10.7 becomes 10.
        mDrawable.setBounds((int) lineRect.left, (int) lineRect.top, (int) lineRect.right, (int) lineRect.bottom);
        mDrawable.draw(canvas);
    }
}
