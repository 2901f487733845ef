/*
 * Shows the two matched-call pages, video and voice, in the parent pager. Each page is a
 * ViewMainFindMacthBinding inflated straight into the page container supplied by the parent.
 * loadPageData fills a page with two requests: the per-minute prices from getMatchInfo, and the
 * number of matchable users from matchCheck for that page's chat type. The match button runs
 * matchCheck again and opens MatchDialogFragment only when the server answers code 0. Page index i
 * always stands for chat type i + 1 (video 1, voice 2), both in requests and in the dialog
 * arguments.
 */
package com.melrimex.main.views;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.melrimex.common.CommonAppConfig;
import com.melrimex.common.activity.AbsActivity;
import com.melrimex.common.http.HttpCallback;
import com.melrimex.common.utils.ToastUtil;
import com.melrimex.main.R;
import com.melrimex.main.databinding.ViewMainFindBinding;
import com.melrimex.main.databinding.ViewMainFindMacthBinding;
import com.melrimex.main.dialog.MatchDialogFragment;
import com.melrimex.one.http.OneHttpUtil;

/**
 * The matched calls: a page for video (type 1) and one for voice (type 2), opened on type's page.
 * A page shown shows the prices a minute (One.getMatchInfo) and how many there are to match
 * (One.matchCheck); its match button checks again and asks to start (MatchDialogFragment).
 */
public class MainFindViewHolder extends AbsMainHomeParentViewHolder implements View.OnClickListener {

    /**
     * Tab titles; their length sets the page count, and their order must match KINDS and the
     * chat-type numbering.
     */
    private static final String[] TITLES = {"视频速配", "语音速配"};
    /**
     * Keys into the getMatchInfo object by page: page 0 reads "video" and "video_vip", page 1
     * reads "voice" and "voice_vip".
     */
    private static final String[] KINDS = {"video", "voice"};

    private ViewMainFindBinding binding;
    /**
     * One binding per page, indexed like TITLES; filled in init, so loadPageData and onClick rely
     * on init having run.
     */
    private ViewMainFindMacthBinding[] mPages;
    /**
     * Chat type that picks the opening page; 2 opens voice, any other value opens video.
     */
    private int mType;

    public MainFindViewHolder(Context context, ViewGroup parentView, int type) {
        super(context, parentView, type);
    }

    @Override
    protected void processArguments(Object... args) {
        // args[0] is the type passed to the constructor; it is set here, before init reads it.
        mType = (int) args[0];
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_main_find;
    }

    @Override
    protected View getLayoutView() {
        binding = ViewMainFindBinding.inflate(LayoutInflater.from(mContext), mParentView, false);
        return binding.getRoot();
    }

    @Override
    public void init() {
        // The parent sets up mViewList and mViewPager, which the loop below and setCurrentItem
        // need, so this call must come first.
        super.init();
        mPages = new ViewMainFindMacthBinding[TITLES.length];
        for (int i = 0; i < TITLES.length; i++) {
            // Attached to the page container (third argument true), so no separate addView is
            // needed.
            mPages[i] = ViewMainFindMacthBinding.inflate(LayoutInflater.from(mContext), mViewList.get(i), true);
            mPages[i].btnVideo.setOnClickListener(this);
            mPages[i].btnVoice.setOnClickListener(this);
            mPages[i].btnMatch.setOnClickListener(this);
        }
        binding.back.setOnClickListener(this);
        // For example, type 2 gives item 1 (voice), while type 1 or 0 gives item 0 (video).
        mViewPager.setCurrentItem(mType == 2 ? 1 : 0);
    }

    @Override
    protected int getPageCount() {
        return TITLES.length;
    }

    @Override
    protected String[] getTitles() {
        return TITLES;
    }

    @Override
    protected void loadPageData(final int position) {
        // Captured for the callbacks, so each reply writes into the page it was requested for even
        // if the user has swiped away.
        final ViewMainFindMacthBinding page = mPages[position];
        final String coinName = CommonAppConfig.getInstance().getCoinName();
        OneHttpUtil.getMatchInfo(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // Only a code-0 reply with at least one element updates the prices; otherwise the
                // labels keep their previous text.
                if (code == 0 && info.length > 0) {
                    JSONObject obj = JSON.parseObject(info[0]);
                    // Price plus coin name per minute; for example, a "video" value of 20 and a
                    // coin name C give "20C/分钟".
                    page.price.setText(String.format("%s%s/分钟", obj.getString(KINDS[position]), coinName));
                    page.priceVip.setText(String.format("会员 %s%s/分钟", obj.getString(KINDS[position] + "_vip"), coinName));
                }
            }
        });
        // The page index shifts by one to the chat type: page 0 asks for type 1, page 1 for type
        // 2.
        OneHttpUtil.matchCheck(position + 1, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // On success, shows the authorNums count followed by "人可匹配"; on failure, shows the
                // server's message in the same label.
                page.queueCount.setText(code == 0 ? JSON.parseObject(info[0]).getString("authorNums") + "人可匹配" : msg);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The back button ends the whole hosting activity, not just this view.
        if (v == binding.back) {
            ((Activity) mContext).finish();
            return;
        }
        // Every page carries both switch buttons and a match button, so all pages are searched to
        // find the one tapped.
        for (int i = 0; i < mPages.length; i++) {
            if (v == mPages[i].btnVideo || v == mPages[i].btnVoice) {
                // The voice button goes to page 1 and the video button to page 0, whichever page
                // they sit on.
                mViewPager.setCurrentItem(v == mPages[i].btnVoice ? 1 : 0);
            } else if (v == mPages[i].btnMatch) {
                match(i + 1);
            }
        }
    }

    /**
     * Checks again before the dialog rather than trusting the count shown, because that count can
     * be out of date.
     */
    private void match(final int chatType) {
        OneHttpUtil.matchCheck(chatType, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code != 0) {
                    ToastUtil.show(msg);
                    return;
                }
                // The dialog reads its chat type from the "chatType" argument; mContext must be an
                // AbsActivity for the fragment manager cast.
                MatchDialogFragment fragment = new MatchDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("chatType", chatType);
                fragment.setArguments(bundle);
                fragment.show(((AbsActivity) mContext).getSupportFragmentManager(), "MatchDialogFragment");
            }
        });
    }

    @Override
    public void release() {
        // Cancels by request tag, so both the info and the check requests stop once this holder is
        // released.
        OneHttpUtil.cancel("getMatchInfo");
        OneHttpUtil.cancel("matchCheck");
    }
}
