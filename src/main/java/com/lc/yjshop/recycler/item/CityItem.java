/*
 * One public name field added to the adapter's Item base.
 */
package com.lc.yjshop.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * 一个城市
 */
public class CityItem extends Item {
    public String name;
}
