/*
 * Stand-in for SVGAPlayer's SVGAImageView (com.opensource.svgaplayer), an animation renderer that
 * is not rebuilt here: a plain ImageView that plays nothing.
 */
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
