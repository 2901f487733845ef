/*
 * Shows a centred confirmation dialog for a random matched call. onActivityCreated reads chatType
 * and fills the texts. Confirm runs match, whose reply feeds the matched user into call; call
 * checks that user's chat status and starts the call through a lazily made CheckChatPresenter
 * before dismissing. mChatType is shared by all three steps, and a failed step only shows the
 * server's message and leaves the dialog open.
 */
package com.melrimex.main.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.alibaba.fastjson.JSON;
import com.melrimex.common.bean.UserBean;
import com.melrimex.common.dialog.AbsDialogFragment;
import com.melrimex.common.http.HttpCallback;
import com.melrimex.common.utils.DpUtil;
import com.melrimex.common.utils.ScreenDimenUtil;
import com.melrimex.common.utils.ToastUtil;
import com.melrimex.im.http.ImHttpUtil;
import com.melrimex.im.presenter.CheckChatPresenter;
import com.melrimex.main.R;
import com.melrimex.main.databinding.DialogMatchBinding;
import com.melrimex.one.bean.ChatLiveBean;
import com.melrimex.one.http.OneHttpUtil;

/**
 * Asks to start a matched call of chatType (argument, 1 video, 2 voice). Confirm has the server
 * match the user with one of the online users of the other sex who take such calls (One.match,
 * which keeps the match) and calls them as the recommend list does: checkChatStatus, then
 * CheckChatPresenter.
 */
public class MatchDialogFragment extends AbsDialogFragment implements View.OnClickListener {

    private DialogMatchBinding binding;
    /**
     * 1 video or 2 voice, set once from the arguments and passed unchanged to OneHttpUtil.match
     * and to the presenter.
     */
    private int mChatType;
    /**
     * Made on the first successful status check and kept, so a second confirm reuses it.
     */
    private CheckChatPresenter mCheckChatPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_match;
    }

    @Override
    protected View getLayoutView() {
        binding = DialogMatchBinding.inflate(LayoutInflater.from(mContext));
        return binding.getRoot();
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        // Screen width less 60dp, 30dp on each side: a 1080px-wide screen where dp2px(60) gives
        // 180 leaves 900px.
        params.width = ScreenDimenUtil.getInstance().getScreenWdith() - DpUtil.dp2px(60);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Defaults to 1 when absent; only 2 switches the texts to the voice wording, and any other
        // value shows the video wording.
        mChatType = getArguments() == null ? 1 : getArguments().getInt("chatType", 1);
        binding.title.setText(mChatType == 2 ? "语音速配" : "视频速配");
        binding.content.setText(String.format("将为你随机匹配一位在线的异性，接通后开始%s通话", mChatType == 2 ? "语音" : "视频"));
        binding.btnCancel.setOnClickListener(this);
        binding.btnConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The cancel button is the only other view this listener is set on, and it closes at once.
        if (v == binding.btnConfirm) {
            match();
        } else {
            dismiss();
        }
    }

    private void match() {
        OneHttpUtil.match(mChatType, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // A nonzero code or empty info shows msg and returns without dismissing, so the
                // user can confirm again.
                if (code != 0 || info.length == 0) {
                    ToastUtil.show(msg);
                    return;
                }
                // Only the first entry is used; its uid, nickname, avatar and anchor level feed
                // call.
                call(JSON.parseObject(info[0], ChatLiveBean.class));
            }
        });
    }

    private void call(ChatLiveBean bean) {
        ImHttpUtil.checkChatStatus(bean.getUid(), new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code != 0 || info.length == 0) {
                    ToastUtil.show(msg);
                    return;
                }
                // Builds the minimal UserBean the presenter needs from the matched bean's fields;
                // its other fields stay unset.
                UserBean u = new UserBean();
                u.setId(bean.getUid());
                u.setUserNiceName(bean.getUserNiceName());
                u.setAvatar(bean.getAvatar());
                u.setLevelAnchor(bean.getLevelAnchor());
                if (mCheckChatPresenter == null) {
                    mCheckChatPresenter = new CheckChatPresenter(mContext);
                }
                // info[0] is parsed as a JSON object. Status 1 takes chatAncToAudStart; any other
                // value takes chatAudToAncStart, including a missing key, since getIntValue then
                // gives 0.
                if (JSON.parseObject(info[0]).getIntValue("status") == 1) {
                    mCheckChatPresenter.chatAncToAudStart(bean.getUid(), mChatType, u);
                } else {
                    mCheckChatPresenter.chatAudToAncStart(bean.getUid(), mChatType, u);
                }
                dismiss();
            }
        });
    }
}
