/*
 * Keeps a fixed number of leading and trailing characters and puts one asterisk for each character
 * between them.
 */
package com.melrimex.common.utils;

/**
 * Masks the middle of an id card or phone number for display.
 */
public class SensitiveInfoUtils {

    /**
     * "110101199001011234" becomes "1101**********1234".
     */
    public static String idCardNum(String id) {
        return mask(id, 4, 4);
    }

    /**
     * "13812345678" becomes "138****5678".
     */
    public static String mobilePhone(String mobile) {
        return mask(mobile, 3, 4);
    }

    private static String mask(String s, int head, int tail) {
        // Null comes back as null, and a string of at most head + tail characters, such as a
        // 7-character number under the phone mask, comes back unmasked.
        if (s == null || s.length() <= head + tail) {
            return s;
        }
        StringBuilder sb = new StringBuilder(s.substring(0, head));
        for (int i = head; i < s.length() - tail; i++) {
            sb.append('*');
        }
        return sb.append(s.substring(s.length() - tail)).toString();
    }
}
