/*
 * Order detail model with flat order fields, ready-made recycler items for each section, and a
 * goods list that starts empty. Every item field stays null until assigned, so display code must
 * handle a missing section.
 */
package com.lc.yjshop.entity;

import com.lc.yjshop.recycler.item.CollageLineItem;
import com.lc.yjshop.recycler.item.CutLineItem;
import com.lc.yjshop.recycler.item.InfoOrderShopItem;
import com.lc.yjshop.recycler.item.MyOrderGoodItem;
import com.lc.yjshop.recycler.item.OrderDetailsJfItem;
import com.lc.yjshop.recycler.item.OrderDetailsMoneyItem;
import com.lc.yjshop.recycler.item.OrderExpressItem;
import com.lc.yjshop.recycler.item.OrderTitleFrightItem;
import com.lc.yjshop.recycler.item.PrivateStoreItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单详情
 */
public class OrderDetailsInfo {

    public int code;
    public String message;
    public String status;
    public String type;
    public String order_type;
    public String is_invoice;
    /**
     * pay_channel is the only int among the order codes; status, type and order_type are strings,
     * so they are compared as text.
     */
    public int pay_channel;
    public String order_attach_number;
    public String subtotal_price;
    public String express_number;
    public String express_value;
    public String store_name;
    public String address_address;
    /**
     * Coordinates are kept as strings, so they need parsing before they can be used as numbers.
     */
    public String take_lat;
    public String take_lng;
    public OrderTitleFrightItem orderTitleFrightItem;
    public PrivateStoreItem privateStoreItem;
    public CollageLineItem collageLineItem;
    public CutLineItem cutLineItem;
    public InfoOrderShopItem infoOrderShopItem;
    public OrderDetailsJfItem jfItem;
    public OrderDetailsMoneyItem moneyItem;
    public OrderExpressItem orderExpressItem;
    public List<MyOrderGoodItem> aList = new ArrayList<>();
}
