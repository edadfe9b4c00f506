/*
 * Password input that adds nothing to AppPassword beyond passing the XML attributes to it.
 */
package com.lc.yjshop.view;

import android.content.Context;
import android.util.AttributeSet;

import com.fenrilio.helper.view.AppPassword;

/**
 * 密码输入框
 */
public class MyPassWord extends AppPassword {

    public MyPassWord(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
