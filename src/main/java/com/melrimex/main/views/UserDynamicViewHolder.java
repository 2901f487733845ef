/*
 * Shows one user's posts on the home screen as a paged list. The user id is taken from the
 * constructor arguments, while the two bar heights are not read here. The layout root itself is
 * the CommonRefreshView, which is set up in init. Pages come from getHomeDynamic for that user and
 * are drawn by DynamicAdapter. The list loads only the first time the page is shown.
 */
package com.melrimex.main.views;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.melrimex.common.adapter.RefreshAdapter;
import com.melrimex.common.custom.CommonRefreshView;
import com.melrimex.common.http.HttpCallback;
import com.melrimex.dynamic.adapter.DynamicAdapter;
import com.melrimex.dynamic.bean.DynamicBean;
import com.melrimex.dynamic.http.DynamicHttpUtil;
import com.melrimex.main.R;
import com.melrimex.one.views.AbsUserHomeViewHolder;

import java.util.Arrays;
import java.util.List;

/**
 * The dynamics page of user toUid's home: the user's posts, newest first, each with its poster,
 * pictures, topics and time (the rows of DynamicAdapter, which offer 举报 on another's post).
 * UserHomeViewHolder also hands over the heights of the bars above and below the page, which this
 * layout, the page lying between them, needs not.
 */
public class UserDynamicViewHolder extends AbsUserHomeViewHolder {

    /**
     * Taken from args[0]; the heights at args[1] and args[2] are not stored.
     */
    private String mToUid;
    private CommonRefreshView mRefreshView;

    public UserDynamicViewHolder(Context context, ViewGroup parentView, String toUid, int topHeight, int bottomHeight) {
        super(context, parentView, toUid, topHeight, bottomHeight);
    }

    @Override
    protected void processArguments(Object... args) {
        mToUid = (String) args[0];
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_user_dynamic;
    }

    @Override
    public void init() {
        // The cast requires view_user_dynamic's root to be a CommonRefreshView.
        mRefreshView = (CommonRefreshView) mContentView;
        mRefreshView.setEmptyLayoutId(R.layout.view_no_data_default);
        mRefreshView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mRefreshView.setRecyclerViewAdapter(new DynamicAdapter(mContext));
        mRefreshView.setDataHelper(new CommonRefreshView.DataHelper<DynamicBean>() {
            @Override
            public RefreshAdapter<DynamicBean> getAdapter() {
                return null;
            }

            @Override
            public void loadData(int p, HttpCallback callback) {
                // p is the page number supplied by the refresh view; each page request is for the
                // same user.
                DynamicHttpUtil.getHomeDynamic(mToUid, p, callback);
            }

            @Override
            public List<DynamicBean> processData(String[] info) {
                // Joins the elements into "[a, b, ...]" so they parse as one JSON array of posts.
                return JSON.parseArray(Arrays.toString(info), DynamicBean.class);
            }

            @Override
            public void onRefreshSuccess(List<DynamicBean> list, int listCount) {
            }

            @Override
            public void onRefreshFailure() {
            }

            @Override
            public void onLoadMoreSuccess(List<DynamicBean> loadItemList, int loadItemCount) {
            }

            @Override
            public void onLoadMoreFailure() {
            }
        });
    }

    @Override
    public void loadData() {
        // Later showings keep the posts already loaded instead of refetching.
        if (isFirstLoadData()) {
            mRefreshView.initData();
        }
    }

    @Override
    public void release() {
        DynamicHttpUtil.cancel("getHomeDynamic");
    }
}
