/*
 * Shows the message tab as a one-page pager holding a MainMessageMsgViewHolder, plus the header
 * buttons and an unread badge. init builds the inner holder and registers this holder on EventBus.
 * From then on, each ImUnReadCountEvent updates the badge until release unregisters. loadData
 * forwards to the inner holder, and the ignore button tells the inner holder to clear its unread
 * count.
 */
package com.melrimex.main.views;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.melrimex.common.CommonAppConfig;
import com.melrimex.common.adapter.ViewPagerAdapter;
import com.melrimex.common.bean.UserBean;
import com.melrimex.im.event.ImUnReadCountEvent;
import com.melrimex.im.utils.ImMessageUtil;
import com.melrimex.main.R;
import com.melrimex.main.activity.ChatFreelyListActivity;
import com.melrimex.main.activity.StrangerMsgActivity;
import com.melrimex.main.databinding.ViewMainMsgBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.Collections;

/**
 * The message tab of the main screen: the conversations with their header
 * (MainMessageMsgViewHolder), the count of unread messages, ignoring them all, the strangers'
 * messages (StrangerMsgActivity) and the users to chat freely with (ChatFreelyListActivity).
 */
public class MainMessageViewHolder extends AbsMainViewHolder implements View.OnClickListener {

    private ViewMainMsgBinding binding;
    private MainMessageMsgViewHolder mMsgViewHolder;
    /**
     * The current user's sex, or 0 when no user is stored; handed to the inner holder and to the
     * strangers' screen.
     */
    private int mSex;

    public MainMessageViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_main_msg;
    }

    @Override
    protected View getLayoutView() {
        binding = ViewMainMsgBinding.inflate(LayoutInflater.from(mContext));
        return binding.getRoot();
    }

    @Override
    public void init() {
        UserBean u = CommonAppConfig.getInstance().getUserBean();
        mSex = u == null ? 0 : u.getSex();
        // A bare container acts as the single page, and the inner holder is attached into it.
        FrameLayout page = new FrameLayout(mContext);
        binding.viewPager.setAdapter(new ViewPagerAdapter(Collections.singletonList(page)));
        // 0 and mSex are the inner holder's own arguments; it is attached and bound to the life
        // cycle right away, so loadData can be forwarded at once.
        mMsgViewHolder = new MainMessageMsgViewHolder(mContext, page, 0, mSex);
        mMsgViewHolder.addToParent();
        mMsgViewHolder.subscribeActivityLifeCycle();
        binding.btnIgnore.setOnClickListener(this);
        binding.ivStrangeMsg.setOnClickListener(this);
        binding.btnChangliao.setOnClickListener(this);
        // Registering comes before the refresh call, so an ImUnReadCountEvent posted once the
        // count is refreshed can reach onImUnReadCountEvent.
        EventBus.getDefault().register(this);
        ImMessageUtil.getInstance().refreshAllUnReadMsgCount();
    }

    @Override
    public void loadData() {
        // Relies on init having created mMsgViewHolder.
        mMsgViewHolder.loadData();
    }

    @Override
    public void onClick(View v) {
        if (v == binding.btnIgnore) {
            mMsgViewHolder.ignoreUnReadCount();
        } else if (v == binding.ivStrangeMsg) {
            // The sex goes across as text, for example 1 becomes "1".
            StrangerMsgActivity.forward(mContext, String.valueOf(mSex));
        } else if (v == binding.btnChangliao) {
            mContext.startActivity(new Intent(mContext, ChatFreelyListActivity.class));
        }
    }

    /**
     * Runs on the main thread because it changes views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onImUnReadCountEvent(ImUnReadCountEvent e) {
        // The count arrives as text and is shown as is; exactly "0" hides the badge, and any other
        // text, such as "12", shows it.
        binding.tvSysMsgTotal.setText(e.getUnReadCount());
        binding.tvSysMsgTotal.setVisibility("0".equals(e.getUnReadCount()) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void release() {
        // Pairs with the register in init; without it the bus would keep referring to this holder
        // after it is gone.
        EventBus.getDefault().unregister(this);
    }
}
