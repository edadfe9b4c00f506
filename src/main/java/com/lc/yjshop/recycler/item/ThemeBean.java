/*
 * One banner or theme image with title, tap type and content, and a goods id.
 */
package com.lc.yjshop.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * 首页轮播/专题图：点开的 type 与 content
 */
public class ThemeBean extends Item {
    public String file;
    public String title;
    public String type;
    public String content;
    public String goods_id;
}
