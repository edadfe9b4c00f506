/*
 * Event whose only field is a boolean named type.
 */
package com.lc.yjshop.eventbus;

/**
 * 店铺商品列表切换列表/网格样式
 */
public class NewShopMove {

    public boolean type;

    public NewShopMove(boolean type) {
        this.type = type;
    }
}
