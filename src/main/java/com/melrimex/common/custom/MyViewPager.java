/*
 * A plain ViewPager with the constructors for code and for layout XML. It changes no paging, touch
 * or measuring behaviour.
 */
package com.melrimex.common.custom;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * The ViewPager of the app's tabbed screens.
 */
public class MyViewPager extends ViewPager {

    public MyViewPager(Context context) {
        super(context);
    }

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
