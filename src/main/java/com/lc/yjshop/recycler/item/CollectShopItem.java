package com.lc.yjshop.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * 关注的店铺
 */
public class CollectShopItem extends Item {

}
