/*
 * Wraps one Dialog built from dialog_simple. builder() creates it and hides both buttons; each
 * setter then changes it and returns this, so calls can be chained, and show() displays it. All
 * setters need builder() first, since they use mDialog directly. Calling builder() again starts a
 * fresh dialog and drops the earlier set-up.
 */
package com.melrimex.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.melrimex.common.R;

/**
 * A notice with a title, a text and up to two buttons, set up in a chain after builder(); each
 * button closes it and then runs its listener.
 */
public class NoticeDialog {

    private final Context mContext;
    /**
     * Null until builder() runs; every setter and show() depend on it.
     */
    private Dialog mDialog;

    public NoticeDialog(Context context) {
        mContext = context;
    }

    /**
     * Starts a new set-up: both buttons hidden until set.
     */
    public NoticeDialog builder() {
        mDialog = new Dialog(mContext, R.style.dialog);
        mDialog.setContentView(R.layout.dialog_simple);
        // Hidden here so that only the buttons given a text and listener appear.
        mDialog.findViewById(R.id.btn_confirm).setVisibility(View.GONE);
        mDialog.findViewById(R.id.btn_cancel).setVisibility(View.GONE);
        return this;
    }

    public NoticeDialog setCancelable(boolean cancelable) {
        mDialog.setCancelable(cancelable);
        return this;
    }

    public NoticeDialog setCancelOutside(boolean cancel) {
        mDialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public NoticeDialog setTitle(String title) {
        ((TextView) mDialog.findViewById(R.id.title)).setText(title);
        return this;
    }

    public NoticeDialog setContent(String content) {
        ((TextView) mDialog.findViewById(R.id.content)).setText(content);
        return this;
    }

    /**
     * The dialog's width as a part of the screen's width.
     */
    public NoticeDialog setDialogWidth(float part) {
        // Example: part 0.8 on a screen 1080 px wide gives a dialog 864 px wide; the value is cut
        // to a whole pixel.
        WindowManager.LayoutParams params = mDialog.getWindow().getAttributes();
        params.width = (int) (mContext.getResources().getDisplayMetrics().widthPixels * part);
        mDialog.getWindow().setAttributes(params);
        return this;
    }

    public NoticeDialog setPositiveButton(String text, View.OnClickListener listener) {
        return button(R.id.btn_confirm, text, listener);
    }

    public NoticeDialog setNegativeButton(String text, View.OnClickListener listener) {
        return button(R.id.btn_cancel, text, listener);
    }

    /**
     * Shows the button, sets its text and replaces any earlier listener, so a second call on the
     * same button overrides the first.
     */
    private NoticeDialog button(int id, String text, final View.OnClickListener listener) {
        TextView button = mDialog.findViewById(id);
        button.setVisibility(View.VISIBLE);
        button.setText(text);
        button.setOnClickListener(v -> {
            // The dialog is closed before the listener runs. The listener is called without a null
            // check, so a non-null one must be passed.
            mDialog.dismiss();
            listener.onClick(v);
        });
        return this;
    }

    public void show() {
        mDialog.show();
    }
}
