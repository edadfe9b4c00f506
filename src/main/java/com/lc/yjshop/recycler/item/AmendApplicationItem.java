/*
 * Public fields hold one order goods line: its id, name, attribute text, file, attach status, and
 * distribution type as an int.
 */
package com.lc.yjshop.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * 退款被拒后修改申请的商品
 */
public class AmendApplicationItem extends Item {
    public String order_goods_id;
    public String goods_name;
    public String attr;
    public String file;
    public String order_attach_status;
    public int distribution_type;
}
