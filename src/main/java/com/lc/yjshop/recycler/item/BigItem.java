package com.lc.yjshop.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * 首页的大图
 */
public class BigItem extends Item {

}
