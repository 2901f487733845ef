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

    /**
     * How many times to play, 0 for ever.
     */
    public void setLoops(int loops) {
    }

    public void startAnimation() {
    }

    /**
     * Leaves the image as it is even when clear is true, unlike the library, which clears it.
     */
    public void stopAnimation(boolean clear) {
    }
}
