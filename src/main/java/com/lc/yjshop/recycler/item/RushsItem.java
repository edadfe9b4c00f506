/*
 * One flash-sale session on the home page: its id, name, a long countdown value and its products.
 */
package com.lc.yjshop.recycler.item;

import com.fenrilio.helper.adapter.Item;
import com.lc.yjshop.entity.GoodItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页限时抢购的一个场次
 */
public class RushsItem extends Item {
    public String limit_interval_id;
    public String interval_name;
    public long count_down;
    public List<GoodItem> list = new ArrayList<>();
}
