/*
 * Starts a call in one of two directions and keeps one waiting dialog at a time. checkChatStatus
 * asks the server, and on success the status picks chatAncToAudStart or chatAudToAncStart; both go
 * through call(), which closes any earlier dialog, sends the invitation over the IM and shows a
 * new one. mDialog is the only state, shared by call() and cancel(); calling cancel() when no
 * dialog is open does nothing.
 */
package com.melrimex.im.presenter;

import android.app.Dialog;
import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.melrimex.common.bean.UserBean;
import com.melrimex.common.http.HttpCallback;
import com.melrimex.common.utils.DialogUitl;
import com.melrimex.common.utils.ToastUtil;
import com.melrimex.common.utils.WordUtil;
import com.melrimex.im.R;
import com.melrimex.im.http.ImHttpUtil;
import com.melrimex.im.utils.ImMessageUtil;

/**
 * Starts a call with another user (chatType 1 video, 2 voice), by a user of the audience to a host
 * (chatAudToAncStart) or by a host to a user (chatAncToAudStart): the invitation goes to them over
 * the IM as custom data, and a dialog waits until the user closes it or cancel() is called. The
 * call itself needs an audio and video engine that this build does not have, so no call screen
 * opens.
 */
public class CheckChatPresenter {

    private final Context mContext;
    /**
     * The dialog of the latest call, null when none waits.
     */
    private Dialog mDialog;

    public CheckChatPresenter(Context context) {
        mContext = context;
    }

    /**
     * Starts the call once the server allows it (Im.checkChatStatus), in the direction that it
     * answers; a refusal shows its message.
     */
    public void checkChatStatus(final String toUid, final int chatType, final UserBean toUser) {
        ImHttpUtil.checkChatStatus(toUid, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // Any non-zero code, 1002 included, only shows the server's message.
                if (code != 0) {
                    ToastUtil.show(msg);
                } else if (JSON.parseObject(info[0]).getIntValue("status") == 1) {
                    // Status 1 means the user calls as the host; anything else as a member of the
                    // audience.
                    chatAncToAudStart(toUid, chatType, toUser);
                } else {
                    chatAudToAncStart(toUid, chatType, toUser);
                }
            }
        });
    }

    public void chatAudToAncStart(String toUid, int chatType, UserBean toUser) {
        call(toUid, chatType, toUser, "aud");
    }

    public void chatAncToAudStart(String toUid, int chatType, UserBean toUser) {
        call(toUid, chatType, toUser, "anc");
    }

    private void call(String toUid, int chatType, UserBean toUser, String role) {
        // Closes any earlier dialog first, so two calls in a row leave only one dialog.
        cancel();
        // An ordered JSONObject keeps the insertion order, so the text reads
        // {"method":"call","chatType":1,"role":"aud"} for a video call from the audience.
        JSONObject data = new JSONObject(true);
        data.put("method", "call");
        data.put("chatType", chatType);
        data.put("role", role);
        ImMessageUtil.getInstance().sendCustomMessage(toUid, data.toJSONString(), true);
        // The calling text is formatted with the other user's nickname.
        mDialog = DialogUitl.loadingDialog(mContext, String.format(WordUtil.getString(R.string.im_calling), toUser.getUserNiceName()));
        // Back or an outside tap can close it, in addition to cancel().
        mDialog.setCancelable(true);
        mDialog.show();
    }

    /**
     * Stops waiting for the call.
     */
    public void cancel() {
        if (mDialog != null) {
            mDialog.dismiss();
            // Cleared so the next cancel() does nothing.
            mDialog = null;
        }
    }
}
