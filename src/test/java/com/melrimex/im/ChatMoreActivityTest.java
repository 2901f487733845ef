/*
 * Opens ChatMoreActivity about user b while signed in as a, and works its remark, follow and block
 * controls. Each change is checked in the stub server's tables through CommonApi and StubServer,
 * not only on screen.
 */
package com.melrimex.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.melrimex.AppTest;
import com.melrimex.im.activity.ChatMoreActivity;
import com.melrimex.server.CommonApi;
import com.melrimex.server.StubServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class ChatMoreActivityTest extends AppTest {

    @Test
    public void theRemarkTheFollowAndTheBlockAreKeptOnTheServer() {
        // b signs in first only to get an id, and signing in a last makes a the current user.
        String b = signIn("13800000002").getString("id");
        String a = signIn("13800000001").getString("id");
        Activity from = Robolectric.setupActivity(Activity.class);
        ChatMoreActivity.forward(from, b);
        ActivityController<ChatMoreActivity> more = Robolectric.buildActivity(ChatMoreActivity.class,
                shadowOf(from).getNextStartedActivity()).setup();
        TextView name = more.get().findViewById(R.id.name);
        // The name loads asynchronously as the default 用户 followed by b's id.
        waitFor(() -> ("用户" + b).equals(name.getText().toString()));

        click(more.get().findViewById(R.id.beizhu));
        // The remark dialog is the latest one shown, and its input is filled and confirmed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.input)).setText("老王");
        click(dialog.findViewById(R.id.btn_confirm));
        // The new remark replaces the name on screen and is stored under the pair (a, b).
        waitFor(() -> "老王".equals(name.getText().toString()));
        assertEquals("老王", CommonApi.find("remark", a, b).getString("remark"));

        click(more.get().findViewById(R.id.follow));
        waitFor(() -> CommonApi.follows(a, b));
        // Pending replies are drained before the next tap.
        waitForReplies();

        // The first tap blocks b: the server records the pair and the label reads 已拉黑.
        click(more.get().findViewById(R.id.lahei));
        waitFor(() -> CommonApi.blocks(a, b));
        waitForReplies();
        assertEquals("已拉黑", ((TextView) more.get().findViewById(R.id.tv_black)).getText().toString());
        // A second tap on the same control lifts the block.
        click(more.get().findViewById(R.id.lahei));
        waitFor(() -> !CommonApi.blocks(a, b));
        waitForReplies();
        // The black table is empty, so lifting the block deleted the row instead of leaving a
        // flag.
        assertTrue(StubServer.table("black").isEmpty());
        more.pause().stop().destroy();
    }
}
