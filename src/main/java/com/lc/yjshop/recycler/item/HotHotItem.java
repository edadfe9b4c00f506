/*
 * Holds the recommended products for one home-page block; the list uses the entity GoodItem, not
 * the adapter one.
 */
package com.lc.yjshop.recycler.item;

import com.fenrilio.helper.adapter.Item;
import com.lc.yjshop.entity.GoodItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页好物推荐的商品
 */
public class HotHotItem extends Item {
    public List<GoodItem> homeBanenerItems = new ArrayList<>();
}
