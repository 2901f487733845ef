/*
 * Shows recommended users as avatar tiles that can be toggled on and off, and collects the IDs of
 * the chosen ones. Calling updateData with a position flips that bean's check flag and redraws its
 * tile. convert then draws a red ring for a checked bean and a transparent background for an
 * unchecked one.
 */
package com.melrimex.main.adapter;

import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melrimex.common.glide.ImgLoader;
import com.melrimex.main.R;
import com.melrimex.main.bean.RecommendUserBean;

import java.util.ArrayList;
import java.util.List;

public class InterestAdapter extends BaseQuickAdapter<RecommendUserBean, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder helper, RecommendUserBean item) {
        ImgLoader.displayWithError(mContext, item.getAvatar(), (ImageView) helper.getView(R.id.iv_avatar), R.mipmap.icon_avatar_placeholder);
        if(item.isCheck()) {
            helper.getView(R.id.fl_root).setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_ring_red));
        } else {
            helper.getView(R.id.fl_root).setBackgroundColor(Color.TRANSPARENT);
        }
    }

    public InterestAdapter() {
        super(R.layout.item_interest);
    }

    /**
     * The position is an index into mData; refreshNotifyItemChanged offsets it by any header views
     * before notifying.
     */
    public void updateData(int position) {
        mData.get(position).setCheck(!mData.get(position).isCheck());
        refreshNotifyItemChanged(position);
    }

    /**
     * Walks mData in order, so the IDs come back in list order; the list is empty when nothing is
     * checked.
     */
    public List<String> getAllCheckedUids() {
        List<String> chkedUids = new ArrayList<>();
        chkedUids.clear();
        for (RecommendUserBean recommendUserBean : mData) {
            if (recommendUserBean.isCheck()) {
                chkedUids.add(recommendUserBean.getId());
            }
        }
        return chkedUids;
    }

}
