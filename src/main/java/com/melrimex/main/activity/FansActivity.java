/*
 * Shows the fans of the user whose id comes in the "toUid" extra, in a CommonRefreshView that
 * loads them page by page. main wires the view from three protected hooks, createAdapter, loadData
 * and getEmptyLayoutId, so a subclass can change the adapter, the request or the empty view and
 * keep the rest. The activity listens to the adapter. A row tap opens that user's home through
 * RouteUtil, and the message button opens ChatRoomActivity with the fan's follow, block and auth
 * state.
 */
package com.melrimex.main.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.melrimex.common.activity.AbsActivity;
import com.melrimex.common.adapter.RefreshAdapter;
import com.melrimex.common.bean.UserBean;
import com.melrimex.common.custom.CommonRefreshView;
import com.melrimex.common.http.HttpCallback;
import com.melrimex.common.utils.RouteUtil;
import com.melrimex.im.activity.ChatRoomActivity;
import com.melrimex.main.R;
import com.melrimex.main.adapter.FansAdapter;
import com.melrimex.main.http.MainHttpUtil;

import java.util.Arrays;
import java.util.List;

/**
 * The users who follow user toUid, page by page: a tap opens the fan's home, the fan's message
 * button a chat with the fan.
 */
public class FansActivity extends AbsActivity implements FansAdapter.ActionListener {

    /**
     * Read from the intent before initData, so loadData has it for the first page.
     */
    protected String mToUid;

    public static void forward(Context context, String toUid) {
        context.startActivity(new Intent(context, FansActivity.class).putExtra("toUid", toUid));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fans;
    }

    protected FansAdapter createAdapter() {
        return new FansAdapter(mContext);
    }

    /**
     * The page number p and the callback come straight from the refresh view.
     */
    protected void loadData(int p, HttpCallback callback) {
        MainHttpUtil.getFansList(mToUid, p, callback);
    }

    @Override
    protected void main() {
        setTitle("粉丝");
        mToUid = getIntent().getStringExtra("toUid");
        CommonRefreshView refreshView = findViewById(R.id.refreshView);
        refreshView.setEmptyLayoutId(getEmptyLayoutId());
        refreshView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        FansAdapter adapter = createAdapter();
        adapter.setActionListener(this);
        refreshView.setRecyclerViewAdapter(adapter);
        refreshView.setDataHelper(new CommonRefreshView.DataHelper<UserBean>() {
            @Override
            public RefreshAdapter<UserBean> getAdapter() {
                return null;
            }

            @Override
            public void loadData(int p, HttpCallback callback) {
                // Calls the activity's overridable loadData rather than this helper's own method,
                // so an override takes effect here.
                FansActivity.this.loadData(p, callback);
            }

            @Override
            public List<UserBean> processData(String[] info) {
                // Arrays.toString makes one JSON array text of the item texts for fastjson.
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
        refreshView.initData();
    }

    protected int getEmptyLayoutId() {
        return R.layout.view_no_data_fans;
    }

    @Override
    public void onItemClick(UserBean bean) {
        RouteUtil.forwardUserHome(bean.getId());
    }

    @Override
    public void onMsgClick(UserBean bean) {
        // An auth value of 1 is passed as true; the last flag is always false from this screen.
        ChatRoomActivity.forward(mContext, bean, bean.isFollowing(), bean.isBlacking(), bean.getAuth() == 1, false);
    }

    @Override
    protected void onDestroy() {
        // Cancels a pending request under the "getFansList" tag when the screen is left.
        MainHttpUtil.cancel("getFansList");
        super.onDestroy();
    }
}
