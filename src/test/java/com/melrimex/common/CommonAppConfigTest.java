/*
 * Checks that a session saved by signIn comes back after restartApp with the same uid, token and
 * user name, that the server still accepts it for a call, and that a session set without saving is
 * lost at the next restart.
 */
package com.melrimex.common;

import static org.junit.Assert.assertEquals;

import com.melrimex.AppTest;
import com.melrimex.common.http.CommonHttpUtil;
import com.melrimex.common.http.HttpCallback;

import org.junit.Test;

public class CommonAppConfigTest extends AppTest {

    /**
     * -1 marks that no reply has arrived yet; waitFor watches for it to change.
     */
    private int code = -1;

    @Test
    public void savedSessionOutlivesARestartAndStillWorks() {
        String uid = signIn("13800000001").getString("id");
        String token = CommonAppConfig.getInstance().getToken();

        restartApp();
        CommonAppConfig config = CommonAppConfig.getInstance();
        assertEquals(uid, config.getUid());
        assertEquals(token, config.getToken());
        assertEquals("用户" + uid, config.getUserBean().getUserNiceName());
        CommonHttpUtil.getFollowList(1, new HttpCallback() {
            @Override
            public void onSuccess(int c, String msg, String[] info) {
                code = c;
            }
        });
        waitFor(() -> code != -1);
        assertEquals(0, code);

        config.setLoginInfo("10005", "unsaved", false);
        restartApp();
        assertEquals(uid, CommonAppConfig.getInstance().getUid());
    }
}
