/*
 * Event holding the source view, its position and the item as an untyped Object.
 */
package com.lc.yjshop.eventbus;

import android.view.View;

/**
 * 加入购物车动画：从 view 飞向购物车
 */
public class AddCarAnim {

    public View view;
    public int position;
    public Object item;

    public AddCarAnim(View view, int position, Object item) {
        this.view = view;
        this.position = position;
        this.item = item;
    }
}
