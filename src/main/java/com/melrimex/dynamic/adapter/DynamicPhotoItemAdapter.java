/*
 * Shows photo slots for a post, where a bean with no photo acts as an add slot and a bean with a
 * photo shows a delete button. Binding stores each position as a tag on the item view and on its
 * delete button, and the two shared click listeners read that tag back to find the bean in mList.
 */
package com.melrimex.dynamic.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dynamic.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.melrimex.common.glide.ImgLoader;
import com.melrimex.common.interfaces.OnItemClickListener;
import com.melrimex.dynamic.bean.DynamicPhotoBean;

import java.util.ArrayList;
import java.util.List;

public class DynamicPhotoItemAdapter extends RecyclerView.Adapter<DynamicPhotoItemAdapter.Vh> {

    /**
     * Owned by the adapter: setList copies entries into it and getList returns this same instance,
     * so changes made through getList reach the adapter's data directly.
     */
    private List<DynamicPhotoBean> mList;
    private LayoutInflater mInflater;
    private View.OnClickListener mOnClickListener;
    private OnItemClickListener<DynamicPhotoBean> mOnItemClickListener;
    private View.OnClickListener mDelOnClickListener;

    public DynamicPhotoItemAdapter(Context context) {
        mList = new ArrayList<>();
        mInflater = LayoutInflater.from(context);
        mOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag is the position stored in setData; taps on filled slots are ignored, and
                // only empty slots are reported as an add request.
                Object obj = v.getTag();
                int position = (int) obj;
                DynamicPhotoBean photoItemBean = mList.get(position);
                if (photoItemBean.isEmpty()) {//添加
                    if (null != mOnItemClickListener) {
                        mOnItemClickListener.onItemClick(photoItemBean, position);
                    }
                }

            }
        };
        mDelOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object obj = v.getTag();
                int position = (int) obj;
                // Deleting the last slot clears its photo in place instead of shrinking the list,
                // so that slot becomes the add slot.
                if (position == mList.size() - 1) {//最后一个
                    DynamicPhotoBean photoItemBean = mList.get(position);
                    photoItemBean.setEmpty();
                    notifyItemChanged(position);
                } else {
                    // Example: full slots [A,B,C], delete at 0 gives [B,C]; C has a photo, so an
                    // empty bean is appended to get [B,C,empty]. If the list already ended in an
                    // empty bean, nothing is added.
                    mList.remove(position);
                    DynamicPhotoBean item = mList.get(mList.size() - 1);
                    if (!item.isEmpty()) {
                        mList.add(new DynamicPhotoBean());
                    }
                    // A full refresh is needed because every later item moved, and their stored
                    // tags must be rebound to their new positions.
                    notifyDataSetChanged();
                }
            }
        };
    }

    public void setList(List<DynamicPhotoBean> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public List<DynamicPhotoBean> getList() {
        return mList;
    }

    @Override
    public Vh onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Vh(mInflater.inflate(R.layout.item_photo, parent, false));
    }

    @Override
    public void onBindViewHolder(Vh holder, int position) {
        holder.setData(mList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class Vh extends RecyclerView.ViewHolder {
        RoundedImageView mImg;
        View mBtnDel;

        public Vh(View itemView) {
            super(itemView);
            mImg = (RoundedImageView) itemView.findViewById(R.id.img);
            mBtnDel = itemView.findViewById(R.id.btn_del);
            itemView.setOnClickListener(mOnClickListener);
            mBtnDel.setOnClickListener(mDelOnClickListener);
        }

        void setData(DynamicPhotoBean item, int position) {
            itemView.setTag(position);
            mBtnDel.setTag(position);
            ImgLoader.display(itemView.getContext(), item.getPhoto(), mImg);
            // A slot without a photo is the add slot, so it gets no delete button.
            if (item.getPhoto() == null) {
                mBtnDel.setVisibility(View.GONE);
            } else {
                mBtnDel.setVisibility(View.VISIBLE);
            }
        }
    }

    public void setOnItemClickListener(OnItemClickListener<DynamicPhotoBean> onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }
}
