/*
 * Drives the real-name flow from AuthActivity's anchor row against the stub server. It covers
 * picking the three identity photos, submitting them, and what the same row opens while the
 * submission is under review, once it passes, and after it fails. Submissions land in the
 * "user_auth" table, whose upcard, downcard and handcard fields name rows of the "file" table that
 * hold the uploaded bytes. Each screen's controller is destroyed before the next one is built, and
 * reopen refreshes AuthActivity before every tap.
 */
package com.melrimex.main.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;

import com.alibaba.fastjson.JSONObject;
import com.melrimex.AppTest;
import com.melrimex.main.R;
import com.melrimex.server.StubServer;
import com.melrimex.server.UploadApi;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class RealNameActivityTest extends AppTest {

    /**
     * Looks up the uploaded bytes by file name and returns null when no row matches, so the array
     * assertions below fail instead of throwing.
     */
    private static byte[] uploaded(String name) {
        for (JSONObject row : StubServer.table("file")) {
            if (row.getString("name").equals(name)) {
                return (byte[]) row.get("data");
            }
        }
        return null;
    }

    /**
     * 认证中心's anchor row: the photo screen until they are submitted, their review after, and the
     * passed check once the server passes them.
     */
    @Test
    public void threeIdPhotosPickedInAnyOrderAreSubmittedBySlotAndReviewed() throws Exception {
        String uid = signIn("13800000001").getString("id");
        ActivityController<AuthActivity> auth = Robolectric.buildActivity(AuthActivity.class).setup();
        click(auth.get().findViewById(R.id.rl_zhubo));
        ActivityController<RealNameActivity> controller = Robolectric.buildActivity(RealNameActivity.class,
                shadowOf(auth.get()).getNextStartedActivity()).setup();
        RealNameActivity activity = controller.get();
        // Photos are picked out of slot order, and renxiang is picked twice: the later pick with
        // byte 1 replaces the one with byte 9, as the upcard assertion shows. The assertions below
        // tie renxiang to upcard, guohui to downcard and shouchi to handcard.
        pick(activity, activity.findViewById(R.id.shouchi), "从相册选择", (byte) 3);
        pick(activity, activity.findViewById(R.id.renxiang), "从相册选择", (byte) 9);
        pick(activity, activity.findViewById(R.id.renxiang), "从相册选择", (byte) 1);
        // guohui is still empty here, so submitting is refused with a toast and nothing is sent.
        click(activity.findViewById(R.id.btn_submit));
        waitFor(() -> "请上传全部图片".equals(ShadowToast.getTextOfLatestToast()));

        pick(activity, activity.findViewById(R.id.guohui), "从相册选择", (byte) 2);
        click(activity.findViewById(R.id.btn_submit));
        waitFor(activity::isFinishing);
        // Only one submission was made, so the first row is that submission. The live row is kept
        // so its status can be edited later.
        JSONObject photos = StubServer.table("user_auth").get(0);
        assertEquals(uid, photos.getString("uid"));
        assertArrayEquals(new byte[]{1}, uploaded(photos.getString("upcard")));
        assertArrayEquals(new byte[]{2}, uploaded(photos.getString("downcard")));
        assertArrayEquals(new byte[]{3}, uploaded(photos.getString("handcard")));
        controller.pause().stop().destroy();

        // While the row is pending, the anchor row opens RealNameCheckActivity, which gets the
        // downcard URL in the extra named "cardNo".
        Intent check = reopen(auth);
        assertEquals(RealNameCheckActivity.class.getName(), check.getComponent().getClassName());
        assertEquals(UploadApi.url(photos.getString("downcard")), check.getStringExtra("cardNo"));
        ActivityController<RealNameCheckActivity> review = Robolectric.buildActivity(RealNameCheckActivity.class, check).setup();
        Button state = review.get().findViewById(R.id.btn_submit);
        assertEquals("审核中", state.getText().toString());
        assertFalse(state.isClickable());
        review.pause().stop().destroy();

        // Setting status "1" on the live row stands for the server passing the photos. The anchor
        // row then opens MyAuthActivity with the handcard URL in the extra named "phone".
        photos.put("status", "1");
        Intent passed = reopen(auth);
        assertEquals(MyAuthActivity.class.getName(), passed.getComponent().getClassName());
        assertEquals(UploadApi.url(photos.getString("handcard")), passed.getStringExtra("phone"));
        auth.pause().stop().destroy();
    }

    @Test
    public void aFailedCheckLeadsBackToThePhotosForANewSubmission() throws Exception {
        String uid = signIn("13800000001").getString("id");
        // Seeds a failed submission (status "2") with empty photo names, so only the status drives
        // the check screen.
        row("user_auth", "uid", uid, "upcard", "", "downcard", "", "handcard", "", "status", "2");
        ActivityController<AuthActivity> auth = Robolectric.buildActivity(AuthActivity.class).setup();
        ActivityController<RealNameCheckActivity> failed = Robolectric.buildActivity(RealNameCheckActivity.class,
                reopen(auth)).setup();
        Button state = failed.get().findViewById(R.id.btn_submit);
        assertEquals("审核失败", state.getText().toString());
        click(state);
        // Tapping the failed state finishes the check screen and also starts RealNameActivity for
        // a new submission.
        assertTrue(failed.get().isFinishing());
        Intent again = shadowOf(failed.get()).getNextStartedActivity();
        assertEquals(RealNameActivity.class.getName(), again.getComponent().getClassName());
        failed.pause().stop().destroy();

        ActivityController<RealNameActivity> controller = Robolectric.buildActivity(RealNameActivity.class, again).setup();
        RealNameActivity activity = controller.get();
        pick(activity, activity.findViewById(R.id.renxiang), "从相册选择", (byte) 1);
        pick(activity, activity.findViewById(R.id.guohui), "从相册选择", (byte) 2);
        pick(activity, activity.findViewById(R.id.shouchi), "从相册选择", (byte) 3);
        click(activity.findViewById(R.id.btn_submit));
        waitFor(activity::isFinishing);
        // The new submission resets the same row's status to "0", so no second row is added.
        assertEquals("0", StubServer.table("user_auth").get(0).getString("status"));
        controller.pause().stop().destroy();
        auth.pause().stop().destroy();
    }

    /**
     * Comes back to 认证中心 and taps the anchor row once it has the state: the screen it opens.
     */
    private static Intent reopen(ActivityController<AuthActivity> auth) throws ReflectiveOperationException {
        // Pausing and resuming makes AuthActivity reload its state. Waiting for the replies before
        // the tap keeps the click from acting on the state it had before.
        auth.pause().resume();
        waitForReplies();
        click(auth.get().findViewById(R.id.rl_zhubo));
        return shadowOf(auth.get()).getNextStartedActivity();
    }
}
