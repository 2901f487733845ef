/*
 * Lists the users the current user has blocked, page by page, in a CommonRefreshView whose
 * requests go to CommonHttpUtil.getBlackList with the page number. The view gets an empty layout,
 * a vertical layout manager and a BlackAdapter before initData starts the first load. The data
 * helper only fetches and parses; the refresh and load-more results need no extra work here.
 */
package com.melrimex.main.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.melrimex.common.activity.AbsActivity;
import com.melrimex.common.adapter.RefreshAdapter;
import com.melrimex.common.bean.UserBean;
import com.melrimex.common.custom.CommonRefreshView;
import com.melrimex.common.http.CommonHttpUtil;
import com.melrimex.common.http.HttpCallback;
import com.melrimex.main.R;
import com.melrimex.main.adapter.BlackAdapter;
import com.melrimex.main.databinding.ActivityBlackListBinding;

import java.util.Arrays;
import java.util.List;

/**
 * The users whom the user blocked (SettingActivity's black list row), each with a button that
 * unblocks them.
 */
public class BlackListActivity extends AbsActivity {

    private ActivityBlackListBinding binding;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_black_list;
    }

    @Override
    protected View getLayoutView() {
        binding = ActivityBlackListBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void main() {
        setTitle("黑名单");
        // Layout shown in place of the list when the server returns no blocked users.
        binding.refreshView.setEmptyLayoutId(R.layout.view_no_data_black_list);
        binding.refreshView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        binding.refreshView.setRecyclerViewAdapter(new BlackAdapter(mContext));
        binding.refreshView.setDataHelper(new CommonRefreshView.DataHelper<UserBean>() {
            @Override
            public RefreshAdapter<UserBean> getAdapter() {
                return null;
            }

            @Override
            public void loadData(int p, HttpCallback callback) {
                CommonHttpUtil.getBlackList(p, callback);
            }

            @Override
            public List<UserBean> processData(String[] info) {
                // Arrays.toString joins the item texts into one JSON array text, e.g. {"a":1} and
                // {"a":2} become [{"a":1}, {"a":2}], which fastjson then parses into UserBeans.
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
        binding.refreshView.initData();
    }

    @Override
    protected void onDestroy() {
        // Cancels any request still pending under the "getBlackList" tag before the activity goes.
        CommonHttpUtil.cancel("getBlackList");
        super.onDestroy();
    }
}
