/*
 * A plain TextView subclass, used as the root of the tag item that ImpressGroup inflates and casts
 * to.
 */
package com.melrimex.one.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * One impression tag's text.
 */
public class ImpressTextView extends TextView {

    public ImpressTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
