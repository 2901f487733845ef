/*
 * Pairs the IM's message with what the chat screen needs to place it: the sender's uid, a type
 * from the constants 1 to 4 and whether it is the user's own. The fields are fixed at
 * construction. ChatMsgAdapter uses the type to pick a view, except that a revoked message is
 * drawn as TYPE_TEXT whatever its type.
 */
package com.melrimex.im.bean;

import com.tencent.imsdk.TIMMessage;

/**
 * One message of a conversation as the app shows it: its sender, its type and the IM's message.
 */
public class ImMessageBean {

    /**
     * Also the type ChatMsgAdapter draws revoked messages with.
     */
    public static final int TYPE_TEXT = 1;
    public static final int TYPE_IMAGE = 2;
    public static final int TYPE_VOICE = 3;
    public static final int TYPE_LOCATION = 4;

    private String uid;
    private TIMMessage timRawMessage;
    private int type;
    private boolean fromSelf;

    public ImMessageBean(String uid, TIMMessage timRawMessage, int type, boolean fromSelf) {
        this.uid = uid;
        this.timRawMessage = timRawMessage;
        this.type = type;
        this.fromSelf = fromSelf;
    }

    /**
     * The sender's uid.
     */
    public String getUid() {
        return uid;
    }

    public TIMMessage getTimRawMessage() {
        return timRawMessage;
    }

    public int getType() {
        return type;
    }

    public boolean isFromSelf() {
        return fromSelf;
    }
}
