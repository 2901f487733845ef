/*
 * Shows a paged booking list from getSubscribeList. The direction is chosen once in init through
 * isSubcribeMe, which subclasses override. That one flag picks the request type, the adapter mode
 * and the empty layout together, so they always agree. Tapping a row opens the chat room with that
 * user, carrying the follow, block and auth state from the row's bean.
 */
package com.melrimex.main.views;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.melrimex.common.adapter.RefreshAdapter;
import com.melrimex.common.bean.UserBean;
import com.melrimex.common.custom.CommonRefreshView;
import com.melrimex.common.http.HttpCallback;
import com.melrimex.im.activity.ChatRoomActivity;
import com.melrimex.main.R;
import com.melrimex.main.adapter.SubcribeAdapter;
import com.melrimex.main.databinding.ViewSubcribeAudBinding;
import com.melrimex.one.http.OneHttpUtil;

import java.util.Arrays;
import java.util.List;

/**
 * The users whom the user booked a call with, page by page; a tap opens the chat with one.
 */
public class SubcribeAudViewHolder extends AbsMainViewHolder {

    private ViewSubcribeAudBinding binding;

    public SubcribeAudViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    /**
     * Whether the list is of those who booked the user (type 0 of getSubscribeList).
     */
    protected boolean isSubcribeMe() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_subcribe_aud;
    }

    @Override
    protected View getLayoutView() {
        binding = ViewSubcribeAudBinding.inflate(LayoutInflater.from(mContext));
        return binding.getRoot();
    }

    @Override
    public void init() {
        // Read once here; changing what isSubcribeMe returns after init does not change this list.
        final boolean subcribeMe = isSubcribeMe();
        SubcribeAdapter adapter = new SubcribeAdapter(mContext, subcribeMe);
        // The fourth value is true only when the bean's auth equals 1; the last value is always
        // false here.
        adapter.setOnItemClickListener((bean, position) -> ChatRoomActivity.forward(mContext, bean,
                bean.isFollowing(), bean.isBlacking(), bean.getAuth() == 1, false));
        // true gives view_no_data_subcribe_1, false gives view_no_data_subcribe_2.
        binding.refreshView.setEmptyLayoutId(subcribeMe ? R.layout.view_no_data_subcribe_1 : R.layout.view_no_data_subcribe_2);
        binding.refreshView.setLayoutManager(new LinearLayoutManager(mContext));
        binding.refreshView.setRecyclerViewAdapter(adapter);
        binding.refreshView.setDataHelper(new CommonRefreshView.DataHelper<UserBean>() {
            @Override
            public RefreshAdapter<UserBean> getAdapter() {
                return null;
            }

            @Override
            public void loadData(int p, HttpCallback callback) {
                // true maps to type 0 and false to type 1; p is the page number from the refresh
                // view.
                OneHttpUtil.getSubscribeList(subcribeMe ? 0 : 1, p, callback);
            }

            @Override
            public List<UserBean> processData(String[] info) {
                // Joins the elements into "[a, b, ...]" so they parse as one JSON array of users.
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
        // Unlike the first-load pages, this one restarts the list from page one every time it is
        // shown.
        binding.refreshView.initData();
    }

    @Override
    public void release() {
        OneHttpUtil.cancel("getSubscribeList");
    }
}
