package com.lc.yjshop.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * 列表末尾的"没有更多了"行
 */
public class OverflowItem extends Item {

}
