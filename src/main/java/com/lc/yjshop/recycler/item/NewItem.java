package com.lc.yjshop.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * 首页的新品
 */
public class NewItem extends Item {

}
