package com.melrimex.main.activity;

import com.melrimex.common.activity.AbsActivity;
import com.melrimex.main.R;

/**
 * The signed-in user's videos. In its plainest form: the screen and its title.
 */
public class MyVideoActivity extends AbsActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_video;
    }

    @Override
    protected void main() {
        setTitle("我的视频");
    }
}
