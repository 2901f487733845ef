/*
 * Maps a user's sex code and online status code to drawable resource ids. Each method tests a
 * single value, and every other value falls to the second icon.
 */
package com.melrimex.common.utils;

import com.melrimex.common.R;

/**
 * The icons for a user's sex and online state.
 */
public class CommonIconUtil {

    /**
     * Sex 1 is a man; any other value shows the woman's icon.
     */
    public static int getSexIcon(int sex) {
        return sex == 1 ? R.mipmap.icon_man : R.mipmap.icon_women;
    }

    /**
     * The dot on a user's home page: red when offline (0), green otherwise.
     */
    public static int getOnLineIcon2(int status) {
        return status == 0 ? R.drawable.shape_oval_red : R.drawable.shape_oval_green;
    }

    /**
     * The dot on a row of the user list, with the same colours.
     */
    public static int getOnLineIcon3(int status) {
        // Uses the same test as getOnLineIcon2, so the list dot and the home-page dot always
        // change together.
        return getOnLineIcon2(status);
    }
}
