/*
 * Image path for a store's banner.
 */
package com.lc.yjshop.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * 店铺首页的招牌图
 */
public class ShopBannerItem extends Item {
    public String recomme_file;
}
