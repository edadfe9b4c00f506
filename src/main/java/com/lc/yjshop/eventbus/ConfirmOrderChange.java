/*
 * Event bundling an address with shop, bottom and goods items; any of them may be null, since
 * nothing is required at construction.
 */
package com.lc.yjshop.eventbus;

import com.lc.yjshop.entity.Address;
import com.lc.yjshop.recycler.item.OrderBottomItem;
import com.lc.yjshop.recycler.item.OrderGoodItem;
import com.lc.yjshop.recycler.item.OrderPublicItem;

/**
 * 确认订单页的变更：地址、店铺公共项、底部结算项、商品数量
 */
public class ConfirmOrderChange {

    public Address address;
    public OrderPublicItem orderPublicItem;
    public OrderBottomItem orderBottomItem;
    public OrderGoodItem orderGoodItem;
}
