/*
 * Runs a carrier one-key phone login: it styles and opens the ShanYan authorization page, sends
 * the token that page returns to the server to learn the device's phone number, then logs in with
 * that number and routes to profile setup or the main screen. State is handed along the chain:
 * clMobileQuery fills mDevicePhone for login(), and onLoginSuccess sets mIsShowRecommend and
 * mFirstLogin for getBaseUserInfo. The page's theme and status listener are set before
 * openLoginAuth runs. This activity finishes on any failure, when the authorization page is
 * destroyed, or when a LoginSuccessEvent arrives.
 */
package com.melrimex.main.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.LoginActivityStatusListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;
import com.melrimex.common.CommonAppConfig;
import com.melrimex.common.HtmlConfig;
import com.melrimex.common.activity.AbsActivity;
import com.melrimex.common.activity.WebViewActivity;
import com.melrimex.common.bean.UserBean;
import com.melrimex.common.event.LoginSuccessEvent;
import com.melrimex.common.http.HttpCallback;
import com.melrimex.common.interfaces.CommonCallback;
import com.melrimex.common.utils.DialogUitl;
import com.melrimex.common.utils.SensitiveInfoUtils;
import com.melrimex.common.utils.SpUtil;
import com.melrimex.common.utils.ToastUtil;
import com.melrimex.common.utils.WordUtil;
import com.melrimex.main.R;
import com.melrimex.main.databinding.ActivityLoginPhoneOneBinding;
import com.melrimex.main.http.MainHttpUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginPhoneOneLoginActivity extends AbsActivity {

    private ActivityLoginPhoneOneBinding binding;
    /**
     * Agreement checkbox state, flipped on every tap of btnLoginCheck, with the button image
     * swapped to match.
     */
    private boolean mChecked;
    private Drawable mCheckedDrawable;
    private Drawable mUnCheckedDrawable;
    private Dialog loading;
    /**
     * Country code sent with every quick-login request; nothing in this class changes it.
     */
    private String mCountryCode="86";
    /**
     * Stays empty until clMobileQuery succeeds, and login() refuses to run while it is empty.
     */
    private String mDevicePhone="";
    /**
     * Set from the issexrecommend flag in onLoginSuccess and read in getBaseUserInfo to choose the
     * next screen.
     */
    private boolean mIsShowRecommend;
    /**
     * Set from the isreg flag in onLoginSuccess and passed on to MainActivity.
     */
    private boolean mFirstLogin;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_phone_one;
    }

    @Override
    protected View getLayoutView() {
        binding = ActivityLoginPhoneOneBinding.inflate(getLayoutInflater());

        return binding.getRoot();
    }

    @Override
    protected void main() {
        super.main();
        mCheckedDrawable = ContextCompat.getDrawable(mContext, R.mipmap.bg_login_check_1);
        mUnCheckedDrawable = ContextCompat.getDrawable(mContext, R.mipmap.bg_login_check_0);

        binding.btnLoginCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mChecked=!mChecked;
                binding.btnLoginCheck.setImageDrawable(mChecked?mCheckedDrawable:mUnCheckedDrawable);

            }
        });

        getLoginInfo();
        // Registration happens before the login flow starts, so a LoginSuccessEvent posted at the
        // end of it reaches onLoginSuccessEvent.
        EventBus.getDefault().register(this);
        // The theme and the page status listener must be in place before openLoginAuth below opens
        // the page.
        initChuanLan();
        initAuthTip();
        openLoginAuth();
    }

    /**
     * One loading dialog is created lazily and reused. The first listener reports whether the page
     * opened, and the second reports the result of the user's login tap on that page.
     */
    private void openLoginAuth() {
        if (loading==null){
            loading= DialogUitl.loadingDialog(mContext);
        }
        loading.show();
        OneKeyLoginManager.getInstance().openLoginAuth(false, new OpenLoginAuthListener() {
            @Override
            public void getOpenLoginAuthStatus(int i, String s) {
                // Any status other than 1000 means the page did not open, so the dialog and this
                // screen are closed because nothing is left to show.
                if (i != 1000) {
                    if (loading != null) {
                        loading.dismiss();
                    }
                    finish();
                }
            }
        }, new OneKeyLoginListener() {
            @Override
            public void getOneKeyLoginStatus(int code, String msg) {
              if (loading != null) {
                  loading.dismiss();
              }
              // Hides the SDK's own loading indicator on the page, whatever the result.
              OneKeyLoginManager.getInstance().setLoadingVisibility(false);
                if (code==1000){
                    // On success the message is JSON carrying a token, which clMobileQuery
                    // exchanges with the server for the phone number.
                    JSONObject jsonObject=JSONObject.parseObject(msg);
                    String token=jsonObject.getString("token");
                    clMobileQuery(token);
                }else {
                    OneKeyLoginManager.getInstance().finishAuthActivity();
                    finish();
                }
            }
        });
    }

    private void initChuanLan() {
        ShanYanUIConfig.Builder builder=new ShanYanUIConfig.Builder();
        // 授权页背景图
        builder.setAuthBGImgPath(ContextCompat.getDrawable(mContext, R.mipmap.login_phone_bg));          //授权页背景图
        builder.setLogoImgPath(ContextCompat.getDrawable(mContext, R.mipmap.ic_login_logo));         //授权页logo
        builder.setLogoWidth(75);                                                              //授权页logo宽度
        builder.setLogoHeight(75);
        builder.setLogBtnImgPath(ContextCompat.getDrawable(mContext, R.drawable.bg_btn_comm));      //授权页登录按钮
        builder.setAppPrivacyColor(ContextCompat.getColor(mContext, R.color.font_666),
                ContextCompat.getColor(mContext, R.color.global));
        builder.setUncheckedImgPath(ContextCompat.getDrawable(mContext, R.mipmap.bg_login_check_0));       //勾选框
        builder.setCheckedImgPath(ContextCompat.getDrawable(mContext, R.mipmap.bg_login_check_1));
        // The same built config is passed for both arguments.
        OneKeyLoginManager.getInstance().setAuthThemeConfig(builder.build(),builder.build());        //设置授权页样式
        OneKeyLoginManager.getInstance().setLoginActivityStatusListener(new LoginActivityStatusListener() {
            //拉勾授权页的回调监听
            @Override
            public void onActivityCreated(Activity activity) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Closing the SDK page, for example with back, also finishes this activity.
                finish();
            }
        });

    }
    /**
     * Puts the text on the clipboard as plain text labeled "text", then shows a success toast.
     */
    private void copy(String code) {
        ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("text", code);
        clipboard.setPrimaryClip(clip);
        ToastUtil.show(WordUtil.getString(com.melrimex.common.R.string.copy_success));
    }

    private void initAuthTip() {
        // Maps the SDK's operator type code to a tip naming the carrier; any other value clears
        // the tip.
        String operatorType=OneKeyLoginManager.getInstance().getOperatorType(getApplicationContext());
        switch (operatorType){
            case "CMCC":
                binding.tvAuthTip.setText("认证服务由中国移动提供");
                break;
            case "CUCC":
                binding.tvAuthTip.setText("认证服务由中国联通提供");
                break;
            case "CTCC":
                binding.tvAuthTip.setText("认证服务由中国电信提供");
                break;
            default:
                binding.tvAuthTip.setText("");
                break;
        }
    }

    /**
     * The server answers with JSON in info[0]. The full number is kept in mDevicePhone for login,
     * only a masked form is shown, and login starts at once. A nonzero code closes the page and
     * this screen.
     */
    private void clMobileQuery(String token) {
        MainHttpUtil.clMobileQuery(token, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code==0){
                    JSONObject jsonObject=JSONObject.parseObject(info[0]);
                    String mobile=jsonObject.getString("mobile");
                    String mobileName=jsonObject.getString("mobileName");
                    mDevicePhone=mobile;
                    binding.tvPhone.setText(SensitiveInfoUtils.mobilePhone(mobile));
                    binding.btnOneLogin.setEnabled(true);
                    login();
                }else {
                    ToastUtil.show(msg);
                    OneKeyLoginManager.getInstance().finishAuthActivity();
                    finish();

                }
            }
        });
    }

    private void getLoginInfo() {

            // Builds the agreement line from server config. Each message title found inside
            // login_title becomes a clickable link to its url. With login_title "Read Terms and
            // Privacy" and title "Privacy", indexOf gives 15, so the span covers 15 to 22. Only
            // the first occurrence is linked, and titles not found are skipped.
            MainHttpUtil.getLoginInfo(new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, final String[] info) {
                    if (code == 0) {
                        if (info.length > 0) {
                            JSONObject obj = JSON.parseObject(info[0]);
                            final TextView loginTip=(TextView) findViewById(R.id.login_tip);
                            // The layout may not contain this view, and then the whole prompt
                            // setup is skipped.
                            if (loginTip!=null){
                                JSONObject login_alert=obj.getJSONObject("login_alert");
                                final  String login_title=login_alert.getString("login_title");
                                SpannableString mSpannableString = new SpannableString(login_title);
                                JSONArray message=JSON.parseArray(login_alert.getString("message"));
                                int size=message.size();
                                for (int i = 0;i<size; i++) {
                                    final JSONObject user = message.getJSONObject(i);
                                    String title=user.getString("title");
                                    final   int jump=login_title.indexOf(title);
                                    if (jump>=0){
                                        ClickableSpan clickableSpan = new ClickableSpan() {
                                            @Override
                                            public void updateDrawState(TextPaint ds) {
                                                super.updateDrawState(ds);
                                                ds.setColor(0xFFF94856);
                                                ds.setUnderlineText(false);
                                            }
                                            @Override
                                            public void onClick(View widget) {
                                                String url = user.getString("url");
                                                WebViewActivity.forward(mContext,url,false);
                                            }
                                        };
                                        mSpannableString.setSpan(clickableSpan, jump, jump+title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    }

                                }
                                loginTip.setText(mSpannableString);
                                // ClickableSpan only reacts to taps when LinkMovementMethod is
                                // set; the transparent highlight removes the press background.
                                loginTip.setMovementMethod(LinkMovementMethod.getInstance());
                                loginTip.setHighlightColor(Color.TRANSPARENT);
                            }
                        }
                    }
                }
            });


    }

    /**
     * Dispatches by view id. btn_login only finishes this screen, leaving the one-key flow.
     */
    public void phoneLoginClick(View v) {
        int id = v.getId();

        if (id == R.id.btn_login) {
            finish();
        } else if (id == R.id.btn_one_login) {
            login();
        } else if (id == R.id.btn_tip) {
            forwardTip();
        } else if (id == R.id.ll_customer_service) {
            WebViewActivity.forward(mContext, "https://tb.53kf.com/code/client/YOUR_CLIENT_ID/1");
        }
    }

    private void login() {
        String   mobile = mDevicePhone;
        // Guards against a number that has not been fetched yet or came back empty.
        if (TextUtils.isEmpty(mobile)) {
            ToastUtil.show(R.string.login_one_key_check_phone);
            return;
        }

            MainHttpUtil.userPhoneQuickLogin(mobile, mCountryCode,  new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, String[] info) {
                    onLoginSuccess(code, msg, info);
                }
            });


    }


    private void forwardTip() {
        WebViewActivity.forward(mContext, HtmlConfig.LOGIN_PRIVCAY);
    }
    /**
     * 登录成功
     */
    private void onLoginSuccess(int code, String msg, String[] info) {
        // Proceeds only with code 0 and a non-empty info. isreg == 1 marks a first login.
        // issexrecommend == 1 routes to profile setup and passes false as setLoginInfo's third
        // argument, otherwise true. The IM signature is saved under "txImUserSign" before the base
        // info is fetched.
        if (code == 0 && info.length > 0) {
            JSONObject obj = JSON.parseObject(info[0]);
            String uid = obj.getString("id");
            String token = obj.getString("token");
            int isreg = obj.getIntValue("isreg");
            mFirstLogin = isreg == 1;
            int issexrecommend = obj.getIntValue("issexrecommend");
            mIsShowRecommend = issexrecommend == 1;
            if (mIsShowRecommend) {
                CommonAppConfig.getInstance().setLoginInfo(uid, token, false);
            } else {
                CommonAppConfig.getInstance().setLoginInfo(uid, token, true);
            }
            String lcUserSig = obj.getString("usersig");
            SpUtil.getInstance().setStringValue("txImUserSign", lcUserSig);
            getBaseUserInfo();
        } else {
            ToastUtil.show(msg);
            OneKeyLoginManager.getInstance().finishAuthActivity();
            finish();
        }
    }

    private void getBaseUserInfo() {
        MainHttpUtil.getBaseInfo(new CommonCallback<Object[]>() {
            @Override
            public void callback(Object[] callBack) {
                // A user still to finish the profile goes to SetProfileActivity with the UserBean
                // in callBack[0]. Everyone else goes to MainActivity, and the posted event makes
                // this activity finish. The SDK page is closed in both cases.
                if (mIsShowRecommend) {
                    SetProfileActivity.forward(mContext, (UserBean) callBack[0], true);
                } else {
                    MainActivity.forward(mContext, mFirstLogin, false);
                    EventBus.getDefault().post(new LoginSuccessEvent());
                }
                OneKeyLoginManager.getInstance().finishAuthActivity();
            }
        });
    }

    /**
     * Runs on the main thread and finishes on any LoginSuccessEvent, including the one this class
     * posts itself.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccessEvent(LoginSuccessEvent e) {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Pairs with the register call in main(), then cancels pending requests by tag before the
        // activity goes away.
        EventBus.getDefault().unregister(this);
        MainHttpUtil.cancel("getLoginCode");
        MainHttpUtil.cancel("setLoginInfo");
        MainHttpUtil.cancel("getBaseInfo");
        MainHttpUtil.cancel("getLoginInfo");
        super.onDestroy();
    }
}
