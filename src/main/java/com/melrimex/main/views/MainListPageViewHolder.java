/*
 * Shows one rank list. The list type comes from the constructor; the period comes from four radio
 * buttons. CommonRefreshView pages through getRankList for (mType, mPeriod). Choosing a period
 * stores it and restarts the list from its first page, so every later page request uses the new
 * period. Each row's tap opens that user's home through onItemClick.
 */
package com.melrimex.main.views;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.alibaba.fastjson.JSON;
import com.melrimex.common.adapter.RefreshAdapter;
import com.melrimex.common.custom.CommonRefreshView;
import com.melrimex.common.http.HttpCallback;
import com.melrimex.common.interfaces.OnItemClickListener;
import com.melrimex.im.http.ImHttpUtil;
import com.melrimex.main.R;
import com.melrimex.main.adapter.MainListAdapter;
import com.melrimex.main.bean.ListBean;
import com.melrimex.main.databinding.ViewMainListPageBinding;
import com.melrimex.main.http.MainHttpUtil;

import java.util.Arrays;
import java.util.List;

/**
 * One rank list (type 0 the rich, 1 the charm) of the day, week, month or all time: the top three
 * in the head, the rest in rows that follow and unfollow.
 */
public class MainListPageViewHolder extends AbsMainHomeChildViewHolder implements OnItemClickListener<ListBean> {

    /**
     * Server names for the periods, in the same order as the day, week, month and total buttons
     * built in init.
     */
    private static final String[] PERIODS = {"day", "week", "month", "total"};

    private ViewMainListPageBinding mBinding;
    private int mType;
    /**
     * Defaults to "day"; it is read on each page request, so changing it only takes effect on the
     * next initData.
     */
    private String mPeriod = PERIODS[0];

    public MainListPageViewHolder(Context context, ViewGroup parentView, int type) {
        super(context, parentView, type);
    }

    @Override
    protected void processArguments(Object... args) {
        // args[0] is the type passed to the constructor: 0 for the rich list, 1 for the charm
        // list.
        mType = (int) args[0];
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_main_list_page;
    }

    @Override
    protected View getLayoutView() {
        mBinding = ViewMainListPageBinding.inflate(LayoutInflater.from(mContext), mParentView, false);
        return mBinding.getRoot();
    }

    @Override
    public void init() {
        RadioButton[] buttons = {mBinding.btnDay, mBinding.btnWeek, mBinding.btnMonth, mBinding.btnTotal};
        for (int i = 0; i < buttons.length; i++) {
            // A fresh local per button, so each listener keeps its own period rather than a shared
            // index.
            final String period = PERIODS[i];
            buttons[i].setOnCheckedChangeListener((button, checked) -> {
                // The listener also fires for the button being unchecked; only the newly checked
                // one reloads, so one tap causes one request.
                if (checked) {
                    mPeriod = period;
                    mBinding.refreshView.initData();
                }
            });
        }
        mBinding.refreshView.setEmptyLayoutId(R.layout.view_no_data_list);
        mBinding.refreshView.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter is given the list type too, so rows can draw by type.
        MainListAdapter adapter = new MainListAdapter(mContext, mType);
        adapter.setOnItemClickListener(this);
        mBinding.refreshView.setRecyclerViewAdapter(adapter);
        mBinding.refreshView.setDataHelper(new CommonRefreshView.DataHelper<ListBean>() {
            @Override
            public RefreshAdapter<ListBean> getAdapter() {
                return null;
            }

            @Override
            public void loadData(int p, HttpCallback callback) {
                // p is the page number supplied by the refresh view; the current period is read at
                // call time.
                MainHttpUtil.getRankList(mType, mPeriod, p, callback);
            }

            @Override
            public List<ListBean> processData(String[] info) {
                // Joins the elements into "[a, b, ...]", which parses as a JSON array when each
                // element is a JSON object.
                return JSON.parseArray(Arrays.toString(info), ListBean.class);
            }

            @Override
            public void onRefreshSuccess(List<ListBean> list, int listCount) {
            }

            @Override
            public void onRefreshFailure() {
            }

            @Override
            public void onLoadMoreSuccess(List<ListBean> loadItemList, int loadItemCount) {
            }

            @Override
            public void onLoadMoreFailure() {
            }
        });
    }

    @Override
    public void loadData() {
        // Loads only on the first showing; later showings keep the list and period already loaded.
        if (isFirstLoadData()) {
            mBinding.refreshView.initData();
        }
    }

    @Override
    public void onItemClick(ListBean bean, int position) {
        forwardUserHome(bean.getId());
    }

    @Override
    public void release() {
        MainHttpUtil.cancel("getRankList");
        // Also cancels any follow request started from the rows.
        ImHttpUtil.cancel("setAttention");
    }
}
