/*
 * Creates each video cell with its binding stored as the root view's tag and a click listener
 * fixed at creation. On bind it reads the binding back to load the first frame, set the title, and
 * show or hide the lock.
 */
package com.melrimex.main.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.melrimex.common.adapter.RefreshAdapter;
import com.melrimex.common.utils.VideoUtils;
import com.melrimex.main.databinding.ItemVideoHomeMyBinding;
import com.melrimex.video.bean.VideoBean;

/**
 * A grid of videos: each cell shows the video's first frame and its title, with a lock over the
 * videos that the viewer may not watch (cansee 0). A tap goes to the item listener.
 */
public class VideoMyAdapter extends RefreshAdapter<VideoBean> {

    public VideoMyAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemVideoHomeMyBinding binding = ItemVideoHomeMyBinding.inflate(mInflater, parent, false);
        RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(binding.getRoot()) {
        };
        // The tag is how onBindViewHolder finds this binding again, because the holder is a plain
        // anonymous ViewHolder.
        binding.getRoot().setTag(binding);
        binding.getRoot().setOnClickListener(v -> {
            // Read at tap time, so the item matches the row's current place; a negative
            // NO_POSITION drops the tap.
            int position = holder.getAdapterPosition();
            if (position >= 0 && mOnItemClickListener != null && canClick()) {
                mOnItemClickListener.onItemClick(mList.get(position), position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemVideoHomeMyBinding binding = (ItemVideoHomeMyBinding) holder.itemView.getTag();
        VideoBean bean = mList.get(position);
        VideoUtils.loadVideoScreenshot(mContext, bean.getHref(), binding.img, 0);
        binding.title.setText(bean.getTitle());
        // Only cansee 1 hides the lock; any other value shows it.
        binding.imgPrivate.setVisibility(bean.getCansee() == 1 ? View.GONE : View.VISIBLE);
    }
}
