/*
 * Builds the chat home screen: a two-page ViewPager with a tab indicator, an image banner, a
 * scrolling announcement line, and buttons for filtering, switching display mode and voice or
 * video matching. init must run first, because it creates the page frames, the holder array and
 * every listener. Page holders are created lazily in loadPageData, either when a page is selected
 * or when loadData is called, and each is placed into its pre-made FrameLayout. They are cached in
 * mViewHolders, so later visits only reload data. Two getHot requests fill the banner from the
 * "slide" field and the announcement from the "trumpet" field. callbacl, the RecommendCallBack
 * method given to the recommend holder, replaces the announcement with a coloured gift notice.
 */
package com.melrimex.main.views;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.melrimex.common.CommonAppConfig;
import com.melrimex.common.activity.WebViewActivity;
import com.melrimex.common.adapter.ViewPagerAdapter;
import com.melrimex.common.bean.UserBean;
import com.melrimex.common.custom.DrawablePagerIndicator;
import com.melrimex.common.custom.ScaleTransitionPagerTitleView;
import com.melrimex.common.glide.ImgLoader;
import com.melrimex.common.http.HttpCallback;
import com.melrimex.common.interfaces.CommonCallback;
import com.melrimex.common.utils.DialogUitl;
import com.melrimex.common.utils.DpUtil;
import com.melrimex.common.utils.ToastUtil;
import com.melrimex.common.utils.WordUtil;
import com.melrimex.main.R;
import com.melrimex.main.activity.MainFindActivity;
import com.melrimex.main.bean.BannerBean;
import com.melrimex.main.bean.GetnoticeBean;
import com.melrimex.main.http.MainHttpUtil;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 聊天首页面
 */

public class MainHomeChatViewHolder extends AbsMainHomeChildViewHolder implements View.OnClickListener, MainHomeRecommendViewHolder.RecommendCallBack {
    private ViewPager mViewPager;
    private MagicIndicator mIndicator;
    /**
     * One empty full-size FrameLayout per page; the ViewPagerAdapter pages these frames directly,
     * and page holders are inflated into them later.
     */
    private List<FrameLayout> mViewList;
    /**
     * Cache indexed by pager position; a null slot means that page's holder has not been built
     * yet, so loadPageData must create it.
     */
    private AbsMainHomeChildViewHolder[] mViewHolders;
    private MainHomeRecommendViewHolder mRecommendViewHolder;//推荐
    private MainHomeFollowViewHolder mFollowViewHolder;//关注
    private MainHomeNewViewHolder mHomeNewestViewHolder;//最新
    private MainHomeUserViewHolder mUserViewHolder;//主播
    private Banner mBanner;
    /**
     * Announcement line; its text comes from getHot's "trumpet" field or from callbacl's gift
     * notice, whichever response arrives last.
     */
    private TextView gonggao;
    private FrameLayout btn_video;
    private FrameLayout btn_voice;
    private List<BannerBean> mBannerList;
    /**
     * Set once the banner has been started, so a repeated banner response does not call setImages
     * and start again.
     */
    private boolean mBannerShowed;
    /**
     * Filter button; loadPageData hides it when a position other than 0 or 1 is loaded.
     */
    private View mBtnFilter;

    public MainHomeChatViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_main_home_chat;
    }

    @Override
    public void init() {
        mViewList = new ArrayList<>();
        // Two pages, matching the two indicator titles and the two slots of mViewHolders.
        for (int i = 0; i < 2; i++) {
            FrameLayout frameLayout = new FrameLayout(mContext);
            frameLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            mViewList.add(frameLayout);
        }
        mViewHolders = new AbsMainHomeChildViewHolder[2];
        mBanner = (Banner) findViewById(R.id.banner);
        mViewPager = (ViewPager) findViewById(R.id.viewPager);
        gonggao = (TextView) findViewById(R.id.gonggao);
        // Posting defers the call until the view is attached; a TextView with marquee ellipsizing
        // only scrolls while it is selected.
        gonggao.post(new Runnable() {
            @Override
            public void run() {
                gonggao.setSelected(true);
            }
        });
        // With only two pages, a limit of one keeps both frames attached while swiping.
        mViewPager.setOffscreenPageLimit(1);
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(mViewList);
        mViewPager.setAdapter(viewPagerAdapter);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Selecting a page builds its holder on first visit and reloads its data on every
                // visit.
                loadPageData(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mBtnFilter = findViewById(R.id.btn_filter);
        mBtnFilter.setOnClickListener(this);
        // 数据筛选点击事件
        findViewById(R.id.btn_filter).setOnClickListener(this);
        // 列表模式 和 画廊模式点击事件
        findViewById(R.id.btn_select).setOnClickListener(this);
        // 语音匹配点击事件
        findViewById(R.id.btn_voice).setOnClickListener(this);
        // 视频匹配的点击事件
        findViewById(R.id.btn_video).setOnClickListener(this);

        mIndicator = (MagicIndicator) findViewById(R.id.indicator);
        // Title order must match the positions loadPageData maps: index 0 builds the recommend
        // holder and index 1 builds the newest holder.
        String[] titles = new String[]{WordUtil.getString(R.string.recommend),
                "新人"};//推荐和新人

        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setScrollPivotX(0.35f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // titles is a fixed local array, so the count is always 2; the null check would
                // only give an empty indicator.
                return titles == null ? 0 : titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView titleView = new ScaleTransitionPagerTitleView(context);
                titleView.setNormalColor(ContextCompat.getColor(mContext, R.color.font_666));
                titleView.setSelectedColor(ContextCompat.getColor(mContext, R.color.font_333));
                titleView.setText(titles[index]);
                titleView.setTextSize(17);
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mViewPager != null) {
                            // Changing the current item fires onPageSelected, so tapping a title
                            // also goes through loadPageData.
                            mViewPager.setCurrentItem(index);
                        }
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                DrawablePagerIndicator indicator = new DrawablePagerIndicator(context);
                indicator.setDrawableRes(R.mipmap.icon_indicator_arc);
                indicator.setMode(1);
                indicator.setXOffset(DpUtil.dp2px(9));
                indicator.setLineHeight(DpUtil.dp2px(5));
                indicator.setLineWidth(DpUtil.dp2px(12));
                indicator.setRoundRadius(DpUtil.dp2px(3));
                indicator.setColors(Color.parseColor("#ff5a93"));
                indicator.setYOffset(DpUtil.dp2px(2));
                return indicator;
            }
        });
        mIndicator.setNavigator(commonNavigator);
        // Binding forwards pager scroll and selection events to the indicator, so swipes and taps
        // stay in sync.
        ViewPagerHelper.bind(mIndicator, mViewPager);

        //首页Banner的图片加载
        mBanner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // The banner receives the BannerBean list through setImages in showBanner, so each
                // path object is a BannerBean.
                BannerBean bean = (BannerBean) path;
                ImgLoader.display(mContext, bean.getImageUrl(), imageView);
            }
        });
        //走getHot的接口获取Banner信息
        MainHttpUtil.getHot(1, (byte) 0, (byte) 0, "", "", "", 0, 0, 0, 0, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                JSONObject obj = JSON.parseObject(info[0]);
                mBannerList = JSON.parseArray(obj.getString("slide"), BannerBean.class);
                showBanner();
            }
        });
        //Banner跳转的链接
        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // When getMobile returns true, a binding dialog is shown instead of opening the
                // link.
                if (CommonAppConfig.getInstance().getMobile()) {
                    DialogUitl.showBindingDialog(mContext);
                    return;
                }
                // The position is bounds-checked against the current list; a null bean or an empty
                // link does nothing.
                if (mBannerList != null && position >= 0 && position < mBannerList.size()) {
                    BannerBean bean = mBannerList.get(position);
                    if (bean != null) {
                        String link = bean.getLink();
                        if (!TextUtils.isEmpty(link)) {
                            WebViewActivity.forward(mContext, link, false);
                        }
                    }
                }
            }
        });
        // A second request with the same arguments supplies the announcement text.
        getHot();
    }

    @Override
    public void callbacl() {
        //获取公告
        MainHttpUtil.getnotice(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // Any code other than 0 leaves the current announcement unchanged.
                if (code == 0) {
                    // Arrays.toString wraps the strings as "[a, b]", so a single JSON object
                    // string {...} becomes "[{...}]" and parses as an array. Only element 0 is
                    // used, and nothing is shown if the list is empty.
                    List<GetnoticeBean> list = JSON.parseArray(Arrays.toString(info), GetnoticeBean.class);
                    if (list.isEmpty()) {
                        return;
                    }
                    GetnoticeBean bean = list.get(0);
                    String content = bean.getUid_name() + " 送给 " + bean.getLiveuid_name() + " " + bean.getNum() + "个「" + bean.getGiftname() + "」大家送上掌声";
                    SpannableString msgText = new SpannableString(bean.getUid_name() + " 送给 " +
                            bean.getLiveuid_name() + " " +
                            bean.getNum() + "个「" +
                            bean.getGiftname() + "」大家送上掌声");

                    // The span bounds are prefix lengths of the same text. For uid_name "Ann",
                    // liveuid_name "Bo", num 3 and giftname "Rose", the text is "Ann 送给 Bo
                    // 3个「Rose」大家送上掌声". Pink covers 0–3 ("Ann") and 7–9 ("Bo"), and orange covers
                    // 12–18 ("「Rose」").
                    msgText.setSpan(new ForegroundColorSpan(Color.parseColor("#F75571")), 0, bean.getUid_name().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    msgText.setSpan(new ForegroundColorSpan(Color.parseColor("#F75571")),
                            (bean.getUid_name() + " 送给 ").length(),
                            (bean.getUid_name() + " 送给 " + bean.getLiveuid_name()).length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    msgText.setSpan(new ForegroundColorSpan(Color.parseColor("#FF9E75")),
                            (bean.getUid_name() + " 送给 " + bean.getLiveuid_name() + " " + bean.getNum() + "个").length(),
                            (bean.getUid_name() + " 送给 " + bean.getLiveuid_name() + " " + bean.getNum() + "个「" + bean.getGiftname() + "」").length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // This replaces any "trumpet" text set by getHot.
                    gonggao.setText(msgText);

                }
            }
        });
    }

    private void showBanner() {
        // A null or empty list returns before mBannerShowed is set, so a later non-empty response
        // can still start the banner.
        if (mBannerList == null || mBannerList.size() == 0) {
            return;
        }
        if (mBanner != null) {
            // Only the first non-empty list is shown; later lists are ignored once the banner has
            // started.
            if (mBannerShowed) {
                return;
            }
            mBannerShowed = true;
            mBanner.setImages(mBannerList);
            mBanner.start();
        }

    }

    /**
     * 切换加载每个页面，只有哪个页面被点击到，加载哪个页面的数据，不需要预加载
     */
    protected void loadPageData(int position) {
        if (mViewHolders == null) {
            return;
        }
        AbsMainHomeChildViewHolder vh = null;
        // The position is used directly as an index into the two-slot array.
        vh = mViewHolders[position];
        if (vh == null) {
            if (mViewList != null && position < mViewList.size()) {
                FrameLayout frameLayout = mViewList.get(position);
                if (frameLayout == null) {
                    return;
                }
                // The holder type is chosen by position. Position 0 also registers this object as
                // the recommend callback, which is how callbacl gets invoked.
                if (position == 0) {//推荐
                    vh = new MainHomeRecommendViewHolder(mContext, frameLayout);
                    mRecommendViewHolder = (MainHomeRecommendViewHolder) vh;
                    mRecommendViewHolder.setRecommendCallBack(this);
                } else if (position == 1) {//最新
                    vh = new MainHomeNewViewHolder(mContext, frameLayout);
                    mHomeNewestViewHolder = (MainHomeNewViewHolder) vh;
                } else if (position == 2) {//关注
                    vh = new MainHomeFollowViewHolder(mContext, frameLayout);
                    mFollowViewHolder = (MainHomeFollowViewHolder) vh;
                } else if (position == 3) {//最新
                    vh = new MainHomeNewViewHolder(mContext, frameLayout);
                    mHomeNewestViewHolder = (MainHomeNewViewHolder) vh;
                } else if (position == 4) {//主播
                    vh = new MainHomeUserViewHolder(mContext, frameLayout);
                    mUserViewHolder = (MainHomeUserViewHolder) vh;
                }
                // A position with no matching branch leaves the slot empty and returns before
                // loadData and the filter visibility step.
                if (vh == null) {
                    return;
                }
                // The holder is cached before it is attached, so the next visit skips construction
                // and only calls loadData.
                mViewHolders[position] = vh;
                vh.addToParent();
                vh.subscribeActivityLifeCycle();
            }
        }
        if (vh != null) {
            // Runs both right after first construction and on every later visit, so each selection
            // refreshes the page.
            vh.loadData();
        }
        if (mBtnFilter != null) {
            // On positions 0 and 1 the button keeps its current visibility; on any other position
            // it is hidden. Nothing here makes it visible again.
            if (position == 0 || position == 1) {//推荐显示筛选
                if (mBtnFilter.getVisibility() == View.VISIBLE) {
                    return;
                }
            } else {
                if (mBtnFilter.getVisibility() == View.VISIBLE) {
                    mBtnFilter.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * 每个页面加载数据，子类的page实现这个方法
     */
    @Override
    public void loadData() {
        // Reloads only the page currently shown; for example, with the pager on page 1 this
        // becomes loadPageData(1).
        if (mViewPager != null) {
            loadPageData(mViewPager.getCurrentItem());
        }
    }

    @Override
    public void onClick(View v) {//功能性点击事件
        // 判断是否绑定了手机号
        if (CommonAppConfig.getInstance().getMobile()) {
            DialogUitl.showBindingDialog(mContext);
            return;
        }
        if (R.id.btn_filter == v.getId()) {//开通会员筛选
            // Filtering requires VIP status. getBaseInfo delivers a UserBean in objects[0];
            // getIsvip() == 1 forwards the click to the current page's holder, any other value
            // shows a toast, and a null entry does nothing.
            MainHttpUtil.getBaseInfo(new CommonCallback<Object[]>() {
                @Override
                public void callback(Object[] objects) {
                    if (objects[0] != null) {
                        if (((UserBean) objects[0]).getIsvip() == 1) {
                            if (mViewPager == null) {
                                return;
                            }
                            // The page is read when the callback runs, not at click time, so a
                            // swipe in between changes which holder receives the filter.
                            int position = mViewPager.getCurrentItem();
                            if (position == 0) {
                                if (mRecommendViewHolder != null) {
                                    mRecommendViewHolder.onFilterClick();
                                }
                            } else if (position == 1) {
                                if (mHomeNewestViewHolder != null) {
                                    mHomeNewestViewHolder.onFilterClick();
                                }
                            }
                        } else {
                            ToastUtil.show("请开通会员");
                        }
                    }

                }
            });
        } else if (R.id.btn_select == v.getId()) {//两种查询模式
            // Forwards a display-mode switch to the current page's holder; a holder that was never
            // built is skipped.
            int position = mViewPager.getCurrentItem();//获取当前页
            if (position == 0) {//推荐
                if (mRecommendViewHolder != null) {
                    mRecommendViewHolder.switchMode();
                }
            } else if (position == 1) {//附近
                if (mHomeNewestViewHolder != null) {
                    mHomeNewestViewHolder.switchMode();
                }
            }
        } else if (R.id.btn_voice == v.getId()) {//音频匹配
            // MainFindActivity receives 2 for the voice button and 1 for the video button.
            MainFindActivity.forward(mContext, 2);
        } else if (R.id.btn_video == v.getId()) {//视频匹配
            MainFindActivity.forward(mContext, 1);
        }
    }

    private void getHot() {
        // Uses the same request arguments as the banner call in init, but reads only "trumpet".
        // The text is trimmed, and a null or empty value leaves the announcement as it is.
        MainHttpUtil.getHot(1, (byte) 0, (byte) 0, "", "", "", 0, 0, 0, 0, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                JSONObject obj = JSON.parseObject(info[0]);
                String slideText = obj.getString("trumpet");
                if (!TextUtils.isEmpty(slideText)) {
                    gonggao.setText(slideText.trim());
                }
            }
        });
    }
}
