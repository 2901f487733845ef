package com.melrimex.main.views;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.melrimex.common.adapter.RefreshAdapter;
import com.melrimex.common.bean.UserBean;
import com.melrimex.common.custom.CommonRefreshView;
import com.melrimex.common.http.CommonHttpUtil;
import com.melrimex.common.http.HttpCallback;
import com.melrimex.common.interfaces.OnItemClickListener;
import com.melrimex.main.R;
import com.melrimex.main.adapter.MainHomeUserAdapter;

import java.util.Arrays;
import java.util.List;

/**
 * The home tab's "关注" page: the follow list (Common.getFollowList), a tap opens the user's home.
 */
public class MainHomeFollowViewHolder extends AbsMainHomeChildViewHolder implements OnItemClickListener<UserBean> {

    private CommonRefreshView mRefreshView;

    public MainHomeFollowViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_main_home_follow;
    }

    @Override
    public void init() {
        mRefreshView = (CommonRefreshView) findViewById(R.id.refreshView);
        mRefreshView.setEmptyLayoutId(R.layout.view_no_data_user);
        mRefreshView.setLayoutManager(new LinearLayoutManager(mContext));
        MainHomeUserAdapter adapter = new MainHomeUserAdapter(mContext);
        adapter.setOnItemClickListener(this);
        mRefreshView.setRecyclerViewAdapter(adapter);
        mRefreshView.setDataHelper(new CommonRefreshView.DataHelper<UserBean>() {
            @Override
            public RefreshAdapter<UserBean> getAdapter() {
                return null;
            }

            @Override
            public void loadData(int p, HttpCallback callback) {
                CommonHttpUtil.getFollowList(p, callback);
            }

            @Override
            public List<UserBean> processData(String[] info) {
                return JSON.parseArray(Arrays.toString(info), UserBean.class);
            }

            @Override
            public void onRefreshSuccess(List<UserBean> list, int listCount) {
            }

            @Override
            public void onRefreshFailure() {
            }

            @Override
            public void onLoadMoreSuccess(List<UserBean> loadItemList, int loadItemCount) {
            }

            @Override
            public void onLoadMoreFailure() {
            }
        });
    }

    @Override
    public void loadData() {
        if (isFirstLoadData()) {
            mRefreshView.initData();
        }
    }

    @Override
    public void onItemClick(UserBean bean, int position) {
        forwardUserHome(bean.getId());
    }

    @Override
    public void release() {
        CommonHttpUtil.cancel("getFollowList");
    }
}
