/*
 * Last step of closing the account: the server's page at HtmlConfig.CANCEL_ACCOUNT is loaded into
 * a WebView built in code and placed in the container. A progress bar follows the load. Both
 * buttons share one click handler. Confirm sends MainHttpUtil.cancelAccount and signs out through
 * SettingActivity.logout only when the server answers with code 0.
 */
package com.melrimex.main.activity;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.melrimex.common.HtmlConfig;
import com.melrimex.common.activity.AbsActivity;
import com.melrimex.common.http.HttpCallback;
import com.melrimex.common.utils.ToastUtil;
import com.melrimex.main.R;
import com.melrimex.main.databinding.ActivityCancelAccountBinding;
import com.melrimex.main.http.MainHttpUtil;

/**
 * 注销账号, the last step: the server's page on what closing the account means; confirm closes it
 * and signs the user out, cancel goes back.
 */
public class CancelAccountActivity extends AbsActivity implements View.OnClickListener {

    private ActivityCancelAccountBinding binding;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cancel_account;
    }

    @Override
    protected View getLayoutView() {
        binding = ActivityCancelAccountBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void main() {
        setTitle("注销账号");
        WebView webView = new WebView(mContext);
        binding.container.addView(webView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                binding.progressbar.setProgress(newProgress);
                // Hidden once loading reaches 100 and shown again if a new load starts.
                binding.progressbar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }
        });
        webView.loadUrl(HtmlConfig.CANCEL_ACCOUNT);
        binding.btnCancel.setOnClickListener(this);
        binding.btnConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.btnCancel) {
            finish();
            return;
        }
        // Any click that is not cancel is confirm, since only the two buttons use this listener.
        // The server's message is shown whatever the code, so a refusal is explained and the user
        // stays on this screen.
        MainHttpUtil.cancelAccount(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                ToastUtil.show(msg);
                if (code == 0) {
                    SettingActivity.logout(mContext);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cancels a pending cancelAccount request when the screen is left.
        MainHttpUtil.cancel("cancelAccount");
        super.onDestroy();
    }
}
