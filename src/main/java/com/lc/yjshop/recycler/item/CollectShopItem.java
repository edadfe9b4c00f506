/*
 * Holds one followed store's id, name, logo and follow flag, all as strings, for a list row.
 */
package com.lc.yjshop.recycler.item;

import com.fenrilio.helper.adapter.CarItem;

/**
 * 关注的店铺
 */
public class CollectShopItem extends CarItem {
    public String store_id;
    public String store_name;
    public String logo;
    public String collect;
}
