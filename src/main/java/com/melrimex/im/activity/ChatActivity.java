/*
 * Shows a chat list screen by placing a ChatListViewHolder into the layout's root view, attaching
 * it and loading its data, then releasing it when the activity is destroyed. The holder's close
 * action is routed to the activity's back handling.
 */
package com.melrimex.im.activity;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import com.melrimex.common.activity.AbsActivity;
import com.melrimex.im.R;
import com.melrimex.im.bean.ImUserBean;
import com.melrimex.im.views.ChatListViewHolder;

public class ChatActivity extends AbsActivity {
    private ChatListViewHolder mChatListViewHolder;

    public static void forward(Context context) {
        context.startActivity(new Intent(context, ChatActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat_list;
    }

    @Override
    protected void main() {
        mChatListViewHolder = new ChatListViewHolder(mContext, (ViewGroup) findViewById(R.id.root), 0);
        mChatListViewHolder.setActionListener(new ChatListViewHolder.ActionListener() {
            @Override
            public void onCloseClick() {
                // Close reuses back handling, so it behaves like the system back key.
                onBackPressed();
            }

            @Override
            public void onItemClick(ImUserBean bean) {

            }
        });
        mChatListViewHolder.addToParent();
        mChatListViewHolder.loadData();
    }

    @Override
    protected void onDestroy() {
        // The null check covers the case where main has not yet created the holder.
        if (mChatListViewHolder != null) {
            mChatListViewHolder.release();
        }
        super.onDestroy();
    }
}
