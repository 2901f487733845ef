/*
 * Drives a CommonRefreshView over visitor rows served by the stub server. show builds the view in
 * a bare activity and gives it an empty layout, a layout manager, a NameAdapter and a DataHelper
 * whose loadData calls CommonHttpUtil.getLookMeList and whose processData parses raw rows into
 * UserBean objects; it then calls initData to fetch page one. visitors must run before show so the
 * first request already sees its rows. The tests cover paging through 25 visits, an empty first
 * page, and a first page that fails while the server is down and loads after reload.
 */
package com.melrimex.common.custom;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.melrimex.AppTest;
import com.melrimex.common.CommonAppConfig;
import com.melrimex.common.R;
import com.melrimex.common.adapter.RefreshAdapter;
import com.melrimex.common.bean.UserBean;
import com.melrimex.common.http.CommonHttpUtil;
import com.melrimex.common.http.HttpCallback;
import com.melrimex.server.StubServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.net.URI;
import java.util.Arrays;
import java.util.List;

/**
 * The "who saw me" list (Common.getLookMeList) in a CommonRefreshView, as LookMeActivity sets it up.
 */
public class CommonRefreshViewTest extends AppTest {

    /**
     * These are set by show and read by the tests and by the helper's getAdapter, so every test
     * calls show before touching them.
     */
    private CommonRefreshView mView;
    private RecyclerView mRecyclerView;
    private NameAdapter mAdapter;

    /**
     * helperGivesAdapter chooses how the adapter reaches the view: either returned from
     * DataHelper.getAdapter, or set directly with setRecyclerViewAdapter while getAdapter returns
     * null.
     */
    private void show(boolean helperGivesAdapter) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The theme is set before the view is built so that the view's inflation resolves
        // attributes against AppTheme.
        activity.setTheme(R.style.AppTheme);
        mView = new CommonRefreshView(activity);
        activity.setContentView(mView);
        mRecyclerView = mView.findViewById(R.id.recyclerView);
        mAdapter = new NameAdapter(activity);
        // The empty layout is set before initData, and the empty-page test reads the text of this
        // layout's first child.
        mView.setEmptyLayoutId(R.layout.view_no_data_user);
        mView.setLayoutManager(new LinearLayoutManager(activity));
        if (!helperGivesAdapter) {
            mView.setRecyclerViewAdapter(mAdapter);
        }
        mView.setDataHelper(new CommonRefreshView.DataHelper<UserBean>() {
            @Override
            public RefreshAdapter<UserBean> getAdapter() {
                return helperGivesAdapter ? mAdapter : null;
            }

            @Override
            public void loadData(int p, HttpCallback callback) {
                CommonHttpUtil.getLookMeList(p, callback);
            }

            @Override
            public List<UserBean> processData(String[] info) {
                // Arrays.toString joins the rows as [r1, r2]. That text reads as a JSON array when
                // each row is a JSON object string, and an empty info gives [] and an empty list.
                return JSON.parseArray(Arrays.toString(info), UserBean.class);
            }

            // The callbacks do nothing, because the tests read the adapter and the view's children
            // instead.
            @Override
            public void onRefreshSuccess(List<UserBean> list, int listCount) {
            }

            @Override
            public void onRefreshFailure() {
            }

            @Override
            public void onLoadMoreSuccess(List<UserBean> loadItemList, int loadItemCount) {
            }

            @Override
            public void onLoadMoreFailure() {
            }
        });
        // initData starts the first request, whose reply arrives asynchronously, so the tests poll
        // with waitFor.
        mView.initData();
    }

    /** count users visit the signed-in user's page; returns the latest visitor's id. */
    private static String visitors(int count) {
        String me = CommonAppConfig.getInstance().getUid();
        JSONObject visit = null;
        for (int i = 0; i < count; i++) {
            // Each visitor logs in under a distinct number ending in 1000 + i and gets a visit row
            // to the current user, stamped with StubServer.now(). The last row made is the newest.
            visit = row("visit", "uid", StubServer.login("1390000" + (1000 + i)).getString("id"), "touid", me,
                    "addtime", StubServer.now());
        }
        // This needs count of at least 1: with 0 the loop never runs and visit stays null.
        return visit.getString("uid");
    }

    @Test
    public void loadsTheFirstPageThenMorePagesUntilNoneAreLeft() {
        signIn("13800000001");
        String latest = visitors(25);
        show(true);
        // Of the 25 visits, page one shows 20 rows, the first push-up loads the remaining 5, and a
        // second push-up finds none.
        waitFor(() -> mAdapter.getItemCount() == 20);
        // The newest visit comes first, shown under the default name 用户 followed by the visitor's
        // id.
        assertEquals("用户" + latest, mAdapter.name(0));
        assertEquals(View.GONE, mView.findViewById(R.id.no_data_container).getVisibility());

        pushUp(mRecyclerView);
        waitFor(() -> mAdapter.getItemCount() == 25);
        pushUp(mRecyclerView);
        // The last push-up gets no rows, so the view shows the 没有更多了 toast and the count stays at
        // 25.
        waitFor(() -> "没有更多了".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(25, mAdapter.getItemCount());
    }

    @Test
    public void emptyFirstPageShowsTheEmptyLayout() {
        signIn("13800000001");
        // No visitors are seeded, so page one comes back empty and the adapter stays at 0.
        show(true);
        View empty = mView.findViewById(R.id.no_data_container);
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
        // The empty layout's first child carries the 暂无数据 text.
        assertEquals("暂无数据", ((TextView) ((ViewGroup) empty).getChildAt(0)).getText().toString());
        assertEquals(0, mAdapter.getItemCount());
    }

    @Test
    public void failedFirstPageShowsReloadWhichLoadsAgain() throws Exception {
        signIn("13800000001");
        // One visit is stored while the server runs, then stopping the server makes the first
        // request fail.
        visitors(1);
        StubServer.stop();
        // Here the adapter is set directly, which covers the path where getAdapter returns null.
        show(false);
        View failure = mView.findViewById(R.id.load_failure);
        waitFor(() -> failure.getVisibility() == View.VISIBLE);

        // The server restarts on the port of CommonAppConfig.HOST, so the client's base URL
        // reaches it again.
        StubServer.start(URI.create(CommonAppConfig.HOST).getPort());
        click(mView.findViewById(R.id.btn_reload));
        // Reload repeats the first-page request, which brings the one seeded visit and hides the
        // failure view.
        waitFor(() -> mAdapter.getItemCount() == 1);
        assertEquals(View.GONE, failure.getVisibility());
    }

    /** Rows of user names. */
    private static class NameAdapter extends RefreshAdapter<UserBean> {

        NameAdapter(Activity context) {
            super(context);
        }

        /**
         * This reads mList from RefreshAdapter, so position must be below getItemCount.
         */
        String name(int position) {
            return mList.get(position).getUserNiceName();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // A bare TextView is enough because the tests read names from the adapter's list, not
            // from the row views.
            return new RecyclerView.ViewHolder(new TextView(mContext)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(name(position));
        }
    }
}
