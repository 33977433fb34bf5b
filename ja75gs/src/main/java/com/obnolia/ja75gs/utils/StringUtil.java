/*
 * Holds one static check, true for null or for text that trim() empties of every char up to
 * U+0020.
 */
package com.obnolia.ja75gs.utils;

public class StringUtil {

    /**
     * null, 空串或只有空白时为 true
     */
    public static boolean isBlank(String str) {
        return str == null || str.trim().isEmpty();
    }
}
