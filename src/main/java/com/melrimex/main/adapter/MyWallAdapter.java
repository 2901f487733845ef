/*
 * Shows every wall entry plus one extra trailing cell. The count is one more than the list, and
 * the last position gets its own view type, a holder with no binding, and the add listener
 * attached once at creation. Wall cells choose their picture source from the entry's type, loading
 * either a video frame or a thumb image.
 */
package com.melrimex.main.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.melrimex.common.adapter.RefreshAdapter;
import com.melrimex.common.glide.ImgLoader;
import com.melrimex.common.utils.VideoUtils;
import com.melrimex.main.bean.WallBean;
import com.melrimex.main.databinding.ItemMyWallAddBinding;
import com.melrimex.main.databinding.ItemMyWallBinding;

/**
 * The user's wall in a grid: each photo, each video's first frame with a play mark, and after
 * them the cell whose tap goes to the add listener.
 */
public class MyWallAdapter extends RefreshAdapter<WallBean> {

    /**
     * Any value other than 0 would work here; it only has to differ from the view type of wall
     * cells.
     */
    private static final int TYPE_ADD = 1;
    private final View.OnClickListener mAddClickListener;

    public MyWallAdapter(Context context, View.OnClickListener addClickListener) {
        super(context);
        mAddClickListener = addClickListener;
    }

    @Override
    public int getItemCount() {
        // With three entries the grid has four cells: positions 0 to 2 for entries and 3 for the
        // add cell. An empty list still shows the add cell.
        return mList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == mList.size() ? TYPE_ADD : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_ADD) {
            View view = ItemMyWallAddBinding.inflate(mInflater, parent, false).getRoot();
            // Set here instead of in bind, because the add cell has nothing to bind and its
            // listener never changes.
            view.setOnClickListener(mAddClickListener);
            return new RecyclerView.ViewHolder(view) {
            };
        }
        return new Vh(ItemMyWallBinding.inflate(mInflater, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The add cell is the only position without an entry, so reading mList here would go out
        // of range.
        if (position == mList.size()) {
            return;
        }
        ItemMyWallBinding binding = ((Vh) holder).binding;
        WallBean bean = mList.get(position);
        // Only type "1" is a video; anything else, null included, is treated as a photo.
        boolean video = "1".equals(bean.getType());
        if (video) {
            VideoUtils.loadVideoScreenshot(mContext, bean.getHref(), binding.img, 0);
        } else {
            ImgLoader.display(mContext, bean.getThumb(), binding.img);
        }
        binding.iconPlay.setVisibility(video ? View.VISIBLE : View.GONE);
    }

    private static class Vh extends RecyclerView.ViewHolder {

        final ItemMyWallBinding binding;

        Vh(ItemMyWallBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
