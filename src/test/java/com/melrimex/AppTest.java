/*
 * Gives Robolectric tests of the app a shared harness whose helpers move the main looper
 * themselves: posted work, HTTP replies included, runs when waitFor, await, click or an explicit
 * idle advances it. Isolation between tests rests on reflection into private fields of the app's
 * classes (HttpClient's OkHttp client and reply handler, ClickUtil's last tap time), so renaming
 * those fields breaks every subclass at setup. The order is fixed: the server is started and reset
 * before restartApp rebuilds the app, and endApp closes the screens before dropping calls. Lookups
 * such as findText, rowOf and dialog feed the scripted user actions click, pick and record.
 */
package com.melrimex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.telephony.TelephonyManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.melrimex.main.R;
import com.melrimex.main.activity.MainActivity;
import com.melrimex.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URI;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;

/**
 * Base of the tests that run the app against the backend stand-in (stubs/server). Before each
 * test the server listens on the port of CommonAppConfig.HOST (started once per JVM, so run the
 * tests under flock /tmp/melrimex-test.lock), its state is reset, and the app starts afresh
 * (restartApp). Helpers:
 * signIn(mobile) signs a user in on the server, in CommonAppConfig (its UserBean a copy of the
 * record at that moment) and in the IM, and returns the server's live user record; user(mobile)
 * and row(table, ...) put a user and a row on the server; waitFor(condition) runs the main looper,
 * advancing its clock, until the condition holds (HTTP callbacks arrive on it), failing after
 * about 10 s; click(view) taps half a second after the previous tap, since ClickUtil lets one tap
 * through per 500 ms of that clock; start(...) opens a screen and next(...) the screen that the app
 * started, both closed when the test ends; findText(root, text) finds a text, shownText(root, text)
 * a shown one, and rowOf(view) the list row that holds a view.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /** The screens that start opened, in that order. */
    private final List<ActivityController<?>> mScreens = new ArrayList<>();

    @Before
    public void startServer() throws IOException {
        // The port is taken from the app's configured host, so the app's requests reach StubServer
        // without any URL being changed.
        StubServer.start(URI.create(CommonAppConfig.HOST).getPort());
        // Reset before restartApp, so the restarted app's first calls see only what this test puts
        // in.
        StubServer.reset();
        restartApp();
    }

    /**
     * Ends the test's app: its screens, newest first, and its calls and their replies, which
     * outlive a test in this class loader, reach no later test (Robolectric runs the main looper
     * before the next test's @Before).
     */
    @After
    public void endApp() throws ReflectiveOperationException {
        for (int i = mScreens.size() - 1; i >= 0; i--) {
            // Pause, stop and destroy run each screen's own lifecycle callbacks before dropCalls
            // below.
            mScreens.get(i).pause().stop().destroy();
        }
        mScreens.clear();
        // Runs after the screens have closed, so calls or replies that their closing leaves behind
        // are dropped as well.
        dropCalls();
    }

    /**
     * Starts the app again: no call or reply of the app before (a new process has none), a new
     * CommonAppConfig that reads the saved session, and ARouter bound to this test's Application
     * (it keeps the first one it was given otherwise).
     */
    protected static void restartApp() {
        try {
            // Calls are dropped first, so a reply meant for the old app cannot reach the new
            // CommonAppConfig or new screens.
            dropCalls();
            // ClickUtil's last tap outlives a test in this class loader; a new process has none.
            Field lastTap = ClickUtil.class.getDeclaredField("sLastClickTime");
            lastTap.setAccessible(true);
            // Half of Long.MIN_VALUE leaves room for a current time to be subtracted from it
            // without overflow: 1000 - Long.MIN_VALUE/2 is about 4.6e18, while 1000 -
            // Long.MIN_VALUE wraps to a negative number.
            lastTap.setLong(null, Long.MIN_VALUE / 2);
            // Glide's pools would hand a decoded picture of a previous test to the next decode.
            Glide.tearDown();
        } catch (ReflectiveOperationException e) {
            // A missing or inaccessible field aborts setup instead of letting the test run with
            // state left over from the previous one.
            throw new IllegalStateException(e);
        }
        ARouter.openDebug();
        ARouter.getInstance().destroy();
        ((CommonAppContext) RuntimeEnvironment.getApplication()).onCreate();
    }

    private static void dropCalls() throws ReflectiveOperationException {
        // Cancels the calls still on the wire or queued in OkHttp's dispatcher; replies already
        // posted to the main thread are cleared by the handler sweep below.
        okHttp().dispatcher().cancelAll();
        // A null token makes removeCallbacksAndMessages match every callback and message, so every
        // reply that arrived but was not yet handed on is dropped.
        Field replies = HttpClient.class.getDeclaredField("mHandler");
        replies.setAccessible(true);
        ((Handler) replies.get(HttpClient.getInstance())).removeCallbacksAndMessages(null);
    }

    /**
     * The app's OkHttp client: its dispatcher counts the calls that are still out.
     */
    protected static OkHttpClient okHttp() throws ReflectiveOperationException {
        // The field is read on each call, so this always returns the singleton's current client.
        Field client = HttpClient.class.getDeclaredField("mOkHttpClient");
        client.setAccessible(true);
        return (OkHttpClient) client.get(HttpClient.getInstance());
    }

    /**
     * Order matters: the session goes into CommonAppConfig before the UserBean, and the IM
     * signature is saved before loginImClient is called.
     */
    protected static JSONObject signIn(String mobile) {
        JSONObject session = StubServer.login(mobile);
        String uid = session.getString("id");
        // true keeps the session across restartApp, as CommonAppConfigTest shows; a call with
        // false is lost at the next restart.
        CommonAppConfig.getInstance().setLoginInfo(uid, session.getString("token"), true);
        CommonAppConfig.getInstance().setUserBean(JSON.toJavaObject(StubServer.user(uid), UserBean.class));
        SpUtil.getInstance().setStringValue(ImMessageUtil.IM_USER_SIGN, session.getString("usersig"));
        ImMessageUtil.getInstance().loginImClient();
        // The record is fetched again rather than reused from the session, so a test can edit it
        // with put and the server's replies change.
        return StubServer.user(uid);
    }

    protected static void waitFor(BooleanSupplier condition) {
        // 1000 tries, each of 10 ms of looper clock plus a 10 ms real sleep.
        if (!await(condition, 1000)) {
            fail("timed out waiting");
        }
    }

    /**
     * Runs the main looper as waitFor does, for at most tries turns of 10 ms: whether the condition
     * came to hold.
     */
    protected static boolean await(BooleanSupplier condition, int tries) {
        for (int i = 0; i < tries; i++) {
            // Advances the looper's clock and runs what falls due, so delayed posts move forward
            // although no real time passes.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            // Checked after idling, so a condition that an already queued task makes true passes
            // on the first try.
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                // The real sleep gives OkHttp's threads and the server time to make progress;
                // advancing the looper clock alone would not.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        return false;
    }

    /**
     * Runs the main looper until no call of the app is out and the replies have been handed on
     * (and the calls that they start have their replies too). A test waits so before it checks
     * what a reply shows, or goes on, after a wait on the stand-in's record: the record changes
     * before the reply reaches the app.
     */
    protected static void waitForReplies() {
        OkHttpClient client;
        try {
            client = okHttp();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        do {
            // A reply that is handed on may start another call, so after the dispatcher empties
            // the loop idles and checks again, and ends only when an idle leaves no call out.
            waitFor(() -> client.dispatcher().runningCallsCount() == 0);
            // Runs what is due now without advancing the clock, delivering the replies posted as
            // the calls finished.
            shadowOf(Looper.getMainLooper()).idle();
        } while (client.dispatcher().runningCallsCount() > 0);
    }

    protected static void click(View view) {
        // Anything else due within that half second also runs, so a click delivers pending replies
        // as well.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        view.performClick();
    }

    /**
     * The first TextView under root whose text is text, or null.
     */
    protected static TextView findText(View root, String text) {
        return findText(root, text, false);
    }

    /**
     * The first TextView under root whose text is text and which is shown, or null.
     */
    protected static TextView shownText(View root, String text) {
        return findText(root, text, true);
    }

    private static TextView findText(View root, String text, boolean shown) {
        // With shown set, a hidden subtree is skipped whole, since isShown is false for every view
        // under a hidden parent.
        if (shown && !root.isShown()) {
            return null;
        }
        // The whole text must match exactly, and the depth-first order decides which of two equal
        // texts is returned.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text, shown);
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
        // view must sit inside a RecyclerView; the climb stops at the child whose parent is the
        // list.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /**
     * Starts the screen that intent names as the system does (created, started, resumed).
     */
    protected Activity start(Intent intent) {
        try {
            // The intent must name an explicit component; an unknown class becomes an
            // AssertionError that fails the test.
            return start(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    protected <T extends Activity> T start(Class<T> activity, Intent intent) {
        // setup creates, starts, resumes and shows the screen, and the controller is kept so that
        // endApp closes it.
        ActivityController<T> controller = Robolectric.buildActivity(activity, intent).setup();
        mScreens.add(controller);
        return controller.get();
    }

    /**
     * The next screen that the app starts, once it does.
     */
    protected static Intent nextIntent() {
        // Peeks while waiting so the intent is not consumed; get then takes it off the queue, so
        // each started screen is returned once.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Starts the next screen that the app starts, which is an activity.
     */
    protected <T extends Activity> T next(Class<T> activity) {
        Intent intent = nextIntent();
        // Fails on the first screen the app opened when it is not the expected one, before
        // anything is started.
        assertEquals(activity.getName(), intent.getComponent().getClassName());
        return start(activity, intent);
    }

    /**
     * The main screen with its me tab chosen, once the tab has the user's entries: the tab's
     * content.
     */
    protected View openMeTab() {
        MainActivity main = start(MainActivity.class, null);
        // The third child of tab_group is tapped through click, so ClickUtil lets the tap through.
        click(((ViewGroup) main.findViewById(R.id.tab_group)).getChildAt(2));
        View tab = (View) main.findViewById(R.id.fl_head).getParent();
        // The two labels serve as the sign that the tab has loaded; if they are renamed, this wait
        // times out after about 10 s.
        waitFor(() -> findText(tab, "设置") != null && findText(tab, "家族") != null);
        return tab;
    }

    /**
     * Taps the me tab's entry name.
     */
    protected static void tapEntry(View tab, String name) {
        TextView text = findText(tab, name);
        // The label itself is tapped when it is clickable, otherwise its parent, whichever handles
        // the tap.
        click(text.isClickable() ? text : (View) text.getParent());
    }

    /**
     * Picks a file of these bytes as a user does: taps button of activity, then item (the album)
     * in the dialog that it shows, and the album hands the file back.
     */
    protected static void pick(Activity activity, View button, String item, byte... bytes) throws IOException {
        // The file holds the bytes before the tap, so the Uri handed back points at real content.
        File picked = File.createTempFile("picked", null);
        Files.write(picked.toPath(), bytes);
        click(button);
        // The chooser is taken as the latest dialog; a missing item fails with the item's text as
        // the message.
        TextView album = findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), item);
        assertNotNull(item, album);
        click(album);
        // Answers the intent that the album tap started for a result with RESULT_OK and the file's
        // Uri.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picked)));
    }

    /**
     * Records a voice in the voice dialog (VoiceRecordDialogFragment1) that a tap has just opened:
     * the microphone records these bytes for seconds, then 停止 and 保存. Returns the recording.
     */
    protected static File record(int seconds, byte... bytes) throws IOException {
        // Idles so the dialog that the earlier tap opened is showing before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        click(findText(dialog, "点击录音"));
        // The tap must have left exactly one file in cache/voice; its content is then replaced
        // with bytes.
        File recording = new File(RuntimeEnvironment.getApplication().getCacheDir(), "voice").listFiles()[0];
        Files.write(recording.toPath(), bytes);
        // Advancing the clock by seconds lets the dialog count that many seconds of recording.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        click(findText(dialog, "停止"));
        // Waits until the dialog shows the length, for example "3秒" for 3 seconds, before saving.
        waitFor(() -> findText(dialog, seconds + "秒") != null);
        click(dialog.findViewById(R.id.save));
        return recording;
    }

    /**
     * The dialog fragment of activity tagged tag, or null.
     */
    protected static DialogFragment fragment(FragmentActivity activity, String tag) {
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /**
     * The dialog of the dialog fragment of activity tagged tag, once it shows: its decor view.
     */
    protected static View dialog(FragmentActivity activity, String tag) {
        // fragment is looked up again on each check, because the fragment and its dialog may
        // appear only after later looper turns.
        waitFor(() -> fragment(activity, tag) != null && fragment(activity, tag).getDialog() != null
                && fragment(activity, tag).getDialog().isShowing());
        return fragment(activity, tag).getDialog().getWindow().getDecorView();
    }

    /**
     * Drags the refresh layout of list from y to toY: up at the end asks for more, down at the top
     * reloads.
     */
    protected static void drag(RecyclerView list, int y, int toY) {
        // The refresh layout is taken as the list's grandparent, so the list must sit exactly two
        // levels under it.
        View layout = (View) list.getParent().getParent();
        long now = SystemClock.uptimeMillis();
        for (int[] step : new int[][]{{MotionEvent.ACTION_DOWN, y}, {MotionEvent.ACTION_MOVE, toY}, {MotionEvent.ACTION_UP, toY}}) {
            // Arguments: down time, event time, action, x of 100, the step's y, no meta state; all
            // three events share one time stamp.
            MotionEvent event = MotionEvent.obtain(now, now, step[0], 100, step[1], 0);
            layout.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    /**
     * Scrolls list to its end and pushes it up, as a user asks for more.
     */
    protected static void pushUp(RecyclerView list) {
        // last is the final index, for example 19 for 20 items, so the list needs at least one
        // item for the wait below to succeed.
        int last = list.getAdapter().getItemCount() - 1;
        list.scrollToPosition(last);
        waitFor(() -> ((LinearLayoutManager) list.getLayoutManager()).findLastVisibleItemPosition() == last);
        // Moving from 300 down to 100 in y drags the finger upward with the last row on screen.
        drag(list, 300, 100);
    }

    /**
     * Gives the device a line number and a SIM operator code.
     */
    protected static void setDevice(String lineNumber, String simOperator) {
        TelephonyManager manager = (TelephonyManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(manager).setLine1Number(lineNumber);
        shadowOf(manager).setSimOperator(simOperator);
    }

    /**
     * The server's live record of the user of mobile (registered if new), with these field and
     * value pairs put in.
     */
    protected static JSONObject user(String mobile, Object... pairs) {
        // The pairs are put into the server's own record, so the next call the app makes sees the
        // change.
        return put(StubServer.user(StubServer.login(mobile).getString("id")), pairs);
    }

    /**
     * Adds a row of these field and value pairs to the server's table: the row.
     */
    protected static JSONObject row(String table, Object... pairs) {
        // true makes an ordered JSONObject, so the fields keep the order in which they were given.
        JSONObject row = put(new JSONObject(true), pairs);
        StubServer.table(table).add(row);
        return row;
    }

    private static JSONObject put(JSONObject into, Object[] pairs) {
        // pairs must alternate a String field name and its value, so its length must be even.
        for (int i = 0; i < pairs.length; i += 2) {
            into.put((String) pairs[i], pairs[i + 1]);
        }
        return into;
    }

    /**
     * The first bytes (16 at most) that the server serves at url.
     */
    protected static byte[] served(String url) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            byte[] bytes = new byte[16];
            // A single read may return fewer than 16 bytes, and the copy keeps only as many as
            // were read.
            return Arrays.copyOf(bytes, in.read(bytes));
        }
    }

    /**
     * The resource that the drawable of the ImageView view was made from.
     */
    protected static int iconOf(View view) {
        // Works for a drawable made from a resource; its shadow reports the id it was created
        // from.
        return shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
    }

    /**
     * The texts of the conversation with uid, as the signed-in user has them.
     */
    protected static List<String> chatTexts(String uid) {
        List<String> texts = new ArrayList<>();
        // Texts are added inside the callback while the list is returned at once, so it holds them
        // only if getChatMessageList calls back before it returns.
        ImMessageUtil.getInstance().getChatMessageList(uid, list -> list.forEach(msg -> texts.add(ImMessageUtil.getInstance().getMessageText(msg))));
        return texts;
    }
}
