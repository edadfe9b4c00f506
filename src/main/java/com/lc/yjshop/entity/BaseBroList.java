/*
 * ArrayList of Items that packs CollageingGroupList entries into CollageingGroup rows holding at
 * most two each.
 */
package com.lc.yjshop.entity;

import com.lc.yjshop.recycler.item.CollageBroItem;
import com.fenrilio.helper.adapter.Item;

import java.util.ArrayList;

public class BaseBroList extends ArrayList<Item> {

    private CollageingGroup goodsItem;

    /**
     * A full pair is added to the list before the new item goes in, and end adds the open group.
     * For example, three calls with end true on the last give two rows, holding two and one.
     */
    public void add(CollageBroItem.CollageingGroupList item, boolean end) {
        if (goodsItem == null)
            goodsItem = new CollageingGroup();

        if (goodsItem.list.size() == 2) {
            this.add(goodsItem);
            goodsItem = new CollageingGroup();
        }

        goodsItem.list.add(item);

        if (end) {
            this.add(goodsItem);
            goodsItem = null;
        }
    }
}
