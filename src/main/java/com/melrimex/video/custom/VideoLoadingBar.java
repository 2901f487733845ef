/*
 * Declares a View type for layouts; it draws nothing of its own and only passes on the XML
 * constructor.
 */
package com.melrimex.video.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The bar shown over a video while it loads.
 */
public class VideoLoadingBar extends View {

    public VideoLoadingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
