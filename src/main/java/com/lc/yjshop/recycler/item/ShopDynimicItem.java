/*
 * One store article: id, title, image and creation time.
 */
package com.lc.yjshop.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * 店铺的一篇动态文章
 */
public class ShopDynimicItem extends Item {
    public String article_id;
    public String title;
    public String file;
    public String create_time;
}
