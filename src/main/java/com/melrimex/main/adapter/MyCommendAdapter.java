/*
 * Gives AbsFollowAdapter the comment row layout, and for each row writes the comment's content
 * into its content text view. Everything else about the row is left to the base class.
 */
package com.melrimex.main.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.melrimex.main.R;
import com.melrimex.main.bean.CommendBean;

/**
 * The comments left for a user, each with who wrote it.
 */
public class MyCommendAdapter extends AbsFollowAdapter<CommendBean> {

    public MyCommendAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.adapter_commend_item;
    }

    @Override
    protected void setData(View itemView, CommendBean bean) {
        ((TextView) itemView.findViewById(R.id.content)).setText(bean.getContent());
    }
}
