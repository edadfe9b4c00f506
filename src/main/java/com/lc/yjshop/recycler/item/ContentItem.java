/*
 * Holds one saved article row; every field is a string.
 */
package com.lc.yjshop.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * 收藏的文章
 */
public class ContentItem extends Item {
    public String collect_article_id;
    public String article_id;
    public String file;
    public String title;
    public String collect;
    public String date_time;
    public String is_invalid;

    /**
     * The parent argument is accepted but not stored, so all fields stay null until set.
     */
    public ContentItem(Item parent) {
    }
}
