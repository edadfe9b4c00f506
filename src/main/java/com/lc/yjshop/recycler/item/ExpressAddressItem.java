/*
 * One selectable region entry; isChoose marks whether this entry is currently picked.
 */
package com.lc.yjshop.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * 省市区街道中的一项，type 1 省 2 市 3 县
 */
public class ExpressAddressItem extends Item {
    public String id;
    public String name;
    public int type;
    public boolean isChoose;
}
