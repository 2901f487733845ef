/*
 * Checks SettingActivity's entries against the stub server and the app's saved state: the personal
 * recommendation switch, sign-out, account closing, the anti-fraud list, the cache, the version
 * check, the web pages and the chat sound. Each screen is reached as the app reaches it, by
 * starting the intent the previous tap recorded. restartApp shows which choices outlive a restart,
 * and the live server record returned by signIn is read directly to see what the app sent.
 */
package com.melrimex.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.format.Formatter;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.melrimex.AppTest;
import com.melrimex.common.CommonAppConfig;
import com.melrimex.common.HtmlConfig;
import com.melrimex.common.activity.WebViewActivity;
import com.melrimex.im.utils.ImMessageUtil;
import com.melrimex.main.R;
import com.melrimex.server.StubServer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;

public class SettingActivityTest extends AppTest {

    @Test
    public void personalRecommendationTurnsOnFromTheSettingsAndStaysOn() {
        JSONObject me = signIn("13800000001");
        Activity setting = start(new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class));
        click(setting.findViewById(R.id.btn_privacy_setting));
        // Each start(nextIntent()) opens the screen the previous tap asked for, so the chain goes
        // from settings to privacy to recommendation.
        Activity privacy = start(nextIntent());
        click(privacy.findViewById(R.id.btn_recommend_setting));
        Activity recommend = start(nextIntent());
        assertTrue(recommend instanceof PersonalRecommendSettingActivity);
        View radio = recommend.findViewById(R.id.btn_radio);

        click(radio);
        waitFor(radio::isSelected);
        // me is the server's live record, so a value of 1 shows the switch was stored on the
        // server and not only in the view.
        assertEquals(1, me.getIntValue("is_personrecomment"));

        restartApp();
        // After restartApp the screen is built anew, so a selected radio here comes from the
        // stored value and not from the old view.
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
        Intent login = nextIntent();
        assertEquals(LoginPhoneOneLoginActivity.class.getName(), login.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TASK is one bit among the flags, so it is tested with a mask rather
        // than with equality.
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertFalse(ImMessageUtil.getInstance().isLoginIM());

        restartApp();
        // The signed-out state survives the restart: uid is the empty string and the user bean is
        // null. Because of this the launcher goes to sign-in again.
        assertEquals("", CommonAppConfig.getInstance().getUid());
        assertNull(CommonAppConfig.getInstance().getUserBean());
        assertFalse(ImMessageUtil.getInstance().isLoginIM());
        start(new Intent(RuntimeEnvironment.getApplication(), LauncherActivity.class));
        assertEquals(LoginPhoneOneLoginActivity.class.getName(), nextIntent().getComponent().getClassName());
    }

    @Test
    public void closingTheAccountSignsOutAndTheSameNumberSignsInAsANewUser() {
        setDevice("13800000001", "");
        String uid = signIn("13800000001").getString("id");
        Activity setting = openSettings();
        click(setting.findViewById(R.id.btn_cancel_account));
        Activity conditions = start(nextIntent());
        View next = conditions.findViewById(R.id.btn_next);
        waitFor(next::isEnabled);
        // Two closing conditions are listed, and next becomes enabled only after they load as met.
        assertEquals(2, ((RecyclerView) conditions.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        click(next);
        Activity cancel = start(nextIntent());
        click(cancel.findViewById(R.id.btn_confirm));
        Intent login = nextIntent();
        assertEquals(LoginPhoneOneLoginActivity.class.getName(), login.getComponent().getClassName());
        // Confirming deletes the user on the server and clears the local uid before the sign-in
        // screen is shown.
        assertNull(StubServer.user(uid));
        assertEquals("", CommonAppConfig.getInstance().getUid());

        // Starting the sign-in screen signs in again with no input in this setup, so the test
        // waits for a uid to appear.
        start(login);
        waitFor(() -> !CommonAppConfig.getInstance().getUid().isEmpty());
        String newUid = CommonAppConfig.getInstance().getUid();
        // The same number gets a new uid, so the closed account is not brought back.
        assertNotEquals(uid, newUid);
        assertEquals("13800000001", StubServer.user(newUid).getString("mobile"));
    }

    @Test
    public void anAccountWithGoldCoinsLeftCannotGoOnToClosing() {
        // A coin balance of "10" on the live record is enough to leave a condition unmet and keep
        // next disabled.
        signIn("13800000001").put("jb", "10");
        Activity setting = openSettings();
        click(setting.findViewById(R.id.btn_cancel_account));
        Activity conditions = start(nextIntent());
        waitFor(() -> findText(conditions.getWindow().getDecorView(), "未满足") != null);
        assertFalse(conditions.findViewById(R.id.btn_next).isEnabled());
    }

    @Test
    public void theAntiFraudCenterListsTheServersPictures() {
        signIn("13800000001");
        for (String name : new String[]{"a.png", "b.png"}) {
            // Each row's imageUrl points at the stub server's upload path, and the list is
            // expected to show exactly these two.
            row("anti_fraud", "imageUrl", StubServer.url("/upload/" + name), "link", "");
        }
        Activity setting = openSettings();
        click(setting.findViewById(R.id.btn_anti_frau_center));
        RecyclerView list = start(nextIntent()).findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
    }

    @Test
    public void clearingTheCacheEmptiesItAndShowsItsNewSize() throws IOException {
        signIn("13800000001");
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "images/a.jpg");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Writing 300000 zero bytes gives a known cache size. The expected text uses the same
            // Formatter call, so the units match however the locale formats them.
            out.write(new byte[300000]);
        }
        Activity setting = openSettings();
        TextView size = setting.findViewById(R.id.cache_size);
        assertEquals(Formatter.formatFileSize(setting, 300000), size.getText().toString());
        click(setting.findViewById(R.id.btn_clear_cache));
        // Clearing deletes the file itself and then shows the size as 0.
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
        // Without an app_version row, the check reports that this is the newest version. Adding a
        // 1.1 row makes the same tap report the new one.
        row("app_version", "version", "1.1");
        click(setting.findViewById(R.id.btn_check_update));
        waitFor(() -> "发现新版本1.1".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aboutUsAndServiceOpenTheServersPages() {
        signIn("13800000001");
        Activity setting = openSettings();
        click(setting.findViewById(R.id.btn_about_us));
        Intent about = nextIntent();
        assertEquals(WebViewActivity.class.getName(), about.getComponent().getClassName());
        // Both entries open WebViewActivity with the HtmlConfig URL in the extra named "url".
        assertEquals(HtmlConfig.ABOUT_US, about.getStringExtra("url"));
        click(setting.findViewById(R.id.btn_service));
        assertEquals(HtmlConfig.SERVICE, nextIntent().getStringExtra("url"));
    }

    @Test
    public void theChatSoundTurnedOffReachesTheImAndShowsAfterARestart() throws ReflectiveOperationException {
        signIn("13800000001");
        View radio = openSettings().findViewById(R.id.btn_radio_chat_music);
        assertTrue(radio.isSelected());
        click(radio);
        assertFalse(radio.isSelected());
        // mCloseChatMusic is private, so reflection reads it to confirm the tap reached
        // ImMessageUtil and not only the radio.
        Field closed = ImMessageUtil.class.getDeclaredField("mCloseChatMusic");
        closed.setAccessible(true);
        assertTrue(closed.getBoolean(ImMessageUtil.getInstance()));

        restartApp();
        // The chat sound stays off after a restart.
        assertFalse(openSettings().findViewById(R.id.btn_radio_chat_music).isSelected());
    }

    /**
     * The settings as the app opens them: the me tab of the main screen, then its 设置 entry.
     */
    private Activity openSettings() {
        tapEntry(openMeTab(), "设置");
        return start(nextIntent());
    }
}
