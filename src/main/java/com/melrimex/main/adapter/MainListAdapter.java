/*
 * Maps a list of ranked users onto positions. The head holder shows list indices 0 to 2 side by
 * side, and row position p shows index p + 2, so the count is two less than the list size. Clicks
 * on head slots and rows go through shared listeners that read the bean from the view's tag, which
 * every bind refreshes. Each row's follow button delegates to FollowAdapter.toggleFollow. The type
 * chosen at construction picks the level table and the unit for every entry.
 */
package com.melrimex.main.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.melrimex.common.CommonAppConfig;
import com.melrimex.common.adapter.RefreshAdapter;
import com.melrimex.common.bean.LevelBean;
import com.melrimex.common.glide.ImgLoader;
import com.melrimex.common.utils.CommonIconUtil;
import com.melrimex.main.bean.ListBean;
import com.melrimex.main.databinding.ItemMainListBinding;
import com.melrimex.main.databinding.ItemMainListHeadBinding;

import java.util.List;

/**
 * A rank list: position 0 is the head with the first three users, each later position one row
 * from the fourth user on. type 0 shows the wealth levels and diamonds, 1 the charm levels and
 * points.
 */
public class MainListAdapter extends RefreshAdapter<ListBean> {

    private static final int HEAD = 0;
    private static final int ITEM = 1;

    private final int mType;
    /**
     * The coin name for type 0 and the votes name otherwise, read once when the adapter is made.
     */
    private final String mUnit;

    private final View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The bean travels in the tag, so one listener serves all head slots and rows. An
            // empty head slot carries a null tag, so its tap is ignored. The listener receives the
            // list index, not the adapter position.
            ListBean bean = (ListBean) v.getTag();
            if (bean != null && canClick() && mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(bean, mList.indexOf(bean));
            }
        }
    };

    private final View.OnClickListener mFollowClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ListBean bean = (ListBean) v.getTag();
            // A RadioButton checks itself on a tap: it shows the follow as the server reports it.
            ((CompoundButton) v).setChecked(bean.isFollowing());
            if (canClick()) {
                FollowAdapter.toggleFollow(bean, MainListAdapter.this);
            }
        }
    };

    public MainListAdapter(Context context, int type) {
        super(context);
        mType = type;
        mUnit = type == 0 ? CommonAppConfig.getInstance().getCoinName() : CommonAppConfig.getInstance().getVotesName();
    }

    @Override
    public int getItemCount() {
        // Three users fill the head and each later user gets a row: 5 users give 3 positions, the
        // head plus rows for indices 3 and 4. With 1 to 3 users, max keeps the head as the only
        // position. With no users even the head is dropped.
        return mList.isEmpty() ? 0 : Math.max(1, mList.size() - 2);
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? HEAD : ITEM;
    }

    @Override
    public void insertList(List<ListBean> list) {
        // Uses a full refresh because list index i appears at position i - 2 or in the head. Range
        // notifications by list index would point at the wrong positions.
        if (list != null && list.size() > 0) {
            mList.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == HEAD) {
            return new HeadVh(ItemMainListHeadBinding.inflate(mInflater, parent, false));
        }
        return new Vh(ItemMainListBinding.inflate(mInflater, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
        // Every position except 0 is a Vh. Position 1 binds list index 3, the fourth user, ranked
        // 4.
        if (vh instanceof HeadVh) {
            ((HeadVh) vh).setData();
        } else {
            ((Vh) vh).setData(position + 2);
        }
    }

    private void show(ListBean bean, ImageView avatar, TextView name, ImageView sex, ImageView level, TextView votes) {
        ImgLoader.displayAvatar(mContext, bean.getAvatar(), avatar);
        name.setText(bean.getUserNiceName());
        sex.setImageResource(CommonIconUtil.getSexIcon(bean.getSex()));
        // Type 0 looks up the user's level, any other type the anchor level. If the config lacks
        // that level, the image is not set.
        LevelBean levelBean = mType == 0 ? CommonAppConfig.getInstance().getLevel(bean.getLevel())
                : CommonAppConfig.getInstance().getAnchorLevel(bean.getLevelAnchor());
        if (levelBean != null) {
            ImgLoader.display(mContext, levelBean.getThumb(), level);
        }
        votes.setText(bean.getTotalcoin() + mUnit);
    }

    class HeadVh extends RecyclerView.ViewHolder {

        final View[] mItems;
        final View[] mGroups;
        final View[] mNoData;
        final ImageView[] mAvatars;
        final TextView[] mNames;
        final ImageView[] mSexes;
        final ImageView[] mLevels;
        final TextView[] mVotes;

        HeadVh(ItemMainListHeadBinding b) {
            super(b.getRoot());
            mItems = new View[]{b.item1, b.item2, b.item3};
            mGroups = new View[]{b.group1, b.group2, b.group3};
            // The first slot has no placeholder because getItemCount is 0 for an empty list, so
            // the head is bound only when index 0 exists.
            mNoData = new View[]{null, b.noData2, b.noData3};
            mAvatars = new ImageView[]{b.avatar1, b.avatar2, b.avatar3};
            mNames = new TextView[]{b.name1, b.name2, b.name3};
            mSexes = new ImageView[]{b.sex1, b.sex2, b.sex3};
            mLevels = new ImageView[]{b.level1, b.level2, b.level3};
            mVotes = new TextView[]{b.votes1, b.votes2, b.votes3};
            for (View item : mItems) {
                item.setOnClickListener(mOnClickListener);
            }
        }

        void setData() {
            for (int i = 0; i < 3; i++) {
                ListBean bean = i < mList.size() ? mList.get(i) : null;
                mItems[i].setTag(bean);
                // INVISIBLE rather than GONE keeps an empty slot's space, so the other slots keep
                // their places.
                mGroups[i].setVisibility(bean != null ? View.VISIBLE : View.INVISIBLE);
                if (mNoData[i] != null) {
                    mNoData[i].setVisibility(bean != null ? View.GONE : View.VISIBLE);
                }
                if (bean != null) {
                    show(bean, mAvatars[i], mNames[i], mSexes[i], mLevels[i], mVotes[i]);
                }
            }
        }
    }

    class Vh extends RecyclerView.ViewHolder {

        final ItemMainListBinding mBinding;

        Vh(ItemMainListBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
            itemView.setOnClickListener(mOnClickListener);
            binding.btnFollow.setOnClickListener(mFollowClickListener);
        }

        /**
         * Shows the user at index of the list, ranked index + 1.
         */
        void setData(int index) {
            ListBean bean = mList.get(index);
            itemView.setTag(bean);
            mBinding.btnFollow.setTag(bean);
            mBinding.order.setText(String.valueOf(index + 1));
            show(bean, mBinding.avatar, mBinding.name, mBinding.sex, mBinding.level, mBinding.votes);
            mBinding.btnFollow.setChecked(bean.isFollowing());
            mBinding.btnFollow.setText(bean.isFollowing() ? "已关注" : "关注");
            // The signed-in user's own row hides the button but keeps its space.
            mBinding.btnFollow.setVisibility(bean.getId().equals(CommonAppConfig.getInstance().getUid()) ? View.INVISIBLE : View.VISIBLE);
        }
    }
}
