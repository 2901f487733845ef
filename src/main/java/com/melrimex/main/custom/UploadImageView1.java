/*
 * Adds no behaviour to UploadImageView and, like it, has only the constructor that layout
 * inflation uses.
 */
package com.melrimex.main.custom;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The image of a video chosen for upload (its cover).
 */
public class UploadImageView1 extends UploadImageView {

    public UploadImageView1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
