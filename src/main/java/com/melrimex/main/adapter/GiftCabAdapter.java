/*
 * Binds one received gift per row to the icon, name and count views of item_gift_cab, reading from
 * the list the base class holds.
 */
package com.melrimex.main.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melrimex.common.adapter.RefreshAdapter;
import com.melrimex.common.glide.ImgLoader;
import com.melrimex.main.R;
import com.melrimex.main.bean.GiftCabBean;

import java.util.List;

/**
 * The gifts a user received: icon, name and how many.
 */
public class GiftCabAdapter extends RefreshAdapter<GiftCabBean> {

    public GiftCabAdapter(Context context) {
        super(context);
    }

    /**
     * Uses the given list object itself as the adapter's data rather than a copy. Changes the
     * caller makes to it show after a notify call.
     */
    public GiftCabAdapter(Context context, List<GiftCabBean> list) {
        super(context);
        mList = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Vh(mInflater.inflate(R.layout.item_gift_cab, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        GiftCabBean bean = mList.get(position);
        Vh vh = (Vh) holder;
        ImgLoader.display(mContext, bean.getGifticon(), vh.mIcon);
        vh.mName.setText(bean.getGiftname());
        // A total of 3 shows as x3.
        vh.mCount.setText("x" + bean.getTotal());
    }

    /**
     * Static because it reads no adapter state. The views are looked up once per holder rather
     * than on every bind.
     */
    static class Vh extends RecyclerView.ViewHolder {

        final ImageView mIcon;
        final TextView mName;
        final TextView mCount;

        Vh(View itemView) {
            super(itemView);
            mIcon = itemView.findViewById(R.id.icon);
            mName = itemView.findViewById(R.id.name);
            mCount = itemView.findViewById(R.id.count);
        }
    }
}
