/*
 * Joins strings, turns counts into the short form shown to users, and makes upload file names.
 */
package com.melrimex.common.utils;

import com.melrimex.common.CommonAppConfig;

import java.text.DecimalFormat;
import java.util.Random;

/**
 * String helpers.
 */
public class StringUtil {

    private static final DecimalFormat WAN = new DecimalFormat("#.#");

    public static String contact(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            // A null part is appended as the text null.
            sb.append(part);
        }
        return sb.toString();
    }

    /**
     * A count as shown to users: 12345 becomes "1.2万"; below 10000, or not a number, as it is.
     */
    public static String toWan(String num) {
        long n;
        try {
            n = Long.parseLong(num);
        } catch (NumberFormatException e) {
            // Null input gives "0"; other text that is not a whole number, such as "1.5k", comes
            // back unchanged.
            return num == null ? "0" : num;
        }
        if (n < 10000) {
            return String.valueOf(n);
        }
        // Keeps at most one decimal, so 120000 gives "12万" and 10000 gives "1万".
        return WAN.format(n / 10000d) + "万";
    }

    /**
     * A name for a file to upload: the user's id, the time and a random part.
     */
    public static String generateFileName() {
        // The random 0 to 9999 follows the milliseconds directly, with no separator.
        return "android_" + CommonAppConfig.getInstance().getUid() + "_" + System.currentTimeMillis()
                + new Random().nextInt(10000);
    }
}
