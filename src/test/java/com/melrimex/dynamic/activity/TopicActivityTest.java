/*
 * Checks that TopicActivity keeps at most three chosen topics. Tapping four rows in turn drops the
 * first choice, and commit returns the remaining three as newline-ended names and comma-joined
 * ids.
 */
package com.melrimex.dynamic.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dynamic.R;
import com.melrimex.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

public class TopicActivityTest extends AppTest {

    @Test
    public void theLastThreeTopicsChosenAreHandedBack() {
        signIn("13800000001");
        ActivityController<TopicActivity> controller = Robolectric.buildActivity(TopicActivity.class).setup();
        TopicActivity activity = controller.get();
        RecyclerView topics = activity.findViewById(R.id.recyclerView);
        // Waits for at least four rows on screen, so positions 0 to 3 have views to tap.
        waitFor(() -> topics.getChildCount() >= 4);
        for (int i = 0; i < 4; i++) {
            // Each tap rebinds every row, so the row of position i is looked up after the layout.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            topics.findViewHolderForAdapterPosition(i).itemView.performClick();
        }
        // Once a fourth topic is chosen, the first tapped row loses its check while the last one
        // keeps it.
        waitFor(() -> topics.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.check).getVisibility() == View.INVISIBLE);
        assertEquals(View.VISIBLE, topics.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.check).getVisibility());

        click(activity.findViewById(R.id.commit));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        // The result holds the topics of rows 1 to 3, each name followed by a newline and the ids
        // joined by commas.
        assertEquals("旅行\n美食\n运动\n", result.getStringExtra("result"));
        assertEquals("2,3,4", result.getStringExtra("id"));
        controller.pause().stop().destroy();
    }
}
