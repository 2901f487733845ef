/*
 * Sets a fixed right and bottom gap for every item in getItemOffsets. onDraw then fills those gaps
 * with the paint's color, child by child, unless drawing is switched off. The gaps are kept either
 * way, so item layout does not change with that switch.
 */
package com.melrimex.common.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.melrimex.common.utils.DpUtil;

/**
 * Leaves a gap of w dp to the right of and h dp below each item, painted in color unless
 * setOnlySetItemOffsetsButNoDraw(true).
 */
public class ItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint mPaint = new Paint();
    private final int mWidth;
    private final int mHeight;
    private boolean mOnlySetItemOffsetsButNoDraw;

    public ItemDecoration(Context context, int color, int w, int h) {
        // w and h are given in dp and stored in pixels, so the gaps scale with screen density.
        mWidth = DpUtil.dp2px(w);
        mHeight = DpUtil.dp2px(h);
        mPaint.setColor(color);
    }

    public void setOnlySetItemOffsetsButNoDraw(boolean onlySetItemOffsetsButNoDraw) {
        mOnlySetItemOffsetsButNoDraw = onlySetItemOffsetsButNoDraw;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // The gap is on the right and bottom only, so items in the first column and first row get
        // no gap on their left or top.
        outRect.set(0, 0, mWidth, mHeight);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (mOnlySetItemOffsetsButNoDraw) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The bottom strip reaches mWidth past the child's right edge, so it also fills the
            // corner where the two gaps meet. With 1 dp by 1 dp, that corner square is painted
            // here and not by the right strip.
            c.drawRect(child.getLeft(), child.getBottom(), child.getRight() + mWidth, child.getBottom() + mHeight, mPaint);
            // The right strip covers only the child's own height.
            c.drawRect(child.getRight(), child.getTop(), child.getRight() + mWidth, child.getBottom(), mPaint);
        }
    }
}
