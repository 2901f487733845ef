/*
 * Presents two swipeable tabs, each backed by an empty FrameLayout created up front. The view
 * holder that fills a tab is created only when that tab is first loaded, then cached. A
 * MagicIndicator navigator draws the tab titles and underline and is bound to the ViewPager, so
 * swipes and title taps stay in step. Every load calls loadData on the tab's holder, including the
 * explicit first load of tab 0, so revisiting a tab reloads its data.
 */
package com.melrimex.main.activity;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.melrimex.common.activity.AbsActivity;
import com.melrimex.common.adapter.ViewPagerAdapter;
import com.melrimex.common.utils.DpUtil;
import com.melrimex.common.utils.WordUtil;
import com.melrimex.main.R;
import com.melrimex.main.views.AbsMainViewHolder;
import com.melrimex.main.views.SubcribeAncViewHolder;
import com.melrimex.main.views.SubcribeAudViewHolder;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class SubcribeAncActivity extends AbsActivity {

    /**
     * Number of tabs. It sizes the container list and holder array, and must agree with the two
     * titles and the switch cases in loadPageData.
     */
    private static final int PAGE_COUNT = 2;
    private List<FrameLayout> mViewList;
    /**
     * One holder per tab index, null until that tab is first loaded.
     */
    private AbsMainViewHolder[] mViewHolders;
    private ViewPager mViewPager;
    private MagicIndicator mIndicator;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_subcribe_anc;
    }

    @Override
    protected void main() {
        // All containers exist before the adapter is built, so the adapter is given every page at
        // once.
        mViewList = new ArrayList<>(PAGE_COUNT);
        for (int i = 0; i < PAGE_COUNT; i++) {
            FrameLayout frameLayout = new FrameLayout(mContext);
            frameLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            mViewList.add(frameLayout);
        }
        mViewPager = (ViewPager) findViewById(R.id.viewPager);
        // With two pages, a limit of one keeps the neighbouring page instantiated by the ViewPager
        // while the other is shown.
        mViewPager.setOffscreenPageLimit(1);
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(mViewList);
        mViewPager.setAdapter(viewPagerAdapter);

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Selecting a page creates its holder on first visit and loads its data on every
                // visit.
                loadPageData(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The array is created after the listener is attached; loadPageData returns early while it
        // is still null.
        mViewHolders = new AbsMainViewHolder[PAGE_COUNT];
        mIndicator = (MagicIndicator) findViewById(R.id.indicator);
        // Titles in tab order; getCount returns their length, two.
        final String[] titles = {WordUtil.getString(R.string.chat_subcribe_me),
                WordUtil.getString(R.string.chat_subcribe_me_2)};
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(mContext, R.color.gray1));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(mContext, R.color.textColor));
                simplePagerTitleView.setText(titles[index]);
                // Titles use 17sp faux-bold text, and ColorTransitionPagerTitleView blends gray1
                // and textColor as the pager scrolls.
                simplePagerTitleView.setTextSize(17);
                simplePagerTitleView.getPaint().setFakeBoldText(true);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mViewPager != null) {
                            // Moving the pager fires onPageSelected, so a title tap loads the page
                            // the same way a swipe does.
                            mViewPager.setCurrentItem(index);
                        }
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the underline at a fixed 18dp width with 2dp rounded ends
                // instead of matching the title width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(DpUtil.dp2px(18));
                indicator.setRoundRadius(DpUtil.dp2px(2));
                indicator.setColors(ContextCompat.getColor(mContext, R.color.global));
                return indicator;
            }
        });
        mIndicator.setNavigator(commonNavigator);
        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // The divider between titles exists only to add 30dp of spacing through its overridden
        // intrinsic width.
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return DpUtil.dp2px(30);
            }
        });
        ViewPagerHelper.bind(mIndicator, mViewPager);
        // ViewPager does not report its initial page to onPageSelected, so the first tab is loaded
        // explicitly.
        loadPageData(0);
    }

    private void loadPageData(int position) {
        if (mViewHolders == null) {
            return;
        }
        // Callers pass indices below PAGE_COUNT; a larger index would overflow the array.
        AbsMainViewHolder vh = mViewHolders[position];
        if (vh == null) {
            if (mViewList == null || position >= mViewList.size()) {
                return;
            }
            FrameLayout frameLayout = mViewList.get(position);
            if (frameLayout == null) {
                return;
            }
            // Position 0 gets SubcribeAncViewHolder and position 1 gets SubcribeAudViewHolder; any
            // other position creates nothing and returns.
            switch (position) {
                case 0:
                    vh = new SubcribeAncViewHolder(mContext, frameLayout);
                    break;
                case 1:
                    vh = new SubcribeAudViewHolder(mContext, frameLayout);
                    break;
                default:
                    break;
            }
            if (vh == null) {
                return;
            }
            // The holder is cached before being attached to its container and subscribed to the
            // activity lifecycle, so later selections reuse it.
            mViewHolders[position] = vh;
            vh.addToParent();
            vh.subscribeActivityLifeCycle();
        }
        if (vh != null) {
            // Runs both for a freshly created holder and for a cached one.
            vh.loadData();
        }
    }
}
