package com.melrimex.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.melrimex.AppTest;
import com.melrimex.main.R;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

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
