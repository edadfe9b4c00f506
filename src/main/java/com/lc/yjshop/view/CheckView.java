/*
 * Checkbox image on AppCheck. onCheck keeps the base behaviour and then shows choose_yes or
 * choose_no; the constructor calls it with false so the view starts unchecked.
 */
package com.lc.yjshop.view;

import android.content.Context;
import android.util.AttributeSet;

import com.fenrilio.helper.view.AppCheck;
import com.lc.yjshop.R;

/**
 * 勾选框：选中与未选中显示不同图片
 */
public class CheckView extends AppCheck {

    public CheckView(Context context, AttributeSet attrs) {
        super(context, attrs);
        onCheck(false);
    }

    @Override
    protected void onCheck(boolean check) {
        super.onCheck(check);
        setImageResource(check ? R.mipmap.choose_yes : R.mipmap.choose_no);
    }
}
