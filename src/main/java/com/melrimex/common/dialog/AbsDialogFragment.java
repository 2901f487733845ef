/*
 * Builds the dialog in onCreateDialog from four hooks that subclasses fill in: the layout, the
 * style, whether it can be cancelled, and the window attributes. The root view is kept in
 * mRootView, so findViewById works only after onCreateDialog has run. mContext comes from
 * getActivity at that moment.
 */
package com.melrimex.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

/**
 * A DialogFragment with its own layout (getLayoutView, else getLayoutId), style, cancelability
 * and window attributes. mContext is the activity, set before the layout is made; subclasses look
 * up their views with findViewById from onActivityCreated on.
 */
public abstract class AbsDialogFragment extends DialogFragment {

    protected Context mContext;
    protected View mRootView;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        mContext = getActivity();
        View view = getLayoutView();
        if (view == null) {
            // Inflated with no parent, so the layout_ size attributes of the root element have no
            // parent to apply to; the window attributes set the size instead.
            view = LayoutInflater.from(mContext).inflate(getLayoutId(), null);
        }
        mRootView = view;
        Dialog dialog = new Dialog(mContext, getDialogStyle());
        dialog.setContentView(mRootView);
        boolean cancel = canCancel();
        // Back press and outside touch follow the same flag.
        dialog.setCancelable(cancel);
        dialog.setCanceledOnTouchOutside(cancel);
        // Also set on the fragment, because DialogFragment applies its own cancelable flag to the
        // dialog.
        setCancelable(cancel);
        // Runs after setContentView, so subclasses adjust a window that already holds the content.
        setWindowAttributes(dialog.getWindow());
        return dialog;
    }

    protected abstract int getLayoutId();

    protected View getLayoutView() {
        return null;
    }

    protected abstract int getDialogStyle();

    protected abstract boolean canCancel();

    protected abstract void setWindowAttributes(Window window);

    /**
     * Looks inside this dialog's own root view; called before onCreateDialog, it fails because
     * mRootView is still null.
     */
    protected View findViewById(int id) {
        return mRootView.findViewById(id);
    }
}
