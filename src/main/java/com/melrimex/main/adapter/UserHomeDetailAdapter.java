/*
 * Puts one fixed head view at position 0 and the evaluations after it, which shifts every
 * evaluation position by one. The count is one more than the base count, position 0 gets the HEAD
 * type, binding reads mList at position minus one, and appended rows are announced after the head.
 * The head view is built once in the constructor and exposed through getHeadView.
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
import com.melrimex.main.bean.UserEvaBean;
import com.melrimex.one.custom.ImpressGroup;

import java.util.List;

/**
 * The profile page of a user's home: the profile (getHeadView, item_user_home_head) as its first
 * row, then the evaluations that others gave the user.
 */
public class UserHomeDetailAdapter extends RefreshAdapter<UserEvaBean> {

    /**
     * Negative so it cannot clash with 0, the view type of evaluation rows.
     */
    private static final int HEAD = -1;

    private final View mHeadView;

    public UserHomeDetailAdapter(Context context) {
        super(context);
        // Inflated without a parent, so the layout params are set by hand on the next line. This
        // same view instance backs the only head holder.
        mHeadView = mInflater.inflate(R.layout.item_user_home_head, null, false);
        mHeadView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public View getHeadView() {
        return mHeadView;
    }

    @Override
    public int getItemCount() {
        // With two evaluations there are three rows: the head at 0 and evaluations at 1 and 2.
        return super.getItemCount() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? HEAD : 0;
    }

    @Override
    public void insertList(List<UserEvaBean> list) {
        if (list != null && list.size() > 0) {
            // Taken before the add, and it already counts the head. With two evaluations it is 3,
            // which is exactly where the first new row lands.
            int start = getItemCount();
            mList.addAll(list);
            notifyItemRangeInserted(start, list.size());
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == HEAD) {
            return new RecyclerView.ViewHolder(mHeadView) {
            };
        }
        return new Vh(mInflater.inflate(R.layout.item_user_home_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The head holder is not a Vh, so it is skipped; its content lives in mHeadView itself.
        if (holder instanceof Vh) {
            ((Vh) holder).setData(mList.get(position - 1));
        }
    }

    class Vh extends RecyclerView.ViewHolder {

        final ImageView mAvatar;
        final TextView mName;
        final ImpressGroup mImpressGroup;

        Vh(View itemView) {
            super(itemView);
            mAvatar = itemView.findViewById(R.id.avatar);
            mName = itemView.findViewById(R.id.name);
            mImpressGroup = itemView.findViewById(R.id.impress_group);
        }

        void setData(UserEvaBean bean) {
            ImgLoader.displayAvatar(mContext, bean.getAvatar(), mAvatar);
            mName.setText(bean.getUser_nickname());
            mImpressGroup.showData(bean.getLabel_list());
        }
    }
}
