/*
 * Feeds a RecyclerView from its own list of level rows. setNewData replaces that list wholesale
 * and then asks the view to redraw everything. Each bound row loads the level's thumb image and
 * writes one line of text built from the level's name and its level_up figure.
 */
package com.melrimex.main.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.melrimex.common.glide.ImgLoader;
import com.melrimex.main.bean.MineLevelBean;
import com.melrimex.main.databinding.ItemMineLevelBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The level table of MineLevelActivity: each level's badge and what it takes to reach it.
 */
public class MineLevelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Owned by the adapter and filled by copying, so later changes to a list passed to setNewData
     * do not reach the rows.
     */
    private final List<MineLevelBean.LevelListBean> mList = new ArrayList<>();

    /**
     * A null list leaves the table empty instead of failing. The full-data notification is used
     * because the rows may shrink, grow and change all at once.
     */
    public void setNewData(List<MineLevelBean.LevelListBean> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Vh(ItemMineLevelBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemMineLevelBinding binding = ((Vh) holder).binding;
        MineLevelBean.LevelListBean bean = mList.get(position);
        ImgLoader.display(holder.itemView.getContext(), bean.getThumb(), binding.ivLevel);
        // A level named "V2" with level_up "500" shows as "V2  累计500", with two spaces before the
        // label.
        binding.tvNeed.setText(bean.getLevelname() + "  累计" + bean.getLevel_up());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    private static class Vh extends RecyclerView.ViewHolder {

        final ItemMineLevelBinding binding;

        Vh(ItemMineLevelBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
