/*
 * Subclasses bind rows from mList. refreshList replaces its content and redraws everything.
 * insertList appends and announces only the new range, so rows already shown are not rebound.
 * mRecyclerView is set when the adapter is attached, and canClick passes ClickUtil's answer on to
 * subclasses' click handlers.
 */
package com.melrimex.common.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;

import com.melrimex.common.interfaces.OnItemClickListener;
import com.melrimex.common.utils.ClickUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter over a list that CommonRefreshView fills page by page: refreshList puts
 * in the first page, insertList adds the next.
 */
public abstract class RefreshAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected Context mContext;
    protected LayoutInflater mInflater;
    protected List<T> mList = new ArrayList<>();
    protected OnItemClickListener<T> mOnItemClickListener;
    protected RecyclerView mRecyclerView;

    public RefreshAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
    }

    /**
     * Shows list in place of the rows shown so far.
     */
    public void refreshList(List<T> list) {
        mList.clear();
        // A null list simply empties the rows.
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Adds list after the rows shown so far.
     */
    public void insertList(List<T> list) {
        // A null or empty page changes nothing and sends no notification.
        if (list != null && list.size() > 0) {
            int start = mList.size();
            mList.addAll(list);
            // With 20 rows shown and 10 more added, rows 20 to 29 are announced as inserted.
            notifyItemRangeInserted(start, list.size());
        }
    }

    protected boolean canClick() {
        return ClickUtil.canClick();
    }
}
