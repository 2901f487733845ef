/*
 * Loads the platform notices page by page through a CommonRefreshView, which calls back into the
 * DataHelper set up in main(). loadData asks ImHttpUtil for page p, processData turns the reply's
 * info strings into SystemMessageBean objects, and the view hands them to the SystemMessageAdapter
 * set on it. The empty-state layout shows when there is nothing to list. Leaving the screen
 * cancels the pending request by its tag.
 */
package com.melrimex.im.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.melrimex.common.activity.AbsActivity;
import com.melrimex.common.adapter.RefreshAdapter;
import com.melrimex.common.custom.CommonRefreshView;
import com.melrimex.common.http.HttpCallback;
import com.melrimex.im.R;
import com.melrimex.im.adapter.SystemMessageAdapter;
import com.melrimex.im.bean.SystemMessageBean;
import com.melrimex.im.http.ImHttpUtil;

import java.util.Arrays;
import java.util.List;

/**
 * The platform's notices to the user, newest first, page by page.
 */
public class SystemMessageActivity extends AbsActivity {

    /**
     * Needs only a Context that can start activities; no extras are passed.
     */
    public static void forward(Context context) {
        context.startActivity(new Intent(context, SystemMessageActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_system_msg;
    }

    @Override
    protected void main() {
        setTitle(getString(R.string.im_system_msg));
        // The whole list (layout manager, adapter, empty view and data source) must be set on this
        // view before initData() starts the first load.
        CommonRefreshView refreshView = findViewById(R.id.refreshView);
        refreshView.setEmptyLayoutId(R.layout.view_no_data_msg);
        refreshView.setLayoutManager(new LinearLayoutManager(mContext));
        refreshView.setRecyclerViewAdapter(new SystemMessageAdapter(mContext));
        refreshView.setDataHelper(new CommonRefreshView.DataHelper<SystemMessageBean>() {
            @Override
            public RefreshAdapter<SystemMessageBean> getAdapter() {
                return null;
            }

            @Override
            public void loadData(int p, HttpCallback callback) {
                // p is the page number that CommonRefreshView keeps; each page is requested
                // separately.
                ImHttpUtil.getSystemMessageList(p, callback);
            }

            @Override
            public List<SystemMessageBean> processData(String[] info) {
                // Each info entry is one notice as JSON object text; Arrays.toString wraps them in
                // brackets with ", " between, which makes a JSON array text, e.g. {"{a}", "{b}"}
                // gives "[{a}, {b}]", and an empty info gives "[]" and so an empty list.
                return JSON.parseArray(Arrays.toString(info), SystemMessageBean.class);
            }

            @Override
            public void onRefreshSuccess(List<SystemMessageBean> list, int listCount) {
            }

            @Override
            public void onRefreshFailure() {
            }

            @Override
            public void onLoadMoreSuccess(List<SystemMessageBean> loadItemList, int loadItemCount) {
            }

            @Override
            public void onLoadMoreFailure() {
            }
        });
        refreshView.initData();
    }

    @Override
    protected void onDestroy() {
        // Cancels by the same tag that getSystemMessageList posts under, and does so before
        // super.onDestroy().
        ImHttpUtil.cancel("getSystemMessageList");
        super.onDestroy();
    }
}
