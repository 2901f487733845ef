/*
 * Drives the invite page's share flow end to end under Robolectric. A signed-in user's id is later
 * used to read the invite code the server gave that user. The activity is opened on the
 * invite-reward page, and two taps go through the share dialog to the system chooser. The app
 * config must be loaded before the activity is built, so the test waits for it first.
 */
package com.melrimex.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.melrimex.AppTest;
import com.melrimex.common.CommonAppConfig;
import com.melrimex.common.HtmlConfig;
import com.melrimex.main.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

public class InviteWebViewActivityTest extends AppTest {

    @Test
    public void sharesTheInvitePageWithTheUsersCodeThroughAndroidsShareIntent() {
        String uid = signIn("13800000004").getString("id");
        // The empty callback only starts the config fetch; the wait below polls until a config is
        // cached.
        CommonAppConfig.getInstance().getConfig(config -> {
        });
        waitFor(() -> CommonAppConfig.getInstance().getConfig() != null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InviteWebViewActivity.class)
                .putExtra("url", HtmlConfig.INVITE_REWARD);
        ActivityController<InviteWebViewActivity> controller = Robolectric.buildActivity(InviteWebViewActivity.class, intent).setup();
        InviteWebViewActivity activity = controller.get();

        click(activity.findViewById(R.id.btn_share_1));
        click(dialog(activity, "CommonShareDialogFragment").findViewById(R.id.btn_share_more));

        // The chooser is taken from the application's started activities, and its EXTRA_INTENT
        // holds the share intent that carries the text.
        Intent chooser = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        String code = com.melrimex.server.StubServer.user(uid).getString("invite_code");
        assertEquals(6, code.length());
        // The shared text must end with the make-money link followed directly by the six-character
        // code, with nothing between them.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(HtmlConfig.MAKE_MONEY + code));
        controller.pause().stop().destroy();
    }
}
