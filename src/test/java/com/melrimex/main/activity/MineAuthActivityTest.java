/*
 * Checks the real-name verification screen through its view binding. open() builds the activity
 * and waits for its status to load, and each test then fills the name and id-card fields and taps
 * the next button. The first test covers a passing check and how a reopened screen shows the
 * stored result. The second covers the refusals for a malformed number and for a sex mismatch,
 * where no face token is recorded.
 */
package com.melrimex.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.melrimex.AppTest;
import com.melrimex.main.databinding.ActivityMineAuthBinding;
import com.melrimex.server.StubServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

public class MineAuthActivityTest extends AppTest {

    private static final String ID_CARD = "11010519491231002X";

    /**
     * Set by open() so a test can wait on finishing and destroy the same instance it opened.
     */
    private ActivityController<MineAuthActivity> controller;

    private ActivityMineAuthBinding open() {
        controller = Robolectric.buildActivity(MineAuthActivity.class).setup();
        // The binding is a private field of the activity, so it is read by reflection.
        ActivityMineAuthBinding binding = ReflectionHelpers.getField(controller.get(), "binding");
        // The button starts as 下一步 and changes once the screen has its status, so no test acts on
        // the initial text.
        waitFor(() -> !binding.tvNext.getText().toString().equals("下一步"));
        return binding;
    }

    @Test
    public void aFaceCheckedNameAndIdCardPassTheRealNameCheck() {
        JSONObject me = signIn("13800000001");
        ActivityMineAuthBinding binding = open();
        assertEquals("下一步，真人认证", binding.tvNext.getText().toString());
        binding.etRealName.setText("王芳");
        binding.etIdCard.setText(ID_CARD);
        click(binding.tvNext);

        waitFor(() -> controller.get().isFinishing());
        assertEquals("认证通过", ShadowToast.getTextOfLatestToast());
        // me is read after the check, so this relies on the object from signIn reflecting the
        // server's update of isauthor_auth.
        assertEquals(1, me.getIntValue("isauthor_auth"));
        assertEquals(1, StubServer.table("face_token").size());
        controller.pause().stop().destroy();

        binding = open();
        assertEquals("认证已完成", binding.tvNext.getText().toString());
        assertEquals("王芳", binding.etRealName.getText().toString());
        // Reopened, the 18-character number shows only its first four and last four characters,
        // and the field is disabled.
        assertEquals("1101**********002X", binding.etIdCard.getText().toString());
        assertFalse(binding.etIdCard.isEnabled());
        controller.pause().stop().destroy();
    }

    @Test
    public void anIdCardOfTheOtherSexOrOfAWrongLengthIsRefused() {
        signIn("13800000001").put("sex", 1);
        ActivityMineAuthBinding binding = open();
        binding.etRealName.setText("王芳");
        // Dropping the first character leaves 17 characters, which the screen refuses with a toast
        // straight away, so no wait is needed.
        binding.etIdCard.setText(ID_CARD.substring(1));
        click(binding.tvNext);
        assertEquals("请填写真实有效的身份证号", ShadowToast.getTextOfLatestToast());

        binding.etIdCard.setText(ID_CARD);
        click(binding.tvNext);
        // The full-length number passes the length rule but is refused as not matching the
        // profile's sex of 1; the wait polls until that toast shows.
        waitFor(() -> "身份证性别与资料不符".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(StubServer.table("face_token").isEmpty());
        assertFalse(controller.get().isFinishing());
        controller.pause().stop().destroy();
    }
}
