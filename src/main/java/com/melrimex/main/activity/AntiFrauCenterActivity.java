/*
 * Shows the server's anti-fraud banner list in a vertical RecyclerView. main sets the title,
 * attaches an empty adapter and fills it once the request answers with code 0. onDestroy cancels
 * that request by its tag.
 */
package com.melrimex.main.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.melrimex.common.activity.AbsActivity;
import com.melrimex.common.http.HttpCallback;
import com.melrimex.main.R;
import com.melrimex.main.adapter.AntiFrauCenterAdapter;
import com.melrimex.main.bean.BannerBean;
import com.melrimex.main.databinding.ActivityAntiFrauCenterBinding;
import com.melrimex.main.http.MainHttpUtil;

import java.util.Arrays;

/**
 * 防诈骗中心: the server's anti-fraud pictures, one a row.
 */
public class AntiFrauCenterActivity extends AbsActivity {

    private ActivityAntiFrauCenterBinding binding;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_anti_frau_center;
    }

    @Override
    protected View getLayoutView() {
        binding = ActivityAntiFrauCenterBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void main() {
        setTitle("防诈骗中心");
        final AntiFrauCenterAdapter adapter = new AntiFrauCenterAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        binding.recyclerView.setAdapter(adapter);
        MainHttpUtil.getAntiFraudList(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    // Arrays.toString turns the array of JSON object strings into one JSON array
                    // text, which fastjson parses into BannerBean items; any other code leaves the
                    // list empty.
                    adapter.setNewData(JSON.parseArray(Arrays.toString(info), BannerBean.class));
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cancels before super.onDestroy, while the activity is still alive.
        MainHttpUtil.cancel("getAntiFraudList");
        super.onDestroy();
    }
}
