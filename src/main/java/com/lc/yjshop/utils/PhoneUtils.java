/*
 * Validates and reshapes mobile numbers. checkPhone rejects empty input, or input that fails
 * REGEX_MOBILE_EXACT through isPhone, and shows a short toast for each failure. getAsteriskPhone
 * masks middle digits for display, and formatPhoneNum strips a +86 prefix and every non-digit.
 */
package com.lc.yjshop.utils;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PhoneUtils {
    /**
     * Pattern.matches needs the whole input to fit one branch: 11 digits with a listed three-digit
     * prefix, or 1705/1709 followed by 7 digits.
     */
    public static final String REGEX_MOBILE_EXACT = "^((13[0-9])|(14[5,7,9])|(15[0-3,5-9])|(16[5,6])|(17[1,3-8])|(18[0-9])|(19[8,9]))\\d{8}|((1705)|(1709))\\d{7}$";

    //长度超过10位时将第4到7位替换为****
    public static String getAsteriskPhone(String phone){
        if(phone.length()>10)
        {
            // Keeps the first 3 characters and everything from index 7 on, so 13812345678 becomes
            // 138****5678; phone must not be null.
            return phone.substring(0, 3) + "****" + phone.substring(7, phone.length());
        }
       return phone;
    }

    /**
     * 判断手机号是否正确,默认不能为空,
     *
     * @param phone 需要判断的手机号
     * @return 满足判断返回true, 不满足则返回false
     */
    public static boolean checkPhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入手机号");
            return false;
        } else if (!isPhone(REGEX_MOBILE_EXACT, phone)) {
            ToastUtils.showShort("手机号格式错误");
            return false;
        } else {
            return true;
        }
    }
    /**
     * 判断手机号格式是否匹配
     *
     * @param regex 匹配用的正则
     * @param str 需要判断的手机号
     * @return 满足判断返回true, 不满足则返回false
     */
    public static boolean isPhone(String regex, CharSequence str) {
        if (str == null || str.length() <= 0) {
            return false;
        }
        // The regex is compiled again on every call.
        return Pattern.matches(regex, str);
    }

    /**
     * 格式化 Phone
     * 去掉+86及所有非数字字符
     */
    public static String formatPhoneNum(String phone){
        // Removes every +86 occurrence and every non-digit, so "+86 138-1234-5678" becomes
        // "13812345678"; a null phone throws.
        Pattern p = Pattern.compile("(\\+86)|[^0-9]");
        Matcher m = p.matcher(phone);
        return m.replaceAll("");
    }
}
