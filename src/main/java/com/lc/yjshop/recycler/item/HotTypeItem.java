/*
 * One home category ad: title and image, the type and content strings, a category id, and the
 * products shown under it.
 */
package com.lc.yjshop.recycler.item;

import com.fenrilio.helper.adapter.Item;
import com.lc.yjshop.entity.GoodItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页分类广告：点开的 type 与 content，及其下的商品
 */
public class HotTypeItem extends Item {
    public String title;
    public String file;
    public String type;
    public String content;
    public String goods_classify_id;
    public List<GoodItem> list = new ArrayList<>();
}
