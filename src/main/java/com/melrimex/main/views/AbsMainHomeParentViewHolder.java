/*
 * init makes one empty FrameLayout per page, sizes mViewHolders to match, and wires the pager to a
 * title indicator. Subclasses put each page's child holder into its FrameLayout inside
 * loadPageData. Loading starts from two places: onPageSelected on each change of page, and
 * loadData for the page shown now. So loadPageData must handle repeated calls and create holders
 * only once. getPageCount and getTitles are both read in init and are expected to agree in length,
 * because the indicator shows titles.length entries and a tap selects that index.
 */
package com.melrimex.main.views;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.melrimex.common.adapter.ViewPagerAdapter;
import com.melrimex.common.custom.ScaleTransitionPagerTitleView;
import com.melrimex.main.R;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * A main tab made of pages (its layout's viewPager, titled by getTitles in its indicator): each
 * page's child holder is made by loadPageData when the page is first shown, and loaded each time.
 */
public abstract class AbsMainHomeParentViewHolder extends AbsMainViewHolder {

    protected ViewPager mViewPager;
    protected List<FrameLayout> mViewList;
    protected AbsMainHomeChildViewHolder[] mViewHolders;

    public AbsMainHomeParentViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    public AbsMainHomeParentViewHolder(Context context, ViewGroup parentView, Object... args) {
        super(context, parentView, args);
    }

    @Override
    public void init() {
        int count = getPageCount();
        mViewList = new ArrayList<>();
        // All containers exist before any child holder, so the adapter has every page from the
        // start and loadPageData only fills them.
        for (int i = 0; i < count; i++) {
            FrameLayout frameLayout = new FrameLayout(mContext);
            frameLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            mViewList.add(frameLayout);
        }
        // Every slot starts null until loadPageData fills it.
        mViewHolders = new AbsMainHomeChildViewHolder[count];
        mViewPager = (ViewPager) findViewById(R.id.viewPager);
        // Keeping count pages on each side alive means swiping back never destroys a page's
        // FrameLayout or its child holder.
        mViewPager.setOffscreenPageLimit(count);
        mViewPager.setAdapter(new ViewPagerAdapter(mViewList));
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Not called for the page shown at start, which is why loadData loads the current
                // item; later it runs on every visit, so each return reloads the page.
                loadPageData(position);
            }
        });
        // Read once and final so the adapter's methods can index it later.
        final String[] titles = getTitles();
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView titleView = new ScaleTransitionPagerTitleView(context);
                titleView.setNormalColor(ContextCompat.getColor(mContext, R.color.font_666));
                titleView.setSelectedColor(ContextCompat.getColor(mContext, R.color.font_333));
                titleView.setText(titles[index]);
                // The size is in sp, the unit setTextSize uses by default.
                titleView.setTextSize(20);
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // When this index is not already current, the change also fires
                        // onPageSelected, so a tap loads a page just as a swipe does.
                        mViewPager.setCurrentItem(index);
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No indicator is drawn under the titles; only the title colours mark the
                // selection.
                return null;
            }
        });
        MagicIndicator indicator = (MagicIndicator) findViewById(R.id.indicator);
        indicator.setNavigator(commonNavigator);
        // Passes the pager's scrolling and selection on to the indicator, so the titles follow
        // swipes.
        ViewPagerHelper.bind(indicator, mViewPager);
    }

    /**
     * Loads the page shown.
     */
    @Override
    public void loadData() {
        // Uses mViewPager, so init must have run first.
        loadPageData(mViewPager.getCurrentItem());
    }

    /**
     * Makes the child holder of page position the first time, and loads it.
     */
    protected abstract void loadPageData(int position);

    protected abstract int getPageCount();

    protected abstract String[] getTitles();

    /**
     * The app bar above the pages moved; alphaRate is how far.
     */
    public void onAppBarOffsetChanged(float alphaRate) {
    }
}
