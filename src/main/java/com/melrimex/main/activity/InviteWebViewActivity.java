package com.melrimex.main.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.melrimex.common.CommonAppConfig;
import com.melrimex.common.HtmlConfig;
import com.melrimex.common.activity.AbsActivity;
import com.melrimex.common.bean.ConfigBean;
import com.melrimex.common.dialog.CommonShareDialogFragment;
import com.melrimex.common.http.HttpCallback;
import com.melrimex.common.mob.MobShareUtil;
import com.melrimex.common.mob.ShareData;
import com.melrimex.common.utils.DpUtil;
import com.melrimex.common.utils.L;
import com.melrimex.common.utils.StringUtil;
import com.melrimex.common.utils.ToastUtil;
import com.melrimex.common.utils.WordUtil;
import com.melrimex.main.R;
import com.melrimex.main.http.MainHttpUtil;

public class InviteWebViewActivity extends AbsActivity {

    /**
     * Request code for picks started by the legacy openFileChooser overloads; the result is
     * delivered through mValueCallback as a single Uri.
     */
    private final int CHOOSE = 100;
    /**
     * Request code for picks started by onShowFileChooser; the result goes to mValueCallback2 as a
     * Uri array.
     */
    private final int CHOOSE_ANDROID_5 = 200;
    private WebView mWebView;
    /**
     * Pending single-file callback, set before the chooser opens and cleared once it has been
     * answered.
     */
    private ValueCallback<Uri> mValueCallback;
    private ValueCallback<Uri[]> mValueCallback2;
    private ProgressBar mProgressBar;
    private View mBtnShare;
    /**
     * Invite code appended to the shared link; empty until fetched from the server or supplied by
     * the page.
     */
    private String mShareCode;
    private MobShareUtil mMobShareUtil;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_webview_invite;
    }

    @Override
    protected void main() {
        mBtnShare = findViewById(R.id.btn_share_1);
        mBtnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The code is fetched only on the first tap; later taps reuse the cached value and
                // open the dialog at once.
                if (TextUtils.isEmpty(mShareCode)) {
                    MainHttpUtil.getInviteCode(new HttpCallback() {
                        @Override
                        public void onSuccess(int code, String msg, String[] info) {
                            // The first info entry is parsed as a JSON object and its "code" field
                            // kept; on a non-zero code or empty info no dialog opens.
                            if (code == 0 && info.length > 0) {
                                JSONObject obj = JSON.parseObject(info[0]);
                                mShareCode = obj.getString("code");
                                openShareWindow();
                            }
                        }
                    });
                } else {
                    openShareWindow();
                }
            }
        });
        String url = getIntent().getStringExtra("url");
        L.e("H5--->" + url);
        LinearLayout rootView = (LinearLayout) findViewById(R.id.rootView);
        mProgressBar = (ProgressBar) findViewById(R.id.progressbar);
        // The WebView is created here rather than inflated, so onDestroy detaches it from its
        // parent before destroying it.
        mWebView = new WebView(mContext);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        params.topMargin = DpUtil.dp2px(1);
        mWebView.setLayoutParams(params);
        mWebView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        rootView.addView(mWebView);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                L.e("H5-------->" + url);
                if (mBtnShare != null) {
                    // Visibility follows the target URL of each intercepted navigation; INVISIBLE
                    // rather than GONE keeps the button's space in the layout.
                    if (url.contains("Agent/agent")) {
                        if (mBtnShare.getVisibility() != View.VISIBLE) {
                            mBtnShare.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (mBtnShare.getVisibility() != View.INVISIBLE) {
                            mBtnShare.setVisibility(View.INVISIBLE);
                        }
                    }
                }
                if (url.startsWith("copy://")) {
                    String text = url.substring(7);
                    if (!TextUtils.isEmpty(text)) {
                        copy(text);
                    }
                } else if (url.startsWith("shareagent://")) {
                    String code = url.substring(13);
                    if (!TextUtils.isEmpty(code)) {
                        mShareCode = code;
                        openShareWindow();
                    }
                } else {
                    // Ordinary URLs load in this same WebView rather than leaving the app, which
                    // is why every branch returns true.
                    view.loadUrl(url);
                }
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
               // The activity title follows the loaded page's document title.
               setTitle(view.getTitle());
            }
        });

        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar is hidden, and nothing here shows it again for later pages.
                if (newProgress == 100) {
                    mProgressBar.setVisibility(View.GONE);
                } else {
                    mProgressBar.setProgress(newProgress);
                }
            }

            //=======HTML5调用文件相关========
            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                openImageChooserActivity(valueCallback);
            }

            public void openFileChooser(ValueCallback valueCallback, String acceptType) {
                openImageChooserActivity(valueCallback);
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                openImageChooserActivity(valueCallback);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // The callback is stored so onActivityResult can answer it; the chooser intent is
                // built from the page's own accept parameters.
                mValueCallback2 = filePathCallback;
                Intent intent = fileChooserParams.createIntent();
                startActivityForResult(intent, CHOOSE_ANDROID_5);
                return true;
            }
        });

        mWebView.getSettings().setJavaScriptEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From 5.0 on, a secure page may not load insecure subresources.
            mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        mWebView.loadUrl(url);
    }


    /**
     * Below KitKat a generic GET_CONTENT for images is used; from KitKat on, the pick goes
     * straight to external image media; either way the system wraps it in a chooser titled with
     * choose_flie.
     */
    private void openImageChooserActivity(ValueCallback<Uri> valueCallback) {
        mValueCallback = valueCallback;
        Intent i = new Intent();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            i.setAction(Intent.ACTION_GET_CONTENT);
        } else {
            i.setAction(Intent.ACTION_PICK);
            i.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        }
        i.setType("image/*");
        startActivityForResult(Intent.createChooser(i, WordUtil.getString(R.string.choose_flie)), CHOOSE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code is passed to super only.
        switch (requestCode) {
            case CHOOSE://Android 5.0以下选择文件回调
                processResult(resultCode, data);
                break;
            case CHOOSE_ANDROID_5://Android 5.0以上选择文件回调
                processResultAndroid5(resultCode, data);
                break;
        }
    }

    /**
     * The pending callback is answered exactly once, with the picked Uri or with null on cancel,
     * then dropped so a repeated result cannot reach it.
     */
    private void processResult(int resultCode, Intent data) {
        if (mValueCallback == null) {
            return;
        }
        if (resultCode == Activity.RESULT_OK && data != null) {
            Uri result = data.getData();
            mValueCallback.onReceiveValue(result);
        } else {
            //取消选择
            mValueCallback.onReceiveValue(null);
        }
        mValueCallback = null;
    }

    private void processResultAndroid5(int resultCode, Intent data) {
        if (mValueCallback2 == null) {
            return;
        }
        if (resultCode == Activity.RESULT_OK && data != null) {
            // parseResult turns the returned intent into the Uri array the WebView expects.
            Uri[] result = WebChromeClient.FileChooserParams.parseResult(resultCode, data);
            mValueCallback2.onReceiveValue(result);
        } else {
            mValueCallback2.onReceiveValue(null);
        }
        mValueCallback2 = null;
    }

    protected boolean canGoBack() {
        return mWebView != null && mWebView.canGoBack();
    }

    @Override
    public void onBackPressed() {
        // When the current page matches one of the end-point URLs, back closes the activity
        // instead of stepping through history.
        if (isNeedExitActivity()) {
            finish();
        } else if (canGoBack()) {
            mWebView.goBack();
            // Going back in history does not pass through shouldOverrideUrlLoading, so the share
            // button is hidden here instead of being recomputed from the previous URL.
            if (mBtnShare != null) {
                if (mBtnShare.getVisibility() != View.INVISIBLE) {
                    mBtnShare.setVisibility(View.INVISIBLE);
                }
            }
        } else {
            finish();
        }
    }

    /**
     * True only when the WebView exists, its current URL is non-empty, and that URL contains
     * either query fragment; otherwise false.
     */
    private boolean isNeedExitActivity() {
        boolean flag = false;
        if (mWebView != null) {
            String url = mWebView.getUrl();
            if (!TextUtils.isEmpty(url)) {
                if (url.contains("g=Appapi&m=Auth&a=success") || url.contains("g=Appapi&m=Family&a=home")) {
                    flag = true;
                }
            }
        }
        return flag;
    }

    /**
     * With containUserInfo set, the current uid and token are appended as query parameters; a URL
     * without '?' gets one first, so a bare path p becomes p?&uid=U&token=T, while p?a=1 becomes
     * p?a=1&uid=U&token=T.
     */
    public static void forward(Context context, String url, boolean containUserInfo) {
        if (containUserInfo) {
            if (!url.contains("?")) {
                url = StringUtil.contact(url, "?");
            }
            url = StringUtil.contact(url, "&uid=", CommonAppConfig.getInstance().getUid(), "&token=", CommonAppConfig.getInstance().getToken());
        }
        Intent intent = new Intent(context, InviteWebViewActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    /**
     * Defaults to appending the user's uid and token.
     */
    public static void forward(Context context, String url) {
        forward(context, url, true);
    }

    @Override
    protected void onDestroy() {
        // Cancels the request tagged "getInviteCode" that the share button may still have pending.
        MainHttpUtil.cancel("getInviteCode");
        if (mWebView != null) {
            ViewGroup parent = (ViewGroup) mWebView.getParent();
            if (parent != null) {
                parent.removeView(mWebView);
            }
            mWebView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Puts the text on the clipboard as plain text labelled "text" and confirms with a toast.
     */
    private void copy(String code) {
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("text", code);
        cm.setPrimaryClip(clipData);
        ToastUtil.show(getString(R.string.copy_success));
    }


    private void openShareWindow() {
        CommonShareDialogFragment fragment = new CommonShareDialogFragment();
        fragment.setActionListener(new CommonShareDialogFragment.ActionListener() {
            @Override
            public void onItemClick(String channel) {
                // Title and description come from the app config, the image is the current user's
                // avatar thumbnail, and the link is HtmlConfig.MAKE_MONEY followed by mShareCode.
                ConfigBean configBean = CommonAppConfig.getInstance().getConfig();
                ShareData shareData = new ShareData();
                shareData.setTitle(configBean.getAgentShareTitle());
                shareData.setDes(configBean.getAgentShareDes());
                shareData.setImgUrl(CommonAppConfig.getInstance().getUserBean().getAvatarThumb());
                shareData.setWebUrl(HtmlConfig.MAKE_MONEY + mShareCode);
                // The share helper is created on the first pick and reused for later shares.
                if (mMobShareUtil == null) {
                    mMobShareUtil = new MobShareUtil();
                }
                mMobShareUtil.execute(channel, shareData, null);
            }
        });
        fragment.show(getSupportFragmentManager(), "CommonShareDialogFragment");
    }
}
