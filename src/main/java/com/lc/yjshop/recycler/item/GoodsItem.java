/*
 * The list holds the Items of one grid row; nothing here caps its size at two.
 */
package com.lc.yjshop.recycler.item;

import com.fenrilio.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * 两个商品合成的一行
 */
public class GoodsItem extends Item {
    public List<Item> list = new ArrayList<>();
}
