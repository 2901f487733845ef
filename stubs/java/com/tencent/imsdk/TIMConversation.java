/*
 * Part of the stand-in for Tencent's IM SDK (see TIMManager).
 */
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

/**
 * One user's conversation with a peer: its messages, oldest first, and which of the peer's are
 * unread.
 */
public class TIMConversation {

    private final String mOwner;
    private final String mPeer;
    private final TIMConversationType mType;
    private final List<TIMMessage> mMessages = new ArrayList<>();

    TIMConversation(String owner, String peer, TIMConversationType type) {
        mOwner = owner;
        mPeer = peer;
        mType = type;
    }

    String getOwner() {
        return mOwner;
    }

    public String getPeer() {
        return mPeer;
    }

    public TIMConversationType getType() {
        return mType;
    }

    public void sendMessage(TIMMessage msg, TIMValueCallBack<TIMMessage> callBack) {
        if (!mOwner.equals(TIMManager.getInstance().getLoginUser())) {
            callBack.onError(TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        TIMManager.getInstance().deliver(this, msg);
        callBack.onSuccess(msg);
    }

    /**
     * Up to count messages older than lastMsg (null: the newest), newest first.
     */
    public void getMessage(int count, TIMMessage lastMsg, TIMValueCallBack<List<TIMMessage>> callBack) {
        int end = lastMsg == null ? mMessages.size() : mMessages.indexOf(lastMsg);
        List<TIMMessage> list = new ArrayList<>();
        for (int i = end - 1; i >= 0 && list.size() < count; i--) {
            list.add(mMessages.get(i));
        }
        callBack.onSuccess(list);
    }

    public TIMMessage getLastMsg() {
        return mMessages.isEmpty() ? null : mMessages.get(mMessages.size() - 1);
    }

    public long getUnreadMessageNum() {
        long count = 0;
        for (TIMMessage msg : mMessages) {
            if (!msg.isSelf() && !msg.isRead()) {
                count++;
            }
        }
        return count;
    }

    /**
     * Marks the messages up to lastReadMsg as read (null: all of them).
     */
    public void setReadMessage(TIMMessage lastReadMsg, TIMCallBack callBack) {
        int end = lastReadMsg == null ? mMessages.size() : mMessages.indexOf(lastReadMsg) + 1;
        for (int i = 0; i < end; i++) {
            mMessages.get(i).setRead();
        }
        if (callBack != null) {
            callBack.onSuccess();
        }
    }

    /**
     * Revokes the signed-in user's own msg, here and in the peer's conversation.
     */
    public void revokeMessage(TIMMessage msg, TIMCallBack callBack) {
        if (!msg.isSelf() || !mMessages.contains(msg)) {
            callBack.onError(6223, "not a message of the sender");
            return;
        }
        TIMMessage copy = TIMManager.getInstance().peerCopy(msg);
        if (copy != null) {
            copy.revoke();
        }
        msg.revoke();
        callBack.onSuccess();
    }

    void add(TIMMessage msg) {
        mMessages.add(msg);
    }

    boolean remove(TIMMessage msg) {
        return mMessages.remove(msg);
    }

    TIMMessage find(String msgId) {
        for (TIMMessage msg : mMessages) {
            if (msg.getMsgId().equals(msgId)) {
                return msg;
            }
        }
        return null;
    }
}
