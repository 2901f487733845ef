/*
 * Shows an exchange screen with one or two swipeable tabs, each filled by a
 * MineExchangeViewHolder, plus a header button that opens ExchangeRecordActivity. main picks the
 * tab titles from the user's sex value, creates one empty FrameLayout per title, and wires the
 * ViewPager, the MagicIndicator navigator and the page listener together. loadPageData creates a
 * page's holder on its first visit and reloads it on every later selection. titles, mViewList and
 * mViewHolders are built with the same length, so one page index addresses all three.
 */
package com.melrimex.main.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.melrimex.common.CommonAppConfig;
import com.melrimex.common.activity.AbsActivity;
import com.melrimex.common.adapter.ViewPagerAdapter;
import com.melrimex.common.custom.DrawablePagerIndicator;
import com.melrimex.common.custom.ScaleTransitionPagerTitleView;
import com.melrimex.common.utils.DpUtil;
import com.melrimex.common.utils.WordUtil;
import com.melrimex.main.R;
import com.melrimex.main.databinding.ActivityExchangeBinding;
import com.melrimex.main.views.MineExchangeViewHolder;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class ExchangeActivity extends AbsActivity {

    /**
     * One container per tab, handed to ViewPagerAdapter; the holder for a page is attached into
     * the container at the same index.
     */
    private List<FrameLayout> mViewList;
    private static final int PAGE_COUNT = 2;

    /**
     * Read once in main; loadPageData checks it again to pick the holder type for page 0, so the
     * titles and the holders agree.
     */
    private int mSex;
    /**
     * Index-matched to titles; an entry stays null until its page is first loaded.
     */
    private MineExchangeViewHolder[] mViewHolders;
    private String[] titles;
    private ActivityExchangeBinding binding;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_exchange;
    }

    @Override
    protected View getLayoutView() {
        // main reads binding for every view, so this inflation has to happen before main runs.
        binding = ActivityExchangeBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void main() {
        super.main();
        setTitle(WordUtil.getString(R.string.exchange));

        binding.flTop.btnRight.setText(WordUtil.getString(R.string.exchange_record));
        binding.flTop.btnRight.setVisibility(View.VISIBLE);
        // A value of 1 yields a single tab; any other value yields two, and the second of those
        // matches the lone tab of the first case.
        mSex = CommonAppConfig.getInstance().getUserBean().getSex();
        // 用户男 主播男不显示
        if (mSex == 1) {
            titles = new String[]{WordUtil.getString(R.string.tab_exchange_integral)};
        }else
            titles = new String[]{WordUtil.getString(R.string.tab_exchange_coin), WordUtil.getString(R.string.tab_exchange_integral)};


        binding.flTop.btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, ExchangeRecordActivity.class));
            }
        });

        mViewList = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            FrameLayout frameLayout = new FrameLayout(mContext);
            frameLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams
                    .MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            mViewList.add(frameLayout);
        }
        mViewHolders = new MineExchangeViewHolder[titles.length];
        // Keeps every built page alive: two tabs give a limit of 1, so neither page is destroyed
        // when swiping. With a single tab no limit is set.
        if (titles.length > 1) {
            binding.viewPager.setOffscreenPageLimit(titles.length - 1);
        }
        binding.viewPager.setAdapter(new ViewPagerAdapter(mViewList));
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Every selection, including a return to a visited tab, goes through loadPageData
                // and so reloads that tab's data.
                loadPageData(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView pagerTitleView = new
                        ScaleTransitionPagerTitleView
                        (context);
                pagerTitleView.setNormalColor(ContextCompat.getColor(mContext, R.color.font_666));
                pagerTitleView.setSelectedColor(ContextCompat.getColor(mContext, R.color.global));
                pagerTitleView.setText(titles[index]);
                pagerTitleView.setTextSize(16);
                pagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (binding.viewPager != null)
                            binding.viewPager.setCurrentItem(index);
                    }
                });
                return pagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                DrawablePagerIndicator drawablePagerIndicator = new DrawablePagerIndicator(context);
                drawablePagerIndicator.setDrawableRes(R.mipmap.icon_indicator_arc);
                drawablePagerIndicator.setMode(2);
                drawablePagerIndicator.setXOffset(DpUtil.dp2px(9));
                drawablePagerIndicator.setLineHeight(DpUtil.dp2px(5));
                drawablePagerIndicator.setLineWidth(DpUtil.dp2px(17));
                drawablePagerIndicator.setRoundRadius(DpUtil.dp2px(3));
                drawablePagerIndicator.setColors(mContext.getColor(R.color.global));
                drawablePagerIndicator.setYOffset(DpUtil.dp2px(5));
                return drawablePagerIndicator;
            }
        });
        binding.indicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(binding.indicator, binding.viewPager);
        // onPageSelected does not fire for the page shown at start, so page 0 is loaded here
        // directly.
        loadPageData(0);
    }

    /**
     * Builds the holder for a page on its first visit, attaches it to that page's container and
     * subscribes it to the activity lifecycle, then asks it to load data. A position beyond
     * mViewList or a missing container returns without loading.
     */
    private void loadPageData(int position) {
        if (mViewHolders == null)
            return;
        MineExchangeViewHolder vh = mViewHolders[position];
        if (vh == null) {
            if (mViewList == null || position >= mViewList.size()) {
                return;
            }
            FrameLayout fl = mViewList.get(position);
            if (fl == null) {
                return;
            }
            // With mSex 1 the only page is 0 and gets type 1. Otherwise page 0 gets type 0 and
            // page 1 gets type 1, so the last tab of the two-tab layout uses the same type as the
            // lone tab.
            if (position == 0) {
                // 用户男 主播男不显示
                if (mSex == 1) {
                    vh = new MineExchangeViewHolder(mContext, fl, 1);
                } else
                    vh = new MineExchangeViewHolder(mContext, fl, 0);
            } else if (position == 1) {
                vh = new MineExchangeViewHolder(mContext, fl, 1);
            }
            if (vh == null) {
                return;
            }
            // Storing the holder means later selections skip construction and only call loadData.
            mViewHolders[position] = vh;
            vh.addToParent();
            vh.subscribeActivityLifeCycle();
        }
        if (vh != null) {
            vh.loadData();
        }
    }
}
