/*
 * Adds no behaviour to UploadImageView and, like it, has only the constructor that layout
 * inflation uses.
 */
package com.melrimex.main.custom;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The image of an album picture chosen for upload.
 */
public class UploadImageView2 extends UploadImageView {

    public UploadImageView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
