package com.melrimex.dynamic.activity;

import android.widget.EditText;

import com.melrimex.common.activity.AbsActivity;
import com.melrimex.common.http.HttpCallback;
import com.melrimex.common.utils.ToastUtil;
import com.melrimex.dynamic.http.DynamicHttpUtil;
import com.melrimex.main.R;

/**
 * Publishes a dynamic of text (TaskActivity's daily task), then goes back.
 */
public class DynamicPublishActivity extends AbsActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dynamic_publish;
    }

    @Override
    protected void main() {
        setTitle("发布动态");
        final EditText edit = findViewById(R.id.edit);
        findViewById(R.id.btn_publish).setOnClickListener(v -> DynamicHttpUtil.publishDynamic(edit.getText().toString(), new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                ToastUtil.show(msg);
                if (code == 0) {
                    finish();
                }
            }
        }));
    }

    @Override
    protected void onDestroy() {
        DynamicHttpUtil.cancel("publishDynamic");
        super.onDestroy();
    }
}
