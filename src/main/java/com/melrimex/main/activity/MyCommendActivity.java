/*
 * Shows a vertically scrolling, paged list of comment entries. main() sets up a CommonRefreshView
 * with an empty-state layout and a linear layout manager. It then gives the view a DataHelper that
 * supplies the adapter, fetches a page through CommonHttpUtil.getCommentList and turns the
 * returned string array into CommendBean objects. The activity is the item click listener, but its
 * click handler does nothing.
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
import com.melrimex.common.utils.WordUtil;
import com.melrimex.main.R;
import com.melrimex.main.adapter.MyCommendAdapter;
import com.melrimex.main.bean.CommendBean;

import java.util.Arrays;
import java.util.List;

public class MyCommendActivity extends AbsActivity implements OnItemClickListener<CommendBean> {

    /**
     * Assigned once in main() and then driven entirely through the DataHelper below.
     */
    private CommonRefreshView mCommonRefreshView;
    private MyCommendAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_friend;
    }

    @Override
    protected void main() {
        setTitle(WordUtil.getString(R.string.im_comment_msg));
        mCommonRefreshView = (CommonRefreshView) findViewById(R.id.refreshView);
        mCommonRefreshView.setEmptyLayoutId(R.layout.view_no_data_user);
        // The list is vertical and not reversed, so the first item is at the top.
        mCommonRefreshView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mCommonRefreshView.setDataHelper(new CommonRefreshView.DataHelper<CommendBean>() {

            @Override
            public RefreshAdapter<CommendBean> getAdapter() {
                // The adapter is built on first request and then reused, so the click listener is
                // attached only once.
                if (mAdapter == null) {
                    mAdapter = new MyCommendAdapter(MyCommendActivity.this);
                    mAdapter.setOnItemClickListener(MyCommendActivity.this);
                }
                return mAdapter;
            }

            @Override
            public void loadData(int p, HttpCallback callback) {
                // Passes the requested page number p unchanged; results go back to the refresh
                // view through callback.
                CommonHttpUtil.getCommentList(p, callback);
            }

            @Override
            public List<CommendBean> processData(String[] info) {
                // Arrays.toString joins the elements as "[a, b]", so if each element is one JSON
                // object the text becomes a JSON array: {"{\"id\":1}","{\"id\":2}"} becomes
                // [{"id":1}, {"id":2}] and parses into two beans, and an empty array gives "[]"
                // and an empty list.
                return JSON.parseArray(Arrays.toString(info), CommendBean.class);
            }

            @Override
            public void onRefreshSuccess(List<CommendBean> list, int listCount) {

            }

            @Override
            public void onRefreshFailure() {

            }

            @Override
            public void onLoadMoreSuccess(List<CommendBean> loadItemList, int loadItemCount) {

            }

            @Override
            public void onLoadMoreFailure() {

            }
        });
        // Called last, once the empty layout, layout manager and helper are all set.
        mCommonRefreshView.initData();
    }

    @Override
    public void onItemClick(CommendBean bean, int position) {

    }
}
