/*
 * Accepts mobile numbers of 11 digits starting with 1 and then 3 to 9, and emails shaped
 * local@domain with at least one dot-separated label; null fails both checks.
 */
package com.fenrilio.helper.util;

import java.util.regex.Pattern;

/**
 * 格式校验
 */
public class UtilMatches {

    public static boolean checkMobile(String mobile) {
        return mobile != null && Pattern.matches("^1[3-9]\\d{9}$", mobile);
    }

    public static boolean checkEmail(String email) {
        return email != null && Pattern.matches("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$", email);
    }
}
