/*
 * Supplies AbsFollowAdapter with the row layout for LookMeBean items and, in setData, writes the
 * bean's view count into the row's num text through a format string that has one %d slot for that
 * int.
 */
package com.melrimex.main.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.melrimex.main.R;
import com.melrimex.main.bean.LookMeBean;

/**
 * The users who looked at the user's home page, with how many times.
 */
public class lookMeAdapter extends AbsFollowAdapter<LookMeBean> {

    public lookMeAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.adapter_lookme_item;
    }

    @Override
    protected void setData(View itemView, LookMeBean bean) {
        ((TextView) itemView.findViewById(R.id.num)).setText(String.format("看过你%d次", bean.getNum()));
    }
}
