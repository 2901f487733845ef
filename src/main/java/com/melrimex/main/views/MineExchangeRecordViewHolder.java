/*
 * Shows a paged, pull-to-refresh list of exchange records for one of two kinds, chosen by the type
 * argument. init sets up a CommonRefreshView with a vertical list, a divider and an
 * ExchangeRecordAdapter. It also gives the view a DataHelper whose loadData calls getData, which
 * picks the request by type, and whose processData parses the first info string of each response
 * into CashLogBean rows. The first loadData call starts the initial fetch 200 ms later, and
 * onDestroy cancels both request tags.
 */
package com.melrimex.main.views;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.melrimex.common.adapter.RefreshAdapter;
import com.melrimex.common.custom.CommonRefreshView;
import com.melrimex.common.custom.ItemDecoration;
import com.melrimex.common.http.HttpCallback;
import com.melrimex.main.R;
import com.melrimex.main.adapter.ExchangeRecordAdapter;
import com.melrimex.main.bean.CashLogBean;
import com.melrimex.main.http.MainHttpUtil;

import java.util.List;

/**
 * 我的-兑换记录
 */
public class MineExchangeRecordViewHolder extends AbsMainViewHolder {

    private CommonRefreshView mCommonRefreshView;
    private ExchangeRecordAdapter mAdapter;
    /**
     * Chooses both the request and the adapter's display mode; init reads it, so it must be set
     * before init runs.
     */
    private int type;
    /**
     * 0:金币，1:积分
     */
    public MineExchangeRecordViewHolder(Context context, ViewGroup parentView, int type) {
        super(context, parentView,type);
    }

    @Override
    protected void processArguments(Object... args) {
        super.processArguments(args);
        // Unboxes args[0] as an Integer; a null or non-Integer first argument throws.
        type = (int) args[0];
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_main_exchange_record;
    }

    @Override
    public void init() {
        mCommonRefreshView = (CommonRefreshView) findViewById(R.id.refreshView);
        mCommonRefreshView.setEmptyLayoutId(R.layout.view_no_data_default);
        mCommonRefreshView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        ItemDecoration decoration = new ItemDecoration(mContext, Color.parseColor("#F5F5F5"), 0, 1);
        decoration.setOnlySetItemOffsetsButNoDraw(false);
        mCommonRefreshView.setItemDecoration(decoration);
        mAdapter = new ExchangeRecordAdapter(mContext);
        mAdapter.setType(type);
        mCommonRefreshView.setRecyclerViewAdapter(mAdapter);
        mCommonRefreshView.setDataHelper(new CommonRefreshView.DataHelper<CashLogBean>() {
            @Override
            public RefreshAdapter<CashLogBean> getAdapter() {
                // Recreates the adapter only if it was cleared, and sets type again so a new
                // instance shows the same kind.
                if (mAdapter == null) {
                    mAdapter = new ExchangeRecordAdapter(mContext);
                }
                mAdapter.setType(type);
                return mAdapter;
            }

            @Override
            public void loadData(int p, HttpCallback callback) {
                getData(p, callback);
            }

            @Override
            public List<CashLogBean> processData(String[] info) {
                // Expects the JSON array of records in info[0]; an empty info array throws.
                return JSON.parseArray(info[0], CashLogBean.class);
            }

            @Override
            public void onRefreshSuccess(List<CashLogBean> list, int listCount) {

            }

            @Override
            public void onRefreshFailure() {

            }

            @Override
            public void onLoadMoreSuccess(List<CashLogBean> loadItemList, int loadItemCount) {

            }

            @Override
            public void onLoadMoreFailure() {

            }
        });
    }

    @Override
    public void loadData() {
        super.loadData();
        // Only the first call fetches; later calls keep the list that is already loaded.
        if (!isFirstLoadData()) {
            return;
        }
        if (mCommonRefreshView != null) {
            // Puts the first fetch on the view's message queue 200 ms later instead of running it
            // inside loadData.
            mCommonRefreshView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mCommonRefreshView.initData();
                }
            }, 200);
        }
    }

    private void getData(int p, HttpCallback callback) {
        // Type 0 sends CoinCashLog and type 1 sends CashLog; any other value sends no request and
        // the callback never fires.
        if (type == 0) {
            MainHttpUtil.CoinCashLog(p, callback);
        } else if (type == 1) {
            MainHttpUtil.CashLog(p, callback);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Cancels requests under both tags whatever the type, before the superclass teardown.
        MainHttpUtil.cancel("CoinCashLog");
        MainHttpUtil.cancel("CashLog");
        super.onDestroy();
    }
}
