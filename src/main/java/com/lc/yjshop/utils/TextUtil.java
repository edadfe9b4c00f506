/*
 * Treats null, empty and the literal text "null" as missing values.
 */
package com.lc.yjshop.utils;

/**
 * TextUtil
 */
public class TextUtil {

    /**
     * 判断String字符串是否为null、空字符串或"null"
     */
    public static boolean isNull(String string) {
        // The check is case-sensitive, so "NULL" counts as present.
        return string == null || string.length() == 0 || string.equals("null") ? true : false;
    }
}
