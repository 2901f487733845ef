/*
 * Shows the user's IM conversations as a list of users with their last message, fed by
 * ImMessageUtil and the server. loadData takes the conversation uids, fetches the user info for
 * them and lets ImMessageUtil fill in the last text, time and unread count. After that, EventBus
 * events update or remove single rows, and an event for a uid not yet listed triggers a full
 * reload. init registers for events, and release unregisters and cancels the request, so the two
 * must be called as a pair.
 */
package com.melrimex.im.views;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.melrimex.common.http.HttpCallback;
import com.melrimex.common.views.AbsViewHolder;
import com.melrimex.im.R;
import com.melrimex.im.activity.ChatRoomActivity;
import com.melrimex.im.adapter.ImListAdapter;
import com.melrimex.im.bean.ImUserBean;
import com.melrimex.im.event.ImRemoveAllMsgEvent;
import com.melrimex.im.event.ImUserMsgEvent;
import com.melrimex.im.http.ImHttpUtil;
import com.melrimex.im.utils.ImMessageUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The list of conversations under a title bar: type 0 lists them all, another type only those in
 * which the user has not written yet. A tap reads the conversation and opens its chat room; the
 * list follows the messages that come and go.
 */
public class ChatListViewHolder extends AbsViewHolder implements ImListAdapter.ActionListener {

    private int mType;
    private ImListAdapter mAdapter;
    private View mNoData;
    private ActionListener mActionListener;

    public ChatListViewHolder(Context context, ViewGroup parentView, int type) {
        super(context, parentView, type);
    }

    @Override
    protected void processArguments(Object... args) {
        // The type given to the constructor arrives as the first extra argument; 0 means all
        // conversations.
        mType = (int) args[0];
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_chat_list;
    }

    @Override
    public void init() {
        ((TextView) findViewById(R.id.titleView)).setText(R.string.im_msg);
        findViewById(R.id.btn_back).setOnClickListener(v -> {
            if (mActionListener != null) {
                mActionListener.onCloseClick();
            }
        });
        mNoData = findViewById(R.id.no_data);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new ImListAdapter(mContext);
        mAdapter.setActionListener(this);
        recyclerView.setAdapter(mAdapter);
        EventBus.getDefault().register(this);
    }

    public void setActionListener(ActionListener actionListener) {
        mActionListener = actionListener;
    }

    public void loadData() {
        ImMessageUtil im = ImMessageUtil.getInstance();
        String uids = mType == 0 ? im.getConversationUids() : im.getStrangerConversationUids();
        // No uids means no request: the list is cleared and the empty view is shown.
        if (TextUtils.isEmpty(uids)) {
            mAdapter.setList(new ArrayList<>());
            showNoData();
            return;
        }
        ImHttpUtil.getImUserInfo(uids, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // A non-zero code leaves the list as it was.
                if (code == 0) {
                    mAdapter.setList(ImMessageUtil.getInstance().getLastMsgInfoList(
                            JSON.parseArray(Arrays.toString(info), ImUserBean.class)));
                    showNoData();
                }
            }
        });
    }

    private void showNoData() {
        // Reads the adapter count, so it must run after every change to the list.
        mNoData.setVisibility(mAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onItemClick(ImUserBean bean) {
        // Passing true marks the whole conversation read, custom messages included, before the
        // chat room opens.
        ImMessageUtil.getInstance().markAllMessagesAsRead(bean.getId(), true);
        ChatRoomActivity.forward(mContext, bean, bean.isFollowing(), bean.isBlacking(), bean.getAuth() == 1, false);
        if (mActionListener != null) {
            mActionListener.onItemClick(bean);
        }
    }

    @Override
    public void onItemDelete(ImUserBean bean, int position) {
        // The row is not removed here. It goes when ImRemoveAllMsgEvent arrives, which happens
        // only if the delete succeeded.
        ImMessageUtil.getInstance().removeConversation(bean.getId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onImUserMsgEvent(ImUserMsgEvent e) {
        // Rows are found by uid. A negative position means a conversation not yet listed, so the
        // whole list is fetched again from the server.
        int position = mAdapter.getPosition(e.getUid());
        if (position >= 0) {
            mAdapter.updateItem(e.getLastMessage(), e.getLastTime(), e.getLastTimeStamp(), e.getUnReadCount(), position);
        } else {
            loadData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onImRemoveAllMsgEvent(ImRemoveAllMsgEvent e) {
        mAdapter.removeItem(e.getToUid());
        showNoData();
    }

    @Override
    public void release() {
        EventBus.getDefault().unregister(this);
        // Cancels the user-info request by its tag, after unregistering from events.
        ImHttpUtil.cancel("getImUserInfo");
    }

    public interface ActionListener {
        void onCloseClick();

        void onItemClick(ImUserBean bean);
    }
}
