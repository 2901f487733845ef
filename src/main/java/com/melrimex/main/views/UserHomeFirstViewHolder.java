/*
 * Builds the head pager from the user object held by UserHomeNewActivity. If a video URL is
 * present, the first page is a video page playing over the avatar image. A page for each photo
 * thumb follows, and the avatar alone is shown when neither exists. mCurrentPos, mPageCount and
 * mVideoPaused are shared by the page listener, showIndicator and setVideoPause. Because of that,
 * the video plays only while page 0 is shown and no pause is in force. The indicator reads current
 * page / page count.
 */
package com.melrimex.main.views;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.melrimex.common.adapter.ViewPagerAdapter;
import com.melrimex.common.event.HomeHeadClickEvent;
import com.melrimex.common.glide.ImgLoader;
import com.melrimex.main.R;
import com.melrimex.main.activity.UserHomeNewActivity;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * The head of a user's home: a pager over the user's video show (page 0, playing while it shows
 * and not paused) and photos, or the avatar when there are none; mCurrentPos is the page shown. A
 * tap on a page posts HomeHeadClickEvent.
 */
public class UserHomeFirstViewHolder extends AbsMainViewHolder {

    /**
     * Package-visible so UserHomeFirst2ViewHolder can preset the starting page before loadData.
     */
    int mCurrentPos;
    private ViewPager mViewPager;
    private TextView mIndicator;
    private UserHomeWallVideoViewHolder mVideoHolder;
    private String mVideoUrl;
    /**
     * The last pause request, kept so changing pages does not restart a paused video.
     */
    private boolean mVideoPaused;
    private int mPageCount;

    public UserHomeFirstViewHolder(Context context, ViewGroup parentView, String toUid) {
        super(context, parentView, toUid);
    }

    protected UserHomeFirstViewHolder(Context context, ViewGroup parentView, Object... args) {
        super(context, parentView, args);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_user_home_first;
    }

    @Override
    public void init() {
        mViewPager = findViewById(R.id.viewPager);
        mIndicator = findViewById(R.id.tv_banner_indicator);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Updates the shared position first, because showIndicator and setVideoPause both
                // read it.
                mCurrentPos = position;
                showIndicator();
                setVideoPause(mVideoPaused);
            }
        });
    }

    @Override
    public void loadData() {
        // Requires mContext to be a UserHomeNewActivity holding the user object.
        JSONObject user = ((UserHomeNewActivity) mContext).getUserObj();
        List<View> pages = new ArrayList<>();
        mVideoUrl = user.getString("video");
        if (!TextUtils.isEmpty(mVideoUrl)) {
            // The video page shows the avatar image, and the player is attached into its
            // video_container.
            View page = addPage(pages, user.getString("avatar"));
            mVideoHolder = new UserHomeWallVideoViewHolder(mContext, page.findViewById(R.id.video_container));
            mVideoHolder.addToParent();
        }
        JSONArray photos = user.getJSONArray("photos");
        // A null photos array adds no pages instead of failing.
        for (int i = 0; photos != null && i < photos.size(); i++) {
            addPage(pages, photos.getJSONObject(i).getString("thumb"));
        }
        // The avatar appears as a fallback page only when there is neither a video nor photos; for
        // example, a video plus 3 photos gives 4 pages and "1/4".
        if (pages.isEmpty()) {
            addPage(pages, user.getString("avatar"));
        }
        mPageCount = pages.size();
        mViewPager.setAdapter(new ViewPagerAdapter(pages));
        // Indicator and video state are applied directly below, because they must be correct even
        // when no page-selected callback follows this call.
        mViewPager.setCurrentItem(mCurrentPos);
        showIndicator();
        setVideoPause(mVideoPaused);
    }

    private View addPage(List<View> pages, String image) {
        View page = LayoutInflater.from(mContext).inflate(R.layout.view_user_home_wall_2, mViewPager, false);
        ImageView img = page.findViewById(R.id.img);
        ImgLoader.displayWithError(mContext, image, img, R.mipmap.icon_avatar_placeholder);
        img.setOnClickListener(v -> onPageClick());
        pages.add(page);
        return page;
    }

    protected void onPageClick() {
        EventBus.getDefault().post(new HomeHeadClickEvent());
    }

    private void showIndicator() {
        if (mIndicator != null) {
            // 1-based for display: position 0 of 4 pages shows "1/4".
            mIndicator.setText((mCurrentPos + 1) + "/" + mPageCount);
        }
    }

    /**
     * Pauses the video show, or plays it again while its page shows.
     */
    public void setVideoPause(boolean pause) {
        mVideoPaused = pause;
        if (mVideoHolder != null) {
            // For example, pause false with page 2 shown still stops the video; only page 0 with
            // no pause starts it.
            if (pause || mCurrentPos != 0) {
                mVideoHolder.stopPlay();
            } else {
                mVideoHolder.startPlay(mVideoUrl);
            }
        }
    }

    public void setVideoMute(boolean mute) {
        // Does nothing when the user has no video.
        if (mVideoHolder != null) {
            mVideoHolder.setMute(mute);
        }
    }

    @Override
    public void release() {
        if (mVideoHolder != null) {
            // Only a head that built a video page has a player to release.
            mVideoHolder.release();
        }
    }
}
