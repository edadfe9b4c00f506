/*
 * The list holds the Items of one row; its size is not limited here.
 */
package com.lc.yjshop.recycler.item;

import com.fenrilio.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * 两个店铺合成的一行
 */
public class ShopsItem extends Item {
    public List<Item> list = new ArrayList<>();
}
