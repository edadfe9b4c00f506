/*
 * One flash-sale session: a long time value and its state string.
 */
package com.lc.yjshop.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * 限时抢购的场次：倒计时与状态
 */
public class NewRimeItem extends Item {
    public long time;
    public String states;
}
