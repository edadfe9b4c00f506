/*
 * Pairs a cart item with a string action code; the constructor sets both, and both stay public and
 * mutable.
 */
package com.lc.yjshop.eventbus;

import com.lc.yjshop.adapter.CarGoodItem;

/**
 * 购物车商品数量变化，type "0" 加 "1" 减 "3" 清空
 */
public class ShopCarGood {

    public CarGoodItem goodItem;
    public String type;

    public ShopCarGood(CarGoodItem goodItem, String type) {
        this.goodItem = goodItem;
        this.type = type;
    }
}
