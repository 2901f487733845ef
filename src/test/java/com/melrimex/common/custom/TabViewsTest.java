/*
 * Checks two page indicators against pagers of plain pages from pages. The main layout's tab
 * group, bound with setViewPager, must keep exactly one child selected and follow both taps and
 * setCurrentItem. A MagicIndicator whose CommonNavigator builds ScaleTransitionPagerTitleView
 * titles must keep the selected title at full scale and shrink the other. pages is package-visible
 * and also feeds GestureViewsTest's vertical pager.
 */
package com.melrimex.common.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melrimex.main.R;
import com.melrimex.main.databinding.ActivityMainBinding;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The views that show which page of a pager is in view: the main screen's tab buttons and the
 * scaling titles of a tab strip.
 */
@RunWith(RobolectricTestRunner.class)
public class TabViewsTest {

    /**
     * Views and the layout are inflated in this themed context so that AppTheme attributes
     * resolve.
     */
    private final Context mContext = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    @Test
    public void tabButtonFollowsThePagerAndATapShowsItsPage() {
        ActivityMainBinding binding = ActivityMainBinding.inflate(LayoutInflater.from(mContext));
        // There are four pages, so positions 0 to 2 used below all exist.
        binding.viewPager.setAdapter(pages(4));
        binding.tabGroup.setViewPager(binding.viewPager);
        // Right after binding, page 0 is current and its tab is the only one selected.
        assertChecked(binding.tabGroup, 0);

        // A tap on tab 2 moves the pager to page 2 and moves the selection with it.
        binding.tabGroup.getChildAt(2).performClick();
        assertEquals(2, binding.viewPager.getCurrentItem());
        assertChecked(binding.tabGroup, 2);

        // The other direction also works: moving the pager in code updates the tab selection.
        binding.viewPager.setCurrentItem(1);
        assertChecked(binding.tabGroup, 1);
    }

    @Test
    public void selectedTitleIsFullSizeAndTheOthersShrink() {
        ViewPager pager = new ViewPager(mContext);
        pager.setAdapter(pages(2));
        MagicIndicator indicator = new MagicIndicator(mContext);
        CommonNavigator navigator = new CommonNavigator(mContext);
        // The navigator's count matches the pager's two pages. Each index gets its own scaling
        // title, and one DrawablePagerIndicator is used for the strip.
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                return new ScaleTransitionPagerTitleView(context);
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return new DrawablePagerIndicator(context);
            }
        });
        indicator.setNavigator(navigator);
        // bind forwards the pager's scroll and selection changes to the indicator, which drives
        // the title scaling.
        ViewPagerHelper.bind(indicator, pager);

        // After page 1 is selected, title 1 is at scale 1 and title 0 is shrunk to 0.8 on both
        // axes.
        pager.setCurrentItem(1);
        View first = navigator.getTitleContainer().getChildAt(0);
        View second = navigator.getTitleContainer().getChildAt(1);
        assertEquals(1f, second.getScaleX(), 0.001f);
        assertEquals(0.8f, first.getScaleX(), 0.001f);
        assertEquals(0.8f, first.getScaleY(), 0.001f);
    }

    /**
     * Fails with the tab index, both when the expected tab is unselected and when another tab is
     * selected.
     */
    private static void assertChecked(ViewGroup group, int position) {
        for (int i = 0; i < group.getChildCount(); i++) {
            if (i == position) {
                assertTrue("tab " + i, group.getChildAt(i).isSelected());
            } else {
                assertFalse("tab " + i, group.getChildAt(i).isSelected());
            }
        }
    }

    /** A pager adapter of plain pages. */
    static PagerAdapter pages(final int count) {
        // Each page is a new empty View, added to the container and returned as its own key. That
        // is why isViewFromObject is identity and destroyItem removes that same view.
        return new PagerAdapter() {
            @Override
            public int getCount() {
                return count;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page = new View(container.getContext());
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        };
    }
}
