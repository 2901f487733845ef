/*
 * Shows a paged, pull-to-refresh list of wallet log entries. The type argument picks one of six
 * log requests, and the sex argument is passed to the adapter. init sets up a CommonRefreshView
 * with a vertical list, a divider and a MineWalletAdapter, then adds a DataHelper that sends page
 * requests through getData and parses the first info string of each response into WalletLogBean
 * rows. The first loadData call starts loading after 200 ms, and onDestroy cancels all three log
 * request tags.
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
import com.melrimex.main.adapter.MineWalletAdapter;
import com.melrimex.main.bean.WalletLogBean;
import com.melrimex.main.http.MainHttpUtil;

import java.util.List;

/**
 * 钻石/金币/积分记录
 */
public class MineWalletViewHolder extends AbsMainViewHolder {

    private CommonRefreshView mCommonRefreshView;
    private MineWalletAdapter mAdapter;
    private int mSex;
    /**
     * Read from args[0]; each value from 0 to 5 maps to one request in getData.
     */
    private int type;

    public MineWalletViewHolder(Context context, ViewGroup parentView, Object... args) {
        super(context, parentView, args);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_mine_wallet;
    }

    @Override
    protected void processArguments(Object... args) {
        super.processArguments(args);
        type = (int) args[0];
        // Needs at least two Integer arguments; with fewer, this throws
        // ArrayIndexOutOfBoundsException.
        mSex = (int) args[1];
    }

    @Override
    public void init() {
        mCommonRefreshView = (CommonRefreshView) findViewById(R.id.refreshView);
        mCommonRefreshView.setEmptyLayoutId(R.layout.view_no_data_default);
        mCommonRefreshView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        ItemDecoration decoration = new ItemDecoration(mContext, Color.parseColor("#F5F5F5"), 0, 1);
        decoration.setOnlySetItemOffsetsButNoDraw(false);
        mCommonRefreshView.setItemDecoration(decoration);
        mAdapter = new MineWalletAdapter(mContext);
        mAdapter.setType(type);
        mAdapter.setSex(mSex);
        mCommonRefreshView.setRecyclerViewAdapter(mAdapter);
        mCommonRefreshView.setDataHelper(new CommonRefreshView.DataHelper<WalletLogBean>() {
            @Override
            public RefreshAdapter<WalletLogBean> getAdapter() {
                if (mAdapter == null) {
                    mAdapter = new MineWalletAdapter(mContext);
                }
                return mAdapter;
            }

            @Override
            public void loadData(int p, HttpCallback callback) {
                getData(p, callback);
            }

            @Override
            public List<WalletLogBean> processData(String[] info) {
                // Expects the record array in info[0]; an empty info array throws.
                return JSON.parseArray(info[0], WalletLogBean.class);
            }

            @Override
            public void onRefreshSuccess(List<WalletLogBean> list, int listCount) {

            }

            @Override
            public void onRefreshFailure() {

            }

            @Override
            public void onLoadMoreSuccess(List<WalletLogBean> loadItemList, int loadItemCount) {

            }

            @Override
            public void onLoadMoreFailure() {

            }
        });
    }

    @Override
    public void loadData() {
        super.loadData();
        // Later calls return early, so coming back to this page does not reload it.
        if (!isFirstLoadData()) {
            return;
        }
        if (mCommonRefreshView != null) {
            // Starts the first page fetch 200 ms later on the view's message queue.
            mCommonRefreshView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mCommonRefreshView.initData();
                }
            }, 200);
        }
    }

    private void getData(int p, HttpCallback callback) {
        // Each log request gets a second argument of "1" or "2". Types 0 and 2 use the coin log
        // with "1" and "2", types 3 and 1 use the diamond log with "1" and "2", and types 4 and 5
        // use the vote log with "1" and "2". Any other type sends nothing.
        if (type == 0) {
            MainHttpUtil.GetCoinLog(p, "1", callback);
        } else if (type == 1) {
            MainHttpUtil.GetDiamondLog(p, "2", callback);
        } else if (type == 2) {
            MainHttpUtil.GetCoinLog(p, "2", callback);
        }else if (type == 3){
            MainHttpUtil.GetDiamondLog(p, "1", callback);
        }else if (type == 4){
            MainHttpUtil.GetVoteLog(p, "1", callback);
        }else if (type == 5){
            MainHttpUtil.GetVoteLog(p, "2", callback);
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
        // Cancels all three tags, whichever one this instance used.
        MainHttpUtil.cancel("GetCoinLog");
        MainHttpUtil.cancel("GetDiamondLog");
        MainHttpUtil.cancel("GetVoteLog");
        super.onDestroy();
    }
}
