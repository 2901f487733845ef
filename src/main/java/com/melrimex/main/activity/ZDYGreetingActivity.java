/*
 * Lets the user type a greeting and shows a live character count against 50. The trimmed text is
 * submitted through MainHttpUtil.sayHelloText, and the screen closes only when the server accepts
 * it.
 */
package com.melrimex.main.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.melrimex.common.activity.AbsActivity;
import com.melrimex.common.http.HttpCallback;
import com.melrimex.common.utils.ToastUtil;
import com.melrimex.main.R;
import com.melrimex.main.databinding.ActivityZdyGreetingBinding;
import com.melrimex.main.http.MainHttpUtil;

/**
 * Writes a new custom greeting text (ev_text, its length in text_num) and saves it.
 */
public class ZDYGreetingActivity extends AbsActivity {

    private ActivityZdyGreetingBinding binding;

    public static void forward(Context context) {
        context.startActivity(new Intent(context, ZDYGreetingActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zdy_greeting;
    }

    @Override
    protected View getLayoutView() {
        binding = ActivityZdyGreetingBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void main() {
        setTitle("自定义打招呼");
        binding.evText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, so the counter follows both typing and pasting; for
                // example 12 characters show as 12/50. The count uses the untrimmed text, while
                // submit trims it.
                binding.textNum.setText(s.length() + "/50");
            }
        });
        binding.btnSubmit.setOnClickListener(v -> {
            // Trimming first means input made only of spaces counts as empty and is rejected with
            // a toast before any request is made.
            String text = binding.evText.getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                ToastUtil.show("请输入招呼内容");
                return;
            }
            // The server's message is shown whatever the code. A nonzero code leaves the text in
            // place for another try.
            MainHttpUtil.sayHelloText(text, "0", new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, String[] info) {
                    ToastUtil.show(msg);
                    if (code == 0) {
                        finish();
                    }
                }
            });
        });
    }

    @Override
    protected void onDestroy() {
        // Cancels a send still pending under the sayHelloText tag before the screen goes away.
        MainHttpUtil.cancel("sayHelloText");
        super.onDestroy();
    }
}
