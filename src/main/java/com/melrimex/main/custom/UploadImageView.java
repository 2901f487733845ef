/*
 * An ImageView with only the two-argument constructor, so it can be inflated from a layout but not
 * built with a context alone.
 */
package com.melrimex.main.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The image of a picture chosen for upload.
 */
public class UploadImageView extends ImageView {

    public UploadImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
