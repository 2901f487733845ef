/*
 * Shows photo items from a list it shares with its caller, and lets each photo be removed with its
 * delete button. A delete removes the item from that list, tells the view about the removal, and
 * then calls the optional delete listener, which takes no arguments.
 */
package com.melrimex.main.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.melrimex.common.glide.ImgLoader;
import com.melrimex.main.bean.PhotoItemBean;
import com.melrimex.main.databinding.ItemPhotoBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Photos in a row, each with a delete button that takes it out of the list.
 */
public class PotoAdapter extends RecyclerView.Adapter<PotoAdapter.Vh> {

    private final Context mContext;
    /**
     * setList keeps the caller's list itself, so a delete here also removes the photo from the
     * caller's list.
     */
    private List<PhotoItemBean> mList = new ArrayList<>();
    private OnItemDelListener mDelListener;

    public PotoAdapter(Context context) {
        mContext = context;
    }

    public void setList(List<PhotoItemBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    public void setDelOnClickListener(OnItemDelListener listener) {
        mDelListener = listener;
    }

    @NonNull
    @Override
    public Vh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Vh(ItemPhotoBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Vh vh, int position) {
        ImgLoader.display(mContext, mList.get(position).getFilePath(), vh.binding.img);
        // The position is read at tap time, so the right photo is removed even after earlier
        // deletions shifted the rows. A tap on a row that is already leaving gives NO_POSITION and
        // does nothing.
        vh.binding.btnDel.setOnClickListener(v -> {
            int index = vh.getAdapterPosition();
            if (index != RecyclerView.NO_POSITION) {
                mList.remove(index);
                notifyItemRemoved(index);
                if (mDelListener != null) {
                    // Called after the removal, so the listener sees the list already shortened.
                    mDelListener.delPhoto();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class Vh extends RecyclerView.ViewHolder {

        final ItemPhotoBinding binding;

        Vh(ItemPhotoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnItemDelListener {
        void delPhoto();
    }
}
