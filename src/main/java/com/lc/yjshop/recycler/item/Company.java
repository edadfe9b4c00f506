/*
 * Plain holder for a courier's display name and its code.
 */
package com.lc.yjshop.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * 一家快递公司
 */
public class Company extends Item {
    public String name;
    public String code;
}
