/*
 * Parses the invoice order-detail response for a single good into the rows of a confirmation
 * screen. parser adds, in order, the member address, a pay-type row, one store row, one goods row
 * with quantity 1, and an invoice bottom row that takes its values from the first freight entry.
 * Delivery support flags go on the store row and freight prices on the bottom row. A non-zero code
 * yields null.
 */
package com.lc.yjshop.conn;

import com.lc.yjshop.entity.Address;
import com.lc.yjshop.recycler.item.InvoiceOrderBottomItem;
import com.lc.yjshop.recycler.item.OrderGoodItem;
import com.lc.yjshop.recycler.item.OrderInfo;
import com.lc.yjshop.recycler.item.OrderShopItem;
import com.lc.yjshop.recycler.item.ShopPayTypeItem;
import com.fenrilio.helper.adapter.Item;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.List;

import org.json.JSONObject;

@HttpInlet("invoice/order_detail")
public class ConfirmOrderInvoicePost extends BaseAsyPostForm<OrderInfo> {
    //店铺ID
    public String store_id = "";
    //地址ID
    public String member_address_id = "";

    public ConfirmOrderInvoicePost(AsyCallBack<OrderInfo> back) {
        super(back);
    }

    /**
     * On success the response must carry "result" and "freight": without either, a chained call
     * throws a NullPointerException out of parser.
     */
    @Override
    protected OrderInfo parser(JSONObject t) throws Exception {
        super.parser(t);
        OrderInfo info = new OrderInfo();
        TOAST = info.message = t.optString("message");
        info.code = t.optInt("code");
        if (info.code == 0) {
            //添加地址
            JSONObject json = t.optJSONObject("member_address");
            Address address = new Address();
            // payType is cleared up front, whatever the address holds.
            address.payType = "";
            if (json != null) {
                address.member_address_id = json.optString("member_address_id");
                address.name = json.optString("name");
                address.phone = json.optString("phone");
                address.province = json.optString("province");
                address.city = json.optString("city");
                address.area = json.optString("area");
                address.street = json.optString("street");
                address.address = json.optString("address");
            }
            info.list.add(address);
            ShopPayTypeItem shopPayTypeItem = new ShopPayTypeItem();
            List<Item> list = info.list;
            info.shopPayTypeItem = shopPayTypeItem;
            list.add(shopPayTypeItem);
            json = t.optJSONObject("result");
            //商品
            OrderShopItem orderShopItem = new OrderShopItem();
            // The store row joins the pay-type row even when no "store" object is present.
            shopPayTypeItem.list.add(orderShopItem);
            JSONObject store = t.optJSONObject("store");
            if (store != null) {
                orderShopItem.shop_id = store.optString("store_id");
                orderShopItem.shopname = store.optString("store_name");
                // Any is_pay_delivery other than "0", including a missing one, becomes "1" with
                // type "3"; only "0" gives type "1".
                orderShopItem.is_pay_delivery = store.optString("is_pay_delivery").equals("0") ? "0" : "1";
                if (orderShopItem.is_pay_delivery.equals("0"))
                    orderShopItem.type = "1";
                else
                    orderShopItem.type = "3";
                orderShopItem.logo = store.optString("logo");
            }
            OrderGoodItem orderGoodItem = new OrderGoodItem(orderShopItem);
            // goods_id is kept on info as well. shop_price must parse as a float.
            orderGoodItem.goods_id = info.goods_id = json.optString("goods_id");
            orderGoodItem.title = (json.optString("goods_name"));
            orderGoodItem.number = 1;
            orderGoodItem.thumb_img = json.optString("file");
            orderGoodItem.price = Float.valueOf(json.optString("shop_price"));
            info.list.add(orderShopItem);
            info.list.add(orderGoodItem);

            InvoiceOrderBottomItem orderBottomItem = new InvoiceOrderBottomItem(orderShopItem);
            // Only the first freight entry is read; express_freight_price must parse as a float.
            json = t.optJSONArray("freight").optJSONObject(0);
            if (json != null) {
                orderBottomItem.goods_weight = json.optString("goods_weight");
                orderBottomItem.freight = Float.valueOf(json.optString("express_freight_price"));
                orderBottomItem.city_freight_price = json.optString("city_freight_price");
                // Support flags go on the shared store row, not on the bottom row.
                orderShopItem.is_city = json.optString("city_freight_sup").equals("1");
                orderShopItem.is_shop = json.optString("take_freight_sup").equals("1");
                orderShopItem.is_express = json.optString("express_freight_sup").equals("1");
            }


            info.list.add(orderBottomItem);
            return info;
        }
        return null;
    }
}
