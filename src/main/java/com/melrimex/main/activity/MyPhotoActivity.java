/*
 * Sets the album layout and its title. main does nothing else, so no photos are loaded here.
 */
package com.melrimex.main.activity;

import com.melrimex.common.activity.AbsActivity;
import com.melrimex.main.R;

/**
 * The signed-in user's photos. In its plainest form: the screen and its title.
 */
public class MyPhotoActivity extends AbsActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_album;
    }

    @Override
    protected void main() {
        setTitle("我的相册");
    }
}
