/*
 * Binds banner entries to item_anti_frau_center rows, each showing only the banner's image.
 */
package com.melrimex.main.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melrimex.common.glide.ImgLoader;
import com.melrimex.main.R;
import com.melrimex.main.bean.BannerBean;

public class AntiFrauCenterAdapter extends BaseQuickAdapter<BannerBean, BaseViewHolder> {

    public AntiFrauCenterAdapter() {
        super(R.layout.item_anti_frau_center);
    }

    @Override
    protected void convert(BaseViewHolder helper, BannerBean item) {
        // Loads the image at the banner's URL into the row's iv_pic view through ImgLoader; no
        // other banner field is shown.
        ImageView imageView = helper.getView(R.id.iv_pic);
        ImgLoader.display(mContext,item.getImageUrl(),imageView);
    }
}
