package com.melrimex.main.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melrimex.common.glide.ImgLoader;
import com.melrimex.main.R;
import com.melrimex.main.bean.GiftCabBean;

import java.util.List;

/**
 * The gifts a user received: icon, name and how many.
 */
public class GiftCabAdapter extends RecyclerView.Adapter<GiftCabAdapter.Vh> {

    private final Context mContext;
    private final List<GiftCabBean> mList;

    public GiftCabAdapter(Context context, List<GiftCabBean> list) {
        mContext = context;
        mList = list;
    }

    @NonNull
    @Override
    public Vh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Vh(LayoutInflater.from(mContext).inflate(R.layout.item_gift_cab, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Vh holder, int position) {
        GiftCabBean bean = mList.get(position);
        ImgLoader.display(mContext, bean.getGifticon(), holder.mIcon);
        holder.mName.setText(bean.getGiftname());
        holder.mCount.setText("x" + bean.getTotal());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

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
