/*
 * Binds greeting album cells from RefreshAdapter's list. An entry with an empty id becomes the add
 * cell, and every other entry is a photo loaded from its thumb. Taps on either kind go to the same
 * item listener, with the entry and its current position.
 */
package com.melrimex.main.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.melrimex.common.adapter.RefreshAdapter;
import com.melrimex.common.glide.ImgLoader;
import com.melrimex.main.R;
import com.melrimex.main.bean.PhotoGreeTingBean;

import java.util.List;

/**
 * The cells of the greeting album: a photo each, and the add cell (a bean without an id).
 */
public class PhotoItemAdapter extends RefreshAdapter<PhotoGreeTingBean> {

    public PhotoItemAdapter(Context context) {
        super(context);
    }

    public void setList(List<PhotoGreeTingBean> list) {
        refreshList(list);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(mInflater.inflate(R.layout.item_photo_greeting, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder vh, int position) {
        PhotoGreeTingBean bean = mList.get(position);
        ImageView img = vh.itemView.findViewById(R.id.img);
        // TextUtils.isEmpty treats null and "" alike, so either one marks the add cell.
        if (TextUtils.isEmpty(bean.getId())) {
            img.setImageResource(R.mipmap.icon_add_pic);
        } else {
            ImgLoader.display(mContext, bean.getThumb(), img);
        }
        vh.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at tap time, so the reported position stays correct after inserts or
                // removals. A NO_POSITION, seen while a row is leaving, drops the tap.
                int index = vh.getAdapterPosition();
                if (mOnItemClickListener != null && index != RecyclerView.NO_POSITION) {
                    mOnItemClickListener.onItemClick(mList.get(index), index);
                }
            }
        });
    }
}
