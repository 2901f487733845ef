/*
 * Covers the greeting settings: text greetings on the pick-up line screens, the greeting switch,
 * custom greetings, greeting photos and recorded voice greetings. Screens come from start and
 * next, are edited, and are then checked both on screen and in the StubServer tables hello_text,
 * hello_photo and hello_voice. The save helper drives the shared add-or-edit screen, and texts
 * turns a user's rows into a compact list for comparison.
 */
package com.melrimex.main.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.melrimex.AppTest;
import com.melrimex.common.CommonAppConfig;
import com.melrimex.main.R;
import com.melrimex.server.StubServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

public class GreetingTest extends AppTest {

    private static View screen(Activity activity) {
        // Searching from the decor view covers the whole window, lists included.
        return activity.getWindow().getDecorView();
    }

    /** Writes text on the add or edit screen that the app opened, and saves it as default or not. */
    private void save(String text, boolean asDefault) {
        PickUpLineAddActivity add = next(PickUpLineAddActivity.class);
        ((EditText) add.findViewById(R.id.et_content)).setText(text);
        // ll_def is tapped only when iv_def's selection differs from the wish, so the call sets
        // the default flag rather than toggling it.
        if (add.findViewById(R.id.iv_def).isSelected() != asDefault) {
            click(add.findViewById(R.id.ll_def));
        }
        click(add.findViewById(R.id.btn_save));
        // Waiting for the screen to finish brings the list back in front before the next step.
        waitFor(add::isFinishing);
    }

    private static List<String> texts(String uid, String field) {
        List<String> texts = new ArrayList<>();
        for (JSONObject row : StubServer.table("hello_text")) {
            if (uid.equals(row.getString("uid"))) {
                // Rows of other users are skipped, and a star marks a row whose field is 1. The
                // result therefore reads like [你好呀*, 今天天气真好] with the default line starred.
                texts.add(row.getString("text") + (row.getIntValue(field) == 1 ? "*" : ""));
            }
        }
        return texts;
    }

    @Test
    public void aTextGreetingIsAddedEditedMadeTheDefaultAndDeleted() {
        String me = signIn("13800000001").getString("id");
        PickUpLineActivity lines = start(PickUpLineActivity.class, null);
        // A new user has no lines, so the empty container shows first.
        waitFor(() -> lines.findViewById(R.id.no_data_container).getVisibility() == View.VISIBLE);

        click(lines.findViewById(R.id.tv_add));
        save("你好呀", true);
        click(lines.findViewById(R.id.tv_add));
        save("在干嘛", false);
        waitFor(() -> findText(screen(lines), "在干嘛") != null);
        assertTrue(rowOf(findText(screen(lines), "你好呀")).findViewById(R.id.iv_def).isSelected());

        click(rowOf(findText(screen(lines), "在干嘛")).findViewById(R.id.tv_edit));
        save("今天天气真好", false);
        waitFor(() -> findText(screen(lines), "今天天气真好") != null);
        // The edit replaced the second line's text in place: there are still two rows, with only
        // the first starred.
        assertEquals("[你好呀*, 今天天气真好]", texts(me, "is_default").toString());

        click(rowOf(findText(screen(lines), "今天天气真好")).findViewById(R.id.ll_def));
        waitFor(() -> rowOf(findText(screen(lines), "今天天气真好")).findViewById(R.id.iv_def).isSelected());
        // Making another line the default clears the mark on the old one, so at most one line is
        // default.
        assertFalse(rowOf(findText(screen(lines), "你好呀")).findViewById(R.id.iv_def).isSelected());

        click(rowOf(findText(screen(lines), "你好呀")).findViewById(R.id.tv_del));
        waitFor(() -> findText(screen(lines), "你好呀") == null);
        // After the delete, only the line made default remains, and it is still starred.
        assertEquals("[今天天气真好*]", texts(me, "is_default").toString());
    }

    @Test
    public void aGreetingSwitchTurnsOnOnlyWhileTheUserHasAGreetingOfItsKind() {
        String me = signIn("13800000001").getString("id");
        SettingActivity settings = start(SettingActivity.class, null);
        click(settings.findViewById(R.id.btn_zhaohu));
        GreetingActivity greeting = next(GreetingActivity.class);
        View text = greeting.findViewById(R.id.img_zidingyi);
        waitFor(() -> ((ImageView) text).getDrawable() != null);
        // With no greeting text on record, the custom switch starts closed.
        assertEquals(R.mipmap.icon_btn_radio_close, iconOf(text));

        click(text);
        waitFor(() -> "请先添加招呼语".equals(ShadowToast.getTextOfLatestToast()));
        // Turning it on without any text is refused with a toast, and the icon stays closed.
        assertEquals(R.mipmap.icon_btn_radio_close, iconOf(text));

        // A row written straight into the table is enough, even though it is not default. The next
        // tap opens the custom switch while the voice switch stays closed.
        row("hello_text", "id", StubServer.newId(), "uid", me, "text", "你好", "is_default", "0");
        click(text);
        waitFor(() -> iconOf(text) == R.mipmap.icon_btn_radio_open);
        assertEquals(R.mipmap.icon_btn_radio_close, iconOf(greeting.findViewById(R.id.img_yuyin)));

        // After the table is cleared, a fresh screen shows the switch closed, so its state follows
        // whether a greeting exists.
        StubServer.table("hello_text").clear();
        GreetingActivity again = start(GreetingActivity.class, null);
        waitFor(() -> ((ImageView) again.findViewById(R.id.img_zidingyi)).getDrawable() != null);
        assertEquals(R.mipmap.icon_btn_radio_close, iconOf(again.findViewById(R.id.img_zidingyi)));
    }

    @Test
    public void aCustomGreetingIsWrittenListedAndDeleted() {
        signIn("13800000001");
        GreetingActivity greeting = start(GreetingActivity.class, null);
        click(greeting.findViewById(R.id.bianji3));
        ActivityController<ZDYGreetingListActivity> list = Robolectric.buildActivity(ZDYGreetingListActivity.class,
                shadowOf(greeting).getNextStartedActivity()).setup();
        click(list.get().findViewById(R.id.add_hello));
        ZDYGreetingActivity write = next(ZDYGreetingActivity.class);
        ((EditText) write.findViewById(R.id.ev_text)).setText("交个朋友吧");
        // The counter shows the characters typed against a limit of 50: five characters give 5/50.
        assertEquals("5/50", ((TextView) write.findViewById(R.id.text_num)).getText().toString());
        // The list is stopped while the writer saves and is restarted afterwards, when it must
        // list the new text.
        list.pause().stop();
        click(write.findViewById(R.id.btn_submit));
        waitFor(write::isFinishing);

        list.restart().resume();
        waitFor(() -> findText(screen(list.get()), "交个朋友吧") != null);
        click(rowOf(findText(screen(list.get()), "交个朋友吧")).findViewById(R.id.btn_del));
        // Deleting asks for confirmation in a dialog; after that, both the row and the table entry
        // are gone.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
        waitFor(() -> findText(screen(list.get()), "交个朋友吧") == null);
        assertTrue(StubServer.table("hello_text").isEmpty());
        list.pause().stop().destroy();
    }

    @Test
    public void greetingPhotosAreUploadedUpToNineAndAFailedOneIsNotSentAgain() throws IOException {
        JSONObject me = signIn("13800000001");
        String uid = me.getString("id");
        // Seven existing photos plus the add tile make the eight cells the grid is awaited for.
        for (int i = 0; i < 7; i++) {
            row("hello_photo", "id", StubServer.newId(), "uid", uid, "thumb", "");
        }
        PotoGreetingActivity photos = start(PotoGreetingActivity.class, null);
        RecyclerView grid = photos.findViewById(R.id.recyclerView);
        waitFor(() -> grid.getAdapter().getItemCount() == 8);

        // A login token the server rejects makes the first upload fail. Signing in again restores
        // a working session for the next pick.
        CommonAppConfig.getInstance().setLoginInfo(uid, "stale", false);
        pick(photos, photos.findViewById(R.id.checkpoto), "从相册选择", (byte) 1);
        waitFor(() -> "上传失败".equals(ShadowToast.getTextOfLatestToast()));
        signIn("13800000001");
        pick(photos, photos.findViewById(R.id.checkpoto), "从相册选择", (byte) 2);
        // Only the second photo is added: eight rows and nine cells, with the last cell still the
        // add tile.
        waitFor(() -> grid.getAdapter().getItemCount() == 9 && StubServer.table("hello_photo").size() == 8);
        waitForReplies();
        assertEquals(R.mipmap.icon_add_pic, iconOf(grid.getChildAt(8).findViewById(R.id.img)));
        // The eighth row holds byte {2}, not the failed {1}, so the failed photo was not sent
        // again.
        assertArrayEquals(new byte[]{2}, served(StubServer.table("hello_photo").get(7).getString("thumb")));

        pick(photos, photos.findViewById(R.id.checkpoto), "从相册选择", (byte) 3);
        // A ninth photo fills the grid, so no add tile remains after it.
        waitFor(() -> StubServer.table("hello_photo").size() == 9);
        waitForReplies();
        // The ninth cell is a photo, not the add tile: no picture while Glide loads it, a bitmap after.
        waitFor(() -> grid.getChildCount() == 9 && (((ImageView) grid.getChildAt(8).findViewById(R.id.img)).getDrawable() == null
                || iconOf(grid.getChildAt(8).findViewById(R.id.img)) != R.mipmap.icon_add_pic));
        pick(photos, photos.findViewById(R.id.checkpoto), "从相册选择", (byte) 4);
        // A tenth pick is refused with the nine-photo limit toast.
        waitFor(() -> "最多上传9张招呼照片".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aRecordedGreetingVoiceIsSavedListedAndDeleted() throws IOException {
        signIn("13800000001");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        GreetingActivity greeting = start(GreetingActivity.class, null);
        click(greeting.findViewById(R.id.bianji1));
        VoiceGreetingActivity voice = next(VoiceGreetingActivity.class);
        click(voice.findViewById(R.id.btn_record));
        record(2, (byte) 5, (byte) 6);
        // The two-second recording shows as 2s on the recorder.
        assertEquals("2s", ((TextView) voice.findViewById(R.id.end_time)).getText().toString());

        click(voice.findViewById(R.id.btn_submit));
        MyVoiceActivity voices = next(MyVoiceActivity.class);
        waitFor(() -> findText(screen(voices), "语音招呼1") != null);
        JSONObject row = StubServer.table("hello_voice").get(0);
        // The length is stored as whole seconds in a string, and the URL serves the recorded
        // bytes.
        assertEquals("2", row.getString("voice_length"));
        assertArrayEquals(new byte[]{5, 6}, served(row.getString("voice")));

        // The voice counts down its two seconds as it plays, and plays again once it has ended.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(row.getString("voice")), new ShadowMediaPlayer.MediaInfo(2000, 0));
        View play = rowOf(findText(screen(voices), "语音招呼1")).findViewById(R.id.voice_view);
        TextView time = play.findViewById(R.id.voice_time);
        for (int i = 0; i < 2; i++) {
            click(play);
            // Idling 1100 ms rather than 1000 lets the first one-second tick land before the
            // check, and another second brings the count to 2.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
            assertEquals("1", time.getText().toString());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertEquals("2", time.getText().toString());
        }

        // A long press on the row asks to delete it, and confirming empties hello_voice.
        rowOf(findText(screen(voices), "语音招呼1")).performLongClick();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
        waitFor(() -> findText(screen(voices), "语音招呼1") == null);
        assertTrue(StubServer.table("hello_voice").isEmpty());
    }
}
