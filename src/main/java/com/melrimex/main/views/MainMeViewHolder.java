/*
 * Builds the personal profile screen: init binds the views and click listeners, then fills them
 * once from the user cached in CommonAppConfig, and loadData fetches fresh base info whose
 * callback hands a UserBean plus a JSON object to showData. showData writes the profile, banner,
 * family entry, gender-specific panels and level icon, and stores values (uid, isvideo, isvoice,
 * isSex, mFamilyUrl, mIsAnchorAuth) that the click handlers read later. View clicks, item clicks
 * and switch changes first pass a phone-binding check; view and item clicks are also throttled by
 * ClickUtil. Switch and price changes go to the server, and CommonAppConfig and the adapter are
 * updated only when the response code is 0. onDestroy cancels the pending requests by tag.
 */
package com.melrimex.main.views;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.melrimex.common.CommonAppConfig;
import com.melrimex.common.HtmlConfig;
import com.melrimex.common.activity.AbsActivity;
import com.melrimex.common.activity.WebViewActivity;
import com.melrimex.common.bean.ChatPriceBean;
import com.melrimex.common.bean.ConfigBean;
import com.melrimex.common.bean.LevelBean;
import com.melrimex.common.bean.UserBean;
import com.melrimex.common.bean.UserItemBean;
import com.melrimex.common.dialog.MainPriceDialogFragment;
import com.melrimex.common.glide.ImgLoader;
import com.melrimex.common.http.CommonHttpUtil;
import com.melrimex.common.http.HttpCallback;
import com.melrimex.common.interfaces.CommonCallback;
import com.melrimex.common.utils.ClickUtil;
import com.melrimex.common.utils.CommonIconUtil;
import com.melrimex.common.utils.DialogUitl;
import com.melrimex.common.utils.ProcessResultUtil;
import com.melrimex.common.utils.RouteUtil;
import com.melrimex.common.utils.StringUtil;
import com.melrimex.common.utils.ToastUtil;
import com.melrimex.main.R;
import com.melrimex.main.activity.BeautyPreviewActivity;
import com.melrimex.main.activity.EditProfileActivity;
import com.melrimex.main.activity.FamilyActivity;
import com.melrimex.main.activity.FansActivity;
import com.melrimex.main.activity.FollowActivity;
import com.melrimex.main.activity.GiftCabActivity;
import com.melrimex.main.activity.InviteWebViewActivity;
import com.melrimex.main.activity.MainActivity;
import com.melrimex.main.activity.MineAuthActivity;
import com.melrimex.main.activity.MineLevelActivity;
import com.melrimex.main.activity.MineWalletActivity;
import com.melrimex.main.activity.MyDynamicActivity;
import com.melrimex.main.activity.MyFrontProfitActivity;
import com.melrimex.main.activity.MyPhotoActivity;
import com.melrimex.main.activity.MyVideoActivity;
import com.melrimex.main.activity.MyWallActivity;
import com.melrimex.main.activity.PickUpLineActivity;
import com.melrimex.main.activity.RankListActivity;
import com.melrimex.main.activity.SettingActivity;
import com.melrimex.main.activity.SignInActivity;
import com.melrimex.main.activity.TaskActivity;
import com.melrimex.main.activity.WalletActivity;
import com.melrimex.main.adapter.MainMeAdapter;
import com.melrimex.main.bean.BannerBean;
import com.melrimex.main.databinding.ViewMainMeBinding;
import com.melrimex.main.http.MainHttpUtil;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.List;

/**
 * Acts as the click listener for its own views, the action listener for the menu list adapter and
 * the listener for the price dialog, so all user actions on this screen end up in this class.
 */
public class MainMeViewHolder extends AbsMainViewHolder implements View.OnClickListener, MainMeAdapter.ActionListener, MainPriceDialogFragment.ActionListener {

    private LinearLayout llWomanNum, llDiamondAndGold, llCurIntegral, tongHua;
    private RecyclerView mRecyclerView;
    private MainMeAdapter mAdapter;
    private ImageView mAvatar;
    private ImageView mLevel;
    private Banner mBanner;
    private TextView mName, tvMeiLi, tvDiamond, tvCoin, tvIntegral, tvVideoMatchTotal, tvPickUpLineTotal, tvChatTotal;
    private TextView year;
    private ImageView sex;
    private TextView mID, tvSign, tvPickUpLine, tvTuHao;
    private TextView mFollow;
    private TextView mFans;
    private TextView mFriends;
    private TextView mLookNum;
    private View mVip;
    /**
     * True when the user is an authenticated anchor; it picks the anchor or user level table in
     * showData, the tip page opened from the level icon, and the "auth" extra passed to the
     * settings screen.
     */
    private boolean mIsAnchorAuth;
    /**
     * Set in onPause and cleared at the end of onResume, so a reload happens only when the screen
     * comes back after a pause.
     */
    private boolean mPaused;
    private Drawable mRadioCheckDrawable;
    private Drawable mRadioUnCheckDrawable;
    /**
     * Banner items parsed from the "lunbo" field of the base-info JSON; both the image loader and
     * the click handler index into this list.
     */
    private List<BannerBean> mBannerList;
    private ImageView mIconNoDisturb;
    private ImageView mBtnAudio;
    private ImageView mBtnVedio;
    private View mBtnFamily;
    /**
     * Relative family page path chosen in showData from family_status, joined to
     * CommonAppConfig.HOST when the family item is clicked; it stays null until the first network
     * result.
     */
    private String mFamilyUrl;
    /**
     * User id taken from the last UserBean shown, used for the ID label and for the user-home
     * request made when the avatar is clicked.
     */
    private String uid;
    private String mUserBean;
    /**
     * Server value of the voice and video switches; "1" means on, and the toggle buttons send the
     * opposite of the current value.
     */
    private String isvoice;
    private String isvideo;
    /**
     * Gender code from the base-info JSON: 1 selects the male panels, 2 the female-only panels,
     * and any other value shows only the panels that are tied to "not 1".
     */
    private int isSex;
    private ViewMainMeBinding binding;

    public MainMeViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_main_me;
    }

    @Override
    protected View getLayoutView() {
        // Inflates through the generated binding and returns its root as the holder's view; the
        // views are still looked up by id in init.
        binding = ViewMainMeBinding.inflate(LayoutInflater.from(mContext));
        return binding.getRoot();
    }


    @Override
    public void init() {
        // The list uses a plain vertical LinearLayoutManager, and setHasFixedSize lets the
        // RecyclerView skip re-measuring itself when the adapter content changes.
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new MainMeAdapter(mContext);
        mAdapter.setActionListener(this);
        mRecyclerView.setAdapter(mAdapter);
        sex = (ImageView) findViewById(R.id.sex);
        year = (TextView) findViewById(R.id.year);
        mAvatar = (ImageView) findViewById(R.id.avatar);
        mName = (TextView) findViewById(R.id.name);
        mLevel = (ImageView) findViewById(R.id.level);
        mBanner = (Banner) findViewById(R.id.banner);
        tongHua = findViewById(R.id.tongHua);
        mVip = findViewById(R.id.vip);
        mID = (TextView) findViewById(R.id.id_val);
        mFollow = (TextView) findViewById(R.id.follow);
        mFans = (TextView) findViewById(R.id.fans);
        mFriends = (TextView) findViewById(R.id.friends);
        mLookNum = (TextView) findViewById(R.id.look_num);
        mIconNoDisturb = (ImageView) findViewById(R.id.icon_no_disturb);
        mBtnAudio = (ImageView) findViewById(R.id.btn_audio);
        mBtnVedio = (ImageView) findViewById(R.id.btn_vedio);
        llWomanNum = findViewById(R.id.ll_woman_num);
        llDiamondAndGold = findViewById(R.id.ll_diamond_and_gold);
        llCurIntegral = findViewById(R.id.ll_cur_integral);
        tvSign = findViewById(R.id.tv_sign);
        tvPickUpLine = findViewById(R.id.tv_pick_up_line);
        tvTuHao = findViewById(R.id.tv_tuhao);
        tvMeiLi = findViewById(R.id.tv_meili);
        tvDiamond = findViewById(R.id.tv_diamond);
        tvCoin = findViewById(R.id.tv_coin);
        tvIntegral = findViewById(R.id.tv_integral);
        tvVideoMatchTotal = findViewById(R.id.tv_video_match_total);
        tvPickUpLineTotal = findViewById(R.id.tv_pick_up_line_total);
        tvChatTotal = findViewById(R.id.tv_chat_total);
        // Every view registered here routes to onClick, which tells them apart by view id.
        mBtnAudio.setOnClickListener(this);
        mBtnVedio.setOnClickListener(this);
        mLevel.setOnClickListener(this);
        findViewById(R.id.avatar).setOnClickListener(this);
        findViewById(R.id.btn_edit).setOnClickListener(this);
        findViewById(R.id.btn_follow).setOnClickListener(this);
        findViewById(R.id.btn_charge).setOnClickListener(this);
        findViewById(R.id.ll_setting).setOnClickListener(this);
        findViewById(R.id.btn_vip).setOnClickListener(this);
        mBtnFamily = findViewById(R.id.btn_family);
        mBtnFamily.setOnClickListener(this);
        findViewById(R.id.btn_invite).setOnClickListener(this);
        findViewById(R.id.btn_profit).setOnClickListener(this);
        findViewById(R.id.btn_no_disturb).setOnClickListener(this);
        findViewById(R.id.btn_fans).setOnClickListener(this);
        findViewById(R.id.btn_auth).setOnClickListener(this);
        findViewById(R.id.btn_beauty).setOnClickListener(this);
        findViewById(R.id.btn_wallet).setOnClickListener(this);
        findViewById(R.id.ll_mine_wallet).setOnClickListener(this);
        findViewById(R.id.tv_pick_up_line).setOnClickListener(this);
        findViewById(R.id.tv_mine_level).setOnClickListener(this);
        findViewById(R.id.tv_sign).setOnClickListener(this);
        // Checked and unchecked radio drawables are loaded once here.
        mRadioCheckDrawable = ContextCompat.getDrawable(mContext, R.mipmap.icon_btn_radio_open);
        mRadioUnCheckDrawable = ContextCompat.getDrawable(mContext, R.mipmap.icon_btn_radio_close);
        // The screen is filled from the cached user before any network call, so it is not empty
        // while loadData runs. The JSON argument is null, so only the fields outside the JSON
        // branch of showData are set at this point.
        CommonAppConfig appConfig = CommonAppConfig.getInstance();
        UserBean u = appConfig.getUserBean();
        List<UserItemBean> list = appConfig.getUserItemList();
        if (u != null) {
            mIsAnchorAuth = u.getIsAuthorAuth() == 1;
            showData(u, null, list);
        }
        // The banner receives BannerBean objects through setImages, so each path handed to this
        // loader is a BannerBean and is cast back to get its image URL.
        mBanner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                ImgLoader.display(mContext, ((BannerBean) path).getImageUrl(), imageView);
            }
        });
        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int i) {
                // When the config's getMobile flag is set, a binding dialog is shown instead of
                // opening the link; the same check guards every click handler on this screen.
                if (CommonAppConfig.getInstance().getMobile()) {
                    DialogUitl.showBindingDialog(mContext);
                    return;
                }
                // The index is bounds-checked against the current list because the list may be
                // replaced by a later showData call. Items with a null bean or an empty link do
                // nothing.
                if (mBannerList != null && i >= 0 && i < mBannerList.size()) {
                    BannerBean b = mBannerList.get(i);
                    if (b != null) {
                        String link = b.getLink();
                        if (!TextUtils.isEmpty(link)) {
                            WebViewActivity.forward(mContext, link, false);
                        }
                    }
                }
            }
        });

    }

    private void showBanner() {
        // Only a non-empty list restarts the banner; with a null or empty list the banner keeps
        // whatever images it showed before.
        if (mBannerList != null && mBannerList.size() != 0 && mBanner != null) {
            mBanner.setImages(mBannerList);
            mBanner.start();
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        mPaused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // On the first resume mPaused is still false, so no reload happens; after pause and resume
        // while the screen is shown, base info is fetched again. The flag is cleared whether or
        // not the screen is shown.
        if (isShowed()) {
            if (mPaused) {
                loadData();
            }
        }
        mPaused = false;
    }

    @Override
    public void loadData() {
        // The result arrives asynchronously in mCallback.
        MainHttpUtil.getBaseInfo(mCallback);
    }

    /**
     * Receives base info as an array where index 0 is the UserBean and index 1 is the raw JSON
     * object. The user item list always comes from CommonAppConfig, not from this response. A null
     * array leaves the screen unchanged.
     */
    private CommonCallback<Object[]> mCallback = new CommonCallback<Object[]>() {
        @Override
        public void callback(Object[] obj) {
            CommonAppConfig appConfig = CommonAppConfig.getInstance();
            List<UserItemBean> list = appConfig.getUserItemList();
            if (obj != null) {
                showData((UserBean) obj[0], (com.alibaba.fastjson.JSONObject) obj[1], list);
                // Keeps the JSON as a string in mUserBean.
                mUserBean = ((JSONObject) obj[1]).toJSONString();
            }
        }
    };

    /**
     * Fills the screen from one user snapshot. A null jsonObject, as in init, updates only the
     * basic profile, the do-not-disturb icon, the level icon and the list; the banner, family
     * entry, switches and gender panels need the JSON. A null or empty list leaves the adapter's
     * current items in place.
     */
    private void showData(UserBean userBean, JSONObject jsonObject, List<UserItemBean> list) {
        uid = userBean.getId();
        // The placeholder shown on load error follows the gender: sex 1 gets the male icon, every
        // other value the female icon.
        ImgLoader.displayWithError(mContext, userBean.getAvatarThumb(), mAvatar, userBean.getSex() == 1 ? R.mipmap.icon_man : R.mipmap.icon_women);
        mName.setText(userBean.getUserNiceName());
        mID.setText(StringUtil.contact("ID:", uid));
        // Follow and fan counts are formatted with StringUtil.toWan, while friends and look-me
        // counts are set as they come.
        mFollow.setText(StringUtil.toWan(userBean.getFollows()));
        mFans.setText(StringUtil.toWan(userBean.getFans_num()));
        mFriends.setText(userBean.getClose_friend());
        mLookNum.setText(userBean.getLook_me_num());
        // A non-VIP user gets INVISIBLE, not GONE, so the badge still keeps its space in the
        // layout; visibility is changed only when it differs.
        if (userBean.isVip()) {
            if (mVip.getVisibility() != View.VISIBLE) {
                mVip.setVisibility(View.VISIBLE);
            }
        } else {
            if (mVip.getVisibility() == View.VISIBLE) {
                mVip.setVisibility(View.INVISIBLE);
            }
        }
        if (jsonObject != null) {
            mBannerList = JSON.parseArray(jsonObject.getString("lunbo"), BannerBean.class);
            showBanner();
            boolean familySwitch = jsonObject.getIntValue("family_switch") == 1;//是否显示家族tab 1-是
            // family_status 1 selects the family home path, any other value the index path; the
            // family switch only controls whether the button is shown.
            mFamilyUrl = jsonObject.getIntValue("family_status") == 1 ? "/Appapi/Family/home" : "/Appapi/Family/index";//当前显示的家族域名 1-家族首页
            if (familySwitch) {
                if (mBtnFamily != null) {
                    if (mBtnFamily.getVisibility() != View.VISIBLE) {
                        mBtnFamily.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                if (mBtnFamily != null) {
                    if (mBtnFamily.getVisibility() != View.GONE) {
                        mBtnFamily.setVisibility(View.GONE);
                    }
                }
            }
            // The JSON value replaces the flag set from the cached user in init, and it then
            // decides which level table is used below.
            mIsAnchorAuth = jsonObject.getIntValue("isauthor_auth") == 1;
            isvoice = jsonObject.getString("isvoice");
            isvideo = jsonObject.getString("isvideo");
            int gender = Integer.parseInt(jsonObject.getString("sex"));
            isSex = Integer.parseInt(jsonObject.getString("sex"));
            sex.setImageResource(CommonIconUtil.getSexIcon(gender));
            // An empty age shows as zero; otherwise the age string gets the same years suffix
            // appended.
            year.setText(TextUtils.isEmpty(jsonObject.getString("age")) ? "0岁" : jsonObject.getString("age") + "岁");
            year.setTextColor(ContextCompat.getColor(mContext, isSex == 1 ? com.dynamic.R.color.font_man : com.dynamic.R.color.font_woman));
            // Gender panels: for sex 1 the diamond/gold block and sign-in entry are shown; for sex
            // 2 the woman block, integral block and pick-up-line entry are shown; for sex 0 only
            // the woman block is shown, because it depends on "not 1" while the others need an
            // exact 1 or 2.
            llWomanNum.setVisibility(isSex == 1 ? View.GONE : View.VISIBLE);
            llDiamondAndGold.setVisibility(isSex == 1 ? View.VISIBLE : View.GONE);
            llCurIntegral.setVisibility(isSex == 2 ? View.VISIBLE : View.GONE);
            tvSign.setVisibility(isSex == 1 ? View.VISIBLE : View.GONE);
            tvPickUpLine.setVisibility(isSex == 2 ? View.VISIBLE : View.GONE);
            tvTuHao.setText(String.valueOf(userBean.getLevel()));
            tvMeiLi.setText(String.valueOf(userBean.getLevelAnchor()));
            tvDiamond.setText(String.valueOf(userBean.getCoin()));
            tvCoin.setText(String.valueOf(userBean.getCashJb()));
            tvIntegral.setText(String.valueOf(userBean.getCashVote()));
            tvVideoMatchTotal.setText(String.valueOf(userBean.getVideo_sp()));
            tvPickUpLineTotal.setText(String.valueOf(userBean.getDs()));
            tvChatTotal.setText(String.valueOf(userBean.getChat()));
        }
        // The icon reflects the do-not-disturb flag stored in CommonAppConfig, which
        // setDisturbSwitch updates after a successful change.
        showNoDisturb(CommonAppConfig.getInstance().getUserSwitchDisturb());
        // Anchors look up the anchor level table with levelAnchor, other users the user level
        // table with level; if no LevelBean is found, the icon keeps its previous image.
        if (mIsAnchorAuth) {
            LevelBean levelBean = CommonAppConfig.getInstance().getAnchorLevel(userBean.getLevelAnchor());
            if (levelBean != null) {
                ImgLoader.display(mContext, levelBean.getThumb(), mLevel);
            }
        } else {
            LevelBean levelBean = CommonAppConfig.getInstance().getLevel(userBean.getLevel());
            if (levelBean != null) {
                ImgLoader.display(mContext, levelBean.getThumb(), mLevel);
            }
        }
        if (mAdapter != null && list != null && list.size() > 0) {
            mAdapter.setList(list);
        }
    }


    @Override
    public void onItemClick(UserItemBean bean) {
        if (CommonAppConfig.getInstance().getMobile()) {
            DialogUitl.showBindingDialog(mContext);
            return;
        }
        // ClickUtil.canClick throttles repeated taps, so a quick second tap is ignored.
        if (!ClickUtil.canClick()) {
            return;
        }
        String href = bean.getHref();
        // Items that carry an href open a web page; only items without one use the id switch
        // below, so the same id can mean different things in the two branches (14 is the invite
        // page with an href and the beauty settings without one).
        if (!TextUtils.isEmpty(href)) {
            if (!href.contains("?")) {
                href = StringUtil.contact(href, "?");
            }
            if (bean.getId() == 14) {//邀请
                InviteWebViewActivity.forward(mContext, href);
            } else if (bean.getId() == 16) {//家族
                FamilyActivity.forward(mContext, href);
            } else {
                WebViewActivity.forward(mContext, href);
            }
        } else {
            // Ids with no case here, such as 8, do nothing.
            switch (bean.getId()) {
                case 1://充值
                    forwardWallet();
                    break;
                case 2://认证
                    forwardAuth();
                    break;
                case 3://邀请
                    InviteWebViewActivity.forward(mContext, HtmlConfig.INVITE_REWARD);
                    break;
                case 4://动态
                    MyDynamicActivity.forward(mContext, CommonAppConfig.getInstance().getUid());
                    break;
                case 5://排行榜
                    Intent intent = new Intent(mContext, RankListActivity.class);
                    intent.putExtra("default_pos", 0);
                    mContext.startActivity(intent);
                    break;
                // Ids 6 and 7 are passed to the dialog as its "from" value and come back in
                // onPriceSelected to pick the video or voice price request.
                case 6://视频价格
                    videoPriceClick();
                    break;
                case 7://语音价格
                    voicePriceClick();
                    break;
                case 9://设置
                    forwardSetting();
                    break;
                case 10://vip
                    RouteUtil.forwardVip();
                    break;
                case 11://查看我的礼物
                    MyWallActivity.forward(mContext);
                    break;
                case 12://我的视频
                    forwardMyVideo();
                    break;
                // Nothing happens until showData has set mFamilyUrl from a network result.
                case 13://家族入口
                    if (!TextUtils.isEmpty(mFamilyUrl)) {
                        FamilyActivity.forward(mContext, StringUtil.contact(CommonAppConfig.HOST, mFamilyUrl));
                    }
                    break;
                case 14://美颜功能
                    forwardBeautySetting();
                    break;
                case 15://设置
                    forwardSetting();
                    break;

            }

        }
    }

    @Override
    public void onRadioBtnChanged(UserItemBean bean) {
        if (CommonAppConfig.getInstance().getMobile()) {
            DialogUitl.showBindingDialog(mContext);
            return;
        }
        switch (bean.getId()) {
            case 6:
                setVideoSwitch(bean.isRadioBtnChecked());
                break;
            case 7:
                setVoiceSwitch(bean.isRadioBtnChecked());
                break;
        }
    }

    @Override
    public void onClick(View v) {
        if (CommonAppConfig.getInstance().getMobile()) {
            DialogUitl.showBindingDialog(mContext);
            return;
        }
        if (!ClickUtil.canClick()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.avatar) {
            // Fetches the user's home data first and opens the user home route only when the code
            // is 0 and at least one info entry exists, passing the first entry as the serialized
            // user. A non-zero code shows the server message.
            CommonHttpUtil.getUserHome(uid, new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, String[] info) {
                    if (code == 0) {
                        if (info.length > 0) {
                            ARouter.getInstance().build("/main/UserHomeNewActivity")
                                    .withString("toUid", uid)
                                    .withString("userBean", info[0])
                                    .navigation();
                        }
                    } else {
                        ToastUtil.show(msg);
                    }
                }
            });
        } else if (id == R.id.btn_edit) {
            forwardEditProfile();
        } else if (id == R.id.btn_follow) {
            forwardFollow();
        } else if (id == R.id.btn_fans) {
            forwardFans();
        } else if (id == R.id.btn_charge) {
            RouteUtil.forwardMyFriend();
        } else if (id == R.id.btn_profit) {
            RouteUtil.forwardLookMe();
        } else if (id == R.id.level) {
            WebViewActivity.forward(mContext, mIsAnchorAuth ? HtmlConfig.LEVEL_ANCHOR_TIP : HtmlConfig.LEVEL_TIP);
        } else if (id == R.id.btn_vip) {
            RouteUtil.forwardVip();
        } else if (id == R.id.btn_invite) {
            InviteWebViewActivity.forward(mContext, HtmlConfig.INVITE_REWARD);
        } else if (id == R.id.btn_beauty) {
            forwardTask();
        } else if (id == R.id.ll_mine_wallet) {
            // The wallet screen receives the gender code from the last base-info result, which is
            // 0 until that result arrives.
            mContext.startActivity(new Intent(mContext, MineWalletActivity.class).putExtra("mainHomeSex", isSex));
        } else if (id == R.id.btn_wallet) {
            RouteUtil.forwardMyCoin();
        } else if (id == R.id.btn_no_disturb) {
            setDisturbSwitch();
        } else if (id == R.id.btn_family) {
            MyFrontProfitActivity.forward(mContext);
        } else if (id == R.id.btn_vedio) {//视频开关
            // Sends the opposite of the stored state: isvideo "1" sends off, anything else,
            // including null before the first load, sends on.
            setVideoSwitch(!"1".equals(isvideo));
        } else if (id == R.id.btn_audio) {//语音开关
            setVoiceSwitch(!"1".equals(isvoice));
        } else if (id == R.id.tv_pick_up_line) {
            forwardPickUpLine();
        } else if (id == R.id.tv_mine_level) {
            mContext.startActivity(new Intent(mContext, MineLevelActivity.class));
        } else if (id == R.id.btn_auth) {
            forwardAuth();
        } else if (id == R.id.tv_sign) {
            // Reads the app config asynchronously and opens sign-in only when the bonus switch is
            // "1"; otherwise a toast says the feature is not open.
            CommonAppConfig.getInstance().getConfig(new CommonCallback<ConfigBean>() {
                @Override
                public void callback(ConfigBean configBean) {
                    if (TextUtils.equals("1", configBean.getBonusSwitch())) {
                        mContext.startActivity(new Intent(mContext, SignInActivity.class));
                    } else {
                        ToastUtil.show("该功能未开启");
                    }
                }
            });
        } else if (id == R.id.ll_setting) {
            forwardSetting();
        }
    }

    /**
     * 编辑资料
     */
    private void forwardEditProfile() {
        // Reads the cached user, not the last network result. Gender 0 is passed as 2, so the edit
        // screen only ever receives 1 or 2 for gender codes 0, 1 and 2.
        UserBean userBean = CommonAppConfig.getInstance().getUserBean();
        if (userBean.getSex() == 0) {//保密
            EditProfileActivity.forward(mContext, 2);
        } else {
            EditProfileActivity.forward(mContext, userBean.getSex());
        }
    }

    /**
     * 关注
     */
    private void forwardFollow() {
        FollowActivity.forward(mContext, CommonAppConfig.getInstance().getUid());
    }

    private void forwardTask() {
        TaskActivity.forward(mContext);
    }

    /**
     * 粉丝
     */
    private void forwardFans() {
        FansActivity.forward(mContext, CommonAppConfig.getInstance().getUid());
    }

    /**
     * 我的印象
     */
    private void forwardMyImpress() {
        RouteUtil.forwardImpress(CommonAppConfig.getInstance().getUid());
    }

    /**
     * 我的认证
     */
    private void forwardAuth() {
        mContext.startActivity(new Intent(mContext, MineAuthActivity.class));
    }

    /**
     * 我的钱包
     */
    private void forwardWallet() {
        mContext.startActivity(new Intent(mContext, WalletActivity.class));
    }


    /**
     * 设置
     */
    private void forwardSetting() {
        Intent intent = new Intent(mContext, SettingActivity.class);
        // Passes the anchor flag as last set by init or showData.
        intent.putExtra("auth", mIsAnchorAuth);
        mContext.startActivity(intent);
    }

    /**
     * 我的礼物橱
     */
    private void forwardGiftGab() {
        GiftCabActivity.forward(mContext, CommonAppConfig.getInstance().getUid());
    }

    /**
     * 我的视频
     */
    private void forwardMyVideo() {
        mContext.startActivity(new Intent(mContext, MyVideoActivity.class));
    }

    /**
     * 我的相册
     */
    private void forwardMyAlbum() {
        mContext.startActivity(new Intent(mContext, MyPhotoActivity.class));
    }

    /**
     * 我的搭讪
     */
    private void forwardPickUpLine() {
        mContext.startActivity(new Intent(mContext, PickUpLineActivity.class));
    }

    /**
     * 显示免打扰
     */
    private void showNoDisturb(boolean open) {
        // The icon is chosen by the state: icon_main_me_disturb_1 when on, icon_main_me_disturb_0
        // when off. A null icon view is skipped.
        if (open) {
            if (mIconNoDisturb != null) {
                mIconNoDisturb.setImageResource(R.mipmap.icon_main_me_disturb_1);
            }
        } else {
            if (mIconNoDisturb != null) {
                mIconNoDisturb.setImageResource(R.mipmap.icon_main_me_disturb_0);
            }
        }
    }

    /**
     * 点击免打扰
     */
    private void setDisturbSwitch() {
        // The requested state is the opposite of the stored one. The store and the icon change
        // only when the server answers with code 0, while the message toast is shown for every
        // response.
        final boolean open = !CommonAppConfig.getInstance().getUserSwitchDisturb();
        MainHttpUtil.setDisturbSwitch(open, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    CommonAppConfig.getInstance().setUserSwitchDisturb(open);
                    showNoDisturb(open);
                }
                ToastUtil.show(msg);
            }
        });
    }

    /**
     * 设置视频通话开关
     */
    private void setVideoSwitch(boolean open) {
        // On success the new state is also kept in isvideo, so the next toggle from the video
        // button sends the opposite again.
        MainHttpUtil.setVideoSwitch(open, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    // The local switch and isvideo are stored only on code 0.
                    CommonAppConfig.getInstance().setUserSwitchVideo(open);
                    isvideo = open ? "1" : "0";
                }
                ToastUtil.show(msg);
            }
        });
    }

    /**
     * 设置语音通话开关
     */
    private void setVoiceSwitch(boolean open) {
        // Same flow as the video switch: on code 0 it stores the voice switch in CommonAppConfig
        // and in isvoice; the message toast is shown for every response.
        MainHttpUtil.setVoiceSwitch(open, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    CommonAppConfig.getInstance().setUserSwitchVoice(open);
                    isvoice = open ? "1" : "0";
                }
                ToastUtil.show(msg);
            }
        });
    }

    /**
     * 点击视频价格
     */
    private void videoPriceClick() {
        // Builds the price dialog from the cached video price list and current price. mContext
        // must be an AbsActivity to get its fragment manager.
        MainPriceDialogFragment dialogFragment = new MainPriceDialogFragment();
        CommonAppConfig appConfig = CommonAppConfig.getInstance();
        dialogFragment.setPriceList(appConfig.getVideoPriceList());
        dialogFragment.setNowPrice(appConfig.getPriceVideo());
        dialogFragment.setFrom(6);
        dialogFragment.setActionListener(this);
        dialogFragment.show(((AbsActivity) mContext).getSupportFragmentManager(), "MainPriceDialogFragment");
    }

    /**
     * 点击语音价格
     */
    private void voicePriceClick() {
        // Same as the video dialog but with the voice list, voice price and "from" value 7.
        MainPriceDialogFragment dialogFragment = new MainPriceDialogFragment();
        CommonAppConfig appConfig = CommonAppConfig.getInstance();
        dialogFragment.setPriceList(appConfig.getVoicePriceList());
        dialogFragment.setNowPrice(appConfig.getPriceVoice());
        dialogFragment.setFrom(7);
        dialogFragment.setActionListener(this);
        dialogFragment.show(((AbsActivity) mContext).getSupportFragmentManager(), "MainPriceDialogFragment");
    }

    @Override
    public void onPriceSelected(int from, ChatPriceBean bean) {
        // Values other than 6 and 7 are ignored.
        if (from == 6) {
            setVideoPrice(bean);
        } else if (from == 7) {
            setVoicePrice(bean);
        }
    }

    private void setVideoPrice(ChatPriceBean bean) {
        // The chosen coin value is sent to the server; on code 0 it is stored as the video price
        // and pushed to the adapter so the list shows it without a reload.
        MainHttpUtil.setVideoPrice(bean.getCoin(), new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    CommonAppConfig.getInstance().setPriceVideo(bean.getCoin());
                    if (mAdapter != null) {
                        mAdapter.updateVideoPrice(bean.getCoin());
                    }
                }
                ToastUtil.show(msg);
            }
        });
    }

    private void setVoicePrice(ChatPriceBean bean) {
        // Same as setVideoPrice, but for the voice price.
        MainHttpUtil.setVoicePrice(bean.getCoin(), new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    CommonAppConfig.getInstance().setPriceVoice(bean.getCoin());
                    if (mAdapter != null) {
                        mAdapter.updateVoicePrice(bean.getCoin());
                    }
                }
                ToastUtil.show(msg);
            }
        });
    }

    /**
     * 美颜设置
     */
    private void forwardBeautySetting() {
        // Assumes mContext is a MainActivity. If it has no ProcessResultUtil nothing happens, and
        // the preview opens only when the camera permission callback reports true.
        ProcessResultUtil processResultUtil = ((MainActivity) mContext).getProcessResultUtil();
        if (processResultUtil != null) {
            processResultUtil.requestPermissions(new String[]{Manifest.permission.CAMERA}, new CommonCallback<Boolean>() {
                @Override
                public void callback(Boolean tag) {
                    if (tag) {
                        mContext.startActivity(new Intent(mContext, BeautyPreviewActivity.class));
                    }
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Outstanding requests are cancelled by their tag names, so their callbacks do not update
        // views or config after the holder is destroyed.
        MainHttpUtil.cancel("getBaseInfo");
        MainHttpUtil.cancel("setDisturbSwitch");
        MainHttpUtil.cancel("setVideoSwitch");
        MainHttpUtil.cancel("setVoiceSwitch");
        MainHttpUtil.cancel("setVideoPrice");
        MainHttpUtil.cancel("setVoicePrice");
    }
}
