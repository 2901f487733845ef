/*
 * Builds booking rows from one of two layouts chosen at construction and binds avatar, name and id
 * into them. The row and its optional chat button share one click listener, which hands the bound
 * user and position to the item listener.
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
import com.melrimex.common.bean.UserBean;
import com.melrimex.common.glide.ImgLoader;
import com.melrimex.main.R;

/**
 * Users of a booking list: those who booked a call with the user (item_subcribe_anc) or those
 * whom the user booked (item_subcribe_aud). A tap on a row (or its chat button) hands over the
 * user.
 */
public class SubcribeAdapter extends RefreshAdapter<UserBean> {

    /**
     * Fixed for the adapter's whole life, so every row uses the same layout.
     */
    private final boolean mSubcribeMe;

    public SubcribeAdapter(Context context, boolean subcribeMe) {
        super(context);
        mSubcribeMe = subcribeMe;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Vh(mInflater.inflate(mSubcribeMe ? R.layout.item_subcribe_anc : R.layout.item_subcribe_aud, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((Vh) holder).setData(mList.get(position), position);
    }

    class Vh extends RecyclerView.ViewHolder {

        final ImageView mAvatar;
        final TextView mName;
        final TextView mId;
        /**
         * May be null, because findViewById returns null when the chosen layout has no
         * btn_subcribe_to view.
         */
        final View mBtnChat;

        Vh(View itemView) {
            super(itemView);
            mAvatar = itemView.findViewById(R.id.avatar);
            mName = itemView.findViewById(R.id.name);
            mId = itemView.findViewById(R.id.id_val);
            mBtnChat = itemView.findViewById(R.id.btn_subcribe_to);
        }

        void setData(final UserBean bean, final int position) {
            ImgLoader.displayAvatar(mContext, bean.getAvatar(), mAvatar);
            mName.setText(bean.getUserNiceName());
            // Shows as "ID: " followed by the id, for example "ID: 1001".
            mId.setText("ID: " + bean.getId());
            // The listener captures the user and the position given at bind time. It is rebuilt on
            // each bind, so a recycled row reports its new user.
            View.OnClickListener listener = v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(bean, position);
                }
            };
            itemView.setOnClickListener(listener);
            // Only layouts that have the chat button give it the listener; the row tap works in
            // both layouts.
            if (mBtnChat != null) {
                mBtnChat.setOnClickListener(listener);
            }
        }
    }
}
