/*
 * Binds the notices that RefreshAdapter holds in mList, using the mInflater it also provides;
 * CommonRefreshView fills that list page by page. Each row shows the notice's addtime and content.
 */
package com.melrimex.im.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melrimex.common.adapter.RefreshAdapter;
import com.melrimex.im.R;
import com.melrimex.im.bean.SystemMessageBean;

/**
 * The platform's notices, each its time and text.
 */
public class SystemMessageAdapter extends RefreshAdapter<SystemMessageBean> {

    public SystemMessageAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Vh(mInflater.inflate(R.layout.item_system_msg, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Positions map straight onto mList, since there is no header row.
        SystemMessageBean bean = mList.get(position);
        ((Vh) holder).mTime.setText(bean.getAddtime());
        ((Vh) holder).mContent.setText(bean.getContent());
    }

    static class Vh extends RecyclerView.ViewHolder {

        final TextView mTime;
        final TextView mContent;

        Vh(View itemView) {
            super(itemView);
            mTime = itemView.findViewById(R.id.time);
            mContent = itemView.findViewById(R.id.content);
        }
    }
}
