/*
 * Shows one user's videos as a three-column grid, paged by CommonRefreshView through
 * VideoHttpUtil.getHomeVideo with the stored liveId. Every parsed video is marked viewable, and
 * tapping one opens the single-video player. init registers the holder on EventBus and release
 * unregisters it. Between those calls, a video delete event reloads the whole list and tells the
 * ActionListener. The list also reloads when the holder resumes after a pause.
 */
package com.melrimex.main.views;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.melrimex.common.adapter.RefreshAdapter;
import com.melrimex.common.bean.UserBean;
import com.melrimex.common.custom.CommonRefreshView;
import com.melrimex.common.custom.ItemDecoration;
import com.melrimex.common.http.HttpCallback;
import com.melrimex.common.interfaces.OnItemClickListener;
import com.melrimex.main.R;
import com.melrimex.main.adapter.VideoMyAdapter;
import com.melrimex.one.views.AbsUserHomeViewHolder;
import com.melrimex.video.activity.VideoPlayActivity;
import com.melrimex.video.bean.VideoBean;
import com.melrimex.video.event.VideoDeleteEvent;
import com.melrimex.video.event.VideoScrollPageEvent;
import com.melrimex.video.http.VideoHttpUtil;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 个性页面 个人主页 个性视频
 */

public class GeXingVideoViewHolder extends AbsUserHomeViewHolder implements OnItemClickListener<VideoBean> {

    private CommonRefreshView mRefreshView;
    private VideoMyAdapter mAdapter;
    private ActionListener mActionListener;
    private boolean mPaused;
    /**
     * Passed to every page request, so setLiveId must be called before the first load; otherwise a
     * null id is sent.
     */
    private String liveId;

    public GeXingVideoViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    public void setLiveId(String liveId) {
        this.liveId=liveId;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_my_video;
    }

    @Override
    public void init() {
        mRefreshView = (CommonRefreshView) findViewById(R.id.refreshView);
        mRefreshView.setEmptyLayoutId(R.layout.view_no_data_video_home);
        mRefreshView.setLayoutManager(new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false));
        ItemDecoration itemDecoration = new ItemDecoration(mContext, 0x00000000, 2, 0);
        // Items are only spaced apart; the decoration paints nothing.
        itemDecoration.setOnlySetItemOffsetsButNoDraw(true);
        mRefreshView.setItemDecoration(itemDecoration);
        mRefreshView.setDataHelper(new CommonRefreshView.DataHelper<VideoBean>() {
            @Override
            public RefreshAdapter<VideoBean> getAdapter() {
                // The adapter is created once and reused by later refreshes, and its item clicks
                // come back to this holder's onItemClick.
                if (mAdapter == null) {
                    mAdapter = new VideoMyAdapter(mContext);
                    mAdapter.setOnItemClickListener(GeXingVideoViewHolder.this);
                }
                return mAdapter;
            }

            @Override
            public void loadData(int p, HttpCallback callback) {
                VideoHttpUtil.getHomeVideo(liveId,p, callback);
            }

            @Override
            public List<VideoBean> processData(String[] info) {
                // Arrays.toString wraps the entries in brackets and joins them with ", ", so the
                // JSON object strings become one JSON array; for example {"{a}","{b}"} becomes
                // "[{a}, {b}]".
                List<VideoBean> list = JSON.parseArray(Arrays.toString(info), VideoBean.class);
                for (VideoBean bean:list){
                    // Every video on this page gets cansee set to 1, whatever the server sent.
                    bean.setCansee(1);
                }
                return list;
            }

            @Override
            public void onRefreshSuccess(List<VideoBean> list, int listCount) {

            }

            @Override
            public void onRefreshFailure() {

            }

            @Override
            public void onLoadMoreSuccess(List<VideoBean> loadItemList, int loadItemCount) {

            }

            @Override
            public void onLoadMoreFailure() {

            }
        });
        EventBus.getDefault().register(this);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Only onPause sets mPaused, so the first resume does not reload; the first load comes
        // from loadData.
        if (mPaused && mRefreshView != null) {
            mRefreshView.initData();
        }
        mPaused = false;
    }

    @Override
    public void onPause() {
        mPaused = true;
        super.onPause();
    }

    @Override
    public void loadData() {
        // isFirstLoadData limits this to the first call, so switching back to this page later does
        // not refetch.
        if (isFirstLoadData()) {
            mRefreshView.initData();
        }
    }


    @Override
    public void release() {
        mActionListener = null;
        // Cancels pending requests tagged "getMyVideo".
        VideoHttpUtil.cancel("getMyVideo");
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoScrollPageEvent(VideoScrollPageEvent e) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoDeleteEvent(VideoDeleteEvent e) {
        // Any delete event reloads the full list from the first page, and the listener receives a
        // count of 1 per event.
        if (mRefreshView != null) {
            mRefreshView.initData();
        }
        if (mActionListener != null) {
            mActionListener.onVideoDelete(1);
        }
    }

    @Override
    public void onItemClick(VideoBean bean, int position) {
        // A video with no bean or no user does not open the player.
        if (bean == null) {
            return;
        }
        UserBean u = bean.getUserBean();
        if (u == null) {
            return;
        }
        // The user's online status is set to 3 on the bean before it goes to the player.
        u.setOnLineStatus(3);
        VideoPlayActivity.forwardSingle(mContext, bean);
    }


    public void setActionListener(ActionListener actionListener) {
        mActionListener = actionListener;
    }

    public interface ActionListener {
        void onVideoDelete(int deleteCount);
    }
}
