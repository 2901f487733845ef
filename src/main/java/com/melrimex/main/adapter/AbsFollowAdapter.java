/*
 * Subclasses pick the row layout with getItemLayoutId and fill any extra views in setData. Vh
 * calls setData last, after the shared fields are bound, so a subclass may overwrite them.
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
import com.melrimex.common.utils.CommonIconUtil;
import com.melrimex.main.R;
import com.melrimex.main.bean.FollowBean;

/**
 * The rows of a list of users who did something to the user (followed, liked, commented, looked):
 * avatar, nickname, sex and time from the item layout, what the list adds in setData. A tap on a
 * row hands over its bean.
 */
public abstract class AbsFollowAdapter<T extends FollowBean> extends RefreshAdapter<T> {

    public AbsFollowAdapter(Context context) {
        super(context);
    }

    /**
     * Inflated for every row, so it must contain avatar, name and time views. The sex view may be
     * left out.
     */
    protected abstract int getItemLayoutId();

    /**
     * Shows what this list adds to the row.
     */
    protected void setData(View itemView, T bean) {
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Vh(mInflater.inflate(getItemLayoutId(), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((Vh) holder).setData(mList.get(position), position);
    }

    class Vh extends RecyclerView.ViewHolder {

        final ImageView mAvatar;
        final TextView mName;
        final ImageView mSex;
        final TextView mTime;

        Vh(View itemView) {
            super(itemView);
            mAvatar = itemView.findViewById(R.id.avatar);
            mName = itemView.findViewById(R.id.name);
            mSex = itemView.findViewById(R.id.sex);
            mTime = itemView.findViewById(R.id.time);
        }

        void setData(final T bean, final int position) {
            ImgLoader.displayAvatar(mContext, bean.getAvatar_thumb(), mAvatar);
            mName.setText(bean.getUser_nickname());
            // A layout without a sex view leaves mSex null, and the icon is then skipped.
            if (mSex != null) {
                mSex.setImageResource(CommonIconUtil.getSexIcon(bean.getSex()));
            }
            mTime.setText(bean.getAddtime());
            // Qualified because Vh's own setData hides the outer method's name, so an unqualified
            // call would not reach it.
            AbsFollowAdapter.this.setData(itemView, bean);
            // Set again on every bind so the click carries the bean and position of the row's
            // current binding. Without a listener the tap does nothing.
            itemView.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(bean, position);
                }
            });
        }
    }
}
