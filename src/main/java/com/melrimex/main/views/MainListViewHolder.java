/*
 * Holds the rich and charm rank lists in a two-page pager. Each page's MainListPageViewHolder is
 * built lazily the first time loadPageData asks for that position. Once built, the holder is
 * attached to its container, tied to the activity life cycle, and kept in mViewHolders for later
 * calls.
 */
package com.melrimex.main.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melrimex.main.R;
import com.melrimex.main.databinding.ViewMainListBinding;

/**
 * The rank lists: the rich list (page 0) and the charm list (page 1), one MainListPageViewHolder
 * each, opening on page defaultPos.
 */
public class MainListViewHolder extends AbsMainHomeParentViewHolder {

    private int mDefaultPos;

    public MainListViewHolder(Context context, ViewGroup parentView, int defaultPos) {
        super(context, parentView, defaultPos);
    }

    @Override
    protected void processArguments(Object... args) {
        // args[0] is the opening page passed to the constructor.
        mDefaultPos = (int) args[0];
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_main_list;
    }

    @Override
    protected View getLayoutView() {
        return ViewMainListBinding.inflate(LayoutInflater.from(mContext), mParentView, false).getRoot();
    }

    @Override
    public void init() {
        // The parent builds the pager before it is positioned here.
        super.init();
        // Jumps without the scroll animation (false), so the opening page appears directly.
        mViewPager.setCurrentItem(mDefaultPos, false);
    }

    @Override
    protected void loadPageData(int position) {
        // A null entry means the page has not been shown yet.
        AbsMainHomeChildViewHolder vh = mViewHolders[position];
        if (vh == null) {
            // The position doubles as the list type: page 0 builds type 0 (rich), page 1 builds
            // type 1 (charm).
            vh = mViewHolders[position] = new MainListPageViewHolder(mContext, mViewList.get(position), position);
            vh.addToParent();
            vh.subscribeActivityLifeCycle();
        }
        // Called on every showing; the page's own first-load check keeps repeat calls from
        // reloading.
        vh.loadData();
    }

    @Override
    protected int getPageCount() {
        return 2;
    }

    @Override
    protected String[] getTitles() {
        return new String[]{"富豪榜", "魅力榜"};
    }
}
