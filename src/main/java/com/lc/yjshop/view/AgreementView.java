/*
 * Agreement checkbox that behaves exactly like CheckView, with nothing added.
 */
package com.lc.yjshop.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 同意协议的勾选
 */
public class AgreementView extends CheckView {

    public AgreementView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
