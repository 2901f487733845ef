/*
 * Scales the title with the selection fraction that the indicator reports, keeping the base
 * class's color handling, which the super call runs first.
 */
package com.melrimex.common.custom;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * A pager title that grows from MIN_SCALE to its full size as its page scrolls in, and shrinks back
 * as it scrolls out.
 */
public class ScaleTransitionPagerTitleView extends SimplePagerTitleView {

    private static final float MIN_SCALE = 0.8f;

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onSelectionChanged(float selection) {
        super.onSelectionChanged(selection);
        // Linear from MIN_SCALE to 1. Selection 0 gives 0.8, selection 0.5 gives 0.9 and selection
        // 1 gives full size.
        float scale = MIN_SCALE + (1 - MIN_SCALE) * selection;
        setScaleX(scale);
        setScaleY(scale);
    }
}
