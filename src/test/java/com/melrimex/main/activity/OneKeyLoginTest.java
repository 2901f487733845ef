/*
 * Runs the one-tap login from the launcher through the screens it leads to. Each step takes the
 * next started intent and starts it by hand. setDevice gives the device a line number and an
 * operator code, or neither. The first test signs up a new number and completes its profile. The
 * second signs in a number that already has a server session and checks that the sign-in outlasts
 * an app restart. The third checks that without a line number nothing is created.
 */
package com.melrimex.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.melrimex.AppTest;
import com.melrimex.common.CommonAppConfig;
import com.melrimex.main.R;
import com.melrimex.server.StubServer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class OneKeyLoginTest extends AppTest {

    @Test
    public void newNumberSignsUpWithItsProfileAndGoesOnToCompleteIt() {
        setDevice("13800000001", "46001");
        start(new Intent(RuntimeEnvironment.getApplication(), LauncherActivity.class));
        // The launcher's next intent opens the login screen, which is expected to have started its
        // own next screen already.
        Activity login = start(nextIntent());
        assertTrue(login instanceof LoginPhoneOneLoginActivity);
        Intent intent = nextIntent();
        // A new number goes to the profile form, not the main screen.
        assertEquals(SetProfileActivity.class.getName(), intent.getComponent().getClassName());
        // The number is masked, keeping the first three and last four digits.
        assertEquals("138****0001", text(login, R.id.tv_phone));
        // This tip text follows the operator code given to setDevice above.
        assertEquals("认证服务由中国联通提供", text(login, R.id.tv_auth_tip));

        Activity profile = start(intent);
        assertEquals("用户10001", text(profile, R.id.nickname));
        click(profile.findViewById(R.id.rb_select_girl));
        click(profile.findViewById(R.id.btn_save));
        // Saving without a birthday is refused even though a sex is picked.
        assertEquals("请选择生日", ShadowToast.getTextOfLatestToast());
        click(profile.findViewById(R.id.birthday));
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so month 4 is May and the stored birthday is 2000-05-20.
        dialog.updateDate(2000, 4, 20);
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        ((TextView) profile.findViewById(R.id.nickname)).setText("小红");
        click(profile.findViewById(R.id.btn_save));

        intent = nextIntent();
        assertEquals(PerfectInfoActivity.class.getName(), intent.getComponent().getClassName());
        // The server record is found by the uid the app stored after sign-up.
        JSONObject user = StubServer.user(CommonAppConfig.getInstance().getUid());
        assertEquals("小红", user.getString("user_nickname"));
        // The girl option is stored as sex 2, both on the server and in the cached user bean.
        assertEquals(2, user.getIntValue("sex"));
        assertEquals("2000-05-20", user.getString("birthday"));
        assertEquals(2, CommonAppConfig.getInstance().getUserBean().getSex());
        start(intent);
    }

    @Test
    public void knownNumberReachesTheMainScreenAndStaysSignedIn() {
        // The session and sex already exist on the server, so this number is expected to skip the
        // profile form.
        JSONObject session = StubServer.login("13800000002");
        StubServer.user(session.getString("id")).put("sex", 1);
        setDevice("13800000002", "46000");
        start(new Intent(RuntimeEnvironment.getApplication(), LauncherActivity.class));
        Activity login = start(nextIntent());
        Intent intent = nextIntent();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // The default of true makes this fail if the extra is missing, so it proves that
        // firstLogin is passed as false.
        assertEquals(false, intent.getBooleanExtra("firstLogin", true));
        waitFor(login::isFinishing);
        assertEquals(session.getString("id"), CommonAppConfig.getInstance().getUid());
        assertEquals("13800000002", CommonAppConfig.getInstance().getUserBean().getMobile());
        MainActivity main = (MainActivity) start(intent);
        assertEquals(3, ((android.view.ViewGroup) main.findViewById(R.id.tab_group)).getChildCount());

        // After a restart the launcher goes straight to the main screen, which shows that the
        // sign-in was kept.
        restartApp();
        start(new Intent(RuntimeEnvironment.getApplication(), LauncherActivity.class));
        intent = nextIntent();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void deviceWithoutLineNumberStaysOut() {
        setDevice(null, null);
        start(new Intent(RuntimeEnvironment.getApplication(), LauncherActivity.class));
        Activity login = start(nextIntent());
        // With no line number the login screen closes itself and shows the SIM toast.
        waitFor(login::isFinishing);
        assertEquals("未能获取本机号码，请确认已插入SIM卡", ShadowToast.getTextOfLatestToast());
        // No screen is started, no uid is stored and no user is created on the server.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(TextUtils.isEmpty(CommonAppConfig.getInstance().getUid()));
        assertTrue(StubServer.users().isEmpty());
    }

    /**
     * Reads the text of a TextView by id; the id must exist and be a TextView.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
