/*
 * Builds a user profile screen from three parts: a collapsing header that hosts
 * UserHomeFirstViewHolder, a two-tab ViewPager whose page content is created only when a tab is
 * first shown, and profile fields filled from the UserBean given at construction. init must run
 * before loadData, because it looks up every view, creates the header holder, builds empty page
 * frames and registers with EventBus. loadData then loads the current tab and fills the texts.
 * AppBarLayout scroll offsets fade the top title and pause or resume the header video. EventBus
 * events keep the follow label, header video mute and pause state, and voice playback in step,
 * with unregistering done in onDestroy.
 */
package com.melrimex.main.views;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.melrimex.common.CommonAppConfig;
import com.melrimex.common.activity.AbsActivity;
import com.melrimex.common.adapter.ViewPagerAdapter;
import com.melrimex.common.bean.LevelBean;
import com.melrimex.common.bean.UserBean;
import com.melrimex.common.custom.DrawablePagerIndicator;
import com.melrimex.common.custom.RatioRoundImageView;
import com.melrimex.common.custom.ScaleTransitionPagerTitleView;
import com.melrimex.common.event.FollowEvent;
import com.melrimex.common.event.HomeHeadClickEvent;
import com.melrimex.common.event.VideoEvent;
import com.melrimex.common.event.VoiceEvent;
import com.melrimex.common.glide.ImgLoader;
import com.melrimex.common.utils.CommonIconUtil;
import com.melrimex.common.utils.DpUtil;
import com.melrimex.common.utils.StringUtil;
import com.melrimex.common.utils.WordUtil;
import com.melrimex.dynamic.custorm.VoicePlayView;
import com.melrimex.im.utils.VoiceMediaPlayerUtil;
import com.melrimex.main.R;
import com.melrimex.main.activity.UserHomeNewActivity;
import com.melrimex.main.dialog.ShowHomeDialogFragment;
import com.melrimex.one.views.AbsUserHomeViewHolder;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 用户主页
 */

public class UserHomeViewHolder extends AbsMainViewHolder implements AppBarLayout.OnOffsetChangedListener {
    /**
     * Sizes both mViewHolders and mViewList. loadPageData only creates holders for positions 0 and
     * 1, so any extra page would stay an empty frame.
     */
    private static final int PAGE_COUNT = 2;//页数
    private VoiceMediaPlayerUtil mVoiceMediaPlayerUtil;
    private AppBarLayout mAppBarLayout;
    private ViewPager mViewPager;
    private FrameLayout mUserHead;
    private TextView mTitleView;
    private MagicIndicator mIndicator;
    private View mTopTitle;
    private String mToUid;
    /**
     * Last collapse fraction applied, from 0 (expanded) to 1 (collapsed). onOffsetChanged compares
     * against it to skip repeated setAlpha calls and to detect the two end states.
     */
    private float mRate;
    private Drawable mFollowDrawable;
    private Drawable mUnFollowDrawable;
    private AnimationDrawable mAnimationDrawable;
    private View mVoiceView;
    private VoicePlayView mVoicePlayView;
    private UserHomeFirstViewHolder homeFirstViewHolder;
    private List<FrameLayout> mViewList;
    //缓存子viewHolder
    private AbsUserHomeViewHolder[] mViewHolders;
    //详情
    private UserHomeDetailViewHolder mDetailViewHolder;
    //影集
    private UserHomeAlbumViewHolder mAlumbViewHolder;
    //动态
    private UserDynamicViewHolder mDynamicViewHolder;
    //视频活动
    private UserHomeVideoViewHolder mVideoViewHolder;

    /**
     * isPlay and isStop latch the last header-video transition. onOffsetChanged fires for every
     * scroll step, so without them pause or resume would be sent over and over at the ends.
     */
    private boolean isPlay;
    private boolean isStop;
    /**
     * Set while ShowHomeDialogFragment is open so a second HomeHeadClickEvent cannot stack another
     * dialog; the dismiss listener clears it.
     */
    private boolean isShowDialog;

    private TextView mBtnFollow;//关注按钮
    private TextView lookme;
    private TextView mName;//昵称
    private TextView mID;//ID
    private TextView mIndustry;//行业
    private TextView mSignature;//签名
    private TextView mFans;//粉丝
    private TextView mCity;
    private ImageView mSex;
    private TextView mYear;
    private ImageView mAuthStatus;
    private TextView mVideoPrice;
    private TextView mVoicePrice;
    private ImageView mBtnChat;
    private RatioRoundImageView cover;
    private ImageView mBtn_more;
    private ImageView mLevelAnchor;
    private View mVip;
    private ImageView mOnLine;
    private UserBean mUserBean;
    private boolean isVoicePlaying;

    private LinearLayout llAction;
    /**
     * processArguments casts args[0] to String and args[1] to UserBean, so the order uid then
     * userBean passed here must be kept.
     */
    public UserHomeViewHolder(Context context, ViewGroup parentView, String uid, UserBean userBean) {
        super(context, parentView, uid, userBean);
    }

    @Override
    protected void processArguments(Object... args) {
        super.processArguments(args);
        // A null uid passes this cast, but init later calls mToUid.equals, which would then throw.
        mToUid = (String) args[0];
        mUserBean = (UserBean) args[1];
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_user_home;
    }

    @Override
    public void init() {
        setStatusHeight();
        mUnFollowDrawable = ContextCompat.getDrawable(mContext, R.mipmap.o_user_btn_follow_2_0);
        mFollowDrawable = ContextCompat.getDrawable(mContext, R.mipmap.o_user_btn_follow_2_1);
        mBtnFollow = findViewById(R.id.btn_follow);
        lookme = findViewById(R.id.lookme);
        mName =  findViewById(R.id.name);
        mID =  findViewById(R.id.id_val);
        mIndustry =  findViewById(R.id.industry);
        mSignature =  findViewById(R.id.signature);
        mFans = findViewById(R.id.fans);
        mCity =  findViewById(R.id.city);
        mSex =  findViewById(R.id.sex);
        mYear =  findViewById(R.id.year);
        mAuthStatus = findViewById(R.id.auth_status);
        cover = findViewById(R.id.cover);
        mBtn_more =  findViewById(R.id.btn_more);
        mLevelAnchor =  findViewById(R.id.level_anchor);
        mVip = findViewById(R.id.vip);
        mVideoPrice = (TextView)findViewById(R.id.price_video);
        mVoicePrice = findViewById(R.id.price_voice);
        mOnLine = findViewById(R.id.on_line);
        mBtnChat = findViewById(R.id.btn_chat);
        mAppBarLayout = (AppBarLayout) findViewById(R.id.appBarLayout);
        mAppBarLayout.addOnOffsetChangedListener(this);
        mViewPager = (ViewPager) findViewById(R.id.viewPager);
        mUserHead =(FrameLayout) findViewById(R.id.fl_head);
        mTitleView = (TextView) findViewById(R.id.titleView);
        mTopTitle = findViewById(R.id.fl_top);
        mVoiceView = findViewById(R.id.voiceView);
        mVoicePlayView = (VoicePlayView) findViewById(com.dynamic.R.id.voice_view);
        llAction = findViewById(R.id.ll_action);
        // Posted so it runs after layout, when getHeight is measured. Setting the app bar child's
        // minimum height to the title height stops the collapsing header from scrolling up under
        // the title bar. A zero height is ignored.
        mTopTitle.post(new Runnable() {
            @Override
            public void run() {
                if (mTopTitle != null) {
                    int topTitleHeight = mTopTitle.getHeight();
                    if (topTitleHeight > 0) {
                        View appBarChildView = findViewById(R.id.app_bar_child_view);
                        if (appBarChildView != null) {
                            appBarChildView.setMinimumHeight(topTitleHeight);
                        }
                    }
                }
            }
        });
        // Created once and attached into the fl_head frame. release removes it and nulls the
        // field, and every later use checks for null.
        if (homeFirstViewHolder == null) {
            homeFirstViewHolder = new UserHomeFirstViewHolder(mContext, mUserHead, mToUid);
            homeFirstViewHolder.addToParent();
            homeFirstViewHolder.subscribeActivityLifeCycle();
            homeFirstViewHolder.loadData();
        }
        // With only two pages, a limit of 1 keeps both page views alive once they have been built.
        mViewPager.setOffscreenPageLimit(1);
        mViewHolders = new AbsUserHomeViewHolder[PAGE_COUNT];
        mViewList = new ArrayList<>();
        // Pages start as bare containers. loadPageData later inserts the real holder into the
        // frame at the same index.
        for (int i = 0; i < PAGE_COUNT; i++) {
            FrameLayout frameLayout = new FrameLayout(mContext);
            frameLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            mViewList.add(frameLayout);
        }
        mViewPager.setAdapter(new ViewPagerAdapter(mViewList));
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Called on every selection. loadPageData calls loadData on the holder even when
                // it is cached, so returning to a tab reloads it.
                loadPageData(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mIndicator = (MagicIndicator) findViewById(R.id.indicator);
        // Tab order must match loadPageData: index 0 is the detail holder, index 1 the dynamic
        // holder.
        final String[] titles = new String[]{WordUtil.getString(R.string.user_detail),
                WordUtil.getString(R.string.active)};
        final CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(mContext, R.color.font_666));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(mContext, R.color.global));
                simplePagerTitleView.setText(titles[index]);
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mViewPager != null) {
                            // Only moves the pager. ViewPagerHelper.bind then moves the indicator
                            // to match.
                            mViewPager.setCurrentItem(index);
                        }
                    }
                });
                return simplePagerTitleView;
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
        mIndicator.setNavigator(commonNavigator);
        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        // The colorless ColorDrawable reports an intrinsic width of 4dp, so it draws nothing but
        // leaves a 4dp gap between the two tab titles.
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return DpUtil.dp2px(4);
            }
        });
        ViewPagerHelper.bind(mIndicator, mViewPager);
        // Paired with unregister in onDestroy. EventBus throws if the same subscriber is
        // registered twice, so init must run only once per instance.
        EventBus.getDefault().register(this);

        // On the viewer's own profile, the more button shows the edit icon and the chat/follow
        // action row is hidden.
        if (mToUid.equals(CommonAppConfig.getInstance().getUid())){
            mBtn_more.setImageResource(R.mipmap.icon_bianji);
            llAction.setVisibility(View.GONE);
        }else {
            mBtn_more.setImageResource(R.mipmap.icon_video_more);
            llAction.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Creates a page holder lazily and then asks it to load. position must be below PAGE_COUNT,
     * because the array is indexed before mViewList's size is checked.
     */
    private void loadPageData(int position) {
        if (mViewHolders ==null) return;
        AbsUserHomeViewHolder vh = mViewHolders[position];
        if (vh == null) {
            if (mViewList == null || position >= mViewList.size()) {
                return;
            }
            FrameLayout frameLayout = mViewList.get(position);
            if (frameLayout == null) {
                return;

            }
            // Each new holder is also kept in its typed field. It is then cached, added into its
            // frame and subscribed to the activity lifecycle before its first loadData.
            if (position == 0) {
                //个人资料
                vh = mDetailViewHolder = new UserHomeDetailViewHolder(mContext, frameLayout, mToUid);
            }  else if (position == 1) {
                //动态
                vh = mDynamicViewHolder = new UserDynamicViewHolder(mContext, frameLayout, mToUid, DpUtil.dp2px(106),DpUtil.dp2px(50));
            }
            // Any position other than 0 or 1 yields no holder, so nothing is cached or loaded for
            // it.
            if (vh ==null) return;
            mViewHolders[position] = vh;
            vh.addToParent();
            vh.subscribeActivityLifeCycle();
        }
        vh.loadData();
    }

    @Override
    public void loadData() {
        // mContext must be a UserHomeNewActivity, or the cast throws. A null user object ends the
        // call before the page load and before any field is filled.
        JSONObject userObject = ((UserHomeNewActivity)mContext).getUserObj();
        if (userObject == null) {
            return;
        }
        userObject.getString("audio_length");
        userObject.getString("audio");
        // An empty uid also skips both the page load and the profile fill.
        if (TextUtils.isEmpty(mToUid)) {
            return;
        }
        if (mViewPager != null) {
            loadPageData(mViewPager.getCurrentItem());
        }

        if (mUserBean != null) {
            if (mName != null) {
                mName.setText(mUserBean.getUserNiceName());
            }
            if (mTitleView != null) {
                mTitleView.setText(mUserBean.getUserNiceName());
            }
            if (mID != null){
                mID.setText(mUserBean.getId());
            }
            if (mIndustry != null){
                mIndustry.setText(mUserBean.getIndustry_name());
            }
            if (mSex !=null){
                mSex.setImageResource(CommonIconUtil.getSexIcon(mUserBean.getSex()));
            }
            if (mYear !=null){
                // Shows the age with the 岁 suffix. Sex 1 picks the man color; every other value
                // picks the woman color.
                mYear.setText(String.format("%s岁", mUserBean.getAge()));
                mYear.setTextColor(ContextCompat.getColor(mContext,mUserBean.getSex()==1?com.dynamic.R.color.font_man:com.dynamic.R.color.font_woman));
            }
            if (mSignature !=null){
                mSignature.setText(StringUtil.contact("个性签名：", mUserBean.getSignature()));
            }
            if (mAuthStatus !=null){
                mAuthStatus.setImageResource(mUserBean.getAuth()==1?R.mipmap.home_item_zhen_ren:R.mipmap.icon_un_auth);
            }
            if (mFans != null) {
                // Appending an empty string turns the value into text, so setText shows it instead
                // of treating it as a resource id.
                mFans.setText(mUserBean.getFans() + "");
            }
            CommonAppConfig appConfig = CommonAppConfig.getInstance();
            String mCoinName = appConfig.getCoinName();
            //是否可视频聊天
            int videoChat = mUserBean.getIsvideo()==1?1:0;
            //是否可语音聊天
            int voiceChat = mUserBean.getIsvoice()==1?1:0;

            if (mBtnChat != null) {
                // Voice-only shows the voice icon and video-only shows the video icon. If both are
                // on or both are off, the icon from the layout stays.
                if (videoChat == 0 && voiceChat != 0) {
                    mBtnChat.setImageResource(R.mipmap.o_user_btn_chat_voice);
                } else if (voiceChat == 0 && videoChat != 0) {
                    mBtnChat.setImageResource(R.mipmap.o_user_btn_chat_video);
                }
            }
            if (mVideoPrice != null) {
                // Fills the price template with the price joined to the coin name, for example
                // price 30 gives "30" followed by the coin name. A disabled channel shows the
                // closed text instead.
                if (videoChat != 0) {
                    mVideoPrice.setText(String.format(WordUtil.getString(R.string.user_home_video_price), StringUtil
                            .contact(mUserBean.getVideoPrice(), mCoinName)));
                } else {
                    mVideoPrice.setText(R.string.user_home_price_close_video);
                }
            }
            if (mVoicePrice != null) {
                if (voiceChat != 0) {
                    mVoicePrice.setText(String.format(WordUtil.getString(R.string.user_home_voice_price), StringUtil
                            .contact(mUserBean.getVoicePrice(), mCoinName)));
                } else {
                    mVoicePrice.setText(R.string.user_home_price_close_voice);
                }
            }
            if (lookme != null){
                lookme.setText(mUserBean.getLookme_count());
            }
            if (mCity != null){
                mCity.setText(mUserBean.getCity());
            }
            if (mSex != null){
                mSex.setImageResource(CommonIconUtil.getSexIcon(mUserBean.getSex()));
            }
            if (mLevelAnchor != null) {
                // The anchor level is looked up in app config. If no entry matches, the previously
                // shown image stays.
                LevelBean levelAnchor = appConfig.getAnchorLevel(mUserBean.getLevelAnchor());
                if (levelAnchor != null) {
                    ImgLoader.display(mContext, levelAnchor.getThumb(), mLevelAnchor);
                }
            }
            if (cover != null){
                ImgLoader.display(mContext, mUserBean.getAvatar(), cover);
            }
            if (mVip != null){
                // setVisibility is called only when the state actually changes.
                if (mUserBean.getIsvip()==1){
                    if (mVip.getVisibility() != View.VISIBLE) {
                        mVip.setVisibility(View.VISIBLE);
                    }
                }else{
                    if (mVip.getVisibility() != View.GONE) {
                        mVip.setVisibility(View.GONE);
                    }
                }
            }
            if (mOnLine != null) {
                mOnLine.setImageResource(CommonIconUtil.getOnLineIcon2(mUserBean.getOnLineStatus()));
            }
            // A value of 1 shows the followed label. Anything else shows the follow prompt.
            setFollow(mUserBean.getAttent2()==1?true:false);
        }
    }


    /**
     * Only changes the field. Texts already shown and page holders already built keep the uid they
     * were created with until init or loadData use the new one.
     */
    public void setToUid(String toUid) {
        this.mToUid = toUid;
    }

    @Override
    public void onDestroy() {
        // Unregisters first so no event reaches this holder while release tears the header down.
        EventBus.getDefault().unregister(this);
        release();
        super.onDestroy();
    }

    @Override
    public void release() {
        // mVoicePlayView is dereferenced without a null check, so release relies on init having
        // found that view.
        if (homeFirstViewHolder != null) {
            homeFirstViewHolder.removeFromParent();
        }
        if (mVoicePlayView.isPlaying()) {
            mVoicePlayView.release();
        }
        homeFirstViewHolder = null;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // verticalOffset is negative while collapsing. Doubling makes the title fully opaque at
        // half the scroll range. For example, with range 400: offset -100 gives 0.5, offset -200
        // gives 1, and offset -300 gives 1.5, which is clamped to 1.
        float rate = (float) (verticalOffset * -1) / appBarLayout.getTotalScrollRange() * 2;
        if (rate >= 1) {
            rate = 1;
        }
        if (mRate != rate) {
            mRate = rate;
            mTopTitle.setAlpha(mRate);

        }
        // Fully collapsed: pause the header video once, then latch isStop so later offsets at the
        // same end do nothing.
        if (mRate == 1 && !isStop) {
            if (homeFirstViewHolder != null) {
                homeFirstViewHolder.setVideoPause(true);
            }
            isPlay = false;
            isStop = true;
        } else if (mRate == 0 && !isPlay) {
            if (homeFirstViewHolder != null && homeFirstViewHolder.mCurrentPos == 0) {
                homeFirstViewHolder.setVideoPause(false);
                if (mVoicePlayView != null && mVoicePlayView.isPlaying()) {
                    mVoicePlayView.pause();
                }
            }
            isPlay = true;
            isStop = false;
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowEvent(FollowEvent e) {
        setFollow(e.getIsAttention()==1);
        if (mUserBean != null) {
            mUserBean.setAttent(e.getIsAttention());
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeHeadClickEvent(HomeHeadClickEvent e) {
        // While the dialog is up, the header video is paused. The dialog gets the uid and, if the
        // header exists, its current position.
        if (!isShowDialog) {
            if (homeFirstViewHolder != null) {
                homeFirstViewHolder.setVideoPause(true);
            }
            ShowHomeDialogFragment fragment = new ShowHomeDialogFragment();
            fragment.setOnDialogDismissListener(new ShowHomeDialogFragment.IOnDialogDismissListener() {
                @Override
                public void onDismiss() {
                    if (homeFirstViewHolder != null) {
                        // On dismiss, the video resumes only when the header is at item 0. Mute is
                        // cleared, voice is paused and the dialog flag is reset.
                        homeFirstViewHolder.setVideoPause(homeFirstViewHolder.mCurrentPos != 0);
                    }
                    isShowDialog = false;
                    if (homeFirstViewHolder != null) {
                    homeFirstViewHolder.setVideoMute(false);
                        if (mVoicePlayView!=null&&mVoicePlayView.isPlaying()){
                            mVoicePlayView.pause();
                        }
                    }
                }
            });
            Bundle bundle = new Bundle();
            bundle.putString("toUid", mToUid);
            if (homeFirstViewHolder != null) {
                bundle.putInt("position", homeFirstViewHolder.mCurrentPos);
            }

            fragment.setArguments(bundle);
            // mContext must be an AbsActivity so its support fragment manager can host the dialog.
            fragment.show(((AbsActivity) mContext).getSupportFragmentManager(), "ShowHomeDialogFragment");
            isShowDialog = true;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVoiceEvent(VoiceEvent e) {
        if (e.isPlaying()) {
            if (homeFirstViewHolder != null) {
                homeFirstViewHolder.setVideoMute(true);
            }
        } else {
            if (homeFirstViewHolder != null) {
                homeFirstViewHolder.setVideoMute(false);
            }
        }


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoEvent(VideoEvent e) {
        // Video starting pauses any running voice and unmutes the header. homeFirstViewHolder is
        // used without a check here, so it must still exist while voice is playing.
        if (e.isPlaying()) {
            if (mVoicePlayView != null && mVoicePlayView.isPlaying()) {
                mVoicePlayView.pause();
                homeFirstViewHolder.setVideoMute(false);
            }
        }

    }




    /**
     * Only the button text changes. The two follow drawables loaded in init are not applied here.
     */
    public void setFollow(boolean follow) {
        if (mBtnFollow != null) {
            mBtnFollow.setText(follow ? "已关注" : "关注TA");
        }
    }
    /**
     * Pauses rather than releases, so the voice view can be resumed. It is a no-op when nothing is
     * playing.
     */
    public void voiceStop(){
        if (mVoicePlayView != null && mVoicePlayView.isPlaying()) {
            mVoicePlayView.pause();
        }
    }

}
