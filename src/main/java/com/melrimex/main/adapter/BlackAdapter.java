/*
 * Lists blacklisted users below a fixed empty header row, with one row per UserBean showing
 * avatar, name, age and sex. Because the header takes adapter position 0, every data row sits one
 * position after its index in mList, and binding, removal and change notifications all shift by
 * one. Tapping a row opens that user's home page. Tapping its cancel button sends the user's id
 * through CommonHttpUtil.setBlack and removes the row locally via removeItem.
 */
package com.melrimex.main.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melrimex.common.adapter.RefreshAdapter;
import com.melrimex.common.bean.UserBean;
import com.melrimex.common.glide.ImgLoader;
import com.melrimex.common.http.CommonHttpUtil;
import com.melrimex.common.utils.CommonIconUtil;
import com.melrimex.common.utils.RouteUtil;
import com.melrimex.common.utils.WordUtil;
import com.melrimex.main.R;

import java.util.Locale;

/**
 * 黑名单
 */

public class BlackAdapter extends RefreshAdapter<UserBean> {

    private String mIdString;
    /**
     * View type for the header row; data rows use type 0, so the two types never collide.
     */
    private static final int HEAD = -1;


    public BlackAdapter(Context context) {
        super(context);
        mIdString = WordUtil.getString(R.string.search_id);
    }

    /**
     * 从列表中删除某一项
     */
    public void removeItem(String uid) {
        if (TextUtils.isEmpty(uid)) {
            return;
        }
        // Searches mList for the first bean whose id equals uid; if none matches, index stays -1
        // and nothing is removed or notified.
        int index = -1;
        int len = mList.size();
        UserBean bean;
        for (int i = 0; i < len; i++) {
            bean = mList.get(i);
            if (uid.equals(bean.getId())) {
                index = i;
                break;
            }
        }
        if (index >= 0 && index < mList.size()) {
            mList.remove(index);
            // Adds one to turn the list index into an adapter position, because the header holds
            // position 0; removing list index 2, for example, notifies position 3, and the range
            // refresh rebinds the rows after it.
            notifyItemRemoved(index+1);
            notifyItemRangeChanged(index+1, getItemCount());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == HEAD)
            return new HeadVh(mInflater.inflate(R.layout.item_empty_head, parent, false));
        else
            return new Vh(mInflater.inflate(R.layout.item_black, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
        // Subtracts one from the adapter position to skip the header; the header holder binds
        // nothing.
        if (vh instanceof Vh)
            ((Vh) vh).setData(mList.get(position - 1));
    }

    @Override
    public int getItemCount() {
        // Adds one slot for the header, so an empty blacklist still shows the header row.
        return super.getItemCount() + 1;
    }

    /**
     * Counts only the users, without the header.
     */
    public int getListSize() {
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0)
            return HEAD;
        return 0;
    }

    class Vh extends RecyclerView.ViewHolder {

        ImageView mAvatar;
        TextView mName;
        ImageView mLevelAnchor;
        TextView mID;
        View mBtnCancel;

        public Vh(View itemView) {
            super(itemView);
            mAvatar = (ImageView) itemView.findViewById(R.id.avatar);
            mName = (TextView) itemView.findViewById(R.id.name);
            mLevelAnchor = (ImageView) itemView.findViewById(R.id.level_anchor);
            mID = (TextView) itemView.findViewById(R.id.id_val);
            mBtnCancel = itemView.findViewById(R.id.btn_cancel);
            ivSex = (ImageView) itemView.findViewById(R.id.iv_sex);
            tvYear = (TextView) itemView.findViewById(R.id.tv_year);
            mBtnCancel.setOnClickListener(mClickListener);
            itemView.setOnClickListener(mItemClickListener);
        }

        ImageView ivSex;
        TextView tvYear;

        void setData(UserBean bean) {
            // The cancel button and the row both carry the bean as their tag, so the shared click
            // listeners know which user was tapped.
            mBtnCancel.setTag(bean);
            itemView.setTag(bean);
            ImgLoader.displayAvatar(mContext, bean.getAvatarThumb(), mAvatar);
            mName.setText(bean.getUserNiceName());
            // Formats the age with the default locale, so an age of 25 becomes "25岁".
            tvYear.setText(String.format(Locale.getDefault(), "%d岁", bean.getAge()));
            int sex = bean.getSex();
            ivSex.setImageResource(CommonIconUtil.getSexIcon(sex));
            // A sex value of 1 selects the male text color; any other value, including 0, selects
            // the female color.
            tvYear.setTextColor(ContextCompat.getColor(mContext,sex==1?R.color.font_man:R.color.font_woman));
        }
    }

    private View.OnClickListener mClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!canClick()) {
                return;
            }
            Object obj = v.getTag();
            if (obj == null) {
                return;
            }
            UserBean bean = (UserBean) obj;
            // The row is removed right after the request is sent, without waiting for a server
            // reply.
            CommonHttpUtil.setBlack(bean.getId());
            removeItem(bean.getId());
        }
    };

    private View.OnClickListener mItemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Object obj = v.getTag();
            if (obj == null) {
                return;
            }
            RouteUtil.forwardUserHome(((UserBean) obj).getId());
        }
    };

    class HeadVh extends RecyclerView.ViewHolder {
        public HeadVh(View itemView) {
            super(itemView);
        }
    }


}
