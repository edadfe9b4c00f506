package com.lc.yjshop.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * 购物车未登录时的提示行
 */
public class NologinItem extends Item {

}
