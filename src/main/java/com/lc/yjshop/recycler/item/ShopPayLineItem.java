package com.lc.yjshop.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * 支付方式列表中店铺之间的分隔线
 */
public class ShopPayLineItem extends Item {

}
