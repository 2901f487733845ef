/*
 * Stand-in for RangeSeekBar (com.jaygoo.widget), which no registry here serves: the project only
 * places it in layouts and calls none of its members, so it is a plain view.
 */
package com.jaygoo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class RangeSeekBar extends View {

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
