/*
 * Only names the praise row layout, leaving the creation and binding of the PraiseBean rows to
 * AbsFollowAdapter.
 */
package com.melrimex.main.adapter;

import android.content.Context;

import com.melrimex.main.R;
import com.melrimex.main.bean.PraiseBean;

/**
 * The users who liked the user.
 */
public class MyPraiseAdapter extends AbsFollowAdapter<PraiseBean> {

    public MyPraiseAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.adapter_praise_item;
    }
}
