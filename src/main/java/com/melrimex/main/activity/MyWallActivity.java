/*
 * Lists the user's wall items in a 3-column grid through CommonRefreshView with WallDataHelper.
 * The only part specific to this screen is loadData, which calls getMyWall. The adapter's add-cell
 * listener opens a string dialog, and the picked entry sets the mode passed to
 * WallChooseImageActivity, which is opened for a result. A RESULT_OK for REQUEST_CHOOSE makes
 * initData load again from the first page.
 */
package com.melrimex.main.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.melrimex.common.activity.AbsActivity;
import com.melrimex.common.adapter.RefreshAdapter;
import com.melrimex.common.custom.CommonRefreshView;
import com.melrimex.common.http.HttpCallback;
import com.melrimex.common.utils.DialogUitl;
import com.melrimex.main.R;
import com.melrimex.main.adapter.MyWallAdapter;
import com.melrimex.main.bean.WallBean;
import com.melrimex.main.databinding.ActivityMyWallBinding;
import com.melrimex.main.http.MainHttpUtil;

import java.util.Arrays;
import java.util.List;

/**
 * The user's wall of photos and videos (MainHttpUtil.getMyWall). The add cell after them offers
 * the album's photos or the user's videos to put on it (WallChooseImageActivity); the wall loads
 * again once some were added.
 */
public class MyWallActivity extends AbsActivity {

    /**
     * This request code marks the chooser's result in onActivityResult.
     */
    private static final int REQUEST_CHOOSE = 100;
    private ActivityMyWallBinding binding;
    private MyWallAdapter mAdapter;

    public static void forward(Context context) {
        context.startActivity(new Intent(context, MyWallActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_wall;
    }

    @Override
    protected View getLayoutView() {
        binding = ActivityMyWallBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void main() {
        setTitle("我的照片墙");
        // The video entry selects mode 1, and any other entry (the album) selects mode 0.
        mAdapter = new MyWallAdapter(mContext, v -> DialogUitl.showStringArrayDialog(mContext,
                new Integer[]{R.string.alumb, R.string.video},
                (text, tag) -> WallChooseImageActivity.forward(this, tag == R.string.video ? 1 : 0, REQUEST_CHOOSE)));
        binding.refreshView.setEmptyLayoutId(0);
        binding.refreshView.setLayoutManager(new GridLayoutManager(mContext, 3));
        binding.refreshView.setRecyclerViewAdapter(mAdapter);
        binding.refreshView.setDataHelper(new WallDataHelper() {
            @Override
            public void loadData(int p, HttpCallback callback) {
                MainHttpUtil.getMyWall(p, callback);
            }
        });
        binding.refreshView.initData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed choice reloads the wall; backing out of the chooser leaves it as it
        // was.
        if (requestCode == REQUEST_CHOOSE && resultCode == RESULT_OK) {
            binding.refreshView.initData();
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels a pending wall request by its tag.
        MainHttpUtil.cancel("getMyWall");
        super.onDestroy();
    }

    /**
     * Loads pages of WallBean into the adapter given to the CommonRefreshView.
     */
    abstract static class WallDataHelper implements CommonRefreshView.DataHelper<WallBean> {

        @Override
        public RefreshAdapter<WallBean> getAdapter() {
            return null;
        }

        @Override
        public List<WallBean> processData(String[] info) {
            // Each info element is one object as text. Arrays.toString joins them into a single
            // JSON array, so {a} and {b} become [{a}, {b}] and parse into two WallBean.
            return JSON.parseArray(Arrays.toString(info), WallBean.class);
        }

        @Override
        public void onRefreshSuccess(List<WallBean> list, int listCount) {
        }

        @Override
        public void onRefreshFailure() {
        }

        @Override
        public void onLoadMoreSuccess(List<WallBean> loadItemList, int loadItemCount) {
        }

        @Override
        public void onLoadMoreFailure() {
        }
    }
}
