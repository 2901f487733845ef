/*
 * Binds the users found by a search and sends all row taps through one shared listener. Each
 * holder attaches the listener to its row once, setData tags the row with the bound user, and the
 * listener reads that tag back to report the user and its index in the list.
 */
package com.melrimex.main.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.melrimex.common.CommonAppConfig;
import com.melrimex.common.adapter.RefreshAdapter;
import com.melrimex.common.bean.LevelBean;
import com.melrimex.common.bean.UserBean;
import com.melrimex.common.glide.ImgLoader;
import com.melrimex.common.utils.CommonIconUtil;
import com.melrimex.common.utils.WordUtil;
import com.melrimex.main.R;
import com.melrimex.main.databinding.ItemSearchBinding;

/**
 * The users found by a search, one row each.
 */
public class SearchAdapter extends RefreshAdapter<UserBean> {

    /**
     * Shared by every row, so it holds no row state and depends entirely on the row's tag.
     */
    private final View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            UserBean bean = (UserBean) v.getTag();
            if (bean != null && canClick() && mOnItemClickListener != null) {
                // The index comes from searching the list for the tagged user, so it gives where
                // that user is now, not where it was bound.
                mOnItemClickListener.onItemClick(bean, mList.indexOf(bean));
            }
        }
    };

    public SearchAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Vh(ItemSearchBinding.inflate(mInflater, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
        ((Vh) vh).setData(mList.get(position));
    }

    class Vh extends RecyclerView.ViewHolder {

        final ItemSearchBinding mBinding;

        Vh(ItemSearchBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
            itemView.setOnClickListener(mOnClickListener);
        }

        void setData(UserBean bean) {
            // Tagged first, so the shared listener always reports the user currently shown in this
            // row.
            itemView.setTag(bean);
            ImgLoader.displayAvatar(mContext, bean.getAvatar(), mBinding.avatar);
            mBinding.name.setText(bean.getUserNiceName());
            mBinding.sex.setImageResource(CommonIconUtil.getSexIcon(bean.getSex()));
            mBinding.year.setText(bean.getAge() + "岁");
            // The id is formatted into the search_id string resource.
            mBinding.idVal.setText(String.format(WordUtil.getString(R.string.search_id), bean.getId()));
            mBinding.fans.setText("粉丝 " + bean.getFans());
            mBinding.vip.setVisibility(bean.isVip() ? View.VISIBLE : View.GONE);
            // Only 1 counts as author-authenticated, and exactly one of the two badges is visible.
            boolean auth = bean.getIsAuthorAuth() == 1;
            mBinding.haveAuth.setVisibility(auth ? View.VISIBLE : View.GONE);
            mBinding.notAuth.setVisibility(auth ? View.GONE : View.VISIBLE);
            // The anchor level thumb is looked up in the app config by level number and shown only
            // when that lookup finds a match.
            LevelBean level = CommonAppConfig.getInstance().getAnchorLevel(bean.getLevelAnchor());
            if (level != null) {
                ImgLoader.display(mContext, level.getThumb(), mBinding.levelAnchor);
            }
        }
    }
}
