/*
 * Shows the wallet screen: a row of balance cards filled from the assets request and a tab strip
 * over a pager of wallet record lists. main() sizes the cards, reads the "mainHomeSex" extra into
 * isSex, then calls initTab() and myFunds(). isSex sets both the tab titles and which record type
 * each page loads. initTab() builds one empty FrameLayout per title, and loadPageData() fills each
 * page with a MineWalletViewHolder the first time that page is shown. The holder array, the page
 * list and the titles must stay the same length, because positions index all three.
 */
package com.melrimex.main.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.gson.Gson;
import com.melrimex.common.activity.AbsActivity;
import com.melrimex.common.adapter.ViewPagerAdapter;
import com.melrimex.common.custom.DrawablePagerIndicator;
import com.melrimex.common.custom.ScaleTransitionPagerTitleView;
import com.melrimex.common.http.HttpCallback;
import com.melrimex.common.utils.ClickUtil;
import com.melrimex.common.utils.DpUtil;
import com.melrimex.common.utils.RouteUtil;
import com.melrimex.common.utils.ScreenDimenUtil;
import com.melrimex.common.utils.WordUtil;
import com.melrimex.main.R;
import com.melrimex.main.bean.MyFunsBean;
import com.melrimex.main.databinding.ActivityMineWalletBinding;
import com.melrimex.main.http.MainHttpUtil;
import com.melrimex.main.views.MineWalletViewHolder;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 我的钱包 调用我的资产接口
 */
public class MineWalletActivity extends AbsActivity {
    private static final int PAGE_COUNT = 6;
    private ActivityMineWalletBinding binding;
    /**
     * Initial six titles; initTab() always replaces this array before the pager or the navigator
     * reads it.
     */
    private String[] titles = {WordUtil.getString(R.string.tab_get),WordUtil.getString(R.string.diamond), WordUtil.getString(R.string.coin), WordUtil.getString(R.string.tab_recharge), WordUtil.getString(R.string.tab_award), WordUtil.getString(R.string.tab_other)};
    private List<FrameLayout> mViewList;
    /**
     * One slot per page, filled lazily by loadPageData(); a null slot means that page has not been
     * shown yet.
     */
    private MineWalletViewHolder[] mViewHolders;
/**
 * Extra "mainHomeSex", defaulting to 1 when the extra is absent; 1 gives five tabs and the diamond
 * card, any other value gives six tabs and hides it.
 */
private  int isSex;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_wallet;
    }

    @Override
    protected View getLayoutView(){
        binding = ActivityMineWalletBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void main() {
        super.main();
        setTitle(WordUtil.getString(R.string.wallet));
        // Colour 0 is fully transparent ARGB, so the top bar shows whatever lies behind it.
        binding.flTop.flTop.setBackgroundColor(0);
        // Two cards per screen width after 56dp of padding and margins; e.g. a 1080px screen at
        // density 3 gives (1080 - 168) / 2 = 456px per card.
        int itemWidth = (ScreenDimenUtil.getInstance().getScreenWdith()- DpUtil.dp2px(56))/2;
        // The same LayoutParams instance is given to all three cards below, so all three get this
        // size and the 12dp right margin.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(itemWidth, DpUtil.dp2px(100));
        layoutParams.rightMargin =DpUtil.dp2px(12);
        binding.llDiamond.setLayoutParams(layoutParams);
        binding.llCoin.setLayoutParams(layoutParams);
        binding.llIntegral.setLayoutParams(layoutParams);
        isSex = getIntent().getIntExtra("mainHomeSex",1);
        initTab();
        myFunds();
    }

    private void initTab() {
        // For isSex == 1 the award tab is left out, so index 4 is "other"; loadPageData() follows
        // this by mapping position 4 to type 5.
        if (isSex == 1){
            titles = new String[]{WordUtil.getString(R.string.tab_get),WordUtil.getString(R.string.diamond), WordUtil.getString(R.string.coin), WordUtil.getString(R.string.tab_recharge),WordUtil.getString(R.string.tab_other)};
            binding.llDiamond.setVisibility(View.VISIBLE);
        }else {
            titles = new String[]{WordUtil.getString(R.string.tab_get),WordUtil.getString(R.string.diamond), WordUtil.getString(R.string.coin), WordUtil.getString(R.string.tab_recharge), WordUtil.getString(R.string.tab_award), WordUtil.getString(R.string.tab_other)};
            binding.llDiamond.setVisibility(View.GONE);
        }
        mViewList = new ArrayList<>();
        FrameLayout frameLayout;
        for (int i = 0, length = titles.length; i < length; i++) {
            frameLayout = new FrameLayout(mContext);
            frameLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            mViewList.add(frameLayout);
        }
        mViewHolders = new MineWalletViewHolder[titles.length];
        // Keeps every other page alive, so a holder's views are never torn down when the user
        // swipes away from that page.
        if(titles.length > 1){
            binding.viewPager.setOffscreenPageLimit(titles.length - 1);
        }
        binding.viewPager.setAdapter(new ViewPagerAdapter(mViewList));
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Runs on every selection, so a page's data is reloaded each time it is revisited.
                loadPageData(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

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
                SimplePagerTitleView linePagerTitleView = new ScaleTransitionPagerTitleView(context);
                linePagerTitleView.setNormalColor(ContextCompat.getColor(mContext, R.color.font_666));
                linePagerTitleView.setSelectedColor(ContextCompat.getColor(mContext, R.color.global));
                linePagerTitleView.setText(titles[index]);
                linePagerTitleView.setTextSize(16);
                linePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping a title moves the pager, and onPageSelected then loads that
                        // page.
                        if(binding.viewPager != null){
                            binding.viewPager.setCurrentItem(index);
                        }
                    }
                });
                return linePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                DrawablePagerIndicator indicator = new DrawablePagerIndicator(context);
                indicator.setDrawableRes(R.mipmap.icon_indicator_arc);
                indicator.setMode(1);
                indicator.setXOffset(DpUtil.dp2px(9));
                indicator.setLineHeight(DpUtil.dp2px(5));
                indicator.setLineWidth(DpUtil.dp2px(17));
                indicator.setRoundRadius(DpUtil.dp2px(3));
                indicator.setColors(mContext.getColor(R.color.global));
                indicator.setYOffset(DpUtil.dp2px(5));
                return indicator;
            }
        });
        binding.indicator.setNavigator(commonNavigator);
        // Links the tab strip to the pager so the indicator follows swipes and the selected title
        // changes with the page.
        ViewPagerHelper.bind(binding.indicator, binding.viewPager);
        // The page-change listener does not fire for the page shown first, so page 0 is loaded by
        // hand.
        loadPageData(0);
    }

    /**
     * Creates the holder for a position on first use, attaches it to that page's FrameLayout and
     * ties it to the activity lifecycle; every call ends with loadData().
     */
    private void loadPageData(int position) {
        if (mViewHolders == null) {
            return;
        }
        // The position always comes from the pager, so it stays below titles.length, which is the
        // holder array's length.
        MineWalletViewHolder vh = mViewHolders[position];
        if (vh == null) {
            if (mViewList == null) {
                return;
            }
            if (position < mViewList.size()) {
                FrameLayout frameLayout = mViewList.get(position);
                if (frameLayout == null) {
                    return;
                }
                // The third argument is the record type sent to the holder, and it differs from
                // the position only at position 4.
                if (position == 0){
                    vh = new MineWalletViewHolder(mContext, frameLayout,0,isSex);//获得
                } else if (position == 1){
                    vh = new MineWalletViewHolder(mContext, frameLayout,1,isSex);//钻石
                } else if (position == 2){
                    vh = new MineWalletViewHolder(mContext, frameLayout,2,isSex);//金币
                } else if (position == 3) {
                    vh = new MineWalletViewHolder(mContext, frameLayout,3,isSex);//充值
                } else if (position == 4) {
                    // With five tabs the fifth is "other", so it uses type 5; with six tabs it is
                    // "award", type 4.
                    if (isSex == 1){
                        vh = new MineWalletViewHolder(mContext, frameLayout,5,isSex);//其他
                    }else {
                        vh = new MineWalletViewHolder(mContext, frameLayout,4,isSex);//奖励
                    }
                } else if (position == 5) {
                    vh = new MineWalletViewHolder(mContext, frameLayout,5,isSex);//其他
                }

                // Guards positions that match none of the branches above, leaving their page
                // empty.
                if (vh == null) {
                    return;
                }
                // The holder is cached before loading, so later selections skip creation and only
                // reload.
                mViewHolders[position] = vh;
                vh.addToParent();
                vh.subscribeActivityLifeCycle();
            }
        }
        if (vh != null) {
            vh.loadData();
        }
    }

    /**
     * Handles taps on the recharge and exchange views; nothing happens when ClickUtil.canClick()
     * returns false.
     */
    public void walletClick(View v) {
        if (!ClickUtil.canClick()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.iv_recharge) {
            RouteUtil.forwardMyCoin();
        } else if (id == R.id.iv_exchange) {
            startActivity(new Intent(mContext,ExchangeActivity.class));
        }
    }

    /**
     * 调用我的资产接口
     */
    private void myFunds() {
        MainHttpUtil.myFunds(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // Only code 0 updates the cards; other codes leave the numbers as the layout shows
                // them.
                if (code == 0){
                    Gson gson = new Gson();
                    // The first info entry holds the JSON object for the asset figures.
                    MyFunsBean resd = gson.fromJson(info[0], MyFunsBean.class);
                    if (resd != null){
                        // The diamond card shows the bean's coin value, the coin card its jb
                        // value, and the third card its votes value.
                        binding.tvDiamond.setText(resd.getCoin());
                        binding.tvCoin.setText(resd.getJb());
                        binding.tvIntegral.setText(resd.getVotes());
                    }
                }
            }
        });
    }

}
