/*
 * Turns the cart confirm-order response into the flat list of rows for an order confirmation
 * screen, plus the totals it needs. parser walks the address, then each store in "result" with its
 * goods and a per-store bottom row, then red packets and coupons, and ends with one summary row.
 * Per-store sums (goods total, freight for the chosen delivery) feed that summary, and the
 * summary's id_set comes from the cart_id set on this request. A non-zero code yields null after
 * the message is stored.
 */
package com.lc.yjshop.conn;

import android.util.Log;

import com.lc.yjshop.entity.Address;
import com.lc.yjshop.entity.SelfLiftingItem;
import com.lc.yjshop.recycler.item.GoodCouponItem;
import com.lc.yjshop.recycler.item.OrderBottomItem;
import com.lc.yjshop.recycler.item.OrderGoodItem;
import com.lc.yjshop.recycler.item.OrderInfo;
import com.lc.yjshop.recycler.item.OrderPublicItem;
import com.lc.yjshop.recycler.item.OrderShopItem;
import com.lc.yjshop.recycler.item.RedPocketItem;
import com.lc.yjshop.recycler.item.ShopPayTypeItem;
import com.fenrilio.helper.adapter.Item;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("cart/confirm_order")
public class ConfirmOrderCarPost extends BaseAsyPostForm<OrderInfo> {
    /**
     * Copied unchanged into the summary row's id_set at the end of parser, so it has to be set
     * before the response is parsed.
     */
    public String cart_id;
    public String member_address_id = "";

    public ConfirmOrderCarPost(AsyCallBack<OrderInfo> back) {
        super(back);
    }

    /**
     * Runs after super.parser and builds rows in display order: address, pay-type row, then for
     * each store a shop row, its goods rows and a bottom row, and last the summary row.
     */
    @Override
    protected OrderInfo parser(JSONObject t) throws Exception {
        super.parser(t);
        OrderInfo info = new OrderInfo();
        // The message goes to TOAST and info before the code check, so it is set even when null is
        // returned.
        TOAST = info.message = t.optString("message");
        info.code = t.optInt("code");
        if (info.code == 0) {
            //添加地址
            JSONObject json = t.optJSONObject("address");
            // An Address row is added even without an "address" object, and its fields then keep
            // their defaults. optDouble gives NaN for a missing lat or lng.
            Address address = new Address();
            if (json != null) {
                address.member_address_id = json.optString("member_address_id");
                address.name = json.optString("name");
                address.phone = json.optString("phone");
                address.province = json.optString("province");
                address.city = json.optString("city");
                address.area = json.optString("area");
                address.street = json.optString("street");
                address.address = json.optString("address");
                address.lat = json.optDouble("lat");
                address.lng = json.optDouble("lng");
            }
            info.list.add(address);
            // One shared pay-type row; it later collects each store that has goods.
            ShopPayTypeItem shopPayTypeItem = new ShopPayTypeItem();
            List<Item> list = info.list;
            info.shopPayTypeItem = shopPayTypeItem;
            list.add(shopPayTypeItem);

            JSONArray resultJson = t.optJSONArray("result");
            // total sums number × price over all goods; fright sums each store's freight for the
            // delivery method picked for it.
            float total = 0;
            //运费合计
            float fright = 0;
            if (resultJson != null) {
                for (int i = 0; i < resultJson.length(); i++) {
                    JSONObject obj = resultJson.optJSONObject(i);
                    OrderShopItem orderShopItem = new OrderShopItem();
                    orderShopItem.shop_id = obj.optString("store_id");
                    orderShopItem.shopname = obj.optString("store_name");
                    // Only the store at index 0 gets isFirst true.
                    orderShopItem.isFirst = i == 0;
                    // This "1" is overwritten just below: type becomes "3" only when freight
                    // exists with is_pay_delivery "1" and city_freight_sup "1", and "1" otherwise.
                    orderShopItem.type = "1";
                    orderShopItem.logo = obj.optString("logo");
                    //城市配送和到店自提是否可选
                    JSONObject freightJson = obj.optJSONObject("freight");
                    //是否有同城购买,可选
                    if (freightJson != null && freightJson.optString("is_pay_delivery").equals("1") && freightJson.optString("city_freight_sup").equals("1"))
                        orderShopItem.type = "3";
                    else
                        orderShopItem.type = "1";
                    info.list.add(orderShopItem);

                    JSONArray orderJson = obj.optJSONArray("list");
                    if (orderJson != null && orderJson.length() > 0) {
                        for (int i2 = 0; i2 < orderJson.length(); i2++) {
                            // Each goods row keeps a link to its store row. Float.valueOf throws
                            // NumberFormatException on a missing or non-numeric price or
                            // discount_price, and that ends the whole parse.
                            OrderGoodItem orderGoodItem = new OrderGoodItem(orderShopItem);
                            JSONObject obj2 = orderJson.optJSONObject(i2);
                            orderGoodItem.goods_id = obj2.optString("goods_id");
                            orderGoodItem.title = obj2.optString("goods_name");
                            orderGoodItem.thumb_img = obj2.optString("file");
                            orderGoodItem.attr = obj2.optString("attr");
                            orderGoodItem.goods_attr = obj2.optString("goods_attr");
                            orderGoodItem.number = obj2.optInt("number");
                            orderGoodItem.isCar = false;
                            orderGoodItem.price = Float.valueOf(obj2.optString("price"));
                            orderGoodItem.discount_price = Float.valueOf(obj2.optString("discount_price"));
                            info.list.add(orderGoodItem);
                        }
                        // A store is added to the pay-type row only when its list has at least one
                        // item.
                        shopPayTypeItem.list.add(orderShopItem);
                    }


                    // The invoice address on every bottom row is copied from the single delivery
                    // address above, so all stores share it.
                    OrderBottomItem orderBottomItem = new OrderBottomItem(orderShopItem);
                    orderBottomItem.invoice.address_province = address.province;
                    orderBottomItem.invoice.address_city = address.city;
                    orderBottomItem.invoice.address_area = address.area;
                    orderBottomItem.invoice.address_street = address.street;
                    orderBottomItem.invoice.address_details = address.address;
                    // The same list is read again for this store's total: goods 2 × 9.5 and 1 × 3
                    // give 22, which is also added to total. An empty or missing list leaves the
                    // bottom total unchanged.
                    orderJson = obj.optJSONArray("list");
                    if (orderJson != null && orderJson.length() > 0) {
                        for (int i2 = 0; i2 < orderJson.length(); i2++) {
                            JSONObject obj2 = orderJson.optJSONObject(i2);
                            orderBottomItem.total += obj2.optInt("number") * Float.valueOf(obj2.optString("price"));
                        }
                        total += orderBottomItem.total;
                    }

                    //配送方式是否可选
                    JSONObject objects = obj.optJSONObject("freight");
                    // Without a freight object the three support flags keep whatever defaults the
                    // bottom row has.
                    if (objects != null) {
                        orderBottomItem.is_city = objects.optString("city_freight_sup").equals("1");
                        orderBottomItem.is_shop = objects.optString("take_freight_sup").equals("1");
                        orderBottomItem.is_express = objects.optString("express_freight_sup").equals("1");
                        orderBottomItem.city_freight_msg = objects.optString("city_freight_msg");
                    }
                    // default_express_type sets the preference order among supported methods;
                    // paytype codes are "3" express, "1" city, "2" take (is_shop), "0" none. With
                    // "2" and only express supported, paytype is "3". For any other
                    // default_express_type paytype is not set here.
                    orderBottomItem.default_express_type = freightJson != null ? freightJson.optString("default_express_type") : "";
                    if (orderBottomItem.default_express_type.equals("1"))
                        orderBottomItem.paytype = orderBottomItem.is_express ? "3" : orderBottomItem.is_city ? "1" : orderBottomItem.is_shop ? "2" : "0";
                    else if (orderBottomItem.default_express_type.equals("2"))
                        orderBottomItem.paytype = orderBottomItem.is_city ? "1" : orderBottomItem.is_express ? "3" : orderBottomItem.is_shop ? "2" : "0";
                    else if (orderBottomItem.default_express_type.equals("3"))
                        orderBottomItem.paytype = orderBottomItem.is_shop ? "2" : orderBottomItem.is_express ? "3" : orderBottomItem.is_city ? "1" : "0";

                    //商品个数
                    orderBottomItem.count = obj.optInt("total_number");
                    Log.e("怎么数据不对呢: ", "orderBottomItem.total" + orderBottomItem.total + "orderBottomItem.count" + orderBottomItem.count);


                    if (objects != null) {
                        orderBottomItem.express_freight_price = objects.optString("express_freight_price");
                        orderBottomItem.store_id = orderShopItem.shop_id;
                        orderBottomItem.city_freight_price = objects.optString("city_freight_price");

                        // Only express ("3") and city ("1") add freight; take ("2") adds nothing.
                        // One store on express at 10 and one on city at 5 give fright 15. The
                        // chosen price string must parse as a float.
                        if (orderBottomItem.paytype.equals("3"))
                            fright += Float.valueOf(orderBottomItem.express_freight_price);
                        else if (orderBottomItem.paytype.equals("1"))
                            fright += Float.valueOf(orderBottomItem.city_freight_price);
                        Log.e("parser: ", "frightTotal:" + fright);
                        //到店自提的地址列表
                        JSONArray array = objects.optJSONArray("take_freight_list");
                        // Pickup points are attached to this store's bottom row.
                        if (array != null)
                            for (int i2 = 0; i2 < array.length(); i2++) {
                                JSONObject obj2 = array.optJSONObject(i2);
                                SelfLiftingItem selfLiftingItem = new SelfLiftingItem();
                                selfLiftingItem.id = obj2.optString("take_id");
                                selfLiftingItem.store_id = obj2.optString("store_id");
                                selfLiftingItem.anme = obj2.optString("take_name");
                                selfLiftingItem.contacts_name = obj2.optString("contacts_name");
                                selfLiftingItem.phone = obj2.optString("contacts_phone");
                                selfLiftingItem.start_time = obj2.optString("start_hours");
                                selfLiftingItem.end_time = obj2.optString("end_hours");
                                selfLiftingItem.week = obj2.optString("week");
                                selfLiftingItem.address = obj2.optString("address");
                                selfLiftingItem.province = obj2.optString("province");
                                selfLiftingItem.city = obj2.optString("city");
                                selfLiftingItem.area = obj2.optString("area");
                                orderBottomItem.list.add(selfLiftingItem);
                            }
                        // is_shop is reset from whether any pickup point was listed; paytype was
                        // already chosen above from take_freight_sup, so this does not change it.
                        orderBottomItem.is_shop = orderBottomItem.list.size() != 0;


                    }
                    // The bottom row goes into the display list and into orderBottomItems, which
                    // the check below reads.
                    info.list.add(orderBottomItem);
                    info.orderBottomItems.add(orderBottomItem);
                }
                // The address row gets payType "2" only when every store's paytype is "2"; one
                // store with another value clears it to "". With an empty result array no store is
                // checked and "2" stays; with no result array payType is not touched.
                address.payType = "2";
                for (int i = 0; i < info.orderBottomItems.size(); i++) {
                    if (!info.orderBottomItems.get(i).paytype.equals("2")) {
                        address.payType = "";
                        break;
                    }
                }
            }

            // The summary row collects the totals; coupon_price must parse as a float.
            OrderPublicItem orderPublicItem = new OrderPublicItem();
            orderPublicItem.total = total;
            orderPublicItem.coupon = Float.valueOf(t.optString("coupon_price"));
            orderPublicItem.fright = fright;
            Log.e("parser: ", "orderPublicItem.fright" + orderPublicItem.fright);
            //红包
            JSONArray packetJson = t.optJSONArray("packet");
            // The first red packet is pre-chosen, and its actual_price and id become the summary's
            // redpocket and pocketId; with no packets both are set to 0 and "".
            if (packetJson != null && packetJson.length() > 0) {
                for (int i = 0; i < packetJson.length(); i++) {
                    RedPocketItem item = new RedPocketItem(null);
                    JSONObject obj = packetJson.optJSONObject(i);
                    item.start_time = obj.optString("start_time");
                    item.actual_price = obj.optString("actual_price");
                    item.id = obj.optString("member_packet_id");
                    item.title = obj.optString("title");
                    item.end_time = obj.optString("end_time");
                    item.isChoose = i == 0;
                    if (i == 0) {
                        orderPublicItem.redpocket = Float.valueOf(item.actual_price);
                        orderPublicItem.pocketId = item.id;
                    }
                    orderPublicItem.pocketList.add(item);
                }
            } else {
                orderPublicItem.redpocket = 0;
                orderPublicItem.pocketId = "";
            }
            JSONArray couponJson = t.optJSONArray("coupon");
            // Every coupon starts chosen. Store coupons (state "store") go into shopCouponId and
            // into info.couponList; the rest go into couponId. All of them go into the summary's
            // couponList.
            if (couponJson != null && couponJson.length() > 0) {
                for (int i = 0; i < couponJson.length(); i++) {
                    GoodCouponItem.Coupon item = new GoodCouponItem().new Coupon();
                    JSONObject obj = couponJson.optJSONObject(i);
                    item.isChoose = true;
                    item.coupon_id = obj.optString("member_coupon_id");
                    item.title = obj.optString("title");
                    item.state = obj.optString("state");
                    item.actual_price = obj.optString("actual_price");
                    item.start_time = obj.optString("start_time");
                    item.end_time = obj.optString("end_time");
                    item.full_subtraction_price = obj.optString("full_subtraction_price");
                    if (item.state.equals("store")) {
                        orderPublicItem.shopCouponId += item.coupon_id + ",";
                        item.store_id = obj.optString("store_id");
                        info.couponList.add(item);
                    } else
                        orderPublicItem.couponId += item.coupon_id + ",";
                    orderPublicItem.couponList.add(item);
                }
                // Drops the trailing comma from each joined list: ids 5 and 7 give "5,7," and then
                // "5,7".
                if (orderPublicItem.couponId.length() > 0)
                    orderPublicItem.couponId = orderPublicItem.couponId.substring(0, orderPublicItem.couponId.length() - 1);
                if (orderPublicItem.shopCouponId.length() > 0)
                    orderPublicItem.shopCouponId = orderPublicItem.shopCouponId.substring(0, orderPublicItem.shopCouponId.length() - 1);
            }
            orderPublicItem.id_set = cart_id;
            // A second pass over result adds discount_price × number for every item, so 1.5 × 2
            // adds 3; a missing result array just skips the loop.
            for (int i = 0; resultJson != null && i < resultJson.length(); i++) {
                JSONArray listJson = resultJson.optJSONObject(i).optJSONArray("list");
                for (int i2 = 0; listJson != null && i2 < listJson.length(); i2++) {
                    JSONObject object = listJson.optJSONObject(i2);
                    Float pp = Float.valueOf(object.optString("discount_price")) * object.optInt("number");
                    orderPublicItem.discount_price += pp;
                }
            }
            // The summary row is appended last, after all store rows.
            List<Item> list1 = info.list;
            info.orderItem = orderPublicItem;
            list1.add(orderPublicItem);
            return info;
        }
        return null;
    }
}
