/*
 * Wraps the hot city entries in one list so they form a single row.
 */
package com.lc.yjshop.recycler.item;

import com.fenrilio.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * 热门城市
 */
public class HotCityItem extends Item {
    public List<CityItem> cityItems = new ArrayList<>();
}
