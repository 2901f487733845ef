/*
 * Part of the stand-in for Tencent's IM SDK (see TIMManager).
 */
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

/**
 * A message: its elements, and once sent its id, sender, time (seconds) and conversation.
 */
public class TIMMessage {

    private final List<TIMElem> mElems = new ArrayList<>();
    private String mMsgId = "";
    private String mSender;
    private long mTimestamp;
    private TIMConversation mConversation;
    private boolean mRead;
    private boolean mRevoked;
    private int mCustomInt;

    public int addElement(TIMElem elem) {
        mElems.add(elem);
        return 0;
    }

    public int getElementCount() {
        return mElems.size();
    }

    public TIMElem getElement(int i) {
        return mElems.get(i);
    }

    public String getMsgId() {
        return mMsgId;
    }

    public String getSender() {
        return mSender;
    }

    public long timestamp() {
        return mTimestamp;
    }

    public TIMConversation getConversation() {
        return mConversation;
    }

    /**
     * Whether the owner of the conversation holding it sent it.
     */
    public boolean isSelf() {
        return mConversation != null && mConversation.getOwner().equals(mSender);
    }

    public boolean isRead() {
        return mRead;
    }

    /**
     * Whether its sender revoked it.
     */
    public boolean isRevoked() {
        return mRevoked;
    }

    /**
     * A number the app keeps with the message (on this side only).
     */
    public int getCustomInt() {
        return mCustomInt;
    }

    public void setCustomInt(int value) {
        mCustomInt = value;
    }

    /**
     * Deletes it from its conversation (on this side only).
     */
    public boolean remove() {
        return mConversation != null && mConversation.remove(this);
    }

    void stamp(TIMConversation conversation, String sender, long id) {
        mConversation = conversation;
        mSender = sender;
        mMsgId = String.valueOf(id);
        mTimestamp = System.currentTimeMillis() / 1000;
    }

    void setTimestamp(long timestamp) {
        mTimestamp = timestamp;
    }

    void setRead() {
        mRead = true;
    }

    void revoke() {
        mRevoked = true;
    }

    TIMMessage copy() {
        TIMMessage copy = new TIMMessage();
        copy.mElems.addAll(mElems);
        return copy;
    }
}
