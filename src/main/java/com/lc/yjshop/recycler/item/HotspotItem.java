/*
 * One headline article row: id, title, image and creation time.
 */
package com.lc.yjshop.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * 头条文章
 */
public class HotspotItem extends Item {
    public String article_id;
    public String title;
    public String file;
    public String create_time;
}
