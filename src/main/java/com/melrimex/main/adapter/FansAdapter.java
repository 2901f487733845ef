/*
 * Shows one user per row and routes row taps and button taps separately. Subclasses change the row
 * layout, which view is the button, what it shows and what a tap on it does, while the row binding
 * and listeners here stay shared. Each holder keeps the bean it last bound, so the listeners set
 * once in its constructor always act on the row's current user.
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
import com.melrimex.common.utils.CommonIconUtil;
import com.melrimex.common.utils.StringUtil;
import com.melrimex.main.R;

/**
 * A list of fans: avatar, nickname, sex, age, ID, count of fans and VIP badge of each, and a
 * button that opens a chat with the fan. A tap on a fan, or on the button, goes to the listener.
 */
public class FansAdapter extends RefreshAdapter<UserBean> {

    /**
     * Receives row taps through onItemClick, and button taps through onMsgClick only while
     * onButtonClick keeps its default.
     */
    public interface ActionListener {
        void onItemClick(UserBean bean);

        void onMsgClick(UserBean bean);
    }

    private ActionListener mActionListener;

    public FansAdapter(Context context) {
        super(context);
    }

    public void setActionListener(ActionListener actionListener) {
        mActionListener = actionListener;
    }

    /**
     * Overridden by subclasses together with getButtonId. That id must name a view in this layout,
     * since the holder sets a click listener on it unconditionally.
     */
    protected int getItemLayoutId() {
        return R.layout.item_fans;
    }

    protected int getButtonId() {
        return R.id.btn_pri_msg;
    }

    /**
     * Shows the row's button for bean.
     */
    protected void showButton(TextView button, UserBean bean) {
    }

    /**
     * The button's default action. FollowAdapter replaces it with a follow toggle.
     */
    protected void onButtonClick(UserBean bean) {
        if (mActionListener != null) {
            mActionListener.onMsgClick(bean);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Vh(mInflater.inflate(getItemLayoutId(), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((Vh) holder).setData(mList.get(position));
    }

    class Vh extends RecyclerView.ViewHolder {

        final ImageView mAvatar;
        final TextView mName;
        final ImageView mSex;
        final TextView mYear;
        final TextView mId;
        final TextView mFans;
        final View mVip;
        final TextView mButton;
        UserBean mBean;

        Vh(View itemView) {
            super(itemView);
            mAvatar = itemView.findViewById(R.id.avatar);
            mName = itemView.findViewById(R.id.name);
            mSex = itemView.findViewById(R.id.sex);
            mYear = itemView.findViewById(R.id.year);
            mId = itemView.findViewById(R.id.id_val);
            mFans = itemView.findViewById(R.id.fans);
            mVip = itemView.findViewById(R.id.vip);
            // getButtonId is called from the holder's constructor, so a subclass override picks
            // the button before any binding happens.
            mButton = itemView.findViewById(getButtonId());
            itemView.setOnClickListener(v -> {
                if (mActionListener != null) {
                    mActionListener.onItemClick(mBean);
                }
            });
            // Only the button goes through canClick; the row tap above does not.
            mButton.setOnClickListener(v -> {
                if (canClick()) {
                    onButtonClick(mBean);
                }
            });
        }

        void setData(UserBean bean) {
            mBean = bean;
            // A failed avatar load falls back to a placeholder chosen by sex: sex 1 gives
            // icon_man, anything else icon_women.
            ImgLoader.displayWithError(mContext, bean.getAvatarThumb(), mAvatar, bean.getSex() == 1 ? R.mipmap.icon_man : R.mipmap.icon_women);
            mName.setText(bean.getUserNiceName());
            mSex.setImageResource(CommonIconUtil.getSexIcon(bean.getSex()));
            // An age of 25 shows as 25岁.
            mYear.setText(StringUtil.contact(String.valueOf(bean.getAge()), "岁"));
            mId.setText(StringUtil.contact("ID:", bean.getId()));
            mFans.setText(StringUtil.contact("粉丝 ", bean.getFans()));
            mVip.setVisibility(bean.isVip() ? View.VISIBLE : View.GONE);
            showButton(mButton, bean);
        }
    }
}
