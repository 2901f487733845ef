/*
 * Runs chat flows end to end between two stub users, a and b, where the last signIn picks the
 * current user. sendFromChatRoom, openFromHome and openFromList open ChatRoomActivity the ways the
 * screens do, and toggleBlock goes through ChatMoreActivity and back to the room. Each test acts
 * as the sender in a room, then usually signs in as the receiver to check the conversation list,
 * unread counts or stored texts. Controllers are taken through pause, stop and destroy once a test
 * is done with them.
 */
package com.melrimex.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.melrimex.AppTest;
import com.melrimex.common.bean.UserBean;
import com.melrimex.common.utils.RouteUtil;
import com.melrimex.dynamic.custorm.VoicePlayView;
import com.melrimex.im.activity.ChatActivity;
import com.melrimex.im.activity.ChatMoreActivity;
import com.melrimex.im.activity.ChatRoomActivity;
import com.melrimex.im.utils.ImMessageUtil;
import com.melrimex.main.activity.ChatFreelyListActivity;
import com.melrimex.main.activity.UserHomeNewActivity;
import com.melrimex.server.CommonApi;
import com.melrimex.server.StubServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

public class ChatTest extends AppTest {

    /**
     * Opens the chat room with uid as the screens do, sends text from its text box and closes it.
     */
    public static void sendFromChatRoom(String uid, String text) {
        Activity from = Robolectric.setupActivity(Activity.class);
        // The profile JSON for uid is turned into the UserBean that forward takes, and the flags
        // are passed as false.
        ChatRoomActivity.forward(from, JSON.toJavaObject(StubServer.profile(uid), UserBean.class), false, false, false, false);
        ActivityController<ChatRoomActivity> room = Robolectric.buildActivity(ChatRoomActivity.class,
                shadowOf(from).getNextStartedActivity()).setup();
        ((EditText) room.get().findViewById(R.id.edit)).setText(text);
        click(room.get().findViewById(R.id.btn_send));
        // Returns only once the sent text appears in the room's message list.
        waitFor(() -> findText(room.get().findViewById(R.id.recyclerView), text) != null);
        room.pause().stop().destroy();
    }

    @Test
    public void openingAConversationClearsItsUnreadCount() {
        String b = signIn("13800000002").getString("id");
        String a = signIn("13800000001").getString("id");
        sendFromChatRoom(b, "你好");
        // Signing in as b makes b the current user, who now has one unread message from a.
        signIn("13800000002");
        // The total unread count comes back as a string.
        assertEquals("1", ImMessageUtil.getInstance().getAllUnReadMsgCount());

        ActivityController<ChatActivity> list = Robolectric.buildActivity(ChatActivity.class).setup();
        waitFor(() -> findText(list.get().getWindow().getDecorView(), "你好") != null);
        View row = rowOf(findText(list.get().getWindow().getDecorView(), "你好"));
        // The row holding the message shows the red unread point.
        assertEquals(View.VISIBLE, row.findViewById(R.id.red_point).getVisibility());
        click(row);
        // The row tap starts the room, and its intent is replayed to build it.
        Intent intent = shadowOf(list.get()).getNextStartedActivity();
        ActivityController<ChatRoomActivity> room = Robolectric.buildActivity(ChatRoomActivity.class, intent).setup();
        waitFor(() -> findText(room.get().findViewById(R.id.recyclerView), "你好") != null);
        // The title is a's default name, so the room is the conversation with the sender.
        assertEquals("用户" + a, ((TextView) room.get().findViewById(R.id.titleView)).getText().toString());
        // Opening the room zeroes both a's unread count and the total.
        assertEquals(0, ImMessageUtil.getInstance().getUnReadMsgCount(a));
        assertEquals("0", ImMessageUtil.getInstance().getAllUnReadMsgCount());
        // The list's red point then becomes INVISIBLE rather than GONE.
        waitFor(() -> row.findViewById(R.id.red_point).getVisibility() == View.INVISIBLE);
        room.pause().stop().destroy();
        list.pause().stop().destroy();
    }

    @Test
    public void aTextIsNotShownAsSentWhileTheImIsSignedOut() {
        String b = signIn("13800000002").getString("id");
        signIn("13800000001");
        // Only the IM client is logged out, while the app session stays signed in.
        ImMessageUtil.getInstance().logoutImClient();
        Activity from = Robolectric.setupActivity(Activity.class);
        ChatRoomActivity.forward(from, JSON.toJavaObject(StubServer.profile(b), UserBean.class), false, false, false, false);
        ActivityController<ChatRoomActivity> room = Robolectric.buildActivity(ChatRoomActivity.class,
                shadowOf(from).getNextStartedActivity()).setup();
        EditText edit = room.get().findViewById(R.id.edit);
        edit.setText("你好");
        click(room.get().findViewById(R.id.btn_send));
        // The send fails at once with a toast. The text stays in the box for another try, and no
        // message row is added.
        assertEquals("消息发送失败", ShadowToast.getTextOfLatestToast());
        assertEquals("你好", edit.getText().toString());
        assertEquals(0, ((RecyclerView) room.get().findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        room.pause().stop().destroy();
    }

    /**
     * The chat room with uid as the app opens it from uid's home (its message button).
     */
    private static ActivityController<ChatRoomActivity> openFromHome(String uid) {
        // forwardUserHome starts the home from the application context, so its intent is read from
        // the application's shadow.
        RouteUtil.forwardUserHome(uid);
        ActivityController<UserHomeNewActivity> home = Robolectric.buildActivity(UserHomeNewActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        waitFor(() -> home.get().findViewById(R.id.fl_head) != null);
        click(home.get().findViewById(R.id.btn_msg));
        Intent chat = shadowOf(home.get()).getNextStartedActivity();
        // The home is destroyed before the room is built, so only the returned room stays alive.
        home.pause().stop().destroy();
        return Robolectric.buildActivity(ChatRoomActivity.class, chat).setup();
    }

    /**
     * Taps 拉黑 on the chat room's "更多" screen, which blocks b or lifts the block, and comes back
     * once the chat room has read the state again.
     */
    private static void toggleBlock(ActivityController<ChatRoomActivity> room, String a, String b)
            throws ReflectiveOperationException {
        // btn_right starts the more screen, whose intent is replayed to build it.
        click(room.get().findViewById(R.id.btn_right));
        ActivityController<ChatMoreActivity> more = Robolectric.buildActivity(ChatMoreActivity.class,
                shadowOf(room.get()).getNextStartedActivity()).setup();
        // The room is paused and stopped as if covered, so restart and resume below replay a
        // return to it.
        room.pause().stop();
        TextView name = more.get().findViewById(R.id.name);
        // Waits for the more screen to load its user before tapping.
        waitFor(() -> name.getText().length() > 0);
        // The block state is read first, so the wait can catch the flip in either direction.
        boolean blocked = CommonApi.blocks(a, b);
        click(more.get().findViewById(R.id.lahei));
        waitFor(() -> CommonApi.blocks(a, b) != blocked);
        more.pause().stop().destroy();
        // Returning to the room makes it read the block state again, and waitForReplies lets those
        // replies land.
        room.restart().resume();
        waitForReplies();
    }

    private static void send(ActivityController<ChatRoomActivity> room, String text) {
        ((EditText) room.get().findViewById(R.id.edit)).setText(text);
        click(room.get().findViewById(R.id.btn_send));
    }

    @Test
    public void nothingIsSentWhileTheUserBlocksTheOther() throws ReflectiveOperationException {
        String b = signIn("13800000002").getString("id");
        String a = signIn("13800000001").getString("id");
        ActivityController<ChatRoomActivity> room = openFromHome(b);
        RecyclerView list = room.get().findViewById(R.id.recyclerView);
        send(room, "你好");
        waitFor(() -> findText(list, "你好") != null);

        // The first toggle blocks b.
        toggleBlock(room, a, b);
        send(room, "在吗");
        // While blocked, sending shows the blocked toast and leaves the text in the box.
        assertEquals("你已拉黑对方，解除拉黑后才能发送消息", ShadowToast.getTextOfLatestToast());
        assertEquals("在吗", ((EditText) room.get().findViewById(R.id.edit)).getText().toString());
        click(room.get().findViewById(R.id.btn_back));
        assertTrue(room.get().isFinishing());
        room.pause().stop().destroy();

        // Opened again from the home, the chat room has the block from the home's user record.
        ActivityController<ChatRoomActivity> again = openFromHome(b);
        // Sending straight away is refused, which shows the block was loaded without a toggle in
        // this room.
        send(again, "在吗");
        assertEquals("你已拉黑对方，解除拉黑后才能发送消息", ShadowToast.getTextOfLatestToast());
        // The second toggle lifts the block, and the next text goes through.
        toggleBlock(again, a, b);
        send(again, "还在吗");
        waitFor(() -> findText(again.get().findViewById(R.id.recyclerView), "还在吗") != null);
        again.pause().stop().destroy();

        signIn("13800000002");
        // As b, only the two texts sent while unblocked are stored; the two refused attempts never
        // reached the server.
        assertEquals(List.of("你好", "还在吗"), chatTexts(a));
    }

    @Test
    public void aPictureAVoiceAndAPlaceReachTheOtherUserWhoPlaysTheVoice() throws Exception {
        String b = signIn("13800000002").getString("id");
        String a = signIn("13800000001").getString("id");
        // Recording and location permissions are granted up front so neither feature stops at a
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        ActivityController<ChatRoomActivity> room = openFromHome(b);
        ChatRoomActivity screen = room.get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);

        click(screen.findViewById(R.id.btn_more));
        // Here no user has isauthor_auth set, unlike the free-chat test, and the video call button
        // stays hidden.
        assertEquals(View.GONE, screen.findViewById(R.id.btn_video_chat).getVisibility());
        click(screen.findViewById(R.id.btn_image));
        // Choosing the image button closes the more panel and starts a picker for result.
        assertEquals(View.GONE, screen.findViewById(R.id.more_panel).getVisibility());
        // An 8 by 8 PNG is written to a temp file and returned to the picker as the result's data
        // URI.
        File picture = File.createTempFile("picture", ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picture)));
        // The first row is the picture message.
        waitFor(() -> list.getAdapter().getItemCount() == 1);

        click(screen.findViewById(R.id.btn_voice_input));
        // Voice input mode hides the text box in favour of the hold-to-talk button.
        assertEquals(View.GONE, screen.findViewById(R.id.edit).getVisibility());
        click(screen.findViewById(R.id.btn_voice));
        // The recording is 2 s long, so its row is labelled 2".
        File recording = record(2, (byte) 5, (byte) 6);
        waitFor(() -> findText(list, "2\"") != null);

        LocationManager locations = (LocationManager) screen.getSystemService(Context.LOCATION_SERVICE);
        // GPS is enabled and given a last known fix, so the location button has a position to
        // send.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(39.9042);
        here.setLongitude(116.4074);
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        click(screen.findViewById(R.id.btn_more));
        click(screen.findViewById(R.id.btn_location));
        // The row shows latitude and longitude to five decimals: 39.9042 becomes 39.90420.
        waitFor(() -> findText(list, "39.90420, 116.40740") != null);
        room.pause().stop().destroy();

        signIn("13800000002");
        ActivityController<ChatActivity> chats = Robolectric.buildActivity(ChatActivity.class).setup();
        // The conversation row previews the location, the last message sent, as [位置].
        waitFor(() -> findText(chats.get().getWindow().getDecorView(), "[位置]") != null);
        click(rowOf(findText(chats.get().getWindow().getDecorView(), "[位置]")));
        ActivityController<ChatRoomActivity> other = Robolectric.buildActivity(ChatRoomActivity.class,
                shadowOf(chats.get()).getNextStartedActivity()).setup();
        RecyclerView received = other.get().findViewById(R.id.recyclerView);
        assertNotNull(findText(received, "39.90420, 116.40740"));
        // Child 0 is the first message, the picture, and its image loads asynchronously.
        ImageView image = received.getChildAt(0).findViewById(R.id.img);
        waitFor(() -> image.getDrawable() != null);
        VoicePlayView voice = (VoicePlayView) findText(received, "2\"");
        View unheard = rowOf(voice).findViewById(R.id.red_point);
        // The voice row's red point marks it as unheard.
        assertEquals(View.VISIBLE, unheard.getVisibility());
        // Registered as 2000 ms, so the shadow player can prepare and play the recording's path.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(recording.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(2000, 0));
        click(voice);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(voice.isPlaying());
        // Playing the voice hides its unheard mark as GONE.
        assertEquals(View.GONE, unheard.getVisibility());
        other.pause().stop().destroy();
        chats.pause().stop().destroy();
    }

    /**
     * The chat room that a tap on the row of name in the free-chat list opens.
     */
    private static ActivityController<ChatRoomActivity> openFromList(ActivityController<ChatFreelyListActivity> freely, String name) {
        click(rowOf(findText(freely.get().getWindow().getDecorView(), name)));
        // The room starts asynchronously after the tap, so this peeks at the next started activity
        // until it appears.
        waitFor(() -> shadowOf(freely.get()).peekNextStartedActivity() != null);
        return Robolectric.buildActivity(ChatRoomActivity.class, shadowOf(freely.get()).getNextStartedActivity()).setup();
    }

    @Test
    public void aFreeChatWithAHostOffersTheFollowAndTheCalls() {
        String b = signIn("13800000002").getString("id");
        // Both users get isauthor_auth 1 before the list loads, and this is what brings the video
        // call button below.
        StubServer.user(b).put("isauthor_auth", 1);
        String a = signIn("13800000001").getString("id");
        StubServer.user(a).put("isauthor_auth", 1);
        ActivityController<ChatFreelyListActivity> freely = Robolectric.buildActivity(ChatFreelyListActivity.class).setup();
        View users = freely.get().getWindow().getDecorView();
        waitFor(() -> findText(users, "用户" + b) != null);
        ActivityController<ChatRoomActivity> room = openFromList(freely, "用户" + b);
        // A room opened from the free-chat list appends · 畅聊 to the name in its title.
        assertEquals("用户" + b + " · 畅聊", ((TextView) room.get().findViewById(R.id.titleView)).getText().toString());

        View follow = room.get().findViewById(R.id.btn_follow);
        // a does not follow b yet, so the follow button shows. After the tap it hides, and the
        // server records the follow.
        assertTrue(follow.isShown());
        click(follow);
        waitFor(() -> follow.getVisibility() == View.GONE);
        assertTrue(CommonApi.follows(a, b));

        click(room.get().findViewById(R.id.btn_more));
        // With isauthor_auth set, the more panel offers the video call.
        assertTrue(room.get().findViewById(R.id.btn_video_chat).isShown());
        click(room.get().findViewById(R.id.btn_video_chat));
        // The call dialog names b, and the wait matches its text inside the latest dialog.
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "正在呼叫用户" + b + "…") != null);
        room.pause().stop().destroy();
        ActivityController<ChatRoomActivity> again = openFromList(freely, "用户" + b);
        // Reopened from the list, the room already knows a follows b and hides the button from the
        // start.
        assertEquals(View.GONE, again.get().findViewById(R.id.btn_follow).getVisibility());
        again.pause().stop().destroy();
        freely.pause().stop().destroy();
    }
}
