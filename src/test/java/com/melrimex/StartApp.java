/*
 * Drives the app from its launcher through each screen it opens, one Robolectric activity at a
 * time: start runs a screen, nextScreen waits for the one it opens next, and show prints it and
 * draws it. When a screen opens nothing by itself, the USER script for its simple name fills it in
 * and the wait is repeated. The run stops at the first screen that opens nothing, even after its
 * script. sShots numbers the pictures across the run, and sToasts remembers how many toasts were
 * already printed, so each show reports only a new one.
 */
package com.melrimex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.melrimex.main.R;
import com.melrimex.main.activity.LauncherActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

/**
 * The start command (README, "Start the app"), not a test: the normal test run leaves it out. It
 * starts the backend stand-in, gives the device the line number of -Dphone (none when it is
 * empty), launches the launcher activity and follows the app from screen to screen: each screen it
 * reaches is printed (activity, visible texts, a toast it showed) and drawn into
 * target/start/NN-Activity.png. Where a screen waits for the user, USER says what the user does.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp extends AppTest {

    /** What the user does on a screen that waits for input, by the activity's simple name. */
    private static final Map<String, Consumer<Activity>> USER = new HashMap<>();

    static {
        USER.put("SetProfileActivity", StartApp::setProfile);
        USER.put("PerfectInfoActivity", StartApp::perfectInfo);
        USER.put("MainActivity", StartApp::showTabs);
    }

    /**
     * Falls back to the working directory when the basedir property is absent.
     */
    private static final File OUT = new File(System.getProperty("basedir", "."), "target/start");
    private static int sShots;
    private static int sToasts;

    @Test
    public void start() {
        String phone = System.getProperty("phone", "");
        System.out.println("Starting with line number \"" + phone + "\"");
        // An empty phone property leaves the line number empty; the operator code is always set.
        setDevice(phone, "46000");
        OUT.mkdirs();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LauncherActivity.class);
        while (intent != null) {
            // Each screen is started through AppTest.start, so endApp closes them all after the
            // run.
            Activity activity = start(intent);
            // The wait comes before show, so the screen's replies have had time to arrive and the
            // picture holds the loaded data.
            intent = nextScreen(3);
            show(activity, "");
            Consumer<Activity> user = USER.get(activity.getClass().getSimpleName());
            // A script runs only for a screen that stayed put; afterwards the app gets up to 10 s
            // to open the next screen.
            if (intent == null && user != null) {
                user.accept(activity);
                intent = nextScreen(10);
            }
        }
    }

    private static void setProfile(Activity activity) {
        // Taps suiji, the boy button and the birthday field, accepts the date picker's default
        // with its positive button, draws the filled screen, then saves.
        click(activity.findViewById(R.id.suiji));
        click(activity.findViewById(R.id.rb_select_boy));
        click(activity.findViewById(R.id.birthday));
        click(((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        show(activity, "-filled");
        click(activity.findViewById(R.id.btn_save));
    }

    private static void perfectInfo(Activity activity) {
        ((EditText) activity.findViewById(R.id.user_height)).setText("175");
        ((EditText) activity.findViewById(R.id.user_weight)).setText("65");
        // Picks the first tag of each tag flow.
        click(((ViewGroup) activity.findViewById(R.id.label_tagflow)).getChildAt(0));
        click(((ViewGroup) activity.findViewById(R.id.purpose_tagflow)).getChildAt(0));
        click(activity.findViewById(R.id.feelings));
        // The picker is kept so that its 确定 can be tapped after the filled screen has been drawn
        // with the picker open.
        ViewGroup picker = (ViewGroup) ShadowDialog.getLatestDialog().getWindow().getDecorView();
        show(activity, "-filled");
        click(findText(picker, "确定"));
        click(activity.findViewById(R.id.btn_save));
    }

    private static void showTabs(Activity activity) {
        ViewGroup tabs = activity.findViewById(R.id.tab_group);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            click(tabs.getChildAt(i));
            // Gives each tab up to 1 s for its replies before it is drawn; a screen that the tab
            // opens is taken off the queue and not started.
            nextScreen(1);
            show(activity, "-tab" + i);
        }
    }

    /**
     * The screen that the app opens within seconds (the main looper and the server running
     * meanwhile), or null.
     */
    private static Intent nextScreen(int seconds) {
        // seconds * 50 tries of about 20 ms each (10 ms of looper clock plus 10 ms of sleep), so 3
        // seconds gives 150 tries.
        return await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, seconds * 50)
                ? shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() : null;
    }

    private static void show(Activity activity, String suffix) {
        // Runs what is due before the texts are collected and the screen is drawn.
        shadowOf(Looper.getMainLooper()).idle();
        String name = activity.getClass().getSimpleName() + suffix;
        List<String> texts = new ArrayList<>();
        View decor = activity.getWindow().getDecorView();
        collectTexts(decor, texts);
        System.out.println("== " + name + (activity.isFinishing() ? " (closing)" : "") + ": " + TextUtils.join(" | ", texts));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dismissed dialog stays the latest one, hence the isShowing check.
        if (dialog != null && dialog.isShowing()) {
            texts.clear();
            collectTexts(dialog.getWindow().getDecorView(), texts);
            System.out.println("   dialog: " + TextUtils.join(" | ", texts));
        }
        // Compared with the count at the previous show, so an old toast is not printed twice.
        if (ShadowToast.shownToastCount() > sToasts) {
            sToasts = ShadowToast.shownToastCount();
            System.out.println("   toast: " + ShadowToast.getTextOfLatestToast());
        }
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        // Measures and lays out the decor at the display size the qualifiers give: 360×640 dp at
        // xhdpi is 720×1280 px.
        decor.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, metrics.widthPixels, metrics.heightPixels);
        Bitmap bitmap = Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // Two digits keep the files in order; the first picture of a run is, for example,
        // 01-LauncherActivity.png.
        File file = new File(OUT, String.format("%02d-%s.png", ++sShots, name));
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        System.out.println("   picture: " + file.getPath());
    }

    private static void collectTexts(View view, List<String> texts) {
        // A hidden view, and everything under it, is left out.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // An empty EditText is listed by its hint in brackets, so empty fields still show in
            // the output.
            if (TextUtils.isEmpty(text) && view instanceof EditText) {
                text = "[" + ((EditText) view).getHint() + "]";
            }
            if (!TextUtils.isEmpty(text)) {
                // Newlines become spaces, so each screen prints on a single line.
                texts.add(text.toString().replace('\n', ' '));
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
