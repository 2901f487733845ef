/*
 * Shows ChatFreelyBean entries as rows with an avatar, a nickname and an online dot, and passes
 * row taps to the inherited item click listener. A single click listener is attached to each row
 * view when it is created. setData stores the row's current position in the view's tag, and the
 * listener reads that position back to fetch the bean from mList.
 */
package com.melrimex.main.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melrimex.common.adapter.RefreshAdapter;
import com.melrimex.common.glide.ImgLoader;
import com.melrimex.main.R;
import com.melrimex.main.bean.ChatFreelyBean;

public class ChatFreelyListAdapter extends RefreshAdapter<ChatFreelyBean> {

    public ChatFreelyListAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_chat_freely, parent, false);
        view.setOnClickListener(mOnClickListener);
        return new Vh(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int i) {
        if (vh instanceof Vh) {
            ((Vh) vh).setData(mList.get(i), i);
        }
    }

    class Vh extends RecyclerView.ViewHolder {

        ImageView ivAvatar;
        TextView tvName;
        ImageView ivOnline;


        public Vh(View itemView) {
            super(itemView);
            ivAvatar = (ImageView) itemView.findViewById(R.id.iv_avatar);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            ivOnline = (ImageView) itemView.findViewById(R.id.iv_online);
        }


        void setData(ChatFreelyBean bean, int position) {
            itemView.setTag(position);

            // Falls back to the placeholder avatar when the image cannot be loaded.
            ImgLoader.displayWithError(mContext,bean.getAvatar(),ivAvatar,R.mipmap.icon_avatar_placeholder);
            tvName.setText(bean.getUser_nickname());
            // An online value of 0 shows a red dot; any other value shows a green one.
            ivOnline.setImageResource(bean.getOnline() == 0 ? R.drawable.shape_oval_red : R.drawable.shape_oval_green);
        }
    }

    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Object object = v.getTag();
            // Does nothing when the row has no tag yet or no item listener is registered;
            // otherwise a stored position such as 3 is passed along with mList.get(3).
            if (object != null && mOnItemClickListener != null) {
                int position = (int) object;
                mOnItemClickListener.onItemClick(mList.get(position), position);
            }
        }
    };
}
