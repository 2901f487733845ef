/*
 * Reuses the user-home head in a dialog. It takes the starting page and the hosting dialog from
 * the constructor arguments. Instead of posting HomeHeadClickEvent on a tap, it dismisses the
 * dialog, for both page taps and the back button.
 */
package com.melrimex.main.views;

import android.content.Context;
import android.view.ViewGroup;

import com.melrimex.main.R;
import com.melrimex.main.dialog.ShowHomeDialogFragment;

/**
 * The head of a user's home shown full screen in ShowHomeDialogFragment, from page position on:
 * the back button or a tap on a page closes it.
 */
public class UserHomeFirst2ViewHolder extends UserHomeFirstViewHolder {

    private ShowHomeDialogFragment mHost;

    public UserHomeFirst2ViewHolder(Context context, ViewGroup parentView, String toUid, int position, ShowHomeDialogFragment host) {
        // Passed as args, so processArguments sees toUid at 0, position at 1 and host at 2.
        super(context, parentView, toUid, position, host);
    }

    @Override
    protected void processArguments(Object... args) {
        // Setting mCurrentPos before loadData makes the parent open the pager on this page; toUid
        // at args[0] is not kept.
        mCurrentPos = (int) args[1];
        mHost = (ShowHomeDialogFragment) args[2];
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_user_home_first_2;
    }

    @Override
    public void init() {
        super.init();
        // The back button goes through the same override as a page tap, so both simply dismiss the
        // dialog.
        findViewById(R.id.btn_back).setOnClickListener(v -> onPageClick());
    }

    @Override
    protected void onPageClick() {
        // Overriding here means no HomeHeadClickEvent is posted from this head.
        mHost.dismiss();
    }
}
