/*
 * Checks that WebViewActivity, started through its forward helper, loads the cash-record page with
 * the signed-in user's id and token appended as query parameters, and that its back button
 * finishes it.
 */
package com.melrimex.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.melrimex.AppTest;
import com.melrimex.common.CommonAppConfig;
import com.melrimex.common.HtmlConfig;
import com.melrimex.common.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class WebViewActivityTest extends AppTest {

    @Test
    public void opensThePageWithTheSessionAndItsBackButtonCloses() {
        String uid = signIn("13800000001").getString("id");
        Activity from = Robolectric.setupActivity(Activity.class);
        WebViewActivity.forward(from, HtmlConfig.CASH_RECORD);
        // forward only starts an activity, so the intent it fired is read from the launching
        // activity's shadow and replayed to build the real page.
        Intent intent = shadowOf(from).getNextStartedActivity();
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();

        WebView webView = page.findViewById(R.id.webView);
        // The expected URL is written out by hand, so it pins the path, the uid-then-token order
        // and the token held after sign-in.
        assertEquals(CommonAppConfig.HOST + "/page/cash_record?uid=" + uid + "&token="
                + CommonAppConfig.getInstance().getToken(), shadowOf(webView).getLastLoadedUrl());
        click(page.findViewById(R.id.btn_back));
        assertTrue(page.isFinishing());
    }
}
