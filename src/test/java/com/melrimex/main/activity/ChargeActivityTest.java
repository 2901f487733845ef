/*
 * Drives the video-call charge screen: it turns the video switch on, picks a per-minute price from
 * the price dialog fragment, and checks the signed-in user's record and CommonAppConfig. It then
 * builds a second screen to prove both settings are loaded back from the server.
 */
package com.melrimex.main.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.melrimex.AppTest;
import com.melrimex.common.CommonAppConfig;
import com.melrimex.main.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class ChargeActivityTest extends AppTest {

    @Test
    public void setsTheVideoSwitchAndPriceAndReadsThemBack() {
        JSONObject me = signIn("13800000006");
        ActivityController<ChargeActivity> controller = Robolectric.buildActivity(ChargeActivity.class).setup();
        ChargeActivity activity = controller.get();
        TextView price = activity.findViewById(R.id.vedio_price);
        // The price is filled in asynchronously, so the test waits for the new user's "0" before
        // it checks that the switch starts closed.
        waitFor(() -> "0".equals(price.getText().toString()));
        assertEquals(R.mipmap.icon_btn_radio_close, iconOf(activity.findViewById(R.id.btn_vedio)));

        click(activity.findViewById(R.id.btn_vedio));
        waitFor(() -> iconOf(activity.findViewById(R.id.btn_vedio)) == R.mipmap.icon_btn_radio_open);
        assertEquals("1", me.getString("isvideo"));

        click(activity.findViewById(R.id.btn_vedio_price));
        View dialog = dialog(activity, "MainPriceDialogFragment");
        waitFor(() -> shownText(dialog, "20钻石/分钟") != null);
        click(shownText(dialog, "20钻石/分钟"));
        waitFor(() -> "20".equals(price.getText().toString()));
        assertEquals("20", me.getString("video_value"));
        assertEquals("20", CommonAppConfig.getInstance().getPriceVideo());
        // The first screen is destroyed before a second is built, so the checks below rest only on
        // what a fresh screen loads.
        controller.pause().stop().destroy();

        ActivityController<ChargeActivity> again = Robolectric.buildActivity(ChargeActivity.class).setup();
        waitFor(() -> "20".equals(((TextView) again.get().findViewById(R.id.vedio_price)).getText().toString()));
        assertEquals(R.mipmap.icon_btn_radio_open, iconOf(again.get().findViewById(R.id.btn_vedio)));
        // The audio switch stays closed, so turning video on did not flip audio with it.
        assertEquals(R.mipmap.icon_btn_radio_close, iconOf(again.get().findViewById(R.id.btn_audio)));
        again.pause().stop().destroy();
    }
}
