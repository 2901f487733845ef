package com.melrimex.main.activity;

import com.melrimex.common.activity.AbsActivity;
import com.melrimex.main.R;

/**
 * The camera's beauty settings. In its plainest form: the screen and its title.
 */
public class BeautyPreviewActivity extends AbsActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_beauty_preview;
    }

    @Override
    protected void main() {
        setTitle("美颜");
    }
}
