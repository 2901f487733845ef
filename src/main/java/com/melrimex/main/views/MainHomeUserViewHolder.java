/*
 * Shows a paged vertical list of users fetched by MainHttpUtil.getHomeUserList, filtered by an
 * auth flag that MainUserFilterDialogFragment can change. The flag is read on every page load, and
 * onFilter stores a new value and reloads from the first page. Tapping a user opens either their
 * home page or a chat room, depending on whether they are author-authenticated.
 */
package com.melrimex.main.views;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.melrimex.common.activity.AbsActivity;
import com.melrimex.common.adapter.RefreshAdapter;
import com.melrimex.common.bean.UserBean;
import com.melrimex.common.custom.CommonRefreshView;
import com.melrimex.common.http.HttpCallback;
import com.melrimex.common.interfaces.OnItemClickListener;
import com.melrimex.im.activity.ChatRoomActivity;
import com.melrimex.main.R;
import com.melrimex.main.adapter.MainHomeUserAdapter;
import com.melrimex.main.dialog.MainUserFilterDialogFragment;
import com.melrimex.main.http.MainHttpUtil;

import java.util.Arrays;
import java.util.List;

public class MainHomeUserViewHolder extends AbsMainHomeChildViewHolder implements OnItemClickListener<UserBean>, MainUserFilterDialogFragment.ActionListener {

    private CommonRefreshView mRefreshView;
    private MainHomeUserAdapter mAdapter;

    public MainHomeUserViewHolder(Context context, ViewGroup parentView) {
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
        mRefreshView.setDataHelper(new CommonRefreshView.DataHelper<UserBean>() {
            @Override
            public RefreshAdapter<UserBean> getAdapter() {
                // The adapter is created lazily on the first request and reused, with this holder
                // as its item click listener.
                if (mAdapter == null) {
                    mAdapter = new MainHomeUserAdapter(mContext);
                    mAdapter.setOnItemClickListener(MainHomeUserViewHolder.this);
                }
                return mAdapter;
            }

            @Override
            public void loadData(int p, HttpCallback callback) {
                // mIsAuth is read at call time, so a value set in onFilter applies to the next
                // page; p is the page index from CommonRefreshView.
                MainHttpUtil.getHomeUserList(mIsAuth,p, callback);
            }

            @Override
            public List<UserBean> processData(String[] info) {
                // Each info entry is one user JSON object; Arrays.toString joins them into an
                // array text, e.g. two entries {"id":"1"} and {"id":"2"} become [{"id":"1"},
                // {"id":"2"}], which fastjson parses into two UserBeans.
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
        // Only the first call loads; later visits keep the list already shown.
        if (isFirstLoadData() && mRefreshView != null) {
            mRefreshView.initData();
        }
    }

    @Override
    public void onItemClick(UserBean bean, int position) {
        // Author-authenticated users (flag 1) open their home page; everyone else opens a chat
        // room directly, with follow, block and auth state taken from the bean.
        if(bean.getIsAuthorAuth() == 1){
            forwardUserHome(bean.getId());
        }else {
            ChatRoomActivity.forward(mContext, bean, bean.isFollowing(), bean.isBlacking(),bean.getAuth() ==1, false);

        }
    }

    @Override
    public void release() {
        // Cancels pending requests under the "getFollow" tag.
        MainHttpUtil.cancel("getFollow");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        release();
    }

    public void filterUser(){
        MainUserFilterDialogFragment fragment = new MainUserFilterDialogFragment();
        Bundle bundle = new Bundle();
        // The dialog receives the current auth flag so it opens showing the active filter.
        bundle.putInt("mainUserAuth",mIsAuth);
        fragment.setArguments(bundle);
        fragment.setActionListener(this);
        fragment.show(((AbsActivity)mContext).getSupportFragmentManager(), "MainUserFilterDialogFragment");
    }

    @Override
    public void onFilter(int isAuth) {
        mIsAuth = isAuth;
        if (mRefreshView != null) {
            mRefreshView.initData();
        }
    }

    /**
     * Auth filter sent with each list request; starts at 1 until changed through onFilter.
     */
    private int mIsAuth = 1;

}
