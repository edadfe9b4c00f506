/*
 * A password field that accepts at most six ASCII letters and digits, masks them, and checks them
 * when read. The constructor sets the allowed keys, a length cap and a symbol filter.
 * getTextString then checks for empty input, a six-character minimum and, optionally, a match with
 * a second field. On each failure it shows a toast and throws an Exception with an empty message.
 */
package com.lc.yjshop.view;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.method.DigitsKeyListener;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;

import com.blankj.utilcode.util.ToastUtils;
import com.fenrilio.helper.view.AppPassword;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PayPasswordView extends AppPassword {
    public PayPasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackground(null);
        setSingleLine(true);
        setKeyListener(DigitsKeyListener.getInstance("1234567890qwertyuiopasdfghjklzxcvbnmQWERTYUIOPASDFGHJKLZXCVBNM"));
        // With the cap of 6 here and the minimum of 6 in getTextString, a value that passes is
        // exactly six characters long.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(6),
                new InputFilter() {
                    @Override
                    public CharSequence filter(CharSequence s, int start, int end, Spanned dest, int dstart, int dend) {
                        Pattern pattern = Pattern.compile("[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？ ]");
                        Matcher matcher = pattern.matcher(s.toString());
                        // Any listed symbol rejects the whole inserted chunk, so pasting "ab#1"
                        // inserts nothing; returning null keeps the input unchanged.
                        if (matcher.find()) {
                            return "";
                        }
                        return null;
                    }
                }});
        setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
        isPassword(true);
    }

    public void isPassword(boolean isPassword) {
        setTransformationMethod(isPassword ? PasswordTransformationMethod.getInstance() : HideReturnsTransformationMethod.getInstance());
        setSelection(getText().toString().length());
    }

    @Override
    public String getTextString(AppPassword another) throws Exception {
        String s = super.getText().toString();
        if (s.length() == 0) {
            ToastUtils.showShort("密码不能为空");
            throw new Exception("");
        }
        if (s.length() < 6) {
            ToastUtils.showShort("密码不能小于6位");
            throw new Exception("");
        }
        // another.getTextString(null) runs the empty and length checks on the other field without
        // comparing further, so that field's own toast and exception can come first.
        if (another != null && !s.equals(another.getTextString(null))) {
            ToastUtils.showShort("两次密码输入不符");
            throw new Exception("");
        }
        return s;
    }
}
