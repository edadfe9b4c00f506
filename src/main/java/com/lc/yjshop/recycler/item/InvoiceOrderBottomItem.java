/*
 * Per-store totals for an invoice order, built around a ShopItem as CarBottomItem requires.
 */
package com.lc.yjshop.recycler.item;

import com.fenrilio.helper.adapter.CarBottomItem;
import com.fenrilio.helper.adapter.ShopItem;

/**
 * 发票订单里一个店铺的合计：运费与留言，配送方式 paytype 固定为快递（"3"）
 */
public class InvoiceOrderBottomItem extends CarBottomItem {

    /**
     * Freight is a float while the other amounts stay strings.
     */
    public float freight;
    public String goods_weight;
    public String city_freight_price;
    public String message = "";
    public String paytype = "3";//发票只用快递寄送

    /**
     * Passes the owning store up to CarBottomItem.
     */
    public InvoiceOrderBottomItem(ShopItem shopItem) {
        super(shopItem);
    }
}
