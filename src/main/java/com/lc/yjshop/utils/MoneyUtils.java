/*
 * Formats money strings and builds styled spans for price labels. The numeric helpers parse with
 * BigDecimal, and on any failure they return the input unchanged. Span helpers expect the currency
 * sign inside the text and apply size or colour by character index, skipping spans whose range
 * falls outside the text. The last helpers set visibility from a count.
 */
package com.lc.yjshop.utils;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import com.lc.yjshop.BaseApplication;
import com.lc.yjshop.R;

import java.math.BigDecimal;

/**
 * 金额显示工具
 */
public class MoneyUtils {

    /** 去掉小数末尾多余的 0，如 "12.50" -> "12.5"，"3.00" -> "3" */
    public static String clearD(String money) {
        try {
            BigDecimal value = new BigDecimal(money.trim()).stripTrailingZeros();
            // A negative scale after stripping is reset to 0: "100" becomes 1E+2 with scale -2 and
            // prints "100", while "12.50" prints "12.5".
            return value.scale() < 0 ? value.setScale(0).toPlainString() : value.toPlainString();
        } catch (Exception e) {
            // Unparseable input such as "abc" comes back unchanged.
            return money;
        }
    }

    public static String clearD(float money) {
        // Goes through String.valueOf, so 3.0f becomes "3.0" and then "3".
        return clearD(String.valueOf(money));
    }

    public static String clearD(double money) {
        return clearD(String.valueOf(money));
    }

    /** 元 -> 分（微信支付金额） */
    public static int getWXPrice(String price) {
        try {
            // Yuan to integer cents, rounded half-up: "12.345" gives 1234.5 and then 1235.
            // Unparseable text gives 0.
            return new BigDecimal(price.trim()).multiply(new BigDecimal(100)).setScale(0, BigDecimal.ROUND_HALF_UP).intValue();
        } catch (Exception e) {
            return 0;
        }
    }

    /** 货币符号按 proportion 缩小 */
    public static SpannableString setMoneyAndSymbol(String money, float proportion) {
        SpannableString span = new SpannableString(money);
        if (money.length() > 0) {
            // Only the first character shrinks; with 0.6, "¥9.90" shows ¥ at 60% size.
            span.setSpan(new RelativeSizeSpan(proportion), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }

    /** 售价：货币符号和小数部分按 proportion 缩小 */
    public static SpannableString setSalemoney(String money, float proportion) {
        SpannableString span = setMoneyAndSymbol(money, proportion);
        int dot = money.indexOf('.');
        // For "¥12.50" the dot is at 3, so ".50" shrinks too. dot > 0 also skips a leading dot.
        if (dot > 0) {
            span.setSpan(new RelativeSizeSpan(proportion), dot, money.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }

    /** 同 setSalemoney：货币符号和小数部分按 proportion 缩小 */
    public static SpannableString setMoneyAndSymbol2(String money, float proportion) {
        return setSalemoney(money, proportion);
    }

    /** 合计金额：从货币符号起用主题色显示，小数部分缩小 */
    public static SpannableString setMoney3(String text, Context context) {
        SpannableString span = new SpannableString(text);
        int start = text.indexOf('¥');
        if (start >= 0) {
            // A preference colour string wins. If it is empty or Color.parseColor rejects it, the
            // main_color resource is used.
            String color = BaseApplication.BasePreferences.getMainTextColorString();
            int value;
            try {
                value = TextUtils.isEmpty(color) ? context.getResources().getColor(R.color.main_color) : Color.parseColor(color);
            } catch (Exception e) {
                value = context.getResources().getColor(R.color.main_color);
            }
            span.setSpan(new ForegroundColorSpan(value), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The dot is searched from the sign onward, so the decimals after it shrink to 0.8.
            int dot = text.indexOf('.', start);
            if (dot > 0) {
                span.setSpan(new RelativeSizeSpan(0.8f), dot, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return span;
    }

    /** 从 start 起到末尾用颜色 color 显示 */
    public static SpannableString setStartColor(Context context, String text, int start, int color) {
        SpannableString span = new SpannableString(text);
        if (start >= 0 && start < text.length()) {
            span.setSpan(new ForegroundColorSpan(context.getResources().getColor(color)), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }

    /** 去掉前 start 个和后 end 个字符，中间部分用颜色 color 显示 */
    public static SpannableString setMiddleRedColor(Context context, String text, int start, int end, int color) {
        SpannableString span = new SpannableString(text);
        // "Total 3 items" with start 6 and end 6 colours only "3". If start reaches length minus
        // end, nothing is coloured.
        if (start >= 0 && start < text.length() - end) {
            span.setSpan(new ForegroundColorSpan(context.getResources().getColor(color)), start, text.length() - end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }

    /** 消息角标：0 时隐藏，超过 99 显示 99+ */
    public static void setmessage(TextView textView, int number) {
        textView.setVisibility(number > 0 ? View.VISIBLE : View.GONE);
        // The text is set even when the view is hidden: 150 shows "99+", and 0 or less hides the
        // badge.
        textView.setText(number > 99 ? "99+" : String.valueOf(number));
    }

    /** 有商品时显示商品栏 */
    public static void setGoodsVisible(View view, int number) {
        view.setVisibility(number > 0 ? View.VISIBLE : View.GONE);
    }

    public static void setGoodsVisible(View view, String number) {
        int n = 0;
        try {
            // Null or non-numeric text counts as 0, which hides the view.
            n = Integer.parseInt(number);
        } catch (Exception e) {
        }
        setGoodsVisible(view, n);
    }
}
