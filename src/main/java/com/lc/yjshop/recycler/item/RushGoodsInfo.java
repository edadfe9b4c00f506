/*
 * One page of flash-sale products with server code, paging numbers, the session header and an
 * AsyList for the async layout.
 */
package com.lc.yjshop.recycler.item;

import com.fenrilio.helper.adapter.Item;
import com.fenrilio.helper.view.asy.AsyViewLayout;
import com.lc.yjshop.entity.GoodItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 限时抢购的一页商品
 */
public class RushGoodsInfo extends Item {
    public int code;
    public int total;
    public int per_page;
    public int current_page;
    public NewRimeItem newRimeItem;
    public List<GoodItem> goodItems = new ArrayList<>();
    public AsyViewLayout.AsyList asyList;
}
