/*
 * Keeps one shared instance of the app's run-time state, built lazily by getInstance() from the
 * uid, token and userInfo strings saved with SpUtil. The login setters change memory first and
 * write to disk only when asked, while clearLoginInfo always saves empty values, so after
 * restart() nobody is signed in. The server config is fetched once through CommonHttpUtil and
 * cached in mConfig. The name, level and price getters read from that cache and fall back to "" or
 * null until it arrives.
 */
package com.melrimex.common;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.melrimex.common.bean.ChatPriceBean;
import com.melrimex.common.bean.ConfigBean;
import com.melrimex.common.bean.LevelBean;
import com.melrimex.common.bean.UserBean;
import com.melrimex.common.bean.UserItemBean;
import com.melrimex.common.http.CommonHttpUtil;
import com.melrimex.common.http.HttpCallback;
import com.melrimex.common.interfaces.CommonCallback;
import com.melrimex.common.utils.SpUtil;

import java.io.File;
import java.util.List;

/**
 * What the app knows at run time: the server's address (from the manifest's SERVER_HOST
 * meta-data), the login session (uid, token and the user, kept with SpUtil when saved), the
 * server's config and the signed-in user's switches and prices.
 */
public class CommonAppConfig {

    /**
     * Read once, when the class first loads, through getMetaDataString, so
     * CommonAppContext.sInstance must be set before anything touches this class; a manifest
     * without SERVER_HOST leaves HOST null.
     */
    public static final String HOST = getMetaDataString("SERVER_HOST");
    /**
     * Only the path of a video folder inside the app's private files directory; nothing here
     * creates the folder.
     */
    public static final String VIDEO_PATH = new File(CommonAppContext.sInstance.getFilesDir(), "video").getPath();

    private static final String SP_UID = "uid";
    private static final String SP_TOKEN = "token";
    private static final String SP_USER = "userInfo";

    private static CommonAppConfig sInstance;

    private String mUid;
    private String mToken;
    private UserBean mUserBean;
    private ConfigBean mConfig;
    private List<UserItemBean> mUserItemList;
    private boolean mSwitchDisturb;
    private boolean mSwitchVideo;
    private boolean mSwitchVoice;
    private String mPriceVideo;
    private String mPriceVoice;
    private int mVideoPublishType;

    public static synchronized CommonAppConfig getInstance() {
        if (sInstance == null) {
            sInstance = new CommonAppConfig();
        }
        return sInstance;
    }

    /**
     * A new start of the app: the next getInstance() reads the saved session again.
     */
    static synchronized void restart() {
        sInstance = null;
    }

    private CommonAppConfig() {
        // The array comes back in the order of the keys passed, so saved[0] is the uid, saved[1]
        // the token and saved[2] the user's JSON.
        String[] saved = SpUtil.getInstance().getMultiStringValue(SP_UID, SP_TOKEN, SP_USER);
        mUid = saved[0];
        mToken = saved[1];
        // The empty value that clearLoginInfo saves skips parsing, which leaves mUserBean null.
        if (!TextUtils.isEmpty(saved[2])) {
            mUserBean = JSON.parseObject(saved[2], UserBean.class);
        }
    }

    public static String getMetaDataString(String key) {
        try {
            ApplicationInfo info = CommonAppContext.sInstance.getPackageManager().getApplicationInfo(
                    CommonAppContext.sInstance.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            // Null when the manifest declares no meta-data at all; Bundle.getString also gives
            // null for a missing key or a value that is not a string.
            return metaData == null ? null : metaData.getString(key);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * The signed-in user's id, "" when nobody is signed in.
     */
    public String getUid() {
        return mUid;
    }

    public String getToken() {
        return mToken;
    }

    /**
     * Starts a session; with save it is also kept for the next start of the app.
     */
    public void setLoginInfo(String uid, String token, boolean save) {
        // Memory changes at once; with save false the values on disk stay as they were, so after
        // restart() the earlier session comes back.
        mUid = uid;
        mToken = token;
        if (save) {
            SpUtil.getInstance().setStringValue(SP_UID, uid);
            SpUtil.getInstance().setStringValue(SP_TOKEN, token);
        }
    }

    /**
     * Ends the session: nobody is signed in, now and at the next start of the app.
     */
    public void clearLoginInfo() {
        // save is true here so the empty uid and token reach disk; after restart() getUid is then
        // empty and CommonAppContext skips the IM login.
        setLoginInfo("", "", true);
        mUserBean = null;
        SpUtil.getInstance().setStringValue(SP_USER, "");
    }

    public UserBean getUserBean() {
        return mUserBean;
    }

    public void setUserBean(UserBean bean) {
        mUserBean = bean;
        SpUtil.getInstance().setStringValue(SP_USER, JSON.toJSONString(bean));
    }

    /**
     * Whether the signed-in user still has to bind a phone number.
     */
    public boolean getMobile() {
        // False without a bean, so a signed-out state never asks for a phone; a bean whose mobile
        // is null or "" gives true.
        return mUserBean != null && TextUtils.isEmpty(mUserBean.getMobile());
    }

    /**
     * The server's config, null until it has been fetched.
     */
    public ConfigBean getConfig() {
        return mConfig;
    }

    /**
     * Hands over the config, fetching it first when it has not been fetched yet; no call back when
     * the fetch fails.
     */
    public void getConfig(final CommonCallback<ConfigBean> callback) {
        // A cached config is handed over at once on the caller's thread; a fetched one arrives
        // later through HttpCallback.
        if (mConfig != null) {
            callback.callback(mConfig);
            return;
        }
        // Calls made before the first answer each send their own request, and each successful
        // answer parses the config again and replaces mConfig.
        CommonHttpUtil.getConfig(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // Only code 0 with at least one entry is taken, info[0] being the config JSON; any
                // other answer leaves mConfig null, so the next call fetches again.
                if (code == 0 && info.length > 0) {
                    mConfig = JSON.parseObject(info[0], ConfigBean.class);
                    callback.callback(mConfig);
                }
            }
        });
    }

    public String getCoinName() {
        return mConfig == null ? "" : mConfig.getCoinName();
    }

    public String getVotesName() {
        return mConfig == null ? "" : mConfig.getVotesName();
    }

    public LevelBean getLevel(int level) {
        return findLevel(mConfig == null ? null : mConfig.getLevelList(), level);
    }

    public LevelBean getAnchorLevel(int level) {
        return findLevel(mConfig == null ? null : mConfig.getAnchorLevelList(), level);
    }

    /**
     * Scans the list in order and returns the first bean with exactly that level; a null list or
     * no match gives null. With levels 1, 2 and 3 listed, findLevel(list, 5) returns null.
     */
    private static LevelBean findLevel(List<LevelBean> list, int level) {
        if (list != null) {
            for (LevelBean bean : list) {
                if (bean.getLevel() == level) {
                    return bean;
                }
            }
        }
        return null;
    }

    public List<ChatPriceBean> getVideoPriceList() {
        return mConfig == null ? null : mConfig.getVideoPriceList();
    }

    public List<ChatPriceBean> getVoicePriceList() {
        return mConfig == null ? null : mConfig.getVoicePriceList();
    }

    /**
     * The me tab's entries, as the user's base info last listed them.
     */
    public List<UserItemBean> getUserItemList() {
        // Null until setUserItemList is called; this list, the switches and the prices live only
        // in memory and start over with each new instance.
        return mUserItemList;
    }

    public void setUserItemList(List<UserItemBean> list) {
        mUserItemList = list;
    }

    public boolean getUserSwitchDisturb() {
        return mSwitchDisturb;
    }

    public void setUserSwitchDisturb(boolean open) {
        mSwitchDisturb = open;
    }

    public void setUserSwitchVideo(boolean open) {
        mSwitchVideo = open;
    }

    public void setUserSwitchVoice(boolean open) {
        mSwitchVoice = open;
    }

    public String getPriceVideo() {
        return mPriceVideo;
    }

    public void setPriceVideo(String price) {
        mPriceVideo = price;
    }

    public String getPriceVoice() {
        return mPriceVoice;
    }

    public void setPriceVoice(String price) {
        mPriceVoice = price;
    }

    public String getProvince() {
        return mUserBean == null ? "" : mUserBean.getProvince();
    }

    public String getCity() {
        return mUserBean == null ? "" : mUserBean.getCity();
    }

    public String getDistrict() {
        return mUserBean == null ? "" : mUserBean.getDistrict();
    }

    public void setVideoPublishType(int type) {
        mVideoPublishType = type;
    }
}
