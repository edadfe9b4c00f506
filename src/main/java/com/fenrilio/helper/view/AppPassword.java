package com.fenrilio.helper.view;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

/**
 * 密码输入框：getTextString 取出密码，给了另一个输入框时要求两次一致
 */
public class AppPassword extends AppCompatEditText {

    public AppPassword(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public String getTextString(AppPassword another) throws Exception {
        String s = getText().toString();
        if (s.length() == 0) {
            throw new Exception("密码不能为空");
        }
        if (another != null && !s.equals(another.getTextString(null))) {
            throw new Exception("两次密码输入不符");
        }
        return s;
    }
}
