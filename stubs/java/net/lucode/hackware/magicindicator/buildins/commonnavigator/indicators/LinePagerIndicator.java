/*
 * Stand-in for MagicIndicator's LinePagerIndicator (net.lucode.hackware.magicindicator): a rounded
 * line under the selected title that slides with the pager. Its width is the title's
 * (MODE_MATCH_EDGE), its text's (MODE_WRAP_CONTENT), both less xOffset on each side, or lineWidth
 * (MODE_EXACTLY); it sits yOffset above the bottom.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LinePagerIndicator extends View implements IPagerIndicator {

    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;
    public static final int MODE_EXACTLY = 2;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mLineRect = new RectF();
    private List<View> mTitles = new ArrayList<>();
    private List<Integer> mColors = new ArrayList<>();
    private int mMode = MODE_MATCH_EDGE;
    private float mLineHeight;
    private float mLineWidth;
    private float mRoundRadius;
    private float mXOffset;
    private float mYOffset;
    private int mPosition;
    private float mPositionOffset;

    public LinePagerIndicator(Context context) {
        super(context);
        mLineHeight = 3 * context.getResources().getDisplayMetrics().density;
    }

    public void setMode(int mode) {
        mMode = mode;
    }

    public void setLineHeight(float lineHeight) {
        mLineHeight = lineHeight;
    }

    public void setLineWidth(float lineWidth) {
        mLineWidth = lineWidth;
    }

    public void setRoundRadius(float roundRadius) {
        mRoundRadius = roundRadius;
    }

    public void setXOffset(float xOffset) {
        mXOffset = xOffset;
    }

    public void setYOffset(float yOffset) {
        mYOffset = yOffset;
    }

    public void setColors(Integer... colors) {
        mColors = Arrays.asList(colors);
    }

    @Override
    public void setTitleViews(List<View> titleViews) {
        mTitles = titleViews;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset) {
        mPosition = position;
        mPositionOffset = positionOffset;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mPosition < 0 || mPosition >= mTitles.size()) {
            return;
        }
        float[] from = span(mTitles.get(mPosition));
        // At the last title the line stays put, while the library extrapolates a position past the
        // end.
        float[] to = mPosition + 1 < mTitles.size() ? span(mTitles.get(mPosition + 1)) : from;
        mLineRect.set(from[0] + (to[0] - from[0]) * mPositionOffset, getHeight() - mYOffset - mLineHeight,
                from[1] + (to[1] - from[1]) * mPositionOffset, getHeight() - mYOffset);
        if (!mColors.isEmpty()) {
            // The whole scroll uses the current page's colour; the library's indicator blends it
            // into the next page's colour by positionOffset.
            mPaint.setColor(mColors.get(mPosition % mColors.size()));
        }
        drawLine(canvas, mLineRect, mPaint);
    }

    /** Draws the line into its place; a subclass may draw something else there. */
    protected void drawLine(Canvas canvas, RectF lineRect, Paint paint) {
        canvas.drawRoundRect(lineRect, mRoundRadius, mRoundRadius, paint);
    }

    private float[] span(View title) {
        float center = (title.getLeft() + title.getRight()) / 2f;
        float half;
        if (mMode == MODE_EXACTLY) {
            half = mLineWidth / 2;
        } else if (mMode == MODE_WRAP_CONTENT && title instanceof TextView) {
            TextView text = (TextView) title;
            half = text.getPaint().measureText(text.getText().toString()) / 2 - mXOffset;
        } else {
            half = title.getWidth() / 2f - mXOffset;
        }
        return new float[]{center - half, center + half};
    }
}
