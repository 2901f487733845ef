package com.melrimex;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.melrimex.common.CommonAppConfig;
import com.melrimex.common.CommonAppContext;
import com.melrimex.common.bean.UserBean;
import com.melrimex.common.http.HttpClient;
import com.melrimex.common.utils.ClickUtil;
import com.melrimex.common.utils.SpUtil;
import com.melrimex.im.utils.ImMessageUtil;
import com.melrimex.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.URI;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;

/**
 * Base of the tests that run the app against the backend stand-in (stubs/server). Before each
 * test the server listens on the port of CommonAppConfig.HOST (started once per JVM, so run the
 * tests under flock /tmp/melrimex-test.lock), its state is reset, and the app starts afresh
 * (restartApp). Helpers:
 * signIn(mobile) signs a user in on the server, in CommonAppConfig (its UserBean a copy of the
 * record at that moment) and in the IM, and returns the server's live user record; waitFor(condition) runs the main looper, advancing its clock, until the
 * condition holds (HTTP callbacks arrive on it), failing after about 10 s; click(view) taps half a
 * second after the previous tap, since ClickUtil lets one tap through per 500 ms of that clock;
 * findText(root, text) finds a shown text and rowOf(view) the list row that holds a view.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @Before
    public void startServer() throws IOException {
        StubServer.start(URI.create(CommonAppConfig.HOST).getPort());
        StubServer.reset();
        restartApp();
    }

    /**
     * Ends the test's app: its calls and their replies, which outlive a test in this class loader,
     * reach no later test (Robolectric runs the main looper before the next test's @Before).
     */
    @After
    public void endApp() throws ReflectiveOperationException {
        dropCalls();
    }

    /**
     * Starts the app again: no call or reply of the app before (a new process has none), a new
     * CommonAppConfig that reads the saved session, and ARouter bound to this test's Application
     * (it keeps the first one it was given otherwise).
     */
    protected static void restartApp() {
        try {
            dropCalls();
            // ClickUtil's last tap outlives a test in this class loader; a new process has none.
            Field lastTap = ClickUtil.class.getDeclaredField("sLastClickTime");
            lastTap.setAccessible(true);
            lastTap.setLong(null, Long.MIN_VALUE / 2);
            // Glide's pools would hand a decoded picture of a previous test to the next decode.
            Glide.tearDown();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        ARouter.openDebug();
        ARouter.getInstance().destroy();
        ((CommonAppContext) RuntimeEnvironment.getApplication()).onCreate();
    }

    private static void dropCalls() throws ReflectiveOperationException {
        okHttp().dispatcher().cancelAll();
        Field replies = HttpClient.class.getDeclaredField("mHandler");
        replies.setAccessible(true);
        ((Handler) replies.get(HttpClient.getInstance())).removeCallbacksAndMessages(null);
    }

    /**
     * The app's OkHttp client: its dispatcher counts the calls that are still out.
     */
    protected static OkHttpClient okHttp() throws ReflectiveOperationException {
        Field client = HttpClient.class.getDeclaredField("mOkHttpClient");
        client.setAccessible(true);
        return (OkHttpClient) client.get(HttpClient.getInstance());
    }

    protected static JSONObject signIn(String mobile) {
        JSONObject session = StubServer.login(mobile);
        String uid = session.getString("id");
        CommonAppConfig.getInstance().setLoginInfo(uid, session.getString("token"), true);
        CommonAppConfig.getInstance().setUserBean(JSON.toJavaObject(StubServer.user(uid), UserBean.class));
        SpUtil.getInstance().setStringValue(ImMessageUtil.IM_USER_SIGN, session.getString("usersig"));
        ImMessageUtil.getInstance().loginImClient();
        return StubServer.user(uid);
    }

    protected static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        fail("timed out waiting");
    }

    protected static void click(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        view.performClick();
    }

    /**
     * The first TextView under root whose text is text, or null.
     */
    protected static TextView findText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The row of a RecyclerView that holds view.
     */
    protected static View rowOf(View view) {
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }
}
