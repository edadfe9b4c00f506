/*
 * One store on the confirm-order page: ids, logo, tax and cash-on-delivery flags, activity ids and
 * the delivery methods it allows.
 */
package com.lc.yjshop.recycler.item;

import com.fenrilio.helper.adapter.ShopItem;

/**
 * 确认订单里的一个店铺，payType 为支付方式（"1" 在线支付，"2" 货到付款）
 */
public class OrderShopItem extends ShopItem {

    public String shop_id;
    public String shopname;
    public String logo;
    public String is_add_value_tax;
    public String is_pay_delivery;
    public String products_id;
    public String order_type;
    /**
     * Activity ids default to empty strings, so an order without a bargain or group buy carries
     * blanks, not nulls.
     */
    public String cut_activity_id = "";
    public String group_activity_id = "";
    public String type;
    public String payType = "1";
    public boolean isFirst;
    public boolean is_city;
    public boolean is_shop;
    public boolean is_express;
}
