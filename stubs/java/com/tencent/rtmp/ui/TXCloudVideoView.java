/*
 * Stand-in for Tencent's TXCloudVideoView (com.tencent.rtmp.ui), the surface of a native video
 * renderer that is not rebuilt here: a plain FrameLayout that shows no video.
 */
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
