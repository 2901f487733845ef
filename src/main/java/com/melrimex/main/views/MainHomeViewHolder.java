/*
 * Builds the home screen's top-level holder. It inflates the home layout, wires the search, bonus
 * and speed-dating buttons, and creates a child page holder the first time a pager position is
 * loaded. Page 0 gets a chat holder and page 1 a video holder. Each is cached in the inherited
 * holder array, attached to its frame and subscribed to the activity lifecycle before loadData
 * runs. Clicks first consult a mobile flag in the app config, and the bonus button's visibility
 * depends on the stored user's sex and a switch in the fetched config.
 */
package com.melrimex.main.views;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.melrimex.common.CommonAppConfig;
import com.melrimex.common.activity.AbsActivity;
import com.melrimex.common.bean.ConfigBean;
import com.melrimex.common.bean.UserBean;
import com.melrimex.common.interfaces.CommonCallback;
import com.melrimex.common.utils.DialogUitl;
import com.melrimex.common.utils.ScreenDimenUtil;
import com.melrimex.common.utils.WordUtil;
import com.melrimex.main.R;
import com.melrimex.main.activity.SearchActivity;
import com.melrimex.main.activity.VideoSpeedDatingActivity;
import com.melrimex.main.dialog.MatchDialogFragment;
import com.melrimex.main.dialog.SignInDialogFragment;

public class MainHomeViewHolder extends AbsMainHomeParentViewHolder implements View.OnClickListener {

    private View mBtnSearch;// 搜索
    private ImageView mBtnBonus;
    private int mSex;//用户性别

    private View mCover;//透明遮罩
    private int mChangeHeight;
    private MainHomeChatViewHolder mChatViewHolder;
    private MainHomeVideoViewHolder mVideoViewHolder;
    private View mAppBarChildView;
    private int mStatusBarHeight;

    public MainHomeViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    public MainHomeViewHolder(Context context, ViewGroup parentView, Object... args) {
        super(context, parentView, args);
    }

    @Override
    protected void processArguments(Object... args) {
        super.processArguments(args);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_main_home;
    }

    @Override
    public void init() {
        setStatusHeight();
        super.init();
        mBtnSearch = findViewById(R.id.btn_search);
        mBtnSearch.setOnClickListener(this);
        mBtnBonus = (ImageView) findViewById(R.id.btn_rank);
        mBtnBonus.setOnClickListener(this);
        findViewById(R.id.iv_video_speed_dating).setOnClickListener(this);
        mCover = findViewById(R.id.cover);
        mAppBarChildView = findViewById(R.id.app_bar_child_view);
        // Cached here so loadPageData can give the app bar child a status-bar-tall minimum height
        // on page 0.
        mStatusBarHeight = ScreenDimenUtil.getInstance().getStatusBarHeight();
        // Must run after mBtnBonus is looked up, because getBaseInfo skips the config request when
        // that button is null.
        getBaseInfo();
    }



    /**
     * 监听appbar
     */
    @Override
    public void onAppBarOffsetChanged(float alphaRate) {
        // Skipping the update while mChangeHeight is 0 avoids dividing by zero; for example,
        // alphaRate 30 with mChangeHeight 60 sets the cover's alpha to 0.5.
        if (mChangeHeight != 0 && mCover != null) {
            mCover.setAlpha(alphaRate / mChangeHeight);
        }

    }

    @Override
    protected void loadPageData(int position) {
        if (mAppBarChildView != null) {
            // Page 0 keeps the app bar child at least as tall as the status bar, and every other
            // page drops the minimum to 0.
            mAppBarChildView.setMinimumHeight(position == 0 ? mStatusBarHeight : 0);
        }
        if (mViewHolders == null) {
            return;
        }
        // The position is used directly as an index, so it must lie within the holder array.
        AbsMainHomeChildViewHolder vh = mViewHolders[position];
        if (vh == null) {
            // A holder is built only on the first visit to a position; later visits reuse the
            // cached one.
            if (mViewList != null && position < mViewList.size()) {
                FrameLayout layout = mViewList.get(position);
                if (layout == null) {
                    return;
                }
                if (position == 0) {
                    vh = mChatViewHolder = new MainHomeChatViewHolder(mContext, layout);
                } else if (position == 1) {
                    vh = mVideoViewHolder = new MainHomeVideoViewHolder(mContext, layout);
                }
                // Positions other than 0 and 1 produce no holder, so nothing is cached or loaded
                // for them.
                if (vh == null) {
                    return;
                }
                // Cached before attaching so the next visit to this position skips creation.
                mViewHolders[position] = vh;
                vh.addToParent();
                vh.subscribeActivityLifeCycle();
            }
        }
        if (vh != null) {
            // Runs on every visit, whether the holder was just created or came from the cache.
            vh.loadData();
        }
        if (mBtnSearch != null) {
            // Leaving page 0 hides a visible search button; this method never makes it visible
            // again.
            if (position != 0) {
                if (mBtnSearch.getVisibility() == View.VISIBLE) {
                    mBtnSearch.setVisibility(View.INVISIBLE);
                }
            }
        }


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int getPageCount() {
        // A single page, titled with the app_logo_name string.
        return 1;
    }

    @Override
    protected String[] getTitles() {
        return new String[]{WordUtil.getString(R.string.app_logo_name)};
    }

    @Override
    public void onClick(View v) {
        // While this flag is set, the binding dialog replaces the action of every button.
        if (CommonAppConfig.getInstance().getMobile()) {
            DialogUitl.showBindingDialog(mContext);
            return;
        }
        int i = v.getId();
        if (i == R.id.btn_search) {
            SearchActivity.forward(mContext);
        } else if (i == R.id.btn_rank) {
            openSignInDialog();
        } else if (i == R.id.iv_video_speed_dating) {
            Intent intent = new Intent(mContext, VideoSpeedDatingActivity.class);
            mContext.startActivity(intent);
        }
    }

    /**
     * 初始化获得基本信息
     */
    private void getBaseInfo() {
        UserBean userBean = CommonAppConfig.getInstance().getUserBean();
        if (userBean != null) {
            mSex = userBean.getSex();
            if (mBtnBonus != null) {
                CommonAppConfig.getInstance().getConfig(new CommonCallback<ConfigBean>() {
                    @Override
                    public void callback(ConfigBean bean) {
                        // The bonus button shows only when the switch is "1" and mSex is 1; any
                        // other switch value, including null, hides it.
                        if (TextUtils.equals("1", bean.getBonusSwitch())) {
                            mBtnBonus.setVisibility(mSex == 1 ? View.VISIBLE : View.GONE);
                        } else {
                            mBtnBonus.setVisibility(View.GONE);
                        }
                    }
                });
            }
        }
    }

    /**
     * 签到
     */
    private void openSignInDialog() {
        // Requires mContext to be an AbsActivity, since the cast supplies the fragment manager.
        new SignInDialogFragment().show(((AbsActivity) mContext).getSupportFragmentManager(), "SignInDialogFragment");
    }

    /**
     * 开启配对窗口
     */
    private void openMatchWindow(int chatType) {
        MatchDialogFragment fragment = new MatchDialogFragment();
        Bundle bundle = new Bundle();
        // The dialog reads the chat type from its arguments under the "chatType" key.
        bundle.putInt("chatType", chatType);
        fragment.setArguments(bundle);
        fragment.show(((AbsActivity) mContext).getSupportFragmentManager(), "MatchDialogFragment");
    }

}
