/*
 * Declares no fields, only a nested CollageingGroupList, which is non-static and so needs an
 * enclosing instance.
 */
package com.lc.yjshop.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * 拼团列表的条目
 */
public class CollageBroItem extends Item {
    public class CollageingGroupList extends Item {
    }
}
