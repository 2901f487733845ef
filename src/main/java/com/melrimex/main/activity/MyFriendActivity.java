/*
 * Shows a paged, pull-to-refresh list of friends. main() sets up the CommonRefreshView with a
 * vertical list, an empty-state layout and a DataHelper, then calls initData() so the view starts
 * fetching. From then on the view asks the helper for the adapter, for each page of data and for
 * the parsing of each response. Tapping a row opens that friend's user home page.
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
import com.melrimex.common.utils.RouteUtil;
import com.melrimex.common.utils.WordUtil;
import com.melrimex.main.R;
import com.melrimex.main.adapter.FriendAdapter;
import com.melrimex.main.bean.FriendBean;

import java.util.Arrays;
import java.util.List;

public class MyFriendActivity extends AbsActivity implements OnItemClickListener<FriendBean> {

    private CommonRefreshView mCommonRefreshView;
    private FriendAdapter mAdapter;
    private String mCoinName;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_friend;
    }

    @Override
    protected void main() {
        setTitle(WordUtil.getString(R.string.coin_balance_3));
        mCommonRefreshView = findViewById(R.id.refreshView);
        mCommonRefreshView.setEmptyLayoutId(R.layout.view_no_data_user);
        mCommonRefreshView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // The four refresh and load-more callbacks below have empty bodies, so this helper only
        // supplies the adapter, the request and the parsing.
        mCommonRefreshView.setDataHelper(new CommonRefreshView.DataHelper<FriendBean>() {
            @Override
            public RefreshAdapter<FriendBean> getAdapter() {
                // The adapter is created on the first call and then reused, so the same adapter
                // and its click listener stay bound across refreshes.
                if (mAdapter == null) {
                    mAdapter = new FriendAdapter(mContext);
                    mAdapter.setOnItemClickListener(MyFriendActivity.this);
                }
                return mAdapter;
            }

            @Override
            public void loadData(int p, HttpCallback callback) {
                // p is the page number passed in by the refresh view, and the response comes back
                // through the callback it supplies.
                CommonHttpUtil.getFriendList(p, callback);
            }

            @Override
            public List<FriendBean> processData(String[] info) {
                // Arrays.toString joins the JSON object strings as "[a, b]", which is valid JSON
                // array text. An empty info gives "[]" and so an empty list.
                return JSON.parseArray(Arrays.toString(info), FriendBean.class);
            }


            @Override
            public void onRefreshSuccess(List<FriendBean> list, int listCount) {

            }

            @Override
            public void onRefreshFailure() {

            }

            @Override
            public void onLoadMoreSuccess(List<FriendBean> loadItemList, int loadItemCount) {

            }

            @Override
            public void onLoadMoreFailure() {

            }
        });
        mCommonRefreshView.initData();
    }

    @Override
    public void onItemClick(FriendBean bean, int position) {
        RouteUtil.forwardUserHome(bean.getId());
    }

    @Override
    protected void onDestroy() {
        CommonHttpUtil.cancel("getBalance");
        CommonHttpUtil.cancel("getAliOrder");
        CommonHttpUtil.cancel("getWxOrder");
        super.onDestroy();
    }
}
