/*
 * Lists report reasons as single-choice chips: at most one row is checked, and tapping the checked
 * row clears it. The click listener tracks the choice in mCheckedPosition, where -1 means none,
 * and flips the checked flags on the beans in the caller's list. It then asks for redraws with a
 * "payload" marker, so the payload overload of onBindViewHolder lets Vh update only the background
 * and text color. The action listener hears only about a new choice, not a cleared one.
 */
package com.melrimex.main.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melrimex.main.R;
import com.melrimex.main.bean.LiveReportBean;

import java.util.List;

public class LiveReportAdapter extends RecyclerView.Adapter{
    private List<LiveReportBean> mList;
    private LayoutInflater mInflater;
    private View.OnClickListener mOnClickListener;
    private Drawable mCheckedDrawable;
    private Drawable mUnCheckedDrawable;

    /**
     * Index into mList of the checked row, or -1 when none is; it must move together with the bean
     * flags so that only one bean stays checked.
     */
    private int mCheckedPosition;
    private static final int NORMAL = 0;

    private static final int NORMAL_LAST = 1;

    private ItemOnClickListener mItemOnClickListener;
    public  LiveReportAdapter(Context context,List<LiveReportBean> list) {
        mList = list;
        mInflater = LayoutInflater.from(context);
        mCheckedDrawable =ContextCompat.getDrawable(context,R.drawable.bg_btn_comm);
        mUnCheckedDrawable=ContextCompat.getDrawable(context,R.drawable.bg_f7f7f7_20);
        mCheckedPosition = -1;
        mOnClickListener = new View.OnClickListener(){
            @Override
            public void onClick(View v){
                Object tag = v.getTag();
                if (tag == null) {
                    return;
                }
                int position = (int) tag;
                LiveReportBean bean = mList.get(position);

                // Example: with row 2 checked, tapping row 5 unchecks and redraws bean 2, checks
                // and redraws bean 5, sets this field to 5 and fires the callback. Tapping row 5
                // again unchecks it and resets the field to -1 with no callback.
                if(mCheckedPosition==position){
                    bean.setChecked(false);
                    notifyItemChanged(position, "payload");
                    mCheckedPosition = -1;
                }else {
                    if (mCheckedPosition >= 0) {
                        mList.get(mCheckedPosition).setChecked(false);
                        notifyItemChanged(mCheckedPosition, "payload");
                    }
                    bean.setChecked(true);
                    notifyItemChanged(position, "payload");
                    mCheckedPosition = position;


                    if(mItemOnClickListener!=null){
                        mItemOnClickListener.onReportClick(bean);
                    }
                }
            }
        };
    }

    @Override
    public int getItemViewType(int position){
        if (position == mList.size() ) {
            return NORMAL_LAST;
        } else {
            return NORMAL;
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        return new Vh(mInflater.inflate(R.layout.item_live_report,parent,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int position){

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int position, List payloads){
        // Only the first payload is read; a full bind arrives with an empty list and yields null,
        // which makes Vh set the text and tag too.
        Object payload = payloads.size() > 0 ? payloads.get(0) : null;
        if (vh instanceof Vh) {
            ((Vh) vh).setData(mList.get(position), position, payload);
        }
    }

    @Override
    public int getItemCount(){
        return mList.size();
    }

    class Vh extends RecyclerView.ViewHolder{
        TextView mText;
        public Vh(View v){
            super(v);
            mText = v.findViewById(R.id.text);
            v.setOnClickListener(mOnClickListener);
        }

        void setData(LiveReportBean bean,int position,Object payload){
            // A payload means only the checked state changed; skip the full rebind
            if (payload == null) {
                itemView.setTag(position);
                mText.setText(bean.getName());
            }
            // Both branches run on every bind, so a recycled view never keeps the previous row's
            // look. Checked rows get white text on bg_btn_comm, and unchecked rows grey text on
            // bg_f7f7f7_20.
            itemView.setBackground(bean.isChecked()?mCheckedDrawable:mUnCheckedDrawable);
            mText.setTextColor(Color.parseColor(bean.isChecked()?"#ffffff":"#999999"));
        }
    }

    public interface ItemOnClickListener{
        void onReportClick(LiveReportBean bean);
    }

    /**
     * Replaces any earlier listener; passing null stops the callbacks while selection still works.
     */
    public void setActionListener(ItemOnClickListener itemOnClickListener){
        this.mItemOnClickListener = itemOnClickListener;
    }
}
