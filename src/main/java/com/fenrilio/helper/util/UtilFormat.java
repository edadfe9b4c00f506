/*
 * Formats prices to exactly two decimals, rounding half up, through a lazily created shared
 * instance.
 */
package com.fenrilio.helper.util;

import java.math.BigDecimal;

/**
 * 数字格式：金额保留两位小数
 */
public class UtilFormat {

    private static UtilFormat instance;

    public static UtilFormat getInstance() {
        if (instance == null) {
            instance = new UtilFormat();
        }
        return instance;
    }

    /**
     * Goes through String.valueOf so the float's decimal text is rounded, not its binary
     * expansion: 2.675f gives "2.68" rather than "2.67".
     */
    public String formatPrice(float price) {
        return new BigDecimal(String.valueOf(price)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    public String formatPrice(double price) {
        return new BigDecimal(String.valueOf(price)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /**
     * Trims before parsing. Text that is not a number, such as "abc", comes back unchanged; null
     * makes trim throw, which is caught, so null is returned.
     */
    public String formatPrice(String price) {
        try {
            return new BigDecimal(price.trim()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
        } catch (Exception e) {
            return price;
        }
    }
}
