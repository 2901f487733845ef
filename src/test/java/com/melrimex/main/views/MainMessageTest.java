/*
 * Drives the main screen's message tab with several accounts. Each test signs in to create those
 * accounts and capture their ids, then stages chats through ChatTest and server rows through
 * row(). The last signIn before the tab opens decides whose messages it shows. The tests check
 * chat rows, unread badges, notices, the banner, stranger filtering, deletion and the bookings
 * row. Screens opened from the tab are picked up through the started intent or next().
 */
package com.melrimex.main.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.melrimex.AppTest;
import com.melrimex.common.CommonAppConfig;
import com.melrimex.im.ChatTest;
import com.melrimex.im.activity.ChatActivity;
import com.melrimex.im.activity.ChatRoomActivity;
import com.melrimex.im.activity.SystemMessageActivity;
import com.melrimex.im.utils.ImMessageUtil;
import com.melrimex.main.R;
import com.melrimex.main.activity.MainActivity;
import com.melrimex.main.activity.StrangerMsgActivity;
import com.melrimex.main.activity.SubcribeAudActivity;
import com.melrimex.server.CommonApi;
import com.melrimex.server.StubServer;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * On a phone's screen (the header rows fill Robolectric's default one).
 */
@Config(qualifiers = "w360dp-h780dp")
public class MainMessageTest extends AppTest {

    /**
     * Set by openMessageTab; a test reads it later to reach the view pager and the activity's
     * started intents.
     */
    private MainActivity mMain;

    /**
     * The main screen, with its message tab chosen: its decor view.
     */
    private View openMessageTab() {
        mMain = start(MainActivity.class, null);
        // The tab group's child at index 1 is the message tab.
        click(((ViewGroup) mMain.findViewById(R.id.tab_group)).getChildAt(1));
        return mMain.getWindow().getDecorView();
    }

    @Test
    public void aTextSentFromTheChatRoomShowsOnTheMessageTab() {
        // Account b is signed in only to create it and get its id. Signing in a last leaves a as
        // the sender.
        String b = signIn("13800000002").getString("id");
        String a = signIn("13800000001").getString("id");
        View tab = openMessageTab();
        waitFor(() -> findText(tab, "系统消息") != null);

        ChatTest.sendFromChatRoom(b, "你好");
        waitFor(() -> findText(tab, "你好") != null);
        // The new row belongs to b, the receiver, on the sender's own tab.
        assertNotNull(findText(rowOf(findText(tab, "你好")), "用户" + b));

        ChatTest.sendFromChatRoom(b, "在吗");
        waitFor(() -> findText(tab, "在吗") != null);
        // The other side has the conversation with its last text, both texts unread.
        signIn("13800000002");
        View other = start(ChatActivity.class, null).getWindow().getDecorView();
        waitFor(() -> findText(other, "在吗") != null);
        assertNotNull(findText(other, "用户" + a));
        // The badge reading "2" counts both texts as unread on b's side.
        assertEquals(View.VISIBLE, findText(other, "2").getVisibility());
    }

    @Test
    public void aFollowFromTheChatRoomHoldsWhenTheRowOpensItAgain() {
        String b = signIn("13800000002").getString("id");
        String a = signIn("13800000001").getString("id");
        ChatTest.sendFromChatRoom(b, "你好");
        View tab = openMessageTab();
        waitFor(() -> findText(tab, "你好") != null);
        // Clicking the row only records an intent, so the chat room is built by hand from that
        // intent.
        click(rowOf(findText(tab, "你好")));
        ActivityController<ChatRoomActivity> room = Robolectric.buildActivity(ChatRoomActivity.class, nextIntent()).setup();
        View follow = room.get().findViewById(R.id.btn_follow);
        assertEquals(View.VISIBLE, follow.getVisibility());
        click(follow);
        waitFor(() -> "关注成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, follow.getVisibility());
        // The first room is destroyed before the row is clicked again, so the second check sees a
        // fresh activity.
        room.pause().stop().destroy();

        click(rowOf(findText(tab, "你好")));
        ActivityController<ChatRoomActivity> again = Robolectric.buildActivity(ChatRoomActivity.class, nextIntent()).setup();
        // The follow button starts hidden the second time, and the server agrees that a follows b.
        assertEquals(View.GONE, again.get().findViewById(R.id.btn_follow).getVisibility());
        assertTrue(CommonApi.follows(a, b));
        again.pause().stop().destroy();
    }

    @Test
    public void theTabShowsTheLatestNoticesAndUnreadCountsUntilIgnored() {
        String c = signIn("13800000003").getString("id");
        String e = signIn("13800000005").getString("id");
        String b = signIn("13800000002").getString("id");
        signIn("13800000001");
        // Server rows address b, and a sends b a chat text. The banner has an empty imageUrl and a
        // link to the invite page.
        row("follow", "uid", c, "touid", b, "addtime", StubServer.now());
        row("comment", "uid", c, "touid", b, "content", "写得好", "addtime", StubServer.now());
        row("like", "uid", e, "touid", b, "addtime", StubServer.now());
        row("system_msg", "uid", b, "content", "欢迎来到这里", "addtime", StubServer.now());
        row("banner", "imageUrl", "", "link", CommonAppConfig.HOST + "/page/invite", "addtime", StubServer.now());
        ChatTest.sendFromChatRoom(b, "你好");
        signIn("13800000002");
        // The IM client is logged out after switching to b, before the tab opens.
        ImMessageUtil.getInstance().logoutImClient();

        View tab = openMessageTab();
        // The badge counts the single chat text from a.
        assertEquals("1", ((android.widget.TextView) tab.findViewById(R.id.red_point)).getText().toString());
        waitFor(() -> findText(tab, "你好") != null && findText(tab, "欢迎来到这里") != null);
        // Notice texts must match exactly: the follow text has a space before 关注了你, while the like
        // text has none before 赞了你.
        assertNotNull(findText(tab, "用户" + c + " 关注了你"));
        assertNotNull(findText(tab, "写得好"));
        assertNotNull(findText(tab, "用户" + e + "赞了你"));
        assertEquals(View.VISIBLE, tab.findViewById(R.id.tv_sys_msg_total).getVisibility());
        // The banner sits on the view pager's second page. Its first child is awaited until it
        // holds the one staged banner.
        Banner banner = ((ViewGroup) mMain.findViewById(R.id.viewPager)).getChildAt(1).findViewById(R.id.banner);
        waitFor(() -> ((ViewGroup) banner.getChildAt(0)).getChildCount() == 1);
        click(((ViewGroup) banner.getChildAt(0)).getChildAt(0));
        // The banner's link is passed on unchanged as the "url" extra.
        assertEquals(CommonAppConfig.HOST + "/page/invite", shadowOf(mMain).getNextStartedActivity().getStringExtra("url"));

        click(tab.findViewById(R.id.btn_system_msg));
        Activity notices = next(SystemMessageActivity.class);
        waitFor(() -> findText(notices.getWindow().getDecorView(), "欢迎来到这里") != null);

        // Ignoring clears the unread total to "0" and hides the system badge. The chat row's red
        // point becomes INVISIBLE rather than GONE.
        click(tab.findViewById(R.id.btn_ignore));
        assertEquals("0", ImMessageUtil.getInstance().getAllUnReadMsgCount());
        assertEquals(View.GONE, tab.findViewById(R.id.tv_sys_msg_total).getVisibility());
        View row = rowOf(findText(tab, "你好"));
        waitFor(() -> row.findViewById(R.id.red_point).getVisibility() == View.INVISIBLE);
    }

    @Test
    public void aStrangersMessagesGoToTheStrangerList() {
        String c = signIn("13800000003").getString("id");
        String b = signIn("13800000002").getString("id");
        // b's "sex" is set to 1 on the server before any messages arrive.
        StubServer.user(b).put("sex", 1);
        String a = signIn("13800000001").getString("id");
        // Only a has a beckon row toward b. Its text must leave the main tab for the stranger
        // list, while c's text stays on the main tab.
        row("beckon", "uid", a, "touid", b, "addtime", StubServer.now());
        ChatTest.sendFromChatRoom(b, "你好呀");
        signIn("13800000003");
        ChatTest.sendFromChatRoom(b, "晚上好");
        signIn("13800000002");

        View tab = openMessageTab();
        waitFor(() -> findText(tab, "晚上好") != null);
        assertNull(findText(tab, "你好呀"));

        click(tab.findViewById(R.id.iv_strange_msg));
        Activity strangers = next(StrangerMsgActivity.class);
        View list = strangers.getWindow().getDecorView();
        waitFor(() -> findText(list, "你好呀") != null);
        assertNotNull(findText(list, "用户" + a));
        assertNull(findText(list, "用户" + c));
        // The stranger list shows this label along with a's row.
        assertNotNull(findText(list, "陌生女生"));
    }

    @Test
    public void aDeletedConversationLeavesTheTab() {
        String b = signIn("13800000002").getString("id");
        signIn("13800000001");
        ChatTest.sendFromChatRoom(b, "你好");
        View tab = openMessageTab();
        waitFor(() -> findText(tab, "你好") != null);

        // A long click opens a confirm dialog; confirming removes the row, and the IM side no
        // longer lists any conversation uid.
        rowOf(findText(tab, "你好")).performLongClick();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
        waitFor(() -> findText(tab, "你好") == null);
        assertEquals("", ImMessageUtil.getInstance().getConversationUids());
    }

    @Test
    public void theBookingsRowCountsThemAndOpensTheUsersBooked() {
        String c = signIn("13800000003").getString("id");
        String d = signIn("13800000004").getString("id");
        String b = signIn("13800000002").getString("id");
        // c booked b and b booked d, with b signed in. The row counts one booking, and the list it
        // opens shows only d, the user b booked.
        row("subscribe", "uid", c, "touid", b, "addtime", StubServer.now());
        row("subscribe", "uid", b, "touid", d, "addtime", StubServer.now());

        View tab = openMessageTab();
        waitFor(() -> findText(tab, "1个预约") != null);
        click(tab.findViewById(R.id.btn_appointment));
        Activity booked = next(SubcribeAudActivity.class);
        waitFor(() -> findText(booked.getWindow().getDecorView(), "用户" + d) != null);
        assertNull(findText(booked.getWindow().getDecorView(), "用户" + c));
    }
}
