/*
 * Builds one tab per exchange type, chosen by the user's sex. Sex 1 gets only the points tab (type
 * 1); everyone else gets coins (type 0) and points (type 1). titles, mTypes, mViewList and
 * mViewHolders are parallel and indexed by tab position. Each page starts as an empty FrameLayout;
 * loadPageData puts a MineExchangeRecordViewHolder into it on the first visit and has it load on
 * every visit. A CommonNavigator draws the titles and a line under the current one, and is bound
 * to the ViewPager so both move together.
 */
package com.melrimex.main.activity;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.melrimex.common.CommonAppConfig;
import com.melrimex.common.activity.AbsActivity;
import com.melrimex.common.adapter.ViewPagerAdapter;
import com.melrimex.common.custom.ScaleTransitionPagerTitleView;
import com.melrimex.common.utils.DpUtil;
import com.melrimex.common.utils.WordUtil;
import com.melrimex.main.R;
import com.melrimex.main.databinding.ActivityExchangeRecordBinding;
import com.melrimex.main.views.MineExchangeRecordViewHolder;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's exchanges, one tab each for gold coins and points, as ExchangeActivity offers them
 * (men exchange points only). Each tab's page is made the first time it shows.
 */
public class ExchangeRecordActivity extends AbsActivity {

    private ActivityExchangeRecordBinding binding;
    /**
     * Exchange type for each tab position, passed to that page's view holder.
     */
    private int[] mTypes;
    private List<FrameLayout> mViewList;
    /**
     * An entry stays null until its tab is first shown.
     */
    private MineExchangeRecordViewHolder[] mViewHolders;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_exchange_record;
    }

    @Override
    protected View getLayoutView() {
        binding = ActivityExchangeRecordBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void main() {
        setTitle(WordUtil.getString(R.string.exchange_record));
        final String[] titles;
        // E.g. sex 1 gives titles [points] and mTypes [1]; any other value gives two tabs with
        // mTypes [0, 1].
        if (CommonAppConfig.getInstance().getUserBean().getSex() == 1) {
            titles = new String[]{WordUtil.getString(R.string.tab_exchange_integral)};
            mTypes = new int[]{1};
        } else {
            titles = new String[]{WordUtil.getString(R.string.tab_exchange_coin), WordUtil.getString(R.string.tab_exchange_integral)};
            mTypes = new int[]{0, 1};
        }
        mViewList = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            FrameLayout frameLayout = new FrameLayout(mContext);
            // Every page frame is created now so the pager has all its pages from the start; their
            // content comes later.
            frameLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            mViewList.add(frameLayout);
        }
        mViewHolders = new MineExchangeRecordViewHolder[titles.length];
        binding.viewPager.setAdapter(new ViewPagerAdapter(mViewList));
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                loadPageData(position);
            }
        });
        CommonNavigator navigator = new CommonNavigator(mContext);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView titleView = new ScaleTransitionPagerTitleView(context);
                titleView.setNormalColor(ContextCompat.getColor(mContext, R.color.font_666));
                titleView.setSelectedColor(ContextCompat.getColor(mContext, R.color.global));
                titleView.setText(titles[index]);
                titleView.setTextSize(16);
                // A tap moves the pager, and the page listener above then loads that page.
                titleView.setOnClickListener(v -> binding.viewPager.setCurrentItem(index));
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the set width of 17dp rather than at the title's
                // width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(DpUtil.dp2px(17));
                indicator.setLineHeight(DpUtil.dp2px(3));
                indicator.setColors(ContextCompat.getColor(mContext, R.color.global));
                return indicator;
            }
        });
        binding.indicator.setNavigator(navigator);
        // Keeps the indicator in step with the pager's scrolling and selection.
        ViewPagerHelper.bind(binding.indicator, binding.viewPager);
        // The first page is loaded here because onPageSelected is not called for the page shown at
        // start.
        loadPageData(0);
    }

    private void loadPageData(int position) {
        MineExchangeRecordViewHolder vh = mViewHolders[position];
        if (vh == null) {
            // The holder gets its frame and type once; addToParent and subscribeActivityLifeCycle
            // run only on this first visit.
            vh = new MineExchangeRecordViewHolder(mContext, mViewList.get(position), mTypes[position]);
            mViewHolders[position] = vh;
            vh.addToParent();
            vh.subscribeActivityLifeCycle();
        }
        vh.loadData();
    }
}
