/*
 * Stand-in for Tencent's IM SDK (com.tencent.imsdk), which needs Android's native runtime and
 * Tencent's IM cloud: a plain in-memory IM with only the members that the app's ImClient
 * (com.melrimex.im.utils.ImMessageUtil) calls. The "cloud" is one in-memory store of every user's
 * one-to-one conversations, kept for as long as the process (its Application) lives; the app's
 * users all live in it, so a message that user A sends is in user B's conversation with A when B
 * signs in. A sign-in needs a user id and a signature (the backend's usersig), and is not checked
 * further. Callbacks come at once, on the caller's thread.
 */
package com.tencent.imsdk;

import android.content.Context;

import com.tencent.imsdk.ext.message.TIMBatchOprDetailInfo;
import com.tencent.imsdk.ext.message.TIMSendMsgToMultiUserCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The IM client: the signed-in user, their conversations and the listeners of new messages.
 */
public class TIMManager {

    /** The code of a call that needs a signed-in user. */
    public static final int ERR_NOT_LOGGED_IN = 6014;
    /** The code of a sign-in without a user id or signature. */
    public static final int ERR_SIG = 6017;

    private static TIMManager sInstance;
    /** Every user's conversations by peer. */
    private static final Map<String, Map<String, TIMConversation>> CLOUD = new HashMap<>();
    private static Context sApp;
    private static long sNextMsgId;

    private String mLoginUser;
    private final List<TIMMessageListener> mListeners = new ArrayList<>();

    public static synchronized TIMManager getInstance() {
        if (sInstance == null) {
            sInstance = new TIMManager();
        }
        return sInstance;
    }

    /**
     * Binds the IM to the process of context's application; a new process starts an empty IM.
     */
    public synchronized void init(Context context) {
        Context app = context.getApplicationContext();
        if (sApp != app) {
            sApp = app;
            CLOUD.clear();
            mLoginUser = null;
            mListeners.clear();
        }
    }

    public void login(String identifier, String userSig, TIMCallBack callBack) {
        if (identifier == null || identifier.isEmpty() || userSig == null || userSig.isEmpty()) {
            callBack.onError(ERR_SIG, "identifier or userSig empty");
            return;
        }
        mLoginUser = identifier;
        callBack.onSuccess();
    }

    public void logout(TIMCallBack callBack) {
        mLoginUser = null;
        if (callBack != null) {
            callBack.onSuccess();
        }
    }

    /**
     * The signed-in user's id, null when nobody is signed in.
     */
    public String getLoginUser() {
        return mLoginUser;
    }

    public void addMessageListener(TIMMessageListener listener) {
        if (!mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    /**
     * The signed-in user's conversation with peer (made when there is none yet), null when nobody
     * is signed in.
     */
    public TIMConversation getConversation(TIMConversationType type, String peer) {
        return mLoginUser == null ? null : conversation(mLoginUser, peer, type);
    }

    /**
     * The signed-in user's conversations, newest made last; empty when nobody is signed in.
     */
    public List<TIMConversation> getConversationList() {
        if (mLoginUser == null) {
            return new ArrayList<>();
        }
        return new ArrayList<>(conversations(mLoginUser).values());
    }

    /**
     * Deletes the signed-in user's conversation with peer and its messages (the peer keeps theirs).
     */
    public boolean deleteConversationAndLocalMsgs(TIMConversationType type, String peer) {
        return mLoginUser != null && conversations(mLoginUser).remove(peer) != null;
    }

    /**
     * Sends msg to each of users, each in their own conversation.
     */
    public void sendMessageToMultiUsers(List<String> users, TIMMessage msg, TIMSendMsgToMultiUserCallback callback) {
        if (mLoginUser == null) {
            callback.onError(ERR_NOT_LOGGED_IN, "not logged in", new TIMBatchOprDetailInfo());
            return;
        }
        for (String user : users) {
            deliver(conversation(mLoginUser, user, TIMConversationType.C2C), msg.copy());
        }
        callback.onSuccess();
    }

    /**
     * Puts msg into from's conversation and a copy into the peer's conversation with from, which
     * counts it unread; the peer's listeners hear of it when the peer is the signed-in user.
     */
    void deliver(TIMConversation from, TIMMessage msg) {
        msg.stamp(from, mLoginUser, ++sNextMsgId);
        from.add(msg);
        if (from.getPeer().equals(from.getOwner())) {
            return;
        }
        TIMMessage copy = msg.copy();
        TIMConversation to = conversation(from.getPeer(), from.getOwner(), from.getType());
        copy.stamp(to, msg.getSender(), sNextMsgId);
        copy.setTimestamp(msg.timestamp());
        to.add(copy);
        if (to.getOwner().equals(mLoginUser)) {
            List<TIMMessage> list = new ArrayList<>();
            list.add(copy);
            for (TIMMessageListener listener : new ArrayList<>(mListeners)) {
                listener.onNewMessages(list);
            }
        }
    }

    /**
     * The copy of msg in the peer's conversation, or null.
     */
    TIMMessage peerCopy(TIMMessage msg) {
        TIMConversation own = msg.getConversation();
        Map<String, TIMConversation> peer = CLOUD.get(own.getPeer());
        TIMConversation to = peer == null ? null : peer.get(own.getOwner());
        return to == null ? null : to.find(msg.getMsgId());
    }

    private static Map<String, TIMConversation> conversations(String user) {
        Map<String, TIMConversation> map = CLOUD.get(user);
        if (map == null) {
            map = new LinkedHashMap<>();
            CLOUD.put(user, map);
        }
        return map;
    }

    private static TIMConversation conversation(String owner, String peer, TIMConversationType type) {
        Map<String, TIMConversation> map = conversations(owner);
        TIMConversation conversation = map.get(peer);
        if (conversation == null) {
            conversation = new TIMConversation(owner, peer, type);
            map.put(peer, conversation);
        }
        return conversation;
    }
}
