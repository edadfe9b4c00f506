/*
 * Entry icons kept as a full list and as top and bottom rows, plus an in_state string; all lists
 * start empty.
 */
package com.lc.yjshop.recycler.item;

import com.fenrilio.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页的入口图标（分上下两行）
 */
public class SalesItem extends Item {
    public String in_state;
    public List<NewHomeBannerBean> list = new ArrayList<>();
    public List<NewHomeBannerBean> list_top = new ArrayList<>();
    public List<NewHomeBannerBean> list_bottom = new ArrayList<>();
}
