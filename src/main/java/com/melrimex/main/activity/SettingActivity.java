/*
 * Wires every row of the settings screen to its action: most rows open another activity or a web
 * page, while the chat-sound switch, cache clearing, the update check and sign-out are handled
 * here. main gives all rows one click listener, restores the chat-sound state from SpUtil, and
 * shows the installed version name and the current cache size. The cache is measured and cleared
 * by recursive walks over getCacheDir(), and the update check compares the server's configured
 * version with mVersion.
 */
package com.melrimex.main.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.melrimex.common.CommonAppConfig;
import com.melrimex.common.HtmlConfig;
import com.melrimex.common.activity.AbsActivity;
import com.melrimex.common.activity.WebViewActivity;
import com.melrimex.common.bean.ConfigBean;
import com.melrimex.common.http.CommonHttpUtil;
import com.melrimex.common.http.HttpCallback;
import com.melrimex.common.utils.SpUtil;
import com.melrimex.common.utils.ToastUtil;
import com.melrimex.im.utils.ImMessageUtil;
import com.melrimex.main.R;
import com.melrimex.main.databinding.ActivitySettingBinding;

import java.io.File;

/**
 * The settings: privacy settings, teen mode, call charges, greetings, the chat sound, the
 * anti-fraud center, the privacy policy, about us, customer service, the blocked users, the
 * cache, the app's version, closing the account and signing out.
 */
public class SettingActivity extends AbsActivity implements View.OnClickListener {

    private ActivitySettingBinding binding;
    /**
     * The installed versionName, or an empty string when the package lookup fails; checkUpdate
     * compares the server version against it.
     */
    private String mVersion;

    /**
     * Signs out: the saved session is cleared, the IM signed out, and the sign-in screen replaces
     * every screen of the session.
     */
    static void logout(Context context) {
        CommonAppConfig.getInstance().clearLoginInfo();
        ImMessageUtil.getInstance().logoutImClient();
        Intent intent = new Intent(context, LoginPhoneOneLoginActivity.class);
        // NEW_TASK together with CLEAR_TASK empties the task before the sign-in screen starts, so
        // Back cannot return to a signed-in screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected View getLayoutView() {
        binding = ActivitySettingBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void main() {
        setTitle("设置");
        View[] buttons = {binding.btnPrivacySetting, binding.btnTeenModel, binding.btnShoufei, binding.btnZhaohu,
                binding.btnPrivacy, binding.btnBlackList, binding.btnAboutUs, binding.btnService,
                binding.btnAntiFrauCenter, binding.btnCancelAccount, binding.btnClearCache, binding.btnCheckUpdate,
                binding.btnRadioChatMusic, binding.btnLogout};
        for (View button : buttons) {
            button.setOnClickListener(this);
        }
        // Selected means the chat sound is on, so the stored CLOSE_CHAT_MUSIC flag is inverted.
        binding.btnRadioChatMusic.setSelected(!SpUtil.getInstance().getBooleanValue(SpUtil.CLOSE_CHAT_MUSIC));
        try {
            mVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            mVersion = "";
        }
        binding.version.setText(mVersion);
        showCacheSize();
    }

    @Override
    public void onClick(View v) {
        if (v == binding.btnPrivacySetting) {
            startActivity(new Intent(mContext, PrivacySettingActivity.class));
        } else if (v == binding.btnTeenModel) {
            startActivity(new Intent(mContext, TeenModelActivity.class));
        } else if (v == binding.btnShoufei) {
            startActivity(new Intent(mContext, ChargeActivity.class));
        } else if (v == binding.btnZhaohu) {
            GreetingActivity.forward(mContext);
        } else if (v == binding.btnBlackList) {
            startActivity(new Intent(mContext, BlackListActivity.class));
        } else if (v == binding.btnAboutUs) {
            WebViewActivity.forward(mContext, HtmlConfig.ABOUT_US, false);
        } else if (v == binding.btnService) {
            WebViewActivity.forward(mContext, HtmlConfig.SERVICE, false);
        } else if (v == binding.btnAntiFrauCenter) {
            startActivity(new Intent(mContext, AntiFrauCenterActivity.class));
        } else if (v == binding.btnCancelAccount) {
            startActivity(new Intent(mContext, CancelConditionActivity.class));
        } else if (v == binding.btnClearCache) {
            // The size is read again after deleting, so the label shows whatever remains, such as
            // files that could not be removed.
            delete(getCacheDir());
            showCacheSize();
        } else if (v == binding.btnCheckUpdate) {
            checkUpdate();
        } else if (v == binding.btnRadioChatMusic) {
            // The current state becomes the new close flag: a selected (sound on) switch gives
            // close = true, which is stored, passed to the IM layer, and shown by deselecting the
            // switch.
            boolean close = v.isSelected();
            SpUtil.getInstance().setBooleanValue(SpUtil.CLOSE_CHAT_MUSIC, close);
            ImMessageUtil.getInstance().setCloseChatMusic(close);
            v.setSelected(!close);
        } else if (v == binding.btnLogout) {
            logout(mContext);
        } else {
            // btnPrivacy is the only registered row without its own branch, so it lands here.
            WebViewActivity.forward(mContext, HtmlConfig.LOGIN_PRIVCAY, false);
        }
    }

    private void showCacheSize() {
        binding.cacheSize.setText(Formatter.formatFileSize(mContext, size(getCacheDir())));
    }

    /**
     * Returns the total bytes of regular files under file. listFiles returns null for a
     * non-directory, so a file counts its own length, an empty directory counts 0, and directory
     * entries themselves add nothing. A cache holding a 10 KB file and a folder with a 5 KB file
     * gives 15360 bytes.
     */
    private static long size(File file) {
        File[] children = file.listFiles();
        if (children == null) {
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += size(child);
        }
        return size;
    }

    /**
     * Deletes what dir holds, keeping dir.
     */
    private static void delete(File dir) {
        // Children are emptied before they are deleted, because File.delete fails on a non-empty
        // directory. The boolean results are not checked, so files that cannot be removed stay.
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
                child.delete();
            }
        }
    }

    private void checkUpdate() {
        CommonHttpUtil.getConfig(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // Nothing is shown when the code is non-zero or no data comes back.
                if (code == 0 && info.length > 0) {
                    String newest = JSON.parseObject(info[0], ConfigBean.class).getVersion();
                    // An empty server version, or one equal to mVersion, reads as up to date; any
                    // other string is shown as a new version, for example server 2.1.0 against
                    // installed 2.0.9.
                    ToastUtil.show(TextUtils.isEmpty(newest) || newest.equals(mVersion)
                            ? "已是最新版本" : "发现新版本" + newest);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        CommonHttpUtil.cancel("getConfig");
        super.onDestroy();
    }
}
