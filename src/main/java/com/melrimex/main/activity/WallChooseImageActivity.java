/*
 * Lets the user pick items from a paged three-column grid and submit their ids in one request. The
 * type extra chosen by forward decides the title, the empty view, which request feeds the grid and
 * which type is sent with the ids. The grid pages through the data helper that main installs.
 * Nothing loads until initData is called at the end of main, after the adapter and helper are in
 * place.
 */
package com.melrimex.main.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.melrimex.common.activity.AbsActivity;
import com.melrimex.common.http.HttpCallback;
import com.melrimex.common.utils.ToastUtil;
import com.melrimex.main.R;
import com.melrimex.main.adapter.WallChooseAdapter;
import com.melrimex.main.databinding.ActivityWallChooseImageBinding;
import com.melrimex.main.http.MainHttpUtil;
import com.melrimex.video.http.VideoHttpUtil;

/**
 * Puts what the user already uploaded on the wall: the photos of the album (type 0) or the videos
 * that the user published (type 1). Confirm sends the checked ones to MainHttpUtil.addMyWall and
 * closes the screen with RESULT_OK.
 */
public class WallChooseImageActivity extends AbsActivity {

    private ActivityWallChooseImageBinding binding;
    private WallChooseAdapter mAdapter;
    private int mType;

    /**
     * Started for a result so the caller learns through RESULT_OK that the wall changed.
     */
    public static void forward(Activity activity, int type, int requestCode) {
        activity.startActivityForResult(new Intent(activity, WallChooseImageActivity.class).putExtra("type", type), requestCode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wall_choose_image;
    }

    @Override
    protected View getLayoutView() {
        binding = ActivityWallChooseImageBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void main() {
        // A missing extra reads as 0, and any value but 1 gives photos. The video flag is final so
        // the data helper below can read it.
        mType = getIntent().getIntExtra("type", 0);
        final boolean video = mType == 1;
        setTitle(video ? "选择视频" : "选择照片");
        mAdapter = new WallChooseAdapter(mContext, video);
        binding.refreshView.setEmptyLayoutId(video ? R.layout.view_no_data_video_home : R.layout.view_no_data_default);
        binding.refreshView.setLayoutManager(new GridLayoutManager(mContext, 3));
        binding.refreshView.setRecyclerViewAdapter(mAdapter);
        binding.refreshView.setDataHelper(new MyWallActivity.WallDataHelper() {
            @Override
            public void loadData(int p, HttpCallback callback) {
                if (video) {
                    VideoHttpUtil.getHomeVideo("", p, callback);
                } else {
                    MainHttpUtil.getMyAlbum(p, null, callback);
                }
            }
        });
        binding.btnConfirm.setOnClickListener(v -> confirm());
        binding.refreshView.initData();
    }

    private void confirm() {
        // The adapter joins the checked items into one id string. An empty string means nothing is
        // checked, so no request is sent.
        String ids = mAdapter.getCheckedIds();
        if (TextUtils.isEmpty(ids)) {
            ToastUtil.show(mType == 1 ? "请选择视频" : "请选择照片");
            return;
        }
        MainHttpUtil.addMyWall(mType, ids, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                ToastUtil.show(msg);
                // On a nonzero code the screen stays open, after the server's message was shown,
                // so the user can retry.
                if (code == 0) {
                    setResult(RESULT_OK);
                    finish();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cancels requests still pending under these tags before the screen goes away.
        MainHttpUtil.cancel("getMyAlbum");
        VideoHttpUtil.cancel("getMyVideo");
        MainHttpUtil.cancel("addMyWall");
        super.onDestroy();
    }
}
