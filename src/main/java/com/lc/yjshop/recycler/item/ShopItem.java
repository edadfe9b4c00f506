package com.lc.yjshop.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * 一个店铺
 */
public class ShopItem extends Item {

}
