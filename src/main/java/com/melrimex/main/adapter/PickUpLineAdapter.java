/*
 * Binds each greeting into the item layout given to BaseQuickAdapter and marks the default one
 * through its icon's selected state. It also registers three child views whose taps reach the
 * adapter's item-child click listener.
 */
package com.melrimex.main.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melrimex.main.R;
import com.melrimex.main.bean.SayHelloBean;

/**
 * The user's greeting texts, the default one marked, each with its default, edit and delete
 * buttons (item-child taps).
 */
public class PickUpLineAdapter extends BaseQuickAdapter<SayHelloBean, BaseViewHolder> {

    public PickUpLineAdapter() {
        super(R.layout.item_pick_up_line);
    }

    @Override
    protected void convert(BaseViewHolder helper, SayHelloBean item) {
        ((TextView) helper.getView(R.id.tv_content)).setText(item.getText());
        // Only is_default 1 is selected; any other value shows as not the default.
        helper.getView(R.id.iv_def).setSelected(item.getIs_default() == 1);
        helper.addOnClickListener(R.id.ll_def, R.id.tv_edit, R.id.tv_del);
    }
}
