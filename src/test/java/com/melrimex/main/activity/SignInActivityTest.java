/*
 * Signs in for the first time on the daily sign-in screen and follows the coins into the wallet.
 * The screen is read once its content shows. The tap is then checked on the screen, on the
 * server's live record, and in MineWalletActivity's log and balance.
 */
package com.melrimex.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.melrimex.AppTest;
import com.melrimex.main.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class SignInActivityTest extends AppTest {

    @Test
    public void signsInOnceADayAndTheCoinsShowInTheWalletLog() {
        JSONObject me = signIn("13800000001");
        ActivityController<SignInActivity> controller = Robolectric.buildActivity(SignInActivity.class).setup();
        SignInActivity activity = controller.get();
        TextView signIn = activity.findViewById(R.id.tv_sign_in);
        // ll_content only turns visible once the sign-in state has loaded, so the texts below are
        // read after that.
        waitFor(() -> activity.findViewById(R.id.ll_content).getVisibility() == View.VISIBLE);
        assertEquals("签到", signIn.getText().toString());
        assertEquals("第1天", ((TextView) activity.findViewById(R.id.tv_day1)).getText().toString());
        assertEquals("+10", ((TextView) activity.findViewById(R.id.tv_coin1)).getText().toString());

        // One tap signs in: the button then shows "已签到" and is disabled, so a second sign-in on
        // the same day can't be tapped.
        click(signIn);
        waitFor(() -> "已签到".equals(signIn.getText().toString()));
        assertEquals("签到成功，获得10金币", ShadowToast.getTextOfLatestToast());
        assertFalse(signIn.isEnabled());
        assertEquals("已签到", ((TextView) activity.findViewById(R.id.tv_day1)).getText().toString());
        assertEquals("10", ((TextView) activity.findViewById(R.id.tv_coin_total)).getText().toString());
        // The server record's jb field holds the 10 coins as a string.
        assertEquals("10", me.getString("jb"));
        controller.pause().stop().destroy();

        ActivityController<MineWalletActivity> wallet = Robolectric.buildActivity(MineWalletActivity.class).setup();
        View page = wallet.get().findViewById(R.id.viewPager);
        // The wallet's log sits in a view pager and loads later, so the first entry is waited for
        // before the other texts are checked.
        waitFor(() -> shownText(page, "第1天签到奖励") != null);
        assertNotNull(shownText(page, "+10金币"));
        assertEquals("10", ((TextView) wallet.get().findViewById(R.id.tv_coin)).getText().toString());
        wallet.pause().stop().destroy();
    }
}
