/*
 * Runs once per process. It first stores itself in sInstance, because CommonAppConfig's static
 * fields read the context through it, then discards any earlier CommonAppConfig so that the saved
 * session is read afresh. The IM client starts every time but logs in only when a uid was saved.
 * ARouter is set up last, with its groups registered by hand.
 */
package com.melrimex.common;

import android.app.Application;
import android.text.TextUtils;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$arouter;
import com.melrimex.common.utils.SpUtil;
import com.melrimex.im.utils.ImMessageUtil;
import com.melrimex.main.activity.UserHomeNewActivity;

/**
 * The Application: keeps itself for the utils, starts a fresh CommonAppConfig (which reads the
 * saved session), the IM (signed in for a saved session) and ARouter with the routes that the code
 * navigates to. EventBus and Glide start on first use.
 */
public class CommonAppContext extends Application {

    public static CommonAppContext sInstance;

    public static CommonAppContext getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must come before the CommonAppConfig calls below: HOST and VIDEO_PATH are computed from
        // sInstance when that class first loads.
        sInstance = this;
        CommonAppConfig.restart();
        ImMessageUtil.getInstance().init();
        ImMessageUtil.getInstance().setCloseChatMusic(SpUtil.getInstance().getBooleanValue(SpUtil.CLOSE_CHAT_MUSIC));
        // An empty uid, which is what clearLoginInfo leaves behind, skips the IM login.
        if (!TextUtils.isEmpty(CommonAppConfig.getInstance().getUid())) {
            ImMessageUtil.getInstance().loginImClient();
        }
        initRouter();
    }

    private void initRouter() {
        try {
            // ARouter finds its own interceptor service by scanning the app's dex files, which a
            // build without its Gradle plugin (or a JVM host) cannot: register that group here.
            LogisticsCenter.addRouteGroupDynamic("arouter", new ARouter$$Group$$arouter());
        } catch (Exception e) {
            // Any failure to register the group ends the app's start with an
            // IllegalStateException.
            throw new IllegalStateException(e);
        }
        ARouter.init(this);
        route("/main/UserHomeNewActivity", UserHomeNewActivity.class);
    }

    /**
     * Registers one screen under its path (its group is the path's first part).
     */
    private static void route(String path, Class<?> activity) {
        // The group is the text between the first and second slash, so "/main/UserHomeNewActivity"
        // gives "main"; a path with no second slash makes indexOf return -1 and substring throw.
        String group = path.substring(1, path.indexOf('/', 1));
        ARouter.getInstance().addRouteGroup(atlas -> atlas.put(path,
                RouteMeta.build(RouteType.ACTIVITY, activity, path, group, null, -1, Integer.MIN_VALUE)));
    }
}
