/*
 * Password field whose getTextString checks in order for an empty value, fewer than 6 characters,
 * then a mismatch with another field. The first failing message is shown as a short toast and
 * thrown as the Exception message.
 */
package com.fenrilio.helper.view;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

import com.blankj.utilcode.util.ToastUtils;

/**
 * 密码输入框：getTextString 取出密码（不少于6位），给了另一个输入框时要求两次一致；不合要求时提示并抛出
 */
public class AppPassword extends AppCompatEditText {

    public AppPassword(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public String getTextString(AppPassword another) throws Exception {
        String s = getText().toString();
        // Only this field's length is checked; another is compared for exact equality, e.g.
        // "123456" against "123457" gives the mismatch message, and a null another skips that
        // check.
        String error = s.length() == 0 ? "密码不能为空" : s.length() < 6 ? "密码不能小于6位"
                : another != null && !s.equals(another.getText().toString()) ? "两次密码输入不符" : null;
        if (error != null) {
            ToastUtils.showShort(error);
            throw new Exception(error);
        }
        return s;
    }
}
