/*
 * Adds nothing to RadioButton; it has only the layout-XML constructor, so it is used from layouts.
 */
package com.melrimex.common.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;

/**
 * The RadioButton of the app's list rows.
 */
public class MyRadioButton extends RadioButton {

    public MyRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
