/*
 * Shows the user's custom greeting texts in a vertical list and lets them add new ones. main()
 * binds the RecyclerView to a MyZDYAdapter, fetches the texts through CommonHttpUtil.getTextList
 * and wires the add button to ZDYGreetingActivity. onRestart fetches again, so coming back from
 * that screen shows the current list. Each successful response replaces the adapter's whole list.
 */
package com.melrimex.main.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.melrimex.common.http.CommonHttpUtil;
import com.melrimex.common.http.HttpCallback;
import com.melrimex.common.interfaces.OnItemClickListener;
import com.melrimex.dynamic.activity.AbsDynamicActivity;
import com.melrimex.main.R;
import com.melrimex.main.adapter.MyZDYAdapter;
import com.melrimex.main.bean.MyTextBean;
import com.melrimex.main.http.MainHttpUtil;

import java.util.Arrays;
import java.util.List;

public class ZDYGreetingListActivity extends AbsDynamicActivity implements OnItemClickListener<MyTextBean> {

    private MyZDYAdapter mAdapter;
    private RecyclerView mCommonRefreshView;


    public static void forward(Context context) {
        context.startActivity(new Intent(context, ZDYGreetingListActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zdylist_greeting;
    }

    @Override
    protected void main() {
        setTitle("自定义打招呼");
        mCommonRefreshView = (RecyclerView) findViewById(R.id.refreshView);
        mCommonRefreshView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        if (mAdapter == null) {
            mAdapter = new MyZDYAdapter(mContext);
        }
        mCommonRefreshView.setAdapter(mAdapter);
        loadData();
        findViewById(R.id.add_hello).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ZDYGreetingActivity.forward(ZDYGreetingListActivity.this);
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        loadData();
    }

    private void loadData() {
        CommonHttpUtil.getTextList(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // Arrays.toString wraps the elements in brackets and joins them with ", ", so an
                // info holding the JSON object strings {"a":1} and {"a":2} becomes [{"a":1},
                // {"a":2}], a JSON array that fastjson parses into MyTextBean items.
                List<MyTextBean> beanList = JSON.parseArray(Arrays.toString(info), MyTextBean.class);
                mAdapter.setList(beanList);
            }
        });
    }

    @Override
    public void onItemClick(MyTextBean bean, int position) {
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any pending MainHttpUtil request registered under the tag getAuthStatus when the
        // screen is destroyed.
        MainHttpUtil.cancel("getAuthStatus");
    }
}
