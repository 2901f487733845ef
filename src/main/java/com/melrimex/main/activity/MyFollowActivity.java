/*
 * Lists, page by page, the users being followed, using the same refresh-view setup as the comment
 * list. main() gives a CommonRefreshView a DataHelper that builds a MyFollowAdapter, requests each
 * page through CommonHttpUtil.getFollowList and parses the string array response into FollowBean
 * objects. The refresh and load-more hooks and the item click handler are empty, so nothing beyond
 * the refresh view's own handling happens on those events.
 */
package com.melrimex.main.activity;

import android.support.v7.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.melrimex.common.activity.AbsActivity;
import com.melrimex.common.adapter.RefreshAdapter;
import com.melrimex.common.custom.CommonRefreshView;
import com.melrimex.common.http.CommonHttpUtil;
import com.melrimex.common.http.HttpCallback;
import com.melrimex.common.interfaces.OnItemClickListener;
import com.melrimex.common.utils.WordUtil;
import com.melrimex.main.R;
import com.melrimex.main.adapter.MyFollowAdapter;
import com.melrimex.main.bean.FollowBean;

import java.util.Arrays;
import java.util.List;

/**
 * 我关注的人
 */

public class MyFollowActivity extends AbsActivity implements OnItemClickListener<FollowBean> {

    /**
     * Found in the shared activity_friend layout by the refreshView id.
     */
    private CommonRefreshView mCommonRefreshView;
    private MyFollowAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_friend;
    }

    @Override
    protected void main() {
        setTitle(WordUtil.getString(R.string.im_follow_msg));
        mCommonRefreshView = (CommonRefreshView) findViewById(R.id.refreshView);
        mCommonRefreshView.setEmptyLayoutId(R.layout.view_no_data_user);
        mCommonRefreshView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mCommonRefreshView.setDataHelper(new CommonRefreshView.DataHelper<FollowBean>() {

            @Override
            public RefreshAdapter<FollowBean> getAdapter() {
                // The adapter is created lazily and kept, so repeated getAdapter() calls return
                // the same instance with one listener.
                if (mAdapter == null) {
                    mAdapter = new MyFollowAdapter(mContext);
                    mAdapter.setOnItemClickListener(MyFollowActivity.this);
                }
                return mAdapter;
            }

            @Override
            public void loadData(int p, HttpCallback callback) {
                // Forwards the page number p as given; the callback carries the response back.
                CommonHttpUtil.getFollowList(p, callback);
            }

            @Override
            public List<FollowBean> processData(String[] info) {
                // Arrays.toString wraps the elements in brackets with ", " between them, which
                // yields JSON array text when each element is a JSON object string; an empty array
                // becomes "[]" and parses to an empty list.
                return JSON.parseArray(Arrays.toString(info), FollowBean.class);
            }

            @Override
            public void onRefreshSuccess(List<FollowBean> list, int listCount) {

            }

            @Override
            public void onRefreshFailure() {

            }

            @Override
            public void onLoadMoreSuccess(List<FollowBean> loadItemList, int loadItemCount) {

            }

            @Override
            public void onLoadMoreFailure() {

            }
        });
        // Starts loading only after the helper is in place.
        mCommonRefreshView.initData();
    }

    @Override
    public void onItemClick(FollowBean bean, int position) {

    }
}
