package com.melrimex.im.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrimex.im.R;
import com.melrimex.im.bean.ImMessageBean;
import com.melrimex.im.utils.ImMessageUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The messages of a chat room, oldest first: the user's own on the right, the other's on the left.
 */
public class ChatMsgAdapter extends RecyclerView.Adapter<ChatMsgAdapter.Vh> {

    private final LayoutInflater mInflater;
    private final List<ImMessageBean> mList = new ArrayList<>();

    public ChatMsgAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
    }

    public void setList(List<ImMessageBean> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public void addMessage(ImMessageBean bean) {
        mList.add(bean);
        notifyItemInserted(mList.size() - 1);
    }

    @NonNull
    @Override
    public Vh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Vh(mInflater.inflate(R.layout.item_chat_msg, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Vh vh, int position) {
        ImMessageBean bean = mList.get(position);
        boolean self = bean.isFromSelf();
        ((LinearLayout) vh.itemView).setGravity(self ? Gravity.END : Gravity.START);
        vh.mContent.setText(ImMessageUtil.getInstance().getMessageText(bean));
        vh.mContent.setBackgroundResource(self ? R.drawable.bg_btn_comm : R.drawable.bg_f7f7f7_20);
        vh.mContent.setTextColor(self ? Color.WHITE : Color.parseColor("#333333"));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class Vh extends RecyclerView.ViewHolder {

        final TextView mContent;

        Vh(View itemView) {
            super(itemView);
            mContent = itemView.findViewById(R.id.content);
        }
    }
}
