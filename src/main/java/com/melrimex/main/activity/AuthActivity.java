/*
 * Shows the two checks and routes a tap on the anchor row by the status fetched from the server.
 * onResume fetches the status each time the screen comes back, so a check finished on another
 * screen updates both marks. mAuth holds the last answer and is null until the first one arrives.
 * The submit button only closes the screen.
 */
package com.melrimex.main.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.melrimex.common.activity.AbsActivity;
import com.melrimex.common.http.HttpCallback;
import com.melrimex.main.R;
import com.melrimex.main.bean.AuthBean;
import com.melrimex.main.databinding.ActivityAuthBinding;
import com.melrimex.main.http.MainHttpUtil;

/**
 * The checks a user can pass, each marked once passed: the real-name check (MineAuthActivity) and
 * the anchor check with photos (RealNameActivity until submitted, then RealNameCheckActivity while
 * under review or failed, MyAuthActivity once passed).
 */
public class AuthActivity extends AbsActivity {

    private ActivityAuthBinding binding;
    private AuthBean mAuth;

    public static void forward(Context context) {
        context.startActivity(new Intent(context, AuthActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_auth;
    }

    @Override
    protected View getLayoutView() {
        binding = ActivityAuthBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void main() {
        setTitle("认证中心");
        binding.rlShiming.setOnClickListener(v -> forward(MineAuthActivity.class));
        binding.rlZhubo.setOnClickListener(v -> forwardAnchorAuth());
        binding.btnSubmit.setOnClickListener(v -> finish());
    }

    /**
     * Starts the given activity with no extras; the static forward, by contrast, opens this
     * screen.
     */
    private void forward(Class<?> activity) {
        startActivity(new Intent(mContext, activity));
    }

    private void forwardAnchorAuth() {
        // Before the status arrives, mAuth is null and a tap counts as status "-1", so the submit
        // screen opens. Status "0", for example, reaches RealNameCheckActivity with "0", and "1"
        // opens MyAuthActivity with the three card photos.
        String status = mAuth == null ? "-1" : mAuth.getUser_auth_status();
        if ("-1".equals(status)) {
            forward(RealNameActivity.class);
        } else if ("1".equals(status)) {
            MyAuthActivity.forward(mContext, mAuth.getUpcard(), mAuth.getDowncard(), mAuth.getHandcard());
        } else {
            RealNameCheckActivity.forward(mContext, mAuth.getUpcard(), mAuth.getDowncard(), mAuth.getHandcard(), status);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MainHttpUtil.getAuthStatus(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    // info[0] holds the status JSON; a non-zero code leaves mAuth and the marks as
                    // they were.
                    mAuth = new Gson().fromJson(info[0], AuthBean.class);
                    // The first mark follows author_auth_status and the second follows
                    // user_auth_status; any value other than "1" shows the not-passed icon.
                    boolean passed = "1".equals(mAuth.getAuthor_auth_status());
                    binding.imgAuth.setImageResource(passed ? R.mipmap.icon_home_shiming1 : R.mipmap.icon_un_auth);
                    passed = "1".equals(mAuth.getUser_auth_status());
                    binding.imgAuthor.setImageResource(passed ? R.mipmap.icon_home_shiming1 : R.mipmap.icon_un_auth);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        MainHttpUtil.cancel("getAuthStatus");
        super.onDestroy();
    }
}
