/*
 * Lists popular topic labels fetched from the server and passes topic names and ids from the
 * adapter back to the screen that started it. The list loads once on start and again on each
 * swipe-to-refresh, and the spinner is stopped when a request finishes. The commit button reads
 * TopicAdapter's name and id lists and builds one string from each. It returns both as an activity
 * result, then finishes.
 */
package com.melrimex.dynamic.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.dynamic.R;
import com.melrimex.common.CommonAppConfig;
import com.melrimex.common.activity.AbsActivity;
import com.melrimex.common.custom.ItemDecoration;
import com.melrimex.common.http.CommonHttpUtil;
import com.melrimex.common.http.HttpCallback;
import com.melrimex.common.utils.WordUtil;
import com.melrimex.dynamic.adapter.TopicAdapter;
import com.melrimex.dynamic.bean.TopicBean;

import java.util.Arrays;
import java.util.List;

public class TopicActivity extends AbsActivity {
    public static void forward(Context context) {
        context.startActivity(new Intent(context, TopicActivity.class));
    }

    private SwipeRefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView;
    private TopicAdapter mAdapter;
    private TextView commit;
    private String mCoinName;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_topic;
    }

    @Override
    protected void main() {
        setTitle(WordUtil.getString(R.string.topic));
        mRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.refreshLayout);
        commit = (TextView) findViewById(R.id.commit);
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData();
            }
        });
        mCoinName = CommonAppConfig.getInstance().getCoinName();
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        mRecyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new TopicAdapter(mContext, mCoinName);
        mRecyclerView.setAdapter(mAdapter);
        ItemDecoration itemAction = new ItemDecoration(mContext, 0x00000000, 14, 10);
        itemAction.setOnlySetItemOffsetsButNoDraw(true);
        loadData();
        commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each name is followed by a newline, including the last, so names a and b give
                // "a\nb\n".
                StringBuffer topicName = new StringBuffer();
                List<String> list = mAdapter.getTopicList();
                if (list != null && list.size() > 0) {
                    for (String result : list) {
                        topicName.append(result + "\n");
                    }
                }
                // Ids are comma-joined and the trailing comma is cut below; ids 3 and 7 give
                // "3,7," and then "3,7". With no ids the value is an empty string.
                StringBuffer topicId = new StringBuffer();
                List<String> listId = mAdapter.getTopicIdList();
                if (listId != null && listId.size() > 0) {
                    for (String result : listId) {
                        topicId.append(result + ",");
                    }
                }
                // 去掉末尾的逗号
                String id = topicId.length() > 0 ? topicId.toString().substring(0, topicId.toString().length() - 1) : "";
                Intent intent = new Intent();
                intent.putExtra("result", topicName.toString());
                intent.putExtra("id", id);
                // Both strings go back under the extras result and id with RESULT_OK, even when
                // both are empty.
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    private void loadData() {
        CommonHttpUtil.getHotDynamicLabels(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // Only a zero code with at least one element replaces the list, so an empty reply
                // keeps the topics already shown.
                if (code == 0 && info.length > 0) {
                    List<TopicBean> list = JSON.parseArray(Arrays.toString(info), TopicBean.class);
                    if (mAdapter != null) {
                        mAdapter.setList(list);
                    }
                }
            }

            @Override
            public void onFinish() {
                // The null check covers a reply that arrives after onDestroy has cleared the
                // layout reference.
                if (mRefreshLayout != null) {
                    mRefreshLayout.setRefreshing(false);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cancels requests under these tags, then detaches the refresh listener before dropping
        // the layout reference.
        CommonHttpUtil.cancel("getBalance");
        CommonHttpUtil.cancel("getAliOrder");
        CommonHttpUtil.cancel("getWxOrder");
        if (mRefreshLayout != null) {
            mRefreshLayout.setOnRefreshListener(null);
        }
        mRefreshLayout = null;
        super.onDestroy();
    }
}
