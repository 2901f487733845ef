/*
 * Fills the announcement group from a ChargeSuccessBean and hides it again after SHOW_TIME through
 * one Runnable on the main looper. The owner either calls showAnim at once or calls save, and
 * later takes the bean back with get and passes it to showAnim, which clears what was kept.
 * release removes a hide still queued, so nothing runs on the views after the owner is done.
 */
package com.melrimex.main.presenter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melrimex.common.bean.ChargeSuccessBean;
import com.melrimex.common.glide.ImgLoader;
import com.melrimex.main.R;

/**
 * Announces a recharge over the recommend list: group_charge_success shows the user's avatar, name
 * and what they got for a few seconds. An announcement that comes while the page is paused is kept
 * (save) and shown on its return (get).
 */
public class ChargeAnimPresenter {

    /**
     * Milliseconds the group stays visible after the latest showAnim.
     */
    private static final long SHOW_TIME = 3000;

    private final Context mContext;
    private final View mGroup;
    private final ImageView mAvatar;
    private final TextView mName;
    private final TextView mContent;
    /**
     * Bound to the main looper, so mHide always changes the view on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mHide;
    private ChargeSuccessBean mSaved;

    public ChargeAnimPresenter(Context context, View contentView) {
        mContext = context;
        mGroup = contentView.findViewById(R.id.group_charge_success);
        mAvatar = contentView.findViewById(R.id.avatar_charge_success);
        mName = contentView.findViewById(R.id.name_charge_success);
        mContent = contentView.findViewById(R.id.content_charge_success);
        mHide = () -> mGroup.setVisibility(View.GONE);
    }

    public void showAnim(ChargeSuccessBean bean) {
        // Clearing the kept bean stops a later get from returning an announcement that has already
        // been shown.
        mSaved = null;
        ImgLoader.display(mContext, bean.getAvatar(), mAvatar);
        mName.setText(bean.getUserNiceName());
        mContent.setText(bean.getContent());
        mGroup.setVisibility(View.VISIBLE);
        // Removing the queued hide restarts the timer: a second announcement 2000 ms into the
        // first stays a full 3000 ms instead of vanishing after 1000 ms.
        mHandler.removeCallbacks(mHide);
        mHandler.postDelayed(mHide, SHOW_TIME);
    }

    public void save(ChargeSuccessBean bean) {
        // Only the latest bean is kept; an earlier one that was never shown is overwritten.
        mSaved = bean;
    }

    public ChargeSuccessBean get() {
        return mSaved;
    }

    public void release() {
        mHandler.removeCallbacks(mHide);
    }
}
