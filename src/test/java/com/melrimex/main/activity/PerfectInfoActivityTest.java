/*
 * Fills the profile-completion form for a signed-in user whose sex is 2. It first checks the
 * refusal for a missing relationship status, then saves and checks both the next screen and what
 * reached the server record. tapTag picks tags from the tag flow layouts by their text. The
 * relationship status is chosen in the dialog that the feelings field opens.
 */
package com.melrimex.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.melrimex.AppTest;
import com.melrimex.main.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class PerfectInfoActivityTest extends AppTest {

    /**
     * Clicks every child whose text equals name, so a repeated label is clicked once per copy and
     * no match clicks nothing; each child must be a TextView.
     */
    private static void tapTag(PerfectInfoActivity screen, int flow, String name) {
        ViewGroup tags = screen.findViewById(flow);
        for (int i = 0; i < tags.getChildCount(); i++) {
            if (name.equals(((TextView) tags.getChildAt(i)).getText().toString())) {
                click(tags.getChildAt(i));
            }
        }
    }

    @Test
    public void theSavedFormLeadsToTheMainScreenAndKeepsTheSex() {
        JSONObject me = signIn("13800000001");
        me.put("sex", 2);
        ActivityController<PerfectInfoActivity> controller = Robolectric.buildActivity(PerfectInfoActivity.class).setup();
        PerfectInfoActivity screen = controller.get();
        // The tags load asynchronously; only the purpose flow is waited on before both flows are
        // used.
        waitFor(() -> ((ViewGroup) screen.findViewById(R.id.purpose_tagflow)).getChildCount() > 0);
        ((EditText) screen.findViewById(R.id.user_height)).setText("165");
        ((EditText) screen.findViewById(R.id.user_weight)).setText("50");
        tapTag(screen, R.id.label_tagflow, "阳光");
        tapTag(screen, R.id.purpose_tagflow, "聊天解闷");

        click(screen.findViewById(R.id.btn_save));
        assertEquals("请选择您的感情状况", ShadowToast.getTextOfLatestToast());
        click(screen.findViewById(R.id.feelings));
        // Picks 单身 and then confirms, each looked up in the latest dialog's view tree.
        click(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "单身"));
        click(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        click(screen.findViewById(R.id.btn_save));
        waitFor(screen::isFinishing);

        Intent main = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The form leads to the main screen with firstLogin true.
        assertTrue(main.getBooleanExtra("firstLogin", false));
        // me is read after saving, so this relies on signIn's object showing the server's changes;
        // chosen tags are stored as lists of objects with a name.
        assertEquals("165", me.getString("height"));
        assertEquals("50", me.getString("weight"));
        assertEquals("阳光", me.getJSONArray("label_list").getJSONObject(0).getString("name"));
        assertEquals("聊天解闷", me.getJSONArray("friendsaim_list").getJSONObject(0).getString("name"));
        assertEquals("单身", me.getJSONArray("lovestatus_list").getJSONObject(0).getString("name"));
        assertEquals(2, me.getIntValue("sex"));
        // Nothing is recorded for audio, so the record gets no audio key.
        assertFalse(me.containsKey("audio"));
        controller.pause().stop().destroy();
    }
}
