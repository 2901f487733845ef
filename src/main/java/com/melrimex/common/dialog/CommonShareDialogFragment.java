/*
 * Bottom sheet with three share buttons and a cancel button, built on AbsDialogFragment.
 * onActivityCreated wires each share button through channel to one MobShareUtil channel constant.
 * A tap closes the sheet first and then passes that constant to the listener, if one is set.
 * Cancel, back or an outside tap closes it without a choice.
 */
package com.melrimex.common.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.melrimex.common.R;
import com.melrimex.common.mob.MobShareUtil;

/**
 * Chooses where to share: WeChat, QQ or any app (MobShareUtil's channels); the choice goes to the
 * listener and the sheet closes.
 */
public class CommonShareDialogFragment extends AbsDialogFragment {

    public interface ActionListener {
        void onItemClick(String channel);
    }

    private ActionListener mActionListener;

    public void setActionListener(ActionListener actionListener) {
        mActionListener = actionListener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_share;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        // Makes the window full width and pins it to the bottom edge of the screen.
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        channel(R.id.btn_share_wx, MobShareUtil.CHANNEL_WX);
        channel(R.id.btn_share_qq, MobShareUtil.CHANNEL_QQ);
        channel(R.id.btn_share_more, MobShareUtil.CHANNEL_MORE);
        // Cancel only closes the sheet; the listener hears nothing.
        findViewById(R.id.btn_cancel).setOnClickListener(v -> dismiss());
    }

    private void channel(int id, final String channel) {
        findViewById(id).setOnClickListener(v -> {
            // Closes the sheet before calling back, so the listener may open another screen or
            // dialog.
            dismiss();
            if (mActionListener != null) {
                mActionListener.onItemClick(channel);
            }
        });
    }
}
