/*
 * forward builds the final address and passes it in the "url" extra. main() loads that address
 * into a WebView with JavaScript enabled and retitles the screen after every page that finishes
 * loading.
 */
package com.melrimex.common.activity;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.melrimex.common.CommonAppConfig;
import com.melrimex.common.R;

/**
 * Shows a web page, titled with the page's title; by default the page's address carries the
 * session's uid and token.
 */
public class WebViewActivity extends AbsActivity {

    public static void forward(Context context, String url) {
        forward(context, url, true);
    }

    public static void forward(Context context, String url, boolean addArgs) {
        if (addArgs) {
            CommonAppConfig config = CommonAppConfig.getInstance();
            // Uses "&" when the address already has a query. With uid 5 and token abc,
            // HtmlConfig.ABOUT_US gains "?uid=5&token=abc" and a share link ending "?code=7" gains
            // "&uid=5&token=abc"; the values go in unencoded and are empty when signed out.
            url += (url.contains("?") ? "&" : "?") + "uid=" + config.getUid() + "&token=" + config.getToken();
        }
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    protected void main() {
        WebView webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Runs after each finished page, including links followed inside this WebView,
                // which setting a WebViewClient keeps in place.
                setTitle(view.getTitle());
            }
        });
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
