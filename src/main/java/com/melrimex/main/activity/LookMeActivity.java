/*
 * Shows a paged, pull-to-refresh list of users who viewed the current user. CommonRefreshView
 * drives it through the DataHelper: it asks for the adapter, calls loadData with a page number,
 * and turns each response into beans with processData.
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
import com.melrimex.main.adapter.lookMeAdapter;
import com.melrimex.main.bean.LookMeBean;

import java.util.Arrays;
import java.util.List;

/**
 * 看过我的
 */

public class  LookMeActivity extends AbsActivity implements OnItemClickListener<LookMeBean> {

    private CommonRefreshView mCommonRefreshView;
    private lookMeAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_friend;
    }

    @Override
    protected void main() {
        setTitle(WordUtil.getString(R.string.profit_2));
        mCommonRefreshView = (CommonRefreshView) findViewById(R.id.refreshView);
        mCommonRefreshView.setEmptyLayoutId(R.layout.view_no_data_user);
        mCommonRefreshView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mCommonRefreshView.setDataHelper(new CommonRefreshView.DataHelper<LookMeBean>() {
            @Override
            public RefreshAdapter<LookMeBean> getAdapter() {
                // Created once and reused on every refresh and load-more, with this activity as
                // its item click listener.
                if (mAdapter == null) {
                    mAdapter = new lookMeAdapter(mContext);
                    mAdapter.setOnItemClickListener(LookMeActivity.this);
                }
                return mAdapter;
            }

            @Override
            public void loadData(int p, HttpCallback callBack) {
                CommonHttpUtil.getLookMeList(p, callBack);
            }

            @Override
            public List<LookMeBean> processData(String[] info) {
                // Arrays.toString joins the element strings as "[a, b]". When each element is a
                // JSON object, the result is a JSON array: {"{\"id\":1}","{\"id\":2}"} becomes
                // "[{"id":1}, {"id":2}]". An empty info gives "[]" and an empty list.
                return JSON.parseArray(Arrays.toString(info), LookMeBean.class);
            }

            @Override
            public void onRefreshSuccess(List<LookMeBean> list, int listCount) {

            }

            @Override
            public void onRefreshFailure() {

            }

            @Override
            public void onLoadMoreSuccess(List<LookMeBean> loadItemList, int loadItemCount) {

            }

            @Override
            public void onLoadMoreFailure() {

            }
        });
        // Starts the first page load, so it must come after setDataHelper.
        mCommonRefreshView.initData();
    }


    @Override
    public void onItemClick(LookMeBean bean, int position) {
    }

}
