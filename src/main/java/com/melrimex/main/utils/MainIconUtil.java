/*
 * Maps a status code to one index into three arrays of equal length, so the icon, text and colour
 * of a status always match.
 */
package com.melrimex.main.utils;

import com.melrimex.main.R;

/**
 * How the home lists show a user's online state: 0 offline, 1 in a call, 2 do not disturb,
 * 3 online.
 */
public class MainIconUtil {

    private static final int[] ICONS = {R.drawable.shape_oval_gray, R.drawable.shape_oval_red,
            R.drawable.shape_oval_orange, R.drawable.shape_oval_green};
    private static final String[] TEXTS = {"离线", "在聊", "勿扰", "在线"};
    private static final int[] COLORS = {0xFFAAAAAA, 0xFFFF3B30, 0xFFFF9500, 0xFF34C759};

    /**
     * A status outside 0..3 falls back to 0, so -1 or 7 gets the first entries instead of throwing
     * ArrayIndexOutOfBoundsException.
     */
    private static int index(int status) {
        return status >= 0 && status < ICONS.length ? status : 0;
    }

    public static int getOnLineIcon1(int status) {
        return ICONS[index(status)];
    }

    public static String getOnLineStr(int status) {
        return TEXTS[index(status)];
    }

    public static int getOnLineColor(int status) {
        return COLORS[index(status)];
    }
}
