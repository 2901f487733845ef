/*
 * Lists report reasons as single-choice items: at most one bean is checked at a time, tracked by
 * mCheckedPosition, with -1 meaning none. Clicks read the position from the item view's tag, flip
 * the checked flags and call notifyItemChanged with a payload, so the rebind only repaints the
 * background and text color.
 */
package com.melrimex.dynamic.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dynamic.R;
import com.melrimex.dynamic.bean.DynamicReportBean;

import java.util.List;

public class DynamicReportAdapter extends RecyclerView.Adapter {

    private static final int NORMAL = 0;
    private static final int NORMAL_LAST = 1;
    /**
     * Held by reference from the constructor, so the checked flags set here are visible to whoever
     * passed the list in.
     */
    private List<DynamicReportBean> mList;
    private LayoutInflater mInflater;
    private View.OnClickListener mOnClickListener;
    private DynamicReportAdapter.ItemOnClickListener mItemOnClickListener;
    /**
     * 选中背景
     */
    private Drawable mCheckedDrawable;
    private Drawable mUnCheckedDrawable;

    /**
     * Index of the checked item, or -1; it starts at -1 whatever checked flags the beans already
     * carry.
     */
    private int mCheckedPosition;

    public DynamicReportAdapter(Context context, List<DynamicReportBean> list) {
        mList = list;
        mInflater = LayoutInflater.from(context);
        mCheckedDrawable = ContextCompat.getDrawable(context, R.drawable.bg_btn_comm);
        mUnCheckedDrawable = ContextCompat.getDrawable(context, R.drawable.bg_f7f7f7_20);
        mCheckedPosition = -1;
        mOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object obj = v.getTag();
                // The tag is set only during a full bind, so a view without one is ignored.
                if (obj == null) {
                    return;
                }
                int position = (int) obj;
                DynamicReportBean item = mList.get(position);
                // Tapping the checked item again unchecks it and reports nothing to the listener.
                if (mCheckedPosition == position) {
                    item.setChecked(false);
                    notifyItemChanged(position, "payload");
                    mCheckedPosition = -1;
                } else {
                    // Example: item 2 is checked and item 5 is tapped; item 2 is unchecked and
                    // repainted, item 5 is checked, mCheckedPosition becomes 5 and onReportClick
                    // receives item 5.
                    if (mCheckedPosition >= 0) {
                        mList.get(mCheckedPosition).setChecked(false);
                        notifyItemChanged(mCheckedPosition, "payload");
                    }
                    item.setChecked(true);
                    notifyItemChanged(position, "payload");
                    mCheckedPosition = position;
                    if (mItemOnClickListener != null) {
                        mItemOnClickListener.onReportClick(item);
                    }
                }
            }
        };
    }

    @Override
    public int getItemViewType(int position) {
        if (position == mList.size()) {
            return NORMAL_LAST;
        }
        return NORMAL;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Vh(mInflater.inflate(R.layout.item_dynamic_report, parent, false));
    }

    /**
     * Left empty because RecyclerView binds through the payload overload below, which receives an
     * empty payload list for a full bind.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        // Only the first payload is looked at; null here means a full bind.
        Object payload = payloads.size() > 0 ? payloads.get(0) : null;
        if (holder instanceof Vh) {
            ((Vh) holder).setData(mList.get(position), position, payload);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class Vh extends RecyclerView.ViewHolder {
        TextView mText;

        public Vh(View itemView) {
            super(itemView);
            mText = (TextView) itemView.findViewById(R.id.text);
            itemView.setOnClickListener(mOnClickListener);
        }

        void setData(DynamicReportBean item, int position, Object payload) {
            // Tag and label are set only on a full bind; payload updates just repaint the checked
            // state below.
            if (payload == null) {
                itemView.setTag(position);
                mText.setText(item.getName());
            }
            itemView.setBackground(item.isChecked() ? mCheckedDrawable : mUnCheckedDrawable);
            // Checked items get the bg_btn_comm drawable and white text, unchecked ones the
            // bg_f7f7f7_20 drawable and gray text.
            mText.setTextColor(Color.parseColor(item.isChecked() ? "#ffffff" : "#999999"));
        }
    }

    public void setActionListener(DynamicReportAdapter.ItemOnClickListener itemOnClickListener) {
        this.mItemOnClickListener = itemOnClickListener;
    }

    public interface ItemOnClickListener {
        void onReportClick(DynamicReportBean bean);
    }
}
