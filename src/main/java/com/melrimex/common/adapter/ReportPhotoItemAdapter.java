/*
 * Photos and add tiles share one list and differ only in whether getOriginFile() is null. Each
 * change method edits mList and sends the matching notify, so RecyclerView animates single inserts
 * and removals. The click listener is set once per holder and reads its position when tapped.
 */
package com.melrimex.common.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.melrimex.common.R;
import com.melrimex.common.glide.ImgLoader;
import com.melrimex.common.upload.UploadBean;

import java.util.List;

/**
 * The screenshots of a report: each bean with a file shows its picture, a bean without one is
 * the add tile. The list handed to setList is the adapter's own (not a copy), so the screen and
 * the adapter see the same photos; a tap on a row goes to the item click listener.
 */
public class ReportPhotoItemAdapter extends RefreshAdapter<UploadBean> {

    public ReportPhotoItemAdapter(Context context) {
        super(context);
    }

    public void setList(List<UploadBean> list) {
        // The reference replaces mList, so refreshList and insertList from the base class would
        // edit the caller's list as well.
        mList = list;
        notifyDataSetChanged();
    }

    public List<UploadBean> getList() {
        return mList;
    }

    public void remove(int position) {
        // position has to be a valid index, since List.remove throws otherwise.
        mList.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * The number of screenshots, the add tile left out.
     */
    public int getPhotoCount() {
        // For [photo, photo, add tile] the count is 2.
        int count = 0;
        for (UploadBean bean : mList) {
            if (bean.getOriginFile() != null) {
                count++;
            }
        }
        return count;
    }

    /**
     * Drops every screenshot and keeps the add tile.
     */
    public void clearPhotos() {
        mList.clear();
        // Through the shared list, the caller's list now holds just this one empty bean.
        mList.add(new UploadBean());
        notifyDataSetChanged();
    }

    public void addData(UploadBean bean) {
        // Appends after the last row: with [photo, add tile] the new bean lands at index 2, after
        // the tile, so addData(position, bean) is the way to place it before.
        addData(mList.size(), bean);
    }

    public void addData(int position, UploadBean bean) {
        mList.add(position, bean);
        notifyItemInserted(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_photo, parent, false);
        RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(view) {
        };
        view.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            // NO_POSITION covers a row that is being removed when tapped; without a listener, taps
            // do nothing.
            if (position != RecyclerView.NO_POSITION && mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(mList.get(position), position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageView img = holder.itemView.findViewById(R.id.img);
        UploadBean bean = mList.get(position);
        if (bean.getOriginFile() == null) {
            img.setImageResource(R.mipmap.icon_add_pic);
        } else {
            ImgLoader.display(mContext, bean.getOriginFile(), img);
        }
    }
}
