package com.melrimex.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.melrimex.AppTest;
import com.melrimex.common.bean.UserBean;
import com.melrimex.im.activity.ChatActivity;
import com.melrimex.im.activity.ChatRoomActivity;
import com.melrimex.im.utils.ImMessageUtil;
import com.melrimex.server.StubServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class ChatTest extends AppTest {

    /**
     * Opens the chat room with uid as the screens do, sends text from its text box and closes it.
     */
    public static void sendFromChatRoom(String uid, String text) {
        Activity from = Robolectric.setupActivity(Activity.class);
        ChatRoomActivity.forward(from, JSON.toJavaObject(StubServer.profile(uid), UserBean.class), false, false, false, false);
        ActivityController<ChatRoomActivity> room = Robolectric.buildActivity(ChatRoomActivity.class,
                shadowOf(from).getNextStartedActivity()).setup();
        ((EditText) room.get().findViewById(R.id.edit)).setText(text);
        click(room.get().findViewById(R.id.btn_send));
        waitFor(() -> findText(room.get().findViewById(R.id.recyclerView), text) != null);
        room.pause().stop().destroy();
    }

    @Test
    public void aTextSentFromTheChatRoomIsTheConversationsLastMessageOnBothSides() {
        String b = signIn("13800000002").getString("id");
        String a = signIn("13800000001").getString("id");
        sendFromChatRoom(b, "你好");
        sendFromChatRoom(b, "在吗");

        ActivityController<ChatActivity> list = Robolectric.buildActivity(ChatActivity.class).setup();
        waitFor(() -> findText(list.get().getWindow().getDecorView(), "在吗") != null);
        assertNotNull(findText(list.get().getWindow().getDecorView(), "用户" + b));
        list.pause().stop().destroy();

        signIn("13800000002");
        ActivityController<ChatActivity> other = Robolectric.buildActivity(ChatActivity.class).setup();
        waitFor(() -> findText(other.get().getWindow().getDecorView(), "在吗") != null);
        assertNotNull(findText(other.get().getWindow().getDecorView(), "用户" + a));
        assertEquals(View.VISIBLE, findText(other.get().getWindow().getDecorView(), "2").getVisibility());
        other.pause().stop().destroy();
    }

    @Test
    public void openingAConversationClearsItsUnreadCount() {
        String b = signIn("13800000002").getString("id");
        String a = signIn("13800000001").getString("id");
        sendFromChatRoom(b, "你好");
        signIn("13800000002");
        assertEquals("1", ImMessageUtil.getInstance().getAllUnReadMsgCount());

        ActivityController<ChatActivity> list = Robolectric.buildActivity(ChatActivity.class).setup();
        waitFor(() -> findText(list.get().getWindow().getDecorView(), "你好") != null);
        View row = rowOf(findText(list.get().getWindow().getDecorView(), "你好"));
        assertEquals(View.VISIBLE, row.findViewById(R.id.red_point).getVisibility());
        click(row);
        Intent intent = shadowOf(list.get()).getNextStartedActivity();
        ActivityController<ChatRoomActivity> room = Robolectric.buildActivity(ChatRoomActivity.class, intent).setup();
        waitFor(() -> findText(room.get().findViewById(R.id.recyclerView), "你好") != null);
        assertEquals("用户" + a, ((TextView) room.get().findViewById(R.id.titleView)).getText().toString());
        assertEquals(0, ImMessageUtil.getInstance().getUnReadMsgCount(a));
        assertEquals("0", ImMessageUtil.getInstance().getAllUnReadMsgCount());
        waitFor(() -> row.findViewById(R.id.red_point).getVisibility() == View.INVISIBLE);
        room.pause().stop().destroy();
        list.pause().stop().destroy();
    }

    @Test
    public void aTextIsNotShownAsSentWhileTheImIsSignedOut() {
        String b = signIn("13800000002").getString("id");
        signIn("13800000001");
        ImMessageUtil.getInstance().logoutImClient();
        Activity from = Robolectric.setupActivity(Activity.class);
        ChatRoomActivity.forward(from, JSON.toJavaObject(StubServer.profile(b), UserBean.class), false, false, false, false);
        ActivityController<ChatRoomActivity> room = Robolectric.buildActivity(ChatRoomActivity.class,
                shadowOf(from).getNextStartedActivity()).setup();
        EditText edit = room.get().findViewById(R.id.edit);
        edit.setText("你好");
        click(room.get().findViewById(R.id.btn_send));
        assertEquals("消息发送失败", ShadowToast.getTextOfLatestToast());
        assertEquals("你好", edit.getText().toString());
        assertEquals(0, ((RecyclerView) room.get().findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        room.pause().stop().destroy();
    }
}
