/*
 * Wraps the Tencent IM SDK behind the ImClient calls that the chat screens use, and also receives
 * incoming messages as the SDK's listener. init must run first so the listener is attached, and
 * loginImClient comes next. Most calls go through getConversation, which yields the one-to-one
 * conversation with a peer uid, or null. Messages are wrapped as ImMessageBean with a type taken
 * from their first element, and custom-data messages (type 0) are kept out of the chat list and
 * the message events. After any change, refreshConversation or refreshLastMessage works out the
 * last-message text, time and unread counts and posts them, so the lists never read the SDK
 * themselves.
 */
package com.melrimex.im.utils;

import android.content.Context;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.melrimex.common.CommonAppConfig;
import com.melrimex.common.CommonAppContext;
import com.melrimex.common.interfaces.CommonCallback;
import com.melrimex.common.utils.L;
import com.melrimex.common.utils.SpUtil;
import com.melrimex.common.utils.WordUtil;
import com.melrimex.im.R;
import com.melrimex.im.bean.ImMessageBean;
import com.melrimex.im.bean.ImMsgLocationBean;
import com.melrimex.im.bean.ImUserBean;
import com.melrimex.im.event.ImMessagePromptEvent;
import com.melrimex.im.event.ImRemoveAllMsgEvent;
import com.melrimex.im.event.ImUnReadCountEvent;
import com.melrimex.im.event.ImUserMsgEvent;
import com.melrimex.im.interfaces.ImClient;
import com.melrimex.im.interfaces.SendMsgResultCallback;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMElemType;
import com.tencent.imsdk.TIMImageElem;
import com.tencent.imsdk.TIMLocationElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.imsdk.TIMSoundElem;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.message.TIMBatchOprDetailInfo;
import com.tencent.imsdk.ext.message.TIMSendMsgToMultiUserCallback;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The app's IM client over Tencent IM: one-to-one conversations, each under the other user's uid.
 * The signed-in user signs in to the IM with the signature that the server handed at sign-in
 * (SpUtil "txImUserSign"). Lists hear of changes through EventBus: ImUserMsgEvent when a
 * conversation's last message or unread count changes, ImMessagePromptEvent when a message is
 * revoked, ImRemoveAllMsgEvent when a conversation is removed or emptied, ImUnReadCountEvent with
 * the count of all unread messages, and the ImMessageBean of each message that comes in.
 */
public class ImMessageUtil implements ImClient, TIMMessageListener {

    /**
     * Key under which SpUtil holds the IM signature that loginImClient passes along with the uid.
     */
    public static final String IM_USER_SIGN = "txImUserSign";

    /**
     * Shared by every caller of getInstance, so the two flags below hold app-wide.
     */
    private static ImMessageUtil sInstance;

    /**
     * Set by setOpenChatActivity; while true, onNewMessages rings no tone.
     */
    private boolean mOpenChatActivity;
    /**
     * Set by setCloseChatMusic; while true, onNewMessages rings no tone whatever the other flag
     * says.
     */
    private boolean mCloseChatMusic;

    /**
     * Synchronized so that two threads calling at once cannot each create an instance; the null
     * check and the assignment both happen under the class lock.
     */
    public static synchronized ImMessageUtil getInstance() {
        if (sInstance == null) {
            sInstance = new ImMessageUtil();
        }
        return sInstance;
    }

    @Override
    public void init() {
        // Initializes the SDK with the application context, then attaches this object as the
        // message listener so that onNewMessages receives every batch; this must come before
        // loginImClient.
        TIMManager.getInstance().init(CommonAppContext.getInstance());
        TIMManager.getInstance().addMessageListener(this);
    }

    @Override
    public void loginImClient() {
        // Signs in as the current app uid with the stored signature; a failure only writes a log
        // line and posts no event, so the unread badge keeps its old value.
        String uid = CommonAppConfig.getInstance().getUid();
        TIMManager.getInstance().login(uid, SpUtil.getInstance().getStringValue(IM_USER_SIGN), new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                L.e("IM", "login failed: " + code + " " + desc);
            }

            @Override
            public void onSuccess() {
                // Posts the total unread count right after sign-in so that badges show the
                // signed-in user's conversations.
                refreshAllUnReadMsgCount();
            }
        });
    }

    @Override
    public void logoutImClient() {
        // Logs out without a callback, so the unread count posted next is worked out at once, not
        // after the logout finishes.
        TIMManager.getInstance().logout(null);
        refreshAllUnReadMsgCount();
    }

    @Override
    public boolean isLoginIM() {
        return TIMManager.getInstance().getLoginUser() != null;
    }

    /**
     * The signed-in user's conversation with uid, null when nobody is signed in.
     */
    private TIMConversation getConversation(String uid) {
        // An empty or null uid yields null without asking the SDK; callers treat null as nothing
        // to do: they return early, count 0 or report a failed send.
        return TextUtils.isEmpty(uid) ? null : TIMManager.getInstance().getConversation(TIMConversationType.C2C, uid);
    }

    @Override
    public void removeConversation(String uid) {
        // The SDK call deletes the conversation together with its local messages. The remove event
        // and the count refresh are posted only when it reports success, so a failed delete leaves
        // the list row in place.
        if (TIMManager.getInstance().deleteConversationAndLocalMsgs(TIMConversationType.C2C, uid)) {
            EventBus.getDefault().post(new ImRemoveAllMsgEvent(uid));
            refreshAllUnReadMsgCount();
        }
    }

    @Override
    public void removeAllConversation() {
        // Each peer goes through removeConversation, so each successful delete posts its own
        // ImRemoveAllMsgEvent and its own count refresh.
        for (TIMConversation conversation : TIMManager.getInstance().getConversationList()) {
            removeConversation(conversation.getPeer());
        }
    }

    @Override
    public void removeMessage(String uid, ImMessageBean msg) {
        // Only a successful local remove triggers refreshConversation, which posts the new last
        // message or, when none is left, only the total count.
        if (msg.getTimRawMessage().remove()) {
            refreshConversation(uid);
        }
    }

    @Override
    public void removeAllMessage(String uid) {
        // Removes the stored messages one by one and ignores each result, then posts the remove
        // event in every case so the lists drop the row.
        for (TIMMessage msg : getMessages(uid)) {
            msg.remove();
        }
        EventBus.getDefault().post(new ImRemoveAllMsgEvent(uid));
        refreshAllUnReadMsgCount();
    }

    @Override
    public void revokeMessage(final String uid, ImMessageBean msg) {
        // With no conversation (empty uid) nothing is revoked and no callback fires.
        TIMConversation conversation = getConversation(uid);
        if (conversation == null) {
            return;
        }
        conversation.revokeMessage(msg.getTimRawMessage(), new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                L.e("IM", "revoke failed: " + code + " " + desc);
            }

            @Override
            public void onSuccess() {
                EventBus.getDefault().post(new ImMessagePromptEvent(uid, true));
            }
        });
    }

    /**
     * Marks the conversation with uid read; with readCustom its last custom messages too, else up
     * to its last message of another kind.
     */
    @Override
    public void markAllMessagesAsRead(final String uid, final boolean readCustom) {
        // Nothing to do when the conversation is missing or already has no unread messages.
        TIMConversation conversation = getConversation(uid);
        if (conversation == null || conversation.getUnreadMessageNum() == 0) {
            return;
        }
        // Stays null when readCustom is true; null then goes to setReadMessage, the same value
        // markAllConversationAsRead passes for a whole conversation.
        TIMMessage upTo = null;
        if (!readCustom) {
            List<TIMMessage> messages = getMessages(uid);
            // Walks back from the newest message and stops at the first one that is not custom
            // data. For example, with [text, image, custom, custom], upTo becomes the image at
            // index 1, and the two custom messages after it are not marked.
            for (int i = messages.size() - 1; i >= 0 && upTo == null; i--) {
                if (getType(messages.get(i)) != 0) {
                    upTo = messages.get(i);
                }
            }
            // A conversation that holds only custom messages is left unread.
            if (upTo == null) {
                return;
            }
        }
        conversation.setReadMessage(upTo, null);
        // Reposts the last message and the counts so the list row and the badge drop the unread
        // number.
        refreshConversation(uid);
    }

    @Override
    public void markAllConversationAsRead() {
        for (TIMConversation conversation : TIMManager.getInstance().getConversationList()) {
            // Passes null for every conversation; the total count is posted once after the loop
            // rather than once per conversation.
            conversation.setReadMessage(null, null);
        }
        refreshAllUnReadMsgCount();
    }

    @Override
    public void setVoiceMsgHasRead(ImMessageBean msg, Runnable runnable) {
        // Custom int 1 on the raw message records that the voice clip was heard; the runnable then
        // runs at once on the calling thread.
        msg.getTimRawMessage().setCustomInt(1);
        if (runnable != null) {
            runnable.run();
        }
    }

    @Override
    public int getUnReadMsgCount(String uid) {
        TIMConversation conversation = getConversation(uid);
        // The SDK's long count is cast to int for ImUserMsgEvent and the list beans.
        return conversation == null ? 0 : (int) conversation.getUnreadMessageNum();
    }

    @Override
    public void refreshAllUnReadMsgCount() {
        // Every path that changes messages ends here, so one ImUnReadCountEvent carries the fresh
        // total as a string.
        EventBus.getDefault().post(new ImUnReadCountEvent(getAllUnReadMsgCount()));
    }

    @Override
    public String getAllUnReadMsgCount() {
        // Sums as a long across all conversations and returns decimal text. For example, 3 + 0 + 5
        // gives "8", and no conversations at all give "0".
        long count = 0;
        for (TIMConversation conversation : TIMManager.getInstance().getConversationList()) {
            count += conversation.getUnreadMessageNum();
        }
        return String.valueOf(count);
    }

    @Override
    public String getMessageText(ImMessageBean msg) {
        return getMessageText(msg.getTimRawMessage());
    }

    private String getMessageText(TIMMessage msg) {
        // A revoked message shows one of two prompt strings, chosen by whether the signed-in user
        // sent it, before its element type is looked at.
        if (msg.isRevoked()) {
            return WordUtil.getString(msg.isSelf() ? R.string.chat_msg_prompt_0 : R.string.chat_msg_prompt_1);
        }
        switch (getType(msg)) {
            case ImMessageBean.TYPE_TEXT:
                // A message that getType maps to TYPE_TEXT always has a text element first, so the
                // cast holds.
                return ((TIMTextElem) msg.getElement(0)).getText();
            case ImMessageBean.TYPE_IMAGE:
                return WordUtil.getString(R.string.im_type_image);
            case ImMessageBean.TYPE_VOICE:
                return WordUtil.getString(R.string.im_type_voice);
            case ImMessageBean.TYPE_LOCATION:
                return WordUtil.getString(R.string.im_type_location);
            // Custom data (type 0) and every other element kind fall through to the call label.
            default:
                return WordUtil.getString(R.string.im_type_call);
        }
    }

    /**
     * The ImMessageBean type of msg's first element; 0 for custom data.
     */
    private static int getType(TIMMessage msg) {
        // A message with no elements counts as custom, so it maps to 0 and getChatMessageList and
        // onNewMessages hide it. Only the first element is looked at; later elements never change
        // the type.
        TIMElemType type = msg.getElementCount() == 0 ? TIMElemType.Custom : msg.getElement(0).getType();
        switch (type) {
            case Text:
                return ImMessageBean.TYPE_TEXT;
            case Image:
                return ImMessageBean.TYPE_IMAGE;
            case Sound:
                return ImMessageBean.TYPE_VOICE;
            case Location:
                return ImMessageBean.TYPE_LOCATION;
            default:
                // Every other element kind maps to 0 as well.
                return 0;
        }
    }

    private ImMessageBean createMessage(TIMElem elem, int type) {
        // Wraps the single element in a fresh message marked as sent by the current uid;
        // sendMessage sends it later.
        TIMMessage msg = new TIMMessage();
        msg.addElement(elem);
        return new ImMessageBean(CommonAppConfig.getInstance().getUid(), msg, type, true);
    }

    @Override
    public ImMessageBean createTextMessage(String otherUid, String msg) {
        TIMTextElem elem = new TIMTextElem();
        elem.setText(msg);
        return createMessage(elem, ImMessageBean.TYPE_TEXT);
    }

    @Override
    public ImMessageBean createImageMessage(String otherUid, String path) {
        TIMImageElem elem = new TIMImageElem();
        elem.setPath(path);
        return createMessage(elem, ImMessageBean.TYPE_IMAGE);
    }

    @Override
    public ImMessageBean createVoiceMessage(String otherUid, File voiceFile, long voiceLength) {
        TIMSoundElem elem = new TIMSoundElem();
        elem.setPath(voiceFile.getAbsolutePath());
        elem.setDuration(voiceLength);
        return createMessage(elem, ImMessageBean.TYPE_VOICE);
    }

    @Override
    public ImMessageBean createLocationMessage(String otherUid, double lng, double lat, int scale, String desc) {
        TIMLocationElem elem = new TIMLocationElem();
        elem.setLongitude(lng);
        elem.setLatitude(lat);
        // Address and zoom scale travel together as JSON in the element's description;
        // getMessageLocation parses the same two keys back.
        JSONObject obj = new JSONObject();
        obj.put("address", desc);
        obj.put("scale", scale);
        elem.setDesc(obj.toJSONString());
        return createMessage(elem, ImMessageBean.TYPE_LOCATION);
    }

    @Override
    public void sendMessage(final String otherUid, final ImMessageBean msg, final SendMsgResultCallback sendMsgResultCallback) {
        TIMConversation conversation = getConversation(otherUid);
        // Reports failure at once, without any SDK call, when the peer uid is empty.
        if (conversation == null) {
            sendMsgResultCallback.onSendFinish(false);
            return;
        }
        conversation.sendMessage(msg.getTimRawMessage(), new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
                L.e("IM", "send failed: " + code + " " + desc);
                sendMsgResultCallback.onSendFinish(false);
            }

            @Override
            public void onSuccess(TIMMessage timMessage) {
                // The lists hear of the sent message before the caller learns of the success.
                refreshLastMessage(otherUid, msg);
                sendMsgResultCallback.onSendFinish(true);
            }
        });
    }

    @Override
    public void sendCustomMessage(String otherUid, String data, boolean isOfflinePush) {
        TIMConversation conversation = getConversation(otherUid);
        if (conversation == null) {
            return;
        }
        TIMCustomElem elem = new TIMCustomElem();
        // The payload goes as UTF-8 bytes. The receiver sees a custom element, which getType maps
        // to 0, so it never shows in a chat list.
        elem.setData(data.getBytes(StandardCharsets.UTF_8));
        TIMMessage msg = new TIMMessage();
        msg.addElement(elem);
        conversation.sendMessage(msg, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
                // Failures are only logged; the caller gets no result either way.
                L.e("IM", "send failed: " + code + " " + desc);
            }

            @Override
            public void onSuccess(TIMMessage timMessage) {
            }
        });
    }

    @Override
    public void sendMessageToMultiUsers(final List<String> users, String msg, final TIMSendMsgToMultiUserCallback timSendMsgToMultiUserCallback) {
        // One text message is built without a peer and goes to all the users in a single SDK call.
        final ImMessageBean bean = createTextMessage(null, msg);
        TIMManager.getInstance().sendMessageToMultiUsers(users, bean.getTimRawMessage(), new TIMSendMsgToMultiUserCallback() {
            @Override
            public void onSuccess() {
                // Each recipient's conversation is refreshed before the caller's onSuccess, so the
                // list rows already show the new text.
                for (String uid : users) {
                    refreshConversation(uid);
                }
                timSendMsgToMultiUserCallback.onSuccess();
            }

            @Override
            public void onError(int code, String desc, TIMBatchOprDetailInfo detailInfo) {
                // Errors pass through unchanged, with the per-user detail, and no conversation is
                // refreshed.
                timSendMsgToMultiUserCallback.onError(code, desc, detailInfo);
            }
        });
    }

    @Override
    public ImMsgLocationBean getMessageLocation(ImMessageBean message) {
        // Takes the first element to be a location element, as createLocationMessage builds it.
        // The desc JSON yields the address and the scale, and getIntValue gives 0 when the scale
        // is missing.
        TIMLocationElem elem = (TIMLocationElem) message.getTimRawMessage().getElement(0);
        JSONObject obj = JSON.parseObject(elem.getDesc());
        // The bean takes latitude before longitude, the reverse of the argument order in
        // createLocationMessage.
        return new ImMsgLocationBean(obj.getString("address"), obj.getIntValue("scale"), elem.getLatitude(), elem.getLongitude());
    }

    /**
     * The messages of the conversation with uid, oldest first.
     */
    private List<TIMMessage> getMessages(String uid) {
        // Filled only by the callback below; on an SDK error the list stays empty, and every
        // caller then sees a conversation with no messages.
        final List<TIMMessage> list = new ArrayList<>();
        TIMConversation conversation = getConversation(uid);
        if (conversation != null) {
            // A count of Integer.MAX_VALUE asks for everything the conversation holds, with null
            // as the starting message.
            conversation.getMessage(Integer.MAX_VALUE, null, new TIMValueCallBack<List<TIMMessage>>() {
                @Override
                public void onError(int code, String desc) {
                    L.e("IM", "messages failed: " + code + " " + desc);
                }

                @Override
                public void onSuccess(List<TIMMessage> timMessages) {
                    list.addAll(timMessages);
                }
            });
        }
        // Reversing gives oldest first, which markAllMessagesAsRead relies on when it walks back
        // from the end.
        Collections.reverse(list);
        return list;
    }

    /**
     * Hands over the messages with otherUid that the chat shows (custom data left out), oldest
     * first.
     */
    @Override
    public void getChatMessageList(String otherUid, CommonCallback<List<ImMessageBean>> commonCallback) {
        List<ImMessageBean> list = new ArrayList<>();
        // Custom and element-less messages (type 0) are skipped; each kept message is wrapped with
        // its sender and with whether the signed-in user sent it.
        for (TIMMessage msg : getMessages(otherUid)) {
            int type = getType(msg);
            if (type != 0) {
                list.add(new ImMessageBean(msg.getSender(), msg, type, msg.isSelf()));
            }
        }
        // The callback runs before this method returns.
        commonCallback.callback(list);
    }

    /**
     * Tells the lists that msg is now the last message with otherUid.
     */
    @Override
    public void refreshLastMessage(String otherUid, ImMessageBean message) {
        // SDK timestamps are in seconds: the time label is built from the seconds, and the list
        // stamp is seconds * 1000 in milliseconds, so 90 becomes 90000.
        TIMMessage msg = message.getTimRawMessage();
        EventBus.getDefault().post(new ImUserMsgEvent(otherUid, getMessageText(msg), getUnReadMsgCount(otherUid),
                getMessageTime(msg.timestamp()), msg.timestamp() * 1000));
        // The total badge follows every per-conversation update.
        refreshAllUnReadMsgCount();
    }

    /**
     * Tells the lists how the conversation with uid stands now.
     */
    private void refreshConversation(String uid) {
        TIMConversation conversation = getConversation(uid);
        // With no conversation or no last message left, only the total count is posted, so list
        // rows change only when there is something to show.
        TIMMessage last = conversation == null ? null : conversation.getLastMsg();
        if (last != null) {
            refreshLastMessage(uid, new ImMessageBean(last.getSender(), last, getType(last), last.isSelf()));
        } else {
            refreshAllUnReadMsgCount();
        }
    }

    /**
     * Fills each user's last message, its time and the unread count, and puts the users with the
     * latest messages first.
     */
    @Override
    public List<ImUserBean> getLastMsgInfoList(List<ImUserBean> userBeanList) {
        List<ImUserBean> list = new ArrayList<>();
        // A null input gives an empty list instead of failing.
        if (userBeanList == null) {
            return list;
        }
        for (ImUserBean bean : userBeanList) {
            TIMConversation conversation = getConversation(bean.getId());
            TIMMessage last = conversation == null ? null : conversation.getLastMsg();
            // Users with no messages keep whatever text, time and stamp they came with, and are
            // still added.
            if (last != null) {
                bean.setLastMessage(getMessageText(last));
                bean.setLastTime(getMessageTime(last.timestamp()));
                // Stored in milliseconds to match the sort below and the stamp in ImUserMsgEvent.
                bean.setLastTimeStamp(last.timestamp() * 1000);
                bean.setUnReadCount((int) conversation.getUnreadMessageNum());
            }
            list.add(bean);
        }
        // Sorts by stamp, largest first; stamps 5000, 0 and 9000 come out as 9000, 5000, 0.
        Collections.sort(list, (a, b) -> Long.compare(b.getLastTimeStamp(), a.getLastTimeStamp()));
        return list;
    }

    /**
     * "HH:mm" for a time of today, else "MM-dd".
     */
    private static String getMessageTime(long seconds) {
        Date date = new Date(seconds * 1000);
        String day = new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(date);
        // Compares calendar days in the device's time zone by formatting both dates as yyyyMMdd. A
        // message from today at 09:05 gives "09:05"; one from an earlier day gives the month-day
        // form MM-dd.
        boolean today = day.equals(new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date()));
        return new SimpleDateFormat(today ? "HH:mm" : "MM-dd", Locale.CHINA).format(date);
    }

    @Override
    public void getVoiceFile(ImMessageBean message, CommonCallback<File> commonCallback) {
        // Takes the first element to be a sound element; a null path is passed on as a null file,
        // and the callback runs at once.
        TIMSoundElem elem = (TIMSoundElem) message.getTimRawMessage().getElement(0);
        commonCallback.callback(elem.getPath() == null ? null : new File(elem.getPath()));
    }

    @Override
    public void displayImageFile(Context mContext, ImMessageBean message, CommonCallback<File> commonCallback) {
        // Takes the first element to be an image element; a null path gives a null file, and the
        // callback runs at once.
        TIMImageElem elem = (TIMImageElem) message.getTimRawMessage().getElement(0);
        commonCallback.callback(elem.getPath() == null ? null : new File(elem.getPath()));
    }

    /**
     * Whether a chat room is in front (a message then rings no tone).
     */
    @Override
    public void setOpenChatActivity(boolean openChatActivity) {
        mOpenChatActivity = openChatActivity;
    }

    /**
     * Whether messages that come ring no tone.
     */
    @Override
    public void setCloseChatMusic(boolean closeChatMusic) {
        mCloseChatMusic = closeChatMusic;
    }

    /**
     * The uids of the conversations that hold messages, latest first, joined by commas.
     */
    @Override
    public String getConversationUids() {
        return joinUids(false);
    }

    /**
     * The uids of the conversations in which the user has not written yet, joined by commas.
     */
    @Override
    public String getStrangerConversationUids() {
        return joinUids(true);
    }

    /**
     * The peers of the conversations that hold messages (with strangersOnly, those in which the
     * user has not written), the latest last message first.
     */
    private String joinUids(boolean strangersOnly) {
        List<TIMConversation> conversations = new ArrayList<>();
        for (TIMConversation conversation : TIMManager.getInstance().getConversationList()) {
            // With strangersOnly, a conversation is kept only when hasWritten finds no message the
            // user sent. This reads all of its messages, so the cost grows with the history.
            if (conversation.getLastMsg() != null && (!strangersOnly || !hasWritten(conversation.getPeer()))) {
                conversations.add(conversation);
            }
        }
        // Every conversation kept here has a last message, so getLastMsg is never null in the
        // comparator. Latest comes first: peer 12 at 100 s and peer 7 at 300 s give "7,12".
        Collections.sort(conversations, (a, b) -> Long.compare(b.getLastMsg().timestamp(), a.getLastMsg().timestamp()));
        StringBuilder uids = new StringBuilder();
        for (TIMConversation conversation : conversations) {
            // A comma goes before every uid except the first. No conversations give an empty
            // string, which ChatListViewHolder treats as an empty list.
            if (uids.length() > 0) {
                uids.append(",");
            }
            uids.append(conversation.getPeer());
        }
        return uids.toString();
    }

    private boolean hasWritten(String uid) {
        for (TIMMessage msg : getMessages(uid)) {
            // Stops at the first message the signed-in user sent.
            if (msg.isSelf()) {
                return true;
            }
        }
        return false;
    }

    /**
     * A message that came in: the lists and the open chat room hear of it, and a tone rings unless
     * a chat room is open or tones are off.
     */
    @Override
    public boolean onNewMessages(List<TIMMessage> msgs) {
        for (TIMMessage msg : msgs) {
            // The peer of the message's conversation is the other user's uid, under which every
            // event here is keyed.
            String uid = msg.getConversation().getPeer();
            int type = getType(msg);
            if (type != 0) {
                // Displayable messages are posted as beans for an open chat room; custom data
                // reaches the lists only through the refresh below.
                EventBus.getDefault().post(new ImMessageBean(uid, msg, type, false));
            }
            // Refreshes once per message, so a batch of several messages from one peer posts
            // several updates, and the last one wins.
            refreshConversation(uid);
        }
        // The tone rings once per batch, whatever its size, unless a chat room is open or tones
        // are off.
        if (!mOpenChatActivity && !mCloseChatMusic) {
            Ringtone ringtone = RingtoneManager.getRingtone(CommonAppContext.getInstance(),
                    RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
            // getRingtone may return null, and then nothing plays.
            if (ringtone != null) {
                ringtone.play();
            }
        }
        return true;
    }
}
