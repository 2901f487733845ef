/*
 * One static timestamp is shared by every caller: a tap passes when at least 500 ms have gone by
 * since the last tap that passed, and only taps that pass move the timestamp.
 */
package com.melrimex.common.utils;

import android.os.SystemClock;

/**
 * Lets one tap through in each half second, so that a double tap starts an action once.
 */
public class ClickUtil {

    private static final long INTERVAL = 500;
    /**
     * Starting at -500 lets the first tap through, since at uptime 0 the gap is 0 - (-500) = 500,
     * which is not under 500. Later taps at 1000, 1300 and 1500 ms give pass, block, pass.
     */
    private static long sLastClickTime = -INTERVAL;

    public static boolean canClick() {
        long now = SystemClock.uptimeMillis();
        long passed = now - sLastClickTime;
        // A clock behind the last tap (a new process clock) lets the tap through.
        if (passed >= 0 && passed < INTERVAL) {
            return false;
        }
        sLastClickTime = now;
        return true;
    }
}
