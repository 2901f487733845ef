/*
 * Opens the level screen for a user created with a consumption of 150, then checks the wealth
 * tab's level, gap text, progress bar and level table. It then switches to the charm tab. The
 * first values arrive asynchronously, so those checks wait, while the values after the tab switch
 * are asserted directly.
 */
package com.melrimex.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.melrimex.AppTest;
import com.melrimex.main.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class MineLevelActivityTest extends AppTest {

    @Test
    public void showsHowFarTheNextWealthAndCharmLevelsAre() {
        JSONObject me = user("13800000007", "consumption", "150");
        signIn("13800000007");
        ActivityController<MineLevelActivity> controller = Robolectric.buildActivity(MineLevelActivity.class).setup();
        MineLevelActivity activity = controller.get();
        TextView desc = activity.findViewById(R.id.tv_cur_level_desc);
        // Wealth Lv.3 starts at a total of 500, so with 150 spent the gap is 500 - 150 = 350
        // diamonds; the bar then shows 150 of 500 at level 2.
        waitFor(() -> "距离土豪Lv.3差350钻石".equals(desc.getText().toString()));
        assertEquals("2", ((TextView) activity.findViewById(R.id.tv_cur_level)).getText().toString());
        ProgressBar progress = activity.findViewById(R.id.pb_level);
        assertEquals(500, progress.getMax());
        assertEquals(150, progress.getProgress());
        View table = activity.findViewById(R.id.rv_level_desc);
        waitFor(() -> shownText(table, "Lv.3  累计500") != null);
        // The name shown is the default 用户 followed by the user's id, since the test user has no
        // nickname set.
        waitFor(() -> ("用户" + me.getString("id")).equals(((TextView) activity.findViewById(R.id.tv_name)).getText().toString()));

        // At charm level 1 the user is 100.0 points short of Lv.2, whose total is 100, and the
        // table switches to the charm rows.
        click(activity.findViewById(R.id.tab_type));
        assertEquals("1", ((TextView) activity.findViewById(R.id.tv_cur_level)).getText().toString());
        assertEquals("距离魅力Lv.2差100.0积分", desc.getText().toString());
        assertNotNull(shownText(table, "Lv.2  累计100"));
        controller.pause().stop().destroy();
    }
}
