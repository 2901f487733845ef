/*
 * Drives EditProfileActivity under Robolectric against StubServer: each test signs a user in,
 * opens the screen, edits fields through its views, dialogs and dialog fragments, then saves and
 * checks both the signed-in user's JSON and what a reopened screen shows. The controller and
 * screen fields hold the one open activity; open replaces them, save finishes the screen and
 * reopens it, and close tears down whichever is current after each test. Timing is handled by
 * waiting on conditions through waitFor instead of fixed delays.
 */
package com.melrimex.main.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.melrimex.AppTest;
import com.melrimex.common.CommonAppConfig;
import com.melrimex.main.R;
import com.melrimex.server.StubServer;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class EditProfileActivityTest extends AppTest {

    /**
     * Controller of the screen opened last; each open replaces it, and it is left set so close can
     * destroy it after the test.
     */
    private ActivityController<EditProfileActivity> controller;
    private EditProfileActivity screen;

    /** Opens the screen and waits until it shows the stand-in's profile. */
    private void open(JSONObject me) {
        controller = Robolectric.buildActivity(EditProfileActivity.class).setup();
        screen = controller.get();
        // Waits for both the nickname and a non-empty video-show text, so assertions never read
        // the layout before the profile has loaded into it.
        waitFor(() -> text(R.id.nickname).equals(me.getString("user_nickname"))
                && !text(R.id.tv_video_show).isEmpty());
    }

    @After
    public void close() {
        // Null when a test fails before open runs, for example inside signIn.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    private String text(int id) {
        // The id must name a TextView or a subclass such as EditText, else the cast throws.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
    /** Taps the items showing texts in the dialog shown last. */
    private static void tapInDialog(String... texts) {
        for (String text : texts) {
            // The latest dialog is looked up again for each text, so a tap that replaces or
            // updates the dialog is seen by the next lookup.
            View view = findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
            // Fails with the missing text as the message instead of clicking null.
            assertTrue(text, view != null);
            click(view);
        }
    }

    /** The dialog of the dialog fragment tagged tag, once it shows text. */
    private View dialogShowing(String tag, String text) {
        View dialog = dialog(screen, tag);
        // Returns only once the text is present in the fragment's view, so callers can click it
        // right away.
        waitFor(() -> findText(dialog, text) != null);
        return dialog;
    }

    private void tapInFragment(String tag, String... texts) {
        for (String text : texts) {
            // The fragment is found again for every text, so each tap waits for its own item, such
            // as a list entry and then the confirm button.
            click(findText(dialogShowing(tag, text), text));
        }
    }

    private static List<String> names(JSONObject user, String field) {
        List<String> names = new ArrayList<>();
        // An empty array gives an empty list; order follows the array, which the tag test compares
        // against.
        for (int i = 0; i < user.getJSONArray(field).size(); i++) {
            names.add(user.getJSONArray(field).getJSONObject(i).getString("name"));
        }
        return names;
    }

    private void save(JSONObject me) {
        // Waits for the screen to finish, tears it down, and opens a fresh one so later assertions
        // read reloaded values rather than the edited widgets.
        click(screen.findViewById(R.id.btn_save));
        waitFor(screen::isFinishing);
        controller.pause().stop().destroy();
        open(me);
    }

    @Test
    public void nicknameHeightAHobbyAndAPhotoAreSavedAndShowAgain() throws Exception {
        JSONObject me = signIn("13800000001");
        open(me);
        ((EditText) screen.findViewById(R.id.nickname)).setText("小红");
        ((EditText) screen.findViewById(R.id.height)).setText("165");

        click(screen.findViewById(R.id.ll_exercise));
        tapInFragment("ChooseFeatureDialogFragment", "游泳", "确定");
        assertEquals("游泳", text(R.id.tv_sport));

        // The first pick fills the first photo slot with bytes 1, 2, 3; waiting for one photo row
        // keeps the second upload after it, so indexes 0 and 1 below match the two picks in order.
        pick(screen, screen.findViewById(R.id.iv_pic1), "相册", (byte) 1, (byte) 2, (byte) 3);
        waitFor(() -> StubServer.table("photo").size() == 1);
        pick(screen, screen.findViewById(R.id.btn_addimg), "相册", (byte) 4);
        waitForReplies();

        click(screen.findViewById(R.id.btn_save));
        // Finishing alone does not show the save reached the server, so the wait also requires the
        // new nickname in me.
        waitFor(() -> screen.isFinishing() && "小红".equals(me.getString("user_nickname")));
        assertArrayEquals(new byte[]{1, 2, 3}, served(StubServer.table("photo").get(0).getString("thumb")));
        assertEquals("the photo added with the add button", 2, StubServer.table("photo").size());
        assertArrayEquals(new byte[]{4}, served(StubServer.table("photo").get(1).getString("thumb")));
        controller.pause().stop().destroy();

        // A fresh screen must show the saved values, not those typed into the closed one.
        open(me);
        assertEquals("小红", text(R.id.nickname));
        assertEquals("165", text(R.id.height));
        assertEquals("游泳", text(R.id.tv_sport));
    }

    @Test
    public void aNicknameThatIsTakenIsToldAndNotSaved() {
        // Another user already holds the nickname, so this user's save is expected to be refused.
        user("13800000002", "user_nickname", "小红");
        JSONObject me = signIn("13800000001");
        open(me);
        String nickname = me.getString("user_nickname");
        ((EditText) screen.findViewById(R.id.nickname)).setText("小红");
        click(screen.findViewById(R.id.btn_save));
        // The screen still finishes; only the toast shows the refusal.
        waitFor(() -> screen.isFinishing() && ShadowToast.showedToast("该昵称已被使用"));
        // Lets outstanding replies arrive before checking the nickname is unchanged.
        waitForReplies();
        assertEquals(nickname, me.getString("user_nickname"));
    }

    @Test
    public void thePickersGiveTheChosenPlaceDateStarAndIndustry() {
        JSONObject me = signIn("13800000001");
        open(me);
        click(screen.findViewById(R.id.btn_city));
        // The region list may not be filled at once, so the first item is waited for before
        // tapping.
        waitFor(() -> findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "广东省") != null);
        tapInDialog("广东省", "深圳市", "南山区", "确定");
        assertEquals("广东省深圳市南山区", text(R.id.city));
        click(screen.findViewById(R.id.btn_birthday));
        tapInDialog("1995年", "6月", "15日", "确定");
        click(screen.findViewById(R.id.btn_star));
        tapInDialog("狮子座(7.23-8.22)", "确定");
        click(screen.findViewById(R.id.btn_industry));
        tapInDialog("金融", "确定");

        save(me);
        // The region is stored as three fields but shown joined; the birthday taps 1995年, 6月, 15日
        // are shown zero-padded as 1995-06-15, and the star label drops its date range.
        assertEquals("广东省", me.getString("province"));
        assertEquals("深圳市", me.getString("city"));
        assertEquals("南山区", me.getString("district"));
        assertEquals("广东省深圳市南山区", text(R.id.city));
        assertEquals("1995-06-15", text(R.id.birthday));
        assertEquals("狮子座", text(R.id.star));
        assertEquals("金融", text(R.id.tv_industry));
    }

    @Test
    public void featureDatingAndFeelingsTagsGoEachToTheirOwnField() {
        JSONObject me = signIn("13800000001");
        // Seeds one existing tag with id 2, so the dialog opens with it selected and the saved
        // list must keep it ahead of the newly tapped one.
        JSONObject tag = new JSONObject();
        tag.put("id", 2);
        tag.put("name", "成熟");
        me.put("label_list", new JSONArray(Collections.singletonList(tag)));
        open(me);

        click(screen.findViewById(R.id.ll_feature));
        assertTrue("the tags shown are preselected", findText(dialogShowing("ChooseImpressDialogFragment", "成熟"), "成熟").isSelected());
        tapInFragment("ChooseImpressDialogFragment", "幽默", "确定");
        click(screen.findViewById(R.id.btn_dating));
        // All three pickers use the same fragment tag; each saved field must get only the choice
        // made through its own button.
        tapInFragment("ChooseImpressDialogFragment", "谈恋爱", "确定");
        click(screen.findViewById(R.id.btn_feelings));
        tapInFragment("ChooseImpressDialogFragment", "单身", "确定");

        save(me);
        assertEquals(Arrays.asList("成熟", "幽默"), names(me, "label_list"));
        assertEquals(Arrays.asList("谈恋爱"), names(me, "friendsaim_list"));
        assertEquals(Arrays.asList("单身"), names(me, "lovestatus_list"));
        assertTrue(findText(screen.findViewById(R.id.feelings_group), "单身") != null);
    }

    @Test
    public void aRecordedVoiceIsUploadedWithItsLength() throws Exception {
        JSONObject me = signIn("13800000001");
        // Granted up front so recording and file access need no permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        open(me);
        click(screen.findViewById(R.id.btn_voice));
        // Records a clip of length 3 with bytes 5, 6, 7; the voice label shows the length followed
        // by a double quote.
        record(3, (byte) 5, (byte) 6, (byte) 7);
        assertEquals("3\"", text(R.id.voice_view));

        save(me);
        assertEquals("3", me.getString("audio_length"));
        assertArrayEquals(new byte[]{5, 6, 7}, served(me.getString("audio")));
        // After reopening, the voice row is visible because the saved audio came back with the
        // profile.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_show_voice).getVisibility());
        assertEquals("3\"", text(R.id.voice_view));
    }

    @Test
    public void theAvatarIsUploadedAndAFailedUploadLetsTheScreenGo() throws Exception {
        JSONObject me = signIn("13800000001");
        open(me);
        pick(screen, screen.findViewById(R.id.iv_pic_big), "相册", (byte) 1);
        waitFor(() -> !me.getString("avatar").isEmpty());
        waitForReplies();
        // An avatar picked for the big picture is saved with the same value as its thumbnail.
        assertEquals(me.getString("avatar"), me.getString("avatar_thumb"));
        // The latest dialog is taken as the upload's loading dialog; waiting for it to close keeps
        // the next pick from overlapping it.
        Dialog loading = ShadowDialog.getLatestDialog();
        waitFor(() -> !loading.isShowing());
        String picked = me.getString("avatar");
        pick(screen, screen.findViewById(R.id.btn_avatar), "相册", (byte) 3);
        waitFor(() -> !picked.equals(me.getString("avatar")));
        waitForReplies();
        assertArrayEquals(new byte[]{3}, served(me.getString("avatar")));

        String avatar = me.getString("avatar");
        // A stale login token makes the next upload fail; the screen must still close its dialog
        // and keep the previous avatar.
        CommonAppConfig.getInstance().setLoginInfo(me.getString("id"), "stale", false);
        pick(screen, screen.findViewById(R.id.iv_pic_big), "相册", (byte) 2);
        Dialog failing = ShadowDialog.getLatestDialog();
        waitFor(() -> !failing.isShowing());
        assertEquals(avatar, me.getString("avatar"));
    }

    @Test
    public void theWeixinSetInContactShowsInTheProfile() {
        JSONObject me = signIn("13800000001");
        open(me);
        click(screen.findViewById(R.id.btn_contact));
        // Robolectric only records the started intent, so the test builds ContactActivity from it
        // to drive that screen.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<ContactActivity> contact = Robolectric.buildActivity(ContactActivity.class, intent).setup();
        ((EditText) contact.get().findViewById(R.id.vxcode)).setText("wx_xiaohong");

        click(contact.get().findViewById(R.id.save));
        // Saving without a price is refused with a toast and the contact screen stays open.
        assertEquals("请输入查看价格", ShadowToast.getTextOfLatestToast());
        assertFalse(contact.get().isFinishing());
        ((EditText) contact.get().findViewById(R.id.money)).setText("20");
        click(contact.get().findViewById(R.id.save));
        waitFor(contact.get()::isFinishing);
        contact.pause().stop().destroy();

        // The profile screen, still open underneath, shows the weixin id once the contact screen
        // has saved and finished.
        assertEquals("wx_xiaohong", text(R.id.contact));
        assertEquals("wx_xiaohong", me.getString("weixin"));
        assertEquals("20", me.getString("weixin_price"));
    }
}
