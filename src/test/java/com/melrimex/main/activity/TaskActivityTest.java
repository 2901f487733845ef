/*
 * Follows a daily task from the task list to its screen and back. The task rows start AuthActivity
 * and DynamicPublishActivity, and a dynamic is published through the recorded intent. A freshly
 * built TaskActivity then shows the daily task as done. The novice and daily sections are searched
 * by text, and each controller is destroyed before the next screen is built.
 */
package com.melrimex.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.melrimex.AppTest;
import com.melrimex.dynamic.activity.DynamicPublishActivity;
import com.melrimex.main.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class TaskActivityTest extends AppTest {

    @Test
    public void aDailyTaskOpensItsScreenAndShowsDoneOnceDone() {
        signIn("13800000010");
        ActivityController<TaskActivity> controller = Robolectric.buildActivity(TaskActivity.class).setup();
        TaskActivity activity = controller.get();
        View daily = activity.findViewById(R.id.everyday_task);
        waitFor(() -> shownText(daily, "发布一条动态") != null);

        // The tap goes to the text's parent, the whole task row, and that row is what starts the
        // task's screen.
        click((View) shownText(activity.findViewById(R.id.novice_task), "完成实名认证").getParent());
        assertEquals(AuthActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        click((View) shownText(daily, "发布一条动态").getParent());
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(DynamicPublishActivity.class.getName(), intent.getComponent().getClassName());
        controller.pause().stop().destroy();

        // The publish screen is built from the intent the task row started, so it opens the way
        // the task row opens it.
        ActivityController<DynamicPublishActivity> publish = Robolectric.buildActivity(DynamicPublishActivity.class, intent).setup();
        ((EditText) publish.get().findViewById(R.id.edit)).setText("今天天气很好");
        click(publish.get().findViewById(R.id.btn_publish));
        waitFor(() -> publish.get().isFinishing());
        publish.pause().stop().destroy();

        // A new TaskActivity is built so that the task states are loaded again after the publish.
        ActivityController<TaskActivity> again = Robolectric.buildActivity(TaskActivity.class).setup();
        View dailyAgain = again.get().findViewById(R.id.everyday_task);
        waitFor(() -> shownText(dailyAgain, "1/1") != null);
        assertNotNull(shownText(dailyAgain, "已完成"));
        again.pause().stop().destroy();
    }
}
