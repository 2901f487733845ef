/*
 * Measures two views at a fixed width with no height limit and checks the height each one derives
 * from that width: a RatioImageView given ratio 0.5 through a built attribute set, and the root of
 * the home photo item layout.
 */
package com.melrimex.common.custom;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import com.melrimex.main.R;
import com.melrimex.main.databinding.ItemPhotoHomeBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The views whose height follows their width.
 */
@RunWith(RobolectricTestRunner.class)
public class RatioViewsTest {

    /**
     * Views and the layout are inflated in this themed context so that AppTheme attributes
     * resolve.
     */
    private final Context mContext = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    @Test
    public void ratioImageIsItsWidthTimesTheRatioTall() {
        RatioImageView image = new RatioImageView(mContext,
                Robolectric.buildAttributeSet().addAttribute(R.attr.ratio, "0.5").build());
        // A width of 200 times a ratio of 0.5 gives a height of 100.
        assertEquals(100, heightAtWidth(image, 200));
    }

    @Test
    public void gridCellIsAsTallAsItIsWide() {
        View cell = ItemPhotoHomeBinding.inflate(LayoutInflater.from(mContext)).getRoot();
        // A cell 300 px wide measures 300 tall, which is a ratio of 1.
        assertEquals(300, heightAtWidth(cell, 300));
    }

    /**
     * With an UNSPECIFIED height the view is free to choose its height, so the measured height is
     * only what it computes from the width.
     */
    private static int heightAtWidth(View view, int width) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return view.getMeasuredHeight();
    }
}
