/*
 * One level and its condition; isCurrent marks the user's present level.
 */
package com.lc.yjshop.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * 代言等级与条件
 */
public class MyLevelDytjItem extends Item {
    public String level_name;
    public String condition;
    public boolean isCurrent;
}
