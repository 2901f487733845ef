package com.melrimex.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.melrimex.AppTest;
import com.melrimex.common.CommonAppConfig;
import com.melrimex.main.R;
import com.melrimex.server.StubServer;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

public class OneKeyLoginTest extends AppTest {

    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @After
    public void destroyActivities() {
        for (ActivityController<?> controller : controllers) {
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void newNumberSignsUpWithItsProfileAndGoesOnToCompleteIt() {
        setDevice("13800000001", "46001");
        Activity login = start(next(start(new Intent(RuntimeEnvironment.getApplication(), LauncherActivity.class))));
        assertTrue(login instanceof LoginPhoneOneLoginActivity);
        Intent intent = next(login);
        assertEquals(SetProfileActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("138****0001", text(login, R.id.tv_phone));
        assertEquals("认证服务由中国联通提供", text(login, R.id.tv_auth_tip));

        Activity profile = start(intent);
        assertEquals("用户10001", text(profile, R.id.nickname));
        click(profile.findViewById(R.id.rb_select_girl));
        click(profile.findViewById(R.id.btn_save));
        assertEquals("请选择生日", ShadowToast.getTextOfLatestToast());
        click(profile.findViewById(R.id.birthday));
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(2000, 4, 20);
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        ((TextView) profile.findViewById(R.id.nickname)).setText("小红");
        click(profile.findViewById(R.id.btn_save));

        intent = next(profile);
        assertEquals(PerfectInfoActivity.class.getName(), intent.getComponent().getClassName());
        JSONObject user = StubServer.user(CommonAppConfig.getInstance().getUid());
        assertEquals("小红", user.getString("user_nickname"));
        assertEquals(2, user.getIntValue("sex"));
        assertEquals("2000-05-20", user.getString("birthday"));
        assertEquals(2, CommonAppConfig.getInstance().getUserBean().getSex());
        start(intent);
    }

    @Test
    public void knownNumberReachesTheMainScreenAndStaysSignedIn() {
        JSONObject session = StubServer.login("13800000002");
        StubServer.user(session.getString("id")).put("sex", 1);
        setDevice("13800000002", "46000");
        Activity login = start(next(start(new Intent(RuntimeEnvironment.getApplication(), LauncherActivity.class))));
        Intent intent = next(login);
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(false, intent.getBooleanExtra("firstLogin", true));
        waitFor(login::isFinishing);
        assertEquals(session.getString("id"), CommonAppConfig.getInstance().getUid());
        assertEquals("13800000002", CommonAppConfig.getInstance().getUserBean().getMobile());
        MainActivity main = (MainActivity) start(intent);
        assertEquals(3, ((android.view.ViewGroup) main.findViewById(R.id.tab_group)).getChildCount());

        restartApp();
        intent = next(start(new Intent(RuntimeEnvironment.getApplication(), LauncherActivity.class)));
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void deviceWithoutLineNumberStaysOut() {
        setDevice(null, null);
        Activity login = start(next(start(new Intent(RuntimeEnvironment.getApplication(), LauncherActivity.class))));
        waitFor(login::isFinishing);
        assertEquals("未能获取本机号码，请确认已插入SIM卡", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(TextUtils.isEmpty(CommonAppConfig.getInstance().getUid()));
        assertTrue(StubServer.users().isEmpty());
    }

    private static void setDevice(String lineNumber, String simOperator) {
        TelephonyManager manager = (TelephonyManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(manager).setLine1Number(lineNumber);
        shadowOf(manager).setSimOperator(simOperator);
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

    /**
     * The next screen that from opens.
     */
    private static Intent next(Activity from) {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
