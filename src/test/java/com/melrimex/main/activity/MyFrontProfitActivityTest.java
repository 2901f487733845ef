/*
 * Shows a user's points and opens their detail as a server page. The user is created with 35.5
 * current points and 120 in total. The detail tap must start an activity whose url carries the
 * user's uid, a token and today=2.
 */
package com.melrimex.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.melrimex.AppTest;
import com.melrimex.common.CommonAppConfig;
import com.melrimex.main.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class MyFrontProfitActivityTest extends AppTest {

    @Test
    public void showsThePointsAndOpensTheirDetailOnTheServer() {
        JSONObject me = user("13800000005", "votes", "35.5", "votestotal", "120");
        signIn("13800000005");
        ActivityController<MyFrontProfitActivity> controller = Robolectric.buildActivity(MyFrontProfitActivity.class).setup();
        MyFrontProfitActivity activity = controller.get();
        // Only the current points are waited for; the total is asserted directly once they are
        // shown.
        waitFor(() -> "35.5".equals(((TextView) activity.findViewById(R.id.can)).getText().toString()));
        assertEquals("120", ((TextView) activity.findViewById(R.id.all)).getText().toString());

        click(activity.findViewById(R.id.jifen_mingxi));
        String url = shadowOf(activity).getNextStartedActivity().getStringExtra("url");
        // The url is passed as the assertion message so a failure prints it; the prefix is fixed
        // up to token=, and the token value itself is not checked.
        assertTrue(url, url.startsWith(CommonAppConfig.HOST + "/Appapi/Yingpiao/index?uid=" + me.getString("id") + "&token="));
        assertTrue(url, url.contains("&today=2"));
        controller.pause().stop().destroy();
    }
}
