/*
 * Shows the gifts a user received in a four-column grid, paged through CommonRefreshView. The
 * DataHelper fetches each page with getGiftCab for the toUid extra. processData runs on each
 * reply: it writes the totals into the two header TextViews and returns that page's gifts for the
 * refresh view to show. The other callbacks do nothing, so the refresh view handles the results on
 * its own.
 */
package com.melrimex.main.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.melrimex.common.activity.AbsActivity;
import com.melrimex.common.adapter.RefreshAdapter;
import com.melrimex.common.custom.CommonRefreshView;
import com.melrimex.common.http.HttpCallback;
import com.melrimex.common.utils.StringUtil;
import com.melrimex.main.R;
import com.melrimex.main.adapter.GiftCabAdapter;
import com.melrimex.main.bean.GiftCabBean;
import com.melrimex.main.http.MainHttpUtil;

import java.util.List;

/**
 * The gifts user toUid received, how many of each, with how many in all and their value.
 */
public class GiftCabActivity extends AbsActivity {

    /**
     * This is the user whose gifts are listed. It is read from the intent in main before the first
     * load uses it.
     */
    private String mToUid;
    private TextView mAllCount;
    private TextView mAllValue;

    public static void forward(Context context, String toUid) {
        context.startActivity(new Intent(context, GiftCabActivity.class).putExtra("toUid", toUid));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gift_cab;
    }

    @Override
    protected void main() {
        setTitle("礼物柜");
        mToUid = getIntent().getStringExtra("toUid");
        mAllCount = findViewById(R.id.all_count);
        mAllValue = findViewById(R.id.all_value);
        CommonRefreshView refreshView = findViewById(R.id.refreshView);
        refreshView.setEmptyLayoutId(R.layout.view_no_data_gift_cab);
        refreshView.setLayoutManager(new GridLayoutManager(mContext, 4));
        refreshView.setRecyclerViewAdapter(new GiftCabAdapter(mContext));
        refreshView.setDataHelper(new CommonRefreshView.DataHelper<GiftCabBean>() {
            @Override
            public RefreshAdapter<GiftCabBean> getAdapter() {
                return null;
            }

            @Override
            public void loadData(int p, HttpCallback callback) {
                MainHttpUtil.getGiftCab(mToUid, p, callback);
            }

            @Override
            public List<GiftCabBean> processData(String[] info) {
                // info[0] holds one object: gift_total and gift_value fill the header, and its
                // list field holds the page's gifts as JSON text. The header is rewritten on every
                // page, so it always shows the latest reply's totals.
                JSONObject obj = JSON.parseObject(info[0]);
                mAllCount.setText(StringUtil.contact("共收到礼物 ", obj.getString("gift_total"), " 个"));
                mAllValue.setText(StringUtil.contact("总价值 ", obj.getString("gift_value"), " 钻石"));
                return JSON.parseArray(obj.getString("list"), GiftCabBean.class);
            }

            @Override
            public void onRefreshSuccess(List<GiftCabBean> list, int listCount) {
            }

            @Override
            public void onRefreshFailure() {
            }

            @Override
            public void onLoadMoreSuccess(List<GiftCabBean> loadItemList, int loadItemCount) {
            }

            @Override
            public void onLoadMoreFailure() {
            }
        });
        // This starts the first page load. It is called only after the empty layout, layout
        // manager, adapter and helper are set, since the load uses all of them.
        refreshView.initData();
    }

    @Override
    protected void onDestroy() {
        // Cancels any pending page request by its tag before the parent's teardown.
        MainHttpUtil.cancel("getGiftCab");
        super.onDestroy();
    }
}
