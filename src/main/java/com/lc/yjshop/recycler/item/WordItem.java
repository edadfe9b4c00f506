package com.lc.yjshop.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * 首页的文字推荐
 */
public class WordItem extends Item {

}
