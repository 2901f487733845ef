/*
 * Square cell root: the measured height always follows the width rule.
 */
package com.melrimex.common.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * The root of a grid cell: as tall as it is wide.
 */
public class MyRelativeLayout5 extends RelativeLayout {

    public MyRelativeLayout5(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width spec is passed as the height spec, so the height is measured exactly like the
        // width; a cell exactly 120 px wide comes out 120 px tall.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
