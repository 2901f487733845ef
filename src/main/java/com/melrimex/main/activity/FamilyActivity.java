/*
 * Opens a web page with the session's uid and token added to its url, and shows it in a WebView
 * created in code and added to rootView. forward builds the url and passes it as the "url" extra,
 * which main loads. After each load the screen takes the page's title, the progress bar hides at
 * 100, and back steps through the page's history before closing the screen.
 */
package com.melrimex.main.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.melrimex.common.CommonAppConfig;
import com.melrimex.common.activity.AbsActivity;
import com.melrimex.common.utils.StringUtil;
import com.melrimex.main.R;

/**
 * The family page at url, with the session's uid and token, as InviteWebViewActivity shows its
 * pages: titled with the page's title, a progress bar while it loads, back going back in the page.
 */
public class FamilyActivity extends AbsActivity {

    private WebView mWebView;

    /**
     * The uid and token go into the query. A url with no query, such as .../family, becomes
     * .../family?&uid=U&token=T; one that already ends in ?a=1 becomes ?a=1&uid=U&token=T.
     */
    public static void forward(Context context, String url) {
        if (!url.contains("?")) {
            url = StringUtil.contact(url, "?");
        }
        url = StringUtil.contact(url, "&uid=", CommonAppConfig.getInstance().getUid(), "&token=", CommonAppConfig.getInstance().getToken());
        context.startActivity(new Intent(context, FamilyActivity.class).putExtra("url", url));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_family;
    }

    @Override
    protected void main() {
        setTitle("家族");
        ProgressBar progressBar = findViewById(R.id.progressbar);
        mWebView = new WebView(mContext);
        mWebView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        ((ViewGroup) findViewById(R.id.rootView)).addView(mWebView);
        // JavaScript is off in a WebView by default, so it is turned on here.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Replaces the fixed 家族 title with the page's own title once loading ends.
                setTitle(view.getTitle());
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar is hidden at 100 and shown with the current value below that, so a new
                // load brings it back.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);
                }
            }
        });
        mWebView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void onBackPressed() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        ((ViewGroup) mWebView.getParent()).removeView(mWebView);
        // Destroyed only after being removed from its parent.
        mWebView.destroy();
        super.onDestroy();
    }
}
