/*
 * Four public string fields; price and status are kept as strings, not numbers.
 */
package com.lc.yjshop.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * 收益/提现记录一条
 */
public class CashConItem extends Item {
    public String title;
    public String create_time;
    public String price;
    public String status;
}
