/*
 * Per-store totals on the confirm-order page, built around a ShopItem and extending the adapter
 * GoodItem. It holds the chosen delivery method, the freight for each method, the buyer's message,
 * the invoice and the pickup points.
 */
package com.lc.yjshop.recycler.item;

import com.lc.yjshop.entity.SelfLiftingItem;
import com.lc.yjshop.eventbus.Invoice;
import com.fenrilio.helper.adapter.GoodItem;
import com.fenrilio.helper.adapter.ShopItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 确认订单里一个店铺的合计：配送方式 paytype（"0" 无，"1" 同城配送，"2" 到店自提，"3" 快递），运费、留言、发票、自提点
 */
public class OrderBottomItem extends GoodItem {

    public float total;
    public int count;
    public float fright;
    public String message = "";
    public String store_id;
    public String paytype = "0";
    public String take_id = "";
    public String default_express_type = "";
    public String city_freight_msg = "";
    public String goods_weight;
    /**
     * Freight values default to "0" so they parse to zero when the server leaves them unset.
     */
    public String express_freight_price = "0";
    public String city_freight_price = "0";
    public String is_added_value_tax = "0";
    public boolean is_city;
    public boolean is_shop;
    public boolean is_express;
    /**
     * Invoice and pickup list start non-null, so the page can read them directly.
     */
    public Invoice invoice = new Invoice();
    public List<SelfLiftingItem> list = new ArrayList<>();

    /**
     * Passes the owning store up to GoodItem.
     */
    public OrderBottomItem(ShopItem shopItem) {
        super(shopItem);
    }
}
