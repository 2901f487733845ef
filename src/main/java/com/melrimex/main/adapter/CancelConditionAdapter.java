/*
 * Fills one row per account closing condition with its title, its description, and a met or unmet
 * label and check icon.
 */
package com.melrimex.main.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melrimex.main.R;
import com.melrimex.main.bean.CancelConditionBean;

/**
 * The conditions of closing the account, each with whether it is met.
 */
public class CancelConditionAdapter extends BaseQuickAdapter<CancelConditionBean, BaseViewHolder> {

    /**
     * The row layout is handed to BaseQuickAdapter, which inflates it and calls convert for each
     * item.
     */
    public CancelConditionAdapter() {
        super(R.layout.item_cancel_condition);
    }

    @Override
    protected void convert(BaseViewHolder helper, CancelConditionBean item) {
        // Only status 1 counts as met. Any other value, for example 0, shows 未满足 with the
        // unchecked icon.
        boolean met = item.getStatus() == 1;
        ((TextView) helper.getView(R.id.title)).setText(item.getTitle());
        ((TextView) helper.getView(R.id.content)).setText(item.getContent());
        ((TextView) helper.getView(R.id.status)).setText(met ? "已满足" : "未满足");
        ((ImageView) helper.getView(R.id.img)).setImageResource(met ? R.mipmap.bg_login_check_1 : R.mipmap.bg_login_check_0);
    }
}
