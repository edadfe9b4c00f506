/*
 * A recommendation group: its title, one product's id, name, image, text and price, and a list of
 * further rows.
 */
package com.lc.yjshop.recycler.item;

import com.fenrilio.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * 精选推荐：分组标题及商品
 */
public class RecommendItem extends Item {
    public String title;
    public String goods_id;
    public String goods_name;
    public String file;
    public String content;
    public String shop_price;
    public List<Item> list = new ArrayList<>();
}
