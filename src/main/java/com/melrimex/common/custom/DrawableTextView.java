/*
 * Adds nothing to TextView. It has only the layout-XML constructor, so it can be inflated from
 * layouts but not built from code with a context alone.
 */
package com.melrimex.common.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView with its compound drawables, as the layouts give them.
 */
public class DrawableTextView extends TextView {

    public DrawableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
