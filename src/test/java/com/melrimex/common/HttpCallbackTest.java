/*
 * Checks what HttpCallback hands a caller, through one shared callback that logs each event into
 * events and keeps the last info. A reply whose code is not 0 still comes through onSuccess, a
 * server that is down goes to onError with a toast, and onFinish follows either. A cancelled call
 * whose reply is already queued on the main thread reaches none of them.
 */
package com.melrimex.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.model.Response;
import com.melrimex.AppTest;
import com.melrimex.common.bean.UserBean;
import com.melrimex.common.http.CommonHttpUtil;
import com.melrimex.common.http.HttpCallback;
import com.melrimex.common.http.JsonBean;
import com.melrimex.server.StubServer;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

public class HttpCallbackTest extends AppTest {

    /** What a callback was told, in order. */
    private final List<String> events = new ArrayList<>();
    private String[] info;

    private final HttpCallback callback = new HttpCallback() {
        @Override
        public void onSuccess(int code, String msg, String[] info) {
            // An empty msg appears as "success 0 " with a trailing space, as the first test
            // expects.
            events.add("success " + code + " " + msg);
            HttpCallbackTest.this.info = info;
        }

        @Override
        public void onError(Response<JsonBean> response) {
            events.add("error");
            // super.onError is still called, so the default toast shows;
            // serverDownReachesOnErrorWithAToast checks it.
            super.onError(response);
        }

        @Override
        public void onFinish() {
            events.add("finish");
        }
    };

    @Test
    public void replyReachesOnSuccessAsJsonTextsAndTheServerKeepsTheVisit() {
        JSONObject her = signIn("13800000001");
        // Edits her live server record after sign-in, so the reply carries the new nickname.
        her.put("user_nickname", "小红");
        JSONObject me = signIn("13800000002");

        CommonHttpUtil.getUserHome(her.getString("id"), callback);
        waitFor(() -> events.contains("finish"));
        assertEquals("[success 0 , finish]", events.toString());
        UserBean bean = JSON.toJavaObject(JSON.parseObject(info[0]), UserBean.class);
        assertEquals("小红", bean.getUserNiceName());
        assertEquals(false, bean.isFollowing());

        // Signing her in again lets getLookMeList list her visitors; the only one is me, from the
        // getUserHome call above.
        signIn("13800000001");
        events.clear();
        CommonHttpUtil.getLookMeList(1, callback);
        waitFor(() -> events.contains("finish"));
        assertEquals(1, info.length);
        assertEquals(me.getString("id"), JSON.parseObject(info[0]).getString("id"));
    }

    @Test
    public void failedCallsReachOnSuccessWithTheirCode() {
        signIn("13800000001");
        CommonHttpUtil.getUserHome("1", callback);
        waitFor(() -> events.contains("finish"));
        assertEquals("[success 1001 用户不存在, finish]", events.toString());

        // The server does not know the token, so the reply carries the no-session code through
        // onSuccess instead of failing.
        CommonAppConfig.getInstance().setLoginInfo(CommonAppConfig.getInstance().getUid(), "stale", false);
        events.clear();
        CommonHttpUtil.getLookMeList(1, callback);
        waitFor(() -> events.contains("finish"));
        assertEquals("[success " + StubServer.CODE_NO_SESSION + " 登录已过期，请重新登录, finish]", events.toString());
    }

    /**
     * A reply that has reached the main thread is dropped when its call is cancelled before it is
     * handed on, as a screen's release cancels it.
     */
    @Test
    public void aReplyThatArrivedIsDroppedWhenItsCallIsCancelled() throws Exception {
        signIn("13800000001");
        CommonHttpUtil.getLookMeList(1, callback);
        // Sleeps instead of idling, so the finished call's reply is left waiting on the main
        // looper.
        while (okHttp().dispatcher().runningCallsCount() > 0) {
            Thread.sleep(10);
        }
        // The tag is the method's name; the idle below would deliver the reply if the cancel had
        // left it queued.
        CommonHttpUtil.cancel("getLookMeList");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[]", events.toString());
    }

    @Test
    public void serverDownReachesOnErrorWithAToast() {
        signIn("13800000001");
        // Stopped in the middle of the test, so the call cannot connect.
        StubServer.stop();
        CommonHttpUtil.getLookMeList(1, callback);
        waitFor(() -> events.contains("finish"));
        assertEquals("[error, finish]", events.toString());
        // Still null, because onSuccess never ran.
        assertNull(info);
        assertNotNull(ShadowToast.getLatestToast());
        assertEquals("加载失败", ShadowToast.getTextOfLatestToast());
    }
}
