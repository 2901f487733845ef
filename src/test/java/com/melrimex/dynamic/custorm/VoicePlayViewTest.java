/*
 * Plays a registered 3-second clip through VoicePlayView and follows its playing and selected
 * state across play, pause and resume taps, moving time forward by idling the main looper.
 */
package com.melrimex.dynamic.custorm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class VoicePlayViewTest {

    private static final String PATH = "/data/voice/intro.m4a";

    @Test
    public void tapsPlayPauseAndPlayOnUntilTheClipEnds() {
        // Registers the path with ShadowMediaPlayer as 3000 ms long, so the player can prepare it
        // without a real file.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(PATH), new ShadowMediaPlayer.MediaInfo(3000, 0));
        VoicePlayView view = new VoicePlayView(RuntimeEnvironment.getApplication(), null);
        view.setVoiceInfo(3, PATH);
        // The seconds given to setVoiceInfo are shown followed by a double quote: 3 becomes 3".
        assertEquals("3\"", view.getText().toString());

        view.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(view.isPlaying() && view.isSelected());

        view.performClick();
        // Five idle seconds is longer than the clip, yet the next tap still plays, so the pause
        // held the clip rather than ending it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertFalse(view.isPlaying() || view.isSelected());

        view.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(view.isPlaying());
        // It plays on from the second it paused at, so the 3 s clip ends 2 s after the last tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        // The clip is done after 1 s plus 1.5 s of idling, which is past the 2 s that were left.
        assertFalse(view.isPlaying());
    }
}
