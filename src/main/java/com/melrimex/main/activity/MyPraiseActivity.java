/*
 * Shows a vertical list of praise entries inside a CommonRefreshView, with a no-data layout when
 * the list is empty. The anonymous DataHelper does the work: it builds the adapter once, fetches
 * each page through CommonHttpUtil.getLikeList, and turns the string array of each response into
 * PraiseBean objects. The refresh and load-more callbacks and the item click handler are empty, so
 * the refresh view's own handling is all that happens on success or failure.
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
import com.melrimex.main.adapter.MyPraiseAdapter;
import com.melrimex.main.bean.PraiseBean;

import java.util.Arrays;
import java.util.List;

public class MyPraiseActivity extends AbsActivity implements OnItemClickListener<PraiseBean> {

    private CommonRefreshView mCommonRefreshView;
    private MyPraiseAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_friend;
    }

    @Override
    protected void main() {
        setTitle(WordUtil.getString(R.string.im_praise_msg));
        mCommonRefreshView = (CommonRefreshView) findViewById(R.id.refreshView);
        mCommonRefreshView.setEmptyLayoutId(R.layout.view_no_data_user);
        mCommonRefreshView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mCommonRefreshView.setDataHelper(new CommonRefreshView.DataHelper<PraiseBean>() {

            @Override
            public RefreshAdapter<PraiseBean> getAdapter() {
                // The adapter is created on the first call and reused after that, so every refresh
                // and load-more fills the same instance, and this activity stays registered as its
                // click listener.
                if (mAdapter == null) {
                    mAdapter = new MyPraiseAdapter(MyPraiseActivity.this);
                    mAdapter.setOnItemClickListener(MyPraiseActivity.this);
                }
                return mAdapter;
            }

            @Override
            public void loadData(int p, HttpCallback callback) {
                // The value the refresh view passes in and its callback go to the request
                // unchanged, so the response is delivered back through that same callback.
                CommonHttpUtil.getLikeList(p, callback);
            }

            @Override
            public List<PraiseBean> processData(String[] info) {
                // Arrays.toString wraps the elements in brackets and joins them with ", ", so two
                // object strings such as {"a":1} and {"a":2} become [{"a":1}, {"a":2}], a JSON
                // array fastjson can parse; an empty array becomes "[]" and yields an empty list.
                return JSON.parseArray(Arrays.toString(info), PraiseBean.class);
            }

            @Override
            public void onRefreshSuccess(List<PraiseBean> list, int listCount) {

            }

            @Override
            public void onRefreshFailure() {

            }

            @Override
            public void onLoadMoreSuccess(List<PraiseBean> loadItemList, int loadItemCount) {

            }

            @Override
            public void onLoadMoreFailure() {

            }
        });
        // Called last because loading relies on the layout manager, empty layout and data helper
        // set above.
        mCommonRefreshView.initData();
    }

    @Override
    public void onItemClick(PraiseBean bean, int position) {

    }
}
