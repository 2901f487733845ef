/*
 * Shows a full-width dialog pinned to the screen's bottom, with three checkable filter buttons and
 * close and confirm buttons. getLayoutView inflates the binding first, so onActivityCreated can
 * preselect the button that matches the "mainUserAuth" argument and wire the clicks. onClick then
 * turns the checked button back into 1, 2 or 3 for the listener and always closes the dialog.
 */
package com.melrimex.main.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.melrimex.common.dialog.AbsDialogFragment;
import com.melrimex.main.R;
import com.melrimex.main.databinding.DialogMainFilterUserBinding;

/**
 * Filters the user list by authentication (argument and result: 1 all, 2 authenticated, 3 not
 * authenticated); confirm hands the choice to the ActionListener.
 */
public class MainUserFilterDialogFragment extends AbsDialogFragment implements View.OnClickListener {

    /**
     * Set in getLayoutView and null until the view is inflated, so it is only read from
     * onActivityCreated on.
     */
    private DialogMainFilterUserBinding binding;
    private ActionListener mActionListener;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_main_filter_user;
    }

    @Override
    protected View getLayoutView() {
        binding = DialogMainFilterUserBinding.inflate(LayoutInflater.from(mContext));
        return binding.getRoot();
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
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A missing arguments bundle and a missing key both fall back to 1. Any value other than 2
        // or 3, say 5, also checks the all button on the next line.
        int isAuth = getArguments() == null ? 1 : getArguments().getInt("mainUserAuth", 1);
        (isAuth == 2 ? binding.btnTypeAuth : isAuth == 3 ? binding.btnTypeNotAuth : binding.btnTypeAll).setChecked(true);
        binding.btnClose.setOnClickListener(this);
        binding.btnConfirm.setOnClickListener(this);
    }

    public void setActionListener(ActionListener actionListener) {
        mActionListener = actionListener;
    }

    @Override
    public void onClick(View v) {
        // Close, or confirm with no listener set, only dismisses. The result is read from the
        // buttons, not from the argument, so with neither auth button checked it reports 1.
        if (v == binding.btnConfirm && mActionListener != null) {
            mActionListener.onFilter(binding.btnTypeAuth.isChecked() ? 2 : binding.btnTypeNotAuth.isChecked() ? 3 : 1);
        }
        dismiss();
    }

    public interface ActionListener {
        void onFilter(int isAuth);
    }
}
