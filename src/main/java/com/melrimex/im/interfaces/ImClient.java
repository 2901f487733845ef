/*
 * Declares the contract for an instant-messaging client: startup and login, conversation and
 * read-state management, building text, image, voice and location messages, sending them, and
 * loading history and media files. Several results come back through CommonCallback or
 * SendMsgResultCallback parameters instead of return values.
 */
package com.melrimex.im.interfaces;

import android.content.Context;

import com.melrimex.common.interfaces.CommonCallback;
import com.melrimex.im.bean.ImMessageBean;
import com.melrimex.im.bean.ImMsgLocationBean;
import com.melrimex.im.bean.ImUserBean;
import com.tencent.imsdk.ext.message.TIMSendMsgToMultiUserCallback;

import java.io.File;
import java.util.List;

public interface ImClient {

    void init();

    void loginImClient();

    void logoutImClient();

    boolean isLoginIM();

    void removeConversation(String uid);

    void removeAllConversation();

    void removeMessage(String uid, ImMessageBean msg);

    void removeAllMessage(String uid);

    void revokeMessage(String uid, ImMessageBean msg);

    /**
     * Besides the uid, a flag says whether custom messages are also marked read.
     */
    void markAllMessagesAsRead(final String uid, final boolean readCustom);

    void markAllConversationAsRead();

    /**
     * The Runnable is passed in for the implementation to run.
     */
    void setVoiceMsgHasRead(ImMessageBean msg, Runnable runnable);

    int getUnReadMsgCount(String uid);

    void refreshAllUnReadMsgCount();

    /**
     * The total unread count is returned as a String, unlike the per-user int from
     * getUnReadMsgCount.
     */
    String getAllUnReadMsgCount();

    String getMessageText(ImMessageBean msg);

    ImMessageBean createTextMessage(String otherUid, String msg);

    ImMessageBean createImageMessage(String otherUid, String path);

    ImMessageBean createVoiceMessage(String otherUid, File voiceFile, long voiceLength);

    ImMessageBean createLocationMessage(String otherUid, double lng, double lat, int scale, String desc);

    /**
     * The send outcome is reported through the callback, not a return value.
     */
    void sendMessage(String otherUid, ImMessageBean msg, SendMsgResultCallback sendMsgResultCallback);

    void sendCustomMessage(String otherUid, String data, boolean isOfflinePush);

    /**
     * Multi-user sends use the Tencent IM SDK callback type directly, unlike sendMessage.
     */
    void sendMessageToMultiUsers(List<String> users, String msg, TIMSendMsgToMultiUserCallback timSendMsgToMultiUserCallback);

    ImMsgLocationBean getMessageLocation(ImMessageBean message);

    void getChatMessageList(String otherUid, CommonCallback<List<ImMessageBean>> commonCallback);

    void refreshLastMessage(String otherUid, ImMessageBean message);

    List<ImUserBean> getLastMsgInfoList(List<ImUserBean> userBeanList);

    void getVoiceFile(ImMessageBean message, CommonCallback<File> commonCallback);

    void displayImageFile(Context mContext, ImMessageBean message, CommonCallback<File> commonCallback);

    void setOpenChatActivity(boolean openChatActivity);

    void setCloseChatMusic(boolean closeChatMusic);

    /**
     * Uids come back joined in one String, with a separate query for stranger conversations.
     */
    String getConversationUids();

    String getStrangerConversationUids();
}
