/*
 * First step of closing the account: the server's conditions are fetched into a
 * CancelConditionAdapter list. The next button is disabled from the start and is enabled only when
 * every condition has status 1; it then opens CancelAccountActivity.
 */
package com.melrimex.main.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.melrimex.common.activity.AbsActivity;
import com.melrimex.common.http.HttpCallback;
import com.melrimex.main.R;
import com.melrimex.main.adapter.CancelConditionAdapter;
import com.melrimex.main.bean.CancelConditionBean;
import com.melrimex.main.databinding.ActivityCancelConditionBinding;
import com.melrimex.main.http.MainHttpUtil;

import java.util.Arrays;
import java.util.List;

/**
 * 注销账号, the first step: the server's conditions of closing the account; the next step
 * (CancelAccountActivity) opens once all of them are met.
 */
public class CancelConditionActivity extends AbsActivity {

    private ActivityCancelConditionBinding binding;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cancel_condition;
    }

    @Override
    protected View getLayoutView() {
        binding = ActivityCancelConditionBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void main() {
        setTitle("注销账号");
        final CancelConditionAdapter adapter = new CancelConditionAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        binding.recyclerView.setAdapter(adapter);
        // Stays disabled if the request fails or returns a non-zero code, so the next step can't
        // be reached without a loaded list.
        binding.btnNext.setEnabled(false);
        binding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, CancelAccountActivity.class));
            }
        });
        MainHttpUtil.getCancelCondition(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    // Arrays.toString wraps the item texts in one JSON array text for fastjson.
                    List<CancelConditionBean> list = JSON.parseArray(Arrays.toString(info), CancelConditionBean.class);
                    adapter.setNewData(list);
                    // Starts true so that any status other than 1 turns it false, e.g. statuses 1,
                    // 0, 1 give false. An empty list leaves it true and enables the button.
                    boolean met = true;
                    for (CancelConditionBean bean : list) {
                        met &= bean.getStatus() == 1;
                    }
                    binding.btnNext.setEnabled(met);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cancels a pending condition request when the screen is left.
        MainHttpUtil.cancel("getCancelCondition");
        super.onDestroy();
    }
}
