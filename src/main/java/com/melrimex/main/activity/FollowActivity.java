/*
 * Reuses the FansActivity list screen for the users that toUid follows. The parent drives loading,
 * paging and the empty view, and these overrides swap in the layout, the FollowAdapter, the
 * follows request and the empty layout.
 */
package com.melrimex.main.activity;

import android.content.Context;
import android.content.Intent;

import com.melrimex.common.http.HttpCallback;
import com.melrimex.im.http.ImHttpUtil;
import com.melrimex.main.R;
import com.melrimex.main.adapter.FansAdapter;
import com.melrimex.main.adapter.FollowAdapter;
import com.melrimex.main.http.MainHttpUtil;

/**
 * The users whom user toUid follows, shown as FansActivity shows fans, each with a button that
 * follows or unfollows them.
 */
public class FollowActivity extends FansActivity {

    public static void forward(Context context, String toUid) {
        context.startActivity(new Intent(context, FollowActivity.class).putExtra("toUid", toUid));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_follow;
    }

    @Override
    protected FansAdapter createAdapter() {
        return new FollowAdapter(mContext);
    }

    /**
     * Loads page p of the follows of mToUid, which FansActivity holds. The callback hands the
     * reply back to the parent's list.
     */
    @Override
    protected void loadData(int p, HttpCallback callback) {
        MainHttpUtil.getFollowsList(mToUid, p, callback);
    }

    @Override
    protected int getEmptyLayoutId() {
        return R.layout.view_no_data_follow;
    }

    @Override
    protected void main() {
        super.main();
        setTitle("关注");
    }

    @Override
    protected void onDestroy() {
        // Cancels by tag the pending list request and any pending setAttention from the follow
        // buttons, before the parent's teardown.
        MainHttpUtil.cancel("getFollowsList");
        ImHttpUtil.cancel("setAttention");
        super.onDestroy();
    }
}
