/*
 * Only names the follow row layout; AbsFollowAdapter does the rest of building and binding the
 * FollowBean rows.
 */
package com.melrimex.main.adapter;

import android.content.Context;

import com.melrimex.main.R;
import com.melrimex.main.bean.FollowBean;

/**
 * The users who follow the user.
 */
public class MyFollowAdapter extends AbsFollowAdapter<FollowBean> {

    public MyFollowAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.adapter_follow_item;
    }
}
