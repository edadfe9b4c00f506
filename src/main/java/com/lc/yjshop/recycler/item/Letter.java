/*
 * One letter heading and the couriers filed under it; the list starts empty.
 */
package com.lc.yjshop.recycler.item;

import com.fenrilio.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * 快递公司按首字母分组的一组
 */
public class Letter extends Item {
    public String letter;
    public List<Company> list = new ArrayList<>();
}
