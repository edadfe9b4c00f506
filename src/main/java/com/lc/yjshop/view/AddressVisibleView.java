/*
 * A CheckView subclass that takes all of its checked-image behaviour unchanged.
 */
package com.lc.yjshop.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 设为默认地址的勾选
 */
public class AddressVisibleView extends CheckView {

    public AddressVisibleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
