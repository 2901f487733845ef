/*
 * binding is set in getLayoutView and backs every view access. main sizes mViewList and
 * mViewHolders from tab_group's child count. The pager's page-change listener sends every
 * selection to loadPageData, which is the only place holders are made. Registering on EventBus in
 * main is paired with onDestroy, which unregisters, cancels the recommend request and releases
 * mProcessResultUtil.
 */
package com.melrimex.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;

import com.melrimex.common.activity.AbsActivity;
import com.melrimex.common.adapter.ViewPagerAdapter;
import com.melrimex.common.http.HttpCallback;
import com.melrimex.common.utils.ProcessResultUtil;
import com.melrimex.im.event.ImUnReadCountEvent;
import com.melrimex.im.utils.ImMessageUtil;
import com.melrimex.main.R;
import com.melrimex.main.databinding.ActivityMainBinding;
import com.melrimex.main.dialog.InterestDialogFragment;
import com.melrimex.main.http.MainHttpUtil;
import com.melrimex.main.views.AbsMainViewHolder;
import com.melrimex.main.views.MainHomeViewHolder;
import com.melrimex.main.views.MainMeViewHolder;
import com.melrimex.main.views.MainMessageViewHolder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen: a page for each tab of tab_group (home, message, me), each page's holder made
 * when its tab is first shown, then told loadData and setShowed. It signs the user in to the IM
 * (unless a saved session is signed in already) and shows the count of unread messages on the
 * message tab (red_point). After the first sign-in (showRecommend) it offers users to greet.
 */
public class MainActivity extends AbsActivity {

    /**
     * These page indexes must match the order of tab_group's children, because createViewHolder
     * maps any other index to the me page.
     */
    private static final int TAB_HOME = 0;
    private static final int TAB_MESSAGE = 1;

    private ActivityMainBinding binding;
    /**
     * Holds one FrameLayout per tab, given to ViewPagerAdapter as the pages. Each holder adds its
     * own view into its page.
     */
    private List<FrameLayout> mViewList;
    /**
     * Has the same length as mViewList. An entry stays null until that tab is first selected.
     */
    private AbsMainViewHolder[] mViewHolders;
    /**
     * Made in main, handed out by getProcessResultUtil and released in onDestroy.
     */
    private ProcessResultUtil mProcessResultUtil;

    /**
     * Back to the main screen, closing the screens above it.
     */
    public static void forward(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        // CLEAR_TOP with SINGLE_TOP closes the screens above a running MainActivity and gives the
        // intent to it, rather than making a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    /**
     * The main screen after signing in, in place of the sign-in screens.
     */
    public static void forward(Context context, boolean firstLogin, boolean showRecommend) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("firstLogin", firstLogin);
        intent.putExtra("showRecommend", showRecommend);
        // NEW_TASK with CLEAR_TASK empties the task first, so the sign-in screens are gone and
        // back leaves the app.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected View getLayoutView() {
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void main() {
        mProcessResultUtil = new ProcessResultUtil(this);
        int count = binding.tabGroup.getChildCount();
        mViewList = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            mViewList.add(new FrameLayout(mContext));
        }
        mViewHolders = new AbsMainViewHolder[count];
        // count - 1 keeps every other page alive off screen. With three tabs the limit is 2, so a
        // page that has been made is never torn down by swiping.
        binding.viewPager.setOffscreenPageLimit(count - 1);
        binding.viewPager.setAdapter(new ViewPagerAdapter(mViewList));
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                loadPageData(position);
            }
        });
        binding.tabGroup.setViewPager(binding.viewPager);
        // The page listener fires only on a change, so home, the first page, is loaded here by
        // hand.
        loadPageData(TAB_HOME);
        EventBus.getDefault().register(this);
        // CommonAppContext signs a saved session in at start: then the badge only needs the count,
        // now that this screen hears of it.
        ImMessageUtil im = ImMessageUtil.getInstance();
        if (im.isLoginIM()) {
            im.refreshAllUnReadMsgCount();
        } else {
            im.loginImClient();
        }
        // The extra defaults to false, so forward(context) with no flags never shows the recommend
        // dialog.
        if (getIntent().getBooleanExtra("showRecommend", false)) {
            showRecommend();
        }
    }

    /**
     * The users to greet after the first sign-in (InterestDialogFragment).
     */
    private void showRecommend() {
        MainHttpUtil.getRecommendList(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // On code 0 with a non-empty info, info[0] is passed to the dialog unparsed as
                // accostList. Any other reply is ignored.
                if (code == 0 && info.length > 0) {
                    Bundle args = new Bundle();
                    args.putString("accostList", info[0]);
                    InterestDialogFragment fragment = new InterestDialogFragment();
                    fragment.setArguments(args);
                    fragment.show(getSupportFragmentManager(), "InterestDialogFragment");
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onImUnReadCountEvent(ImUnReadCountEvent e) {
        // The count arrives as a string and is shown as it is. Only the exact text "0" hides the
        // badge.
        binding.redPoint.setText(e.getUnReadCount());
        binding.redPoint.setVisibility("0".equals(e.getUnReadCount()) ? View.GONE : View.VISIBLE);
    }

    /**
     * Marks the page at position the one shown, making its holder the first time, and loads it.
     */
    private void loadPageData(int position) {
        // Tells every holder already made whether it is now the selected one. Holders not yet made
        // are skipped.
        for (int i = 0; i < mViewHolders.length; i++) {
            if (mViewHolders[i] != null) {
                mViewHolders[i].setShowed(i == position);
            }
        }
        AbsMainViewHolder vh = mViewHolders[position];
        // On the first selection the holder is made, put into its page, tied to this screen's
        // lifecycle and marked shown. The loop above could not mark it while it was still null.
        if (vh == null) {
            vh = createViewHolder(position, mViewList.get(position));
            mViewHolders[position] = vh;
            vh.addToParent();
            vh.subscribeActivityLifeCycle();
            vh.setShowed(true);
        }
        // loadData runs on every selection, not only the first: going home, then message, then
        // home loads home twice.
        vh.loadData();
    }

    /**
     * The holder of the page at position: TAB_HOME, TAB_MESSAGE, and the me tab after them (tab_group
     * holds these three).
     */
    private AbsMainViewHolder createViewHolder(int position, FrameLayout parent) {
        switch (position) {
            case TAB_HOME:
                return new MainHomeViewHolder(mContext, parent);
            case TAB_MESSAGE:
                return new MainMessageViewHolder(mContext, parent);
            default:
                return new MainMeViewHolder(mContext, parent);
        }
    }

    /**
     * Hands out the instance made in main; it is null before main runs.
     */
    public ProcessResultUtil getProcessResultUtil() {
        return mProcessResultUtil;
    }

    @Override
    protected void onDestroy() {
        // Unregisters before the parent's teardown so no further unread events reach this screen's
        // views.
        EventBus.getDefault().unregister(this);
        MainHttpUtil.cancel("getRecommendList");
        mProcessResultUtil.release();
        super.onDestroy();
    }
}
