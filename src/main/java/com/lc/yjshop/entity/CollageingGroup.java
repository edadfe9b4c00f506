/*
 * Item holding one row of group entries; BaseBroList fills it at most two at a time.
 */
package com.lc.yjshop.entity;

import com.lc.yjshop.recycler.item.CollageBroItem;
import com.fenrilio.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

public class CollageingGroup extends Item {
    public List<CollageBroItem.CollageingGroupList> list = new ArrayList<>();
}
