/*
 * Drives a SmartRefreshLayout-style list through a DataHelper. A pull-down or initData asks the
 * helper for page 1 with mRefreshCallback, which replaces the rows. A push-up asks for mPage + 1
 * with mLoadMoreCallback, which appends the rows. Both callbacks turn the reply into rows through
 * processData, then report back through the helper's success or failure hooks. mPage is the only
 * paging state and is shared by the two paths. setDataHelper must be called before data is
 * requested, since the callbacks use the helper without a null check.
 */
package com.melrimex.common.custom;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.melrimex.common.R;
import com.melrimex.common.adapter.RefreshAdapter;
import com.melrimex.common.databinding.ViewRefreshDefaultBinding;
import com.melrimex.common.http.HttpCallback;
import com.melrimex.common.utils.ToastUtil;

import java.util.List;

/**
 * A list that loads itself page by page through its DataHelper: initData (and pulling down) loads
 * page 1 in place of the rows, pushing up at the end loads the next page after them. An empty first
 * page shows the empty layout (setEmptyLayoutId), a failed one the failure view, whose reload
 * button loads page 1 again.
 */
public class CommonRefreshView extends FrameLayout {

    private final ViewRefreshDefaultBinding mBinding;
    private DataHelper mDataHelper;
    private RefreshAdapter mAdapter;
    /**
     * Last page that was loaded successfully. A refresh resets it to 1, and it rises only when a
     * next page brings rows. Example: after page 1, a push-up asks for 2; if page 2 is empty mPage
     * stays 1, and the next push-up asks for 2 again.
     */
    private int mPage = 1;

    public CommonRefreshView(Context context) {
        this(context, null);
    }

    public CommonRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflates the layout into this view, with attach set to true, so the refresh layout,
        // list, empty container and failure view become its children.
        mBinding = ViewRefreshDefaultBinding.inflate(LayoutInflater.from(context), this, true);
        mBinding.refreshLayout.setOnRefreshListener(layout -> refresh());
        mBinding.refreshLayout.setOnLoadMoreListener(layout -> loadMore());
        // Reload on the failure view goes through the same path as a pull-down.
        mBinding.btnReload.setOnClickListener(v -> initData());
    }

    /**
     * The layout shown when the first page is empty; 0 for none.
     */
    public void setEmptyLayoutId(int layoutId) {
        // Clears the container first, so a second call replaces the empty layout instead of
        // stacking another one under it.
        mBinding.noDataContainer.removeAllViews();
        if (layoutId != 0) {
            LayoutInflater.from(getContext()).inflate(layoutId, mBinding.noDataContainer, true);
        }
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        mBinding.recyclerView.setLayoutManager(layoutManager);
    }

    public void setItemDecoration(ItemDecoration itemDecoration) {
        mBinding.recyclerView.addItemDecoration(itemDecoration);
    }

    /**
     * The adapter to show when the DataHelper's getAdapter returns null.
     */
    public void setRecyclerViewAdapter(RefreshAdapter adapter) {
        mAdapter = adapter;
        mBinding.recyclerView.setAdapter(adapter);
    }

    public void setDataHelper(DataHelper dataHelper) {
        mDataHelper = dataHelper;
    }

    /**
     * Loads page 1.
     */
    public void initData() {
        refresh();
    }

    /**
     * Picks the helper's adapter, or falls back to the one given by setRecyclerViewAdapter. It
     * calls setAdapter only when the adapter has changed, because setting the same adapter again
     * would rebind the whole list.
     */
    private RefreshAdapter adapter() {
        RefreshAdapter adapter = mDataHelper.getAdapter();
        if (adapter == null) {
            adapter = mAdapter;
        }
        if (mBinding.recyclerView.getAdapter() != adapter) {
            mBinding.recyclerView.setAdapter(adapter);
        }
        return adapter;
    }

    private void refresh() {
        // Does nothing while no DataHelper is set; the same holds for loadMore.
        if (mDataHelper != null) {
            mDataHelper.loadData(1, mRefreshCallback);
        }
    }

    private void loadMore() {
        if (mDataHelper != null) {
            mDataHelper.loadData(mPage + 1, mLoadMoreCallback);
        }
    }

    private final HttpCallback mRefreshCallback = new HttpCallback() {
        @Override
        public void onSuccess(int code, String msg, String[] info) {
            // A nonzero code is a failure reported by the server; its message is shown and the
            // list is treated as failed.
            if (code != 0) {
                ToastUtil.show(msg);
                showFailure();
                return;
            }
            List list = mDataHelper.processData(info);
            // The page is reset before the rows are replaced, so the next push-up asks for page 2.
            mPage = 1;
            mBinding.loadFailure.setVisibility(GONE);
            adapter().refreshList(list);
            // A null list from processData counts as 0 rows, so the empty layout shows.
            int count = list == null ? 0 : list.size();
            mBinding.noDataContainer.setVisibility(count == 0 ? VISIBLE : GONE);
            mDataHelper.onRefreshSuccess(list, count);
        }

        @Override
        public void onError() {
            showFailure();
        }

        @Override
        public void onFinish() {
            // Ends the pull-down animation once the request is over, whatever its result.
            mBinding.refreshLayout.finishRefresh(true);
        }
    };

    private void showFailure() {
        mBinding.noDataContainer.setVisibility(GONE);
        RefreshAdapter adapter = adapter();
        // The failure view shows only when no rows are on screen, so a failed pull-down keeps the
        // old rows visible.
        if (adapter == null || adapter.getItemCount() == 0) {
            mBinding.loadFailure.setVisibility(VISIBLE);
        }
        mDataHelper.onRefreshFailure();
    }

    private final HttpCallback mLoadMoreCallback = new HttpCallback() {
        @Override
        public void onSuccess(int code, String msg, String[] info) {
            if (code != 0) {
                ToastUtil.show(msg);
                mDataHelper.onLoadMoreFailure();
                return;
            }
            List list = mDataHelper.processData(info);
            int count = list == null ? 0 : list.size();
            // Only a nonempty page moves mPage forward and is appended to the list. An empty page
            // shows the no-more-data toast and leaves the rows as they were.
            if (count > 0) {
                mPage++;
                adapter().insertList(list);
            } else {
                ToastUtil.show(R.string.no_more_data);
            }
            mDataHelper.onLoadMoreSuccess(list, count);
        }

        @Override
        public void onError() {
            // Runs HttpCallback's own error handling before telling the helper that load-more
            // failed.
            super.onError();
            mDataHelper.onLoadMoreFailure();
        }

        @Override
        public void onFinish() {
            mBinding.refreshLayout.finishLoadMore(true);
        }
    };

    /**
     * Where the list's pages come from and who hears how loading went.
     */
    public interface DataHelper<T> {

        /**
         * The adapter to fill; null to fill the one given to setRecyclerViewAdapter.
         */
        RefreshAdapter<T> getAdapter();

        /**
         * p is the page to fetch, starting at 1. The result must reach the given callback, which
         * updates the list.
         */
        void loadData(int p, HttpCallback callback);

        /**
         * Turns the reply's info into rows. Null is allowed and counts as 0 rows.
         */
        List<T> processData(String[] info);

        void onRefreshSuccess(List<T> list, int listCount);

        void onRefreshFailure();

        void onLoadMoreSuccess(List<T> loadItemList, int loadItemCount);

        void onLoadMoreFailure();
    }
}
