/*
 * Binds recommended users through BaseQuickAdapter, one item layout each, and offers getAllUids to
 * collect every user's id from the adapter's data.
 */
package com.melrimex.main.adapter;

import android.support.v4.content.ContextCompat;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melrimex.common.glide.ImgLoader;
import com.melrimex.common.utils.CommonIconUtil;
import com.melrimex.common.utils.StringUtil;
import com.melrimex.main.R;
import com.melrimex.main.bean.RecommendUserBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The recommended users, all of whom a greeting goes to: avatar, name, sex and age.
 */
public class RecommendAdapter extends BaseQuickAdapter<RecommendUserBean, BaseViewHolder> {

    public RecommendAdapter() {
        super(R.layout.item_recommend);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommendUserBean item) {
        // Falls back to the avatar placeholder when the image cannot be loaded.
        ImgLoader.displayWithError(mContext, item.getAvatar(), (ImageView) helper.getView(R.id.avatar), R.mipmap.icon_avatar_placeholder);
        ((TextView) helper.getView(R.id.name)).setText(item.getUser_nickname());
        // Sex arrives as a string and is parsed once to choose both the icon and the age colour. A
        // value of 1 picks the man colour; anything else picks the woman colour.
        int sex = Integer.parseInt(item.getSex());
        ((ImageView) helper.getView(R.id.sex)).setImageResource(CommonIconUtil.getSexIcon(sex));
        TextView year = helper.getView(R.id.year);
        year.setTextColor(ContextCompat.getColor(mContext, sex == 1 ? R.color.font_man : R.color.font_woman));
        // An age of "24" reads "24岁".
        year.setText(StringUtil.contact(item.getAge(), "岁"));
    }

    /**
     * Returns the ids of all users in the adapter as a new list, in display order. An empty
     * adapter gives an empty list.
     */
    public List<String> getAllUids() {
        List<String> uids = new ArrayList<>();
        for (RecommendUserBean bean : mData) {
            uids.add(bean.getId());
        }
        return uids;
    }
}
