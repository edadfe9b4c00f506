/*
 * Holds nothing itself; the inner Parameter carries one name/value pair and needs an enclosing
 * instance.
 */
package com.lc.yjshop.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * 商品参数
 */
public class GoodParameterItem extends Item {
    public class Parameter extends Item {
        public String name;
        public String value;
    }
}
