package com.melrimex.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.telephony.TelephonyManager;
import android.text.format.Formatter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.melrimex.AppTest;
import com.melrimex.common.CommonAppConfig;
import com.melrimex.common.HtmlConfig;
import com.melrimex.common.activity.WebViewActivity;
import com.melrimex.im.utils.ImMessageUtil;
import com.melrimex.main.R;
import com.melrimex.server.StubServer;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class SettingActivityTest extends AppTest {

    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @After
    public void destroyActivities() {
        for (ActivityController<?> controller : controllers) {
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void personalRecommendationTurnsOnFromTheSettingsAndStaysOn() {
        JSONObject me = signIn("13800000001");
        Activity setting = start(new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class));
        click(setting.findViewById(R.id.btn_privacy_setting));
        Activity privacy = start(next(setting));
        click(privacy.findViewById(R.id.btn_recommend_setting));
        Activity recommend = start(next(privacy));
        assertTrue(recommend instanceof PersonalRecommendSettingActivity);
        View radio = recommend.findViewById(R.id.btn_radio);

        click(radio);
        waitFor(radio::isSelected);
        assertEquals(1, me.getIntValue("is_personrecomment"));

        restartApp();
        View again = start(new Intent(recommend, PersonalRecommendSettingActivity.class)).findViewById(R.id.btn_radio);
        waitFor(again::isSelected);
        click(again);
        waitFor(() -> !again.isSelected());
        assertEquals(0, me.getIntValue("is_personrecomment"));
    }

    @Test
    public void signingOutLandsOnTheSignInAndTheLauncherKeepsItThere() {
        signIn("13800000001");
        Activity setting = openSettings();
        click(setting.findViewById(R.id.btn_logout));
        Intent login = next(setting);
        assertEquals(LoginPhoneOneLoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertFalse(ImMessageUtil.getInstance().isLoginIM());

        restartApp();
        assertEquals("", CommonAppConfig.getInstance().getUid());
        assertNull(CommonAppConfig.getInstance().getUserBean());
        assertFalse(ImMessageUtil.getInstance().isLoginIM());
        Activity launcher = start(new Intent(RuntimeEnvironment.getApplication(), LauncherActivity.class));
        assertEquals(LoginPhoneOneLoginActivity.class.getName(), next(launcher).getComponent().getClassName());
    }

    @Test
    public void closingTheAccountSignsOutAndTheSameNumberSignsInAsANewUser() {
        TelephonyManager manager = (TelephonyManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(manager).setLine1Number("13800000001");
        String uid = signIn("13800000001").getString("id");
        Activity setting = openSettings();
        click(setting.findViewById(R.id.btn_cancel_account));
        Activity conditions = start(next(setting));
        View next = conditions.findViewById(R.id.btn_next);
        waitFor(next::isEnabled);
        assertEquals(2, ((RecyclerView) conditions.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        click(next);
        Activity cancel = start(next(conditions));
        click(cancel.findViewById(R.id.btn_confirm));
        Intent login = next(cancel);
        assertEquals(LoginPhoneOneLoginActivity.class.getName(), login.getComponent().getClassName());
        assertNull(StubServer.user(uid));
        assertEquals("", CommonAppConfig.getInstance().getUid());

        start(login);
        waitFor(() -> !CommonAppConfig.getInstance().getUid().isEmpty());
        String newUid = CommonAppConfig.getInstance().getUid();
        assertNotEquals(uid, newUid);
        assertEquals("13800000001", StubServer.user(newUid).getString("mobile"));
    }

    @Test
    public void anAccountWithGoldCoinsLeftCannotGoOnToClosing() {
        signIn("13800000001").put("jb", "10");
        Activity setting = openSettings();
        click(setting.findViewById(R.id.btn_cancel_account));
        Activity conditions = start(next(setting));
        waitFor(() -> findText(conditions.getWindow().getDecorView(), "未满足") != null);
        assertFalse(conditions.findViewById(R.id.btn_next).isEnabled());
    }

    @Test
    public void theAntiFraudCenterListsTheServersPictures() {
        signIn("13800000001");
        for (String name : new String[]{"a.png", "b.png"}) {
            JSONObject row = new JSONObject(true);
            row.put("imageUrl", StubServer.url("/upload/" + name));
            row.put("link", "");
            StubServer.table("anti_fraud").add(row);
        }
        Activity setting = openSettings();
        click(setting.findViewById(R.id.btn_anti_frau_center));
        RecyclerView list = start(next(setting)).findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
    }

    @Test
    public void clearingTheCacheEmptiesItAndShowsItsNewSize() throws IOException {
        signIn("13800000001");
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "images/a.jpg");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[300000]);
        }
        Activity setting = openSettings();
        TextView size = setting.findViewById(R.id.cache_size);
        assertEquals(Formatter.formatFileSize(setting, 300000), size.getText().toString());
        click(setting.findViewById(R.id.btn_clear_cache));
        assertFalse(file.exists());
        assertEquals(Formatter.formatFileSize(setting, 0), size.getText().toString());
    }

    @Test
    public void theVersionShowsAndTheCheckSaysWhetherItIsTheNewest() {
        signIn("13800000001");
        Activity setting = openSettings();
        assertEquals("1.0", ((TextView) setting.findViewById(R.id.version)).getText().toString());
        click(setting.findViewById(R.id.btn_check_update));
        waitFor(() -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
        JSONObject row = new JSONObject(true);
        row.put("version", "1.1");
        StubServer.table("app_version").add(row);
        click(setting.findViewById(R.id.btn_check_update));
        waitFor(() -> "发现新版本1.1".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aboutUsAndServiceOpenTheServersPages() {
        signIn("13800000001");
        Activity setting = openSettings();
        click(setting.findViewById(R.id.btn_about_us));
        Intent about = next(setting);
        assertEquals(WebViewActivity.class.getName(), about.getComponent().getClassName());
        assertEquals(HtmlConfig.ABOUT_US, about.getStringExtra("url"));
        click(setting.findViewById(R.id.btn_service));
        assertEquals(HtmlConfig.SERVICE, next(setting).getStringExtra("url"));
    }

    @Test
    public void theChatSoundTurnedOffReachesTheImAndShowsAfterARestart() throws ReflectiveOperationException {
        signIn("13800000001");
        View radio = openSettings().findViewById(R.id.btn_radio_chat_music);
        assertTrue(radio.isSelected());
        click(radio);
        assertFalse(radio.isSelected());
        Field closed = ImMessageUtil.class.getDeclaredField("mCloseChatMusic");
        closed.setAccessible(true);
        assertTrue(closed.getBoolean(ImMessageUtil.getInstance()));

        restartApp();
        assertFalse(openSettings().findViewById(R.id.btn_radio_chat_music).isSelected());
    }

    /**
     * The settings as the app opens them: the me tab of the main screen, then its 设置 entry.
     */
    private Activity openSettings() {
        Activity main = start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        click(((ViewGroup) main.findViewById(R.id.tab_group)).getChildAt(2));
        View tab = (View) main.findViewById(R.id.fl_head).getParent();
        waitFor(() -> findText(tab, "设置") != null);
        TextView entry = findText(tab, "设置");
        click(entry.isClickable() ? entry : (View) entry.getParent());
        return start(next(main));
    }

    private Activity start(Intent intent) {
        ActivityController<? extends Activity> controller;
        try {
            controller = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        controllers.add(controller);
        return controller.get();
    }

    private static Intent next(Activity from) {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }
}
