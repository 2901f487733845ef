/*
 * Shows wall items as photo cells or video cells, picked once by the constructor's flag, through
 * one holder type that keeps the picture, check and title views of either binding. The checked
 * state lives on each WallBean. A tap flips it and rebinds the cell to redraw its check, and
 * getCheckedIds later reads the selection from the list.
 */
package com.melrimex.main.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melrimex.common.adapter.RefreshAdapter;
import com.melrimex.common.glide.ImgLoader;
import com.melrimex.common.utils.VideoUtils;
import com.melrimex.main.R;
import com.melrimex.main.bean.WallBean;
import com.melrimex.main.databinding.ItemPhotoWallChooseBinding;
import com.melrimex.main.databinding.ItemVideoWallChooseBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's photos (ItemPhotoWallChooseBinding) or videos (ItemVideoWallChooseBinding, the first
 * frame and the title) in a grid, each checked and unchecked by a tap.
 */
public class WallChooseAdapter extends RefreshAdapter<WallBean> {

    /**
     * Decides both which binding each cell inflates and whether bind touches the title. The two
     * therefore always agree, and the null title of photo cells is never read.
     */
    private final boolean mVideo;

    public WallChooseAdapter(Context context, boolean video) {
        super(context);
        mVideo = video;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Vh holder;
        if (mVideo) {
            ItemVideoWallChooseBinding binding = ItemVideoWallChooseBinding.inflate(mInflater, parent, false);
            holder = new Vh(binding.getRoot(), binding.img, binding.check, binding.title);
        } else {
            ItemPhotoWallChooseBinding binding = ItemPhotoWallChooseBinding.inflate(mInflater, parent, false);
            holder = new Vh(binding.getRoot(), binding.img, binding.check, null);
        }
        holder.itemView.setOnClickListener(v -> {
            // Read at tap time; a negative NO_POSITION, seen while a cell is leaving, drops the
            // tap.
            int position = holder.getAdapterPosition();
            if (position >= 0) {
                WallBean bean = mList.get(position);
                bean.setChecked(!bean.isChecked());
                // Rebinding is what swaps the check image, because the tap only changes the bean.
                notifyItemChanged(position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        WallBean bean = mList.get(position);
        Vh vh = (Vh) holder;
        if (mVideo) {
            VideoUtils.loadVideoScreenshot(mContext, bean.getHref(), vh.img, 0);
            vh.title.setText(bean.getTitle());
        } else {
            ImgLoader.display(mContext, bean.getThumb(), vh.img);
        }
        // Drawn from the bean on every bind, so recycled cells show the right state.
        vh.check.setImageResource(bean.isChecked() ? R.mipmap.bg_login_check_1 : R.mipmap.bg_login_check_0);
    }

    /**
     * The ids of the checked items, comma-separated.
     */
    public String getCheckedIds() {
        // Walks the list in order, so checked ids "3" and "7" give "3,7". With nothing checked,
        // the result is an empty string.
        List<String> ids = new ArrayList<>();
        for (WallBean bean : mList) {
            if (bean.isChecked()) {
                ids.add(bean.getId());
            }
        }
        return TextUtils.join(",", ids);
    }

    /**
     * A cell's views, of either binding: the picture, the check, and a video's title (null for a
     * photo).
     */
    private static class Vh extends RecyclerView.ViewHolder {

        final ImageView img;
        final ImageView check;
        final TextView title;

        Vh(View itemView, ImageView img, ImageView check, TextView title) {
            super(itemView);
            this.img = img;
            this.check = check;
            this.title = title;
        }
    }
}
