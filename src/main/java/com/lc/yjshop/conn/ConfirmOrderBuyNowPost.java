/*
 * Parses the buy-now order confirmation response into an item list for order confirmation, and
 * returns null when the code is non-zero. On success info.list is filled in a fixed order: the
 * delivery address, a pay-type holder, the store row, the bottom item with delivery mode, freight
 * and pickup points, and last the price summary, which is also kept as info.orderItem. The store
 * row is one object, placed in the pay-type holder and in info.list and passed to the bottom
 * item's constructor. Of the public fields only number and order_type are read here.
 */
package com.lc.yjshop.conn;

import com.lc.yjshop.entity.Address;
import com.lc.yjshop.entity.SelfLiftingItem;
import com.lc.yjshop.recycler.item.GoodCouponItem;
import com.lc.yjshop.recycler.item.OrderBottomItem;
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

@HttpInlet("cart/common_confirm_order")
public class ConfirmOrderBuyNowPost extends BaseAsyPostForm<OrderInfo> {
    public String store_id = "";
    public String price = "";
    public String number = "";
    public String goods_id = "";
    public String member_address_id = "";
    public String products_id = "";
    /**
     * order_type defaults to "1", the only value for which the parser reads discounts, red packets
     * and coupons.
     */
    public String order_type = "1";

    public ConfirmOrderBuyNowPost(AsyCallBack<OrderInfo> back) {
        super(back);
    }

    @Override
    protected OrderInfo parser(JSONObject object) throws Exception {
        super.parser(object);

        OrderInfo info = new OrderInfo();
        info.message = object.optString("message");
        TOAST =info.message;
        info.code = object.optInt("code");

        // A non-zero code skips all parsing and returns null, so callers get no message object on
        // failure; the message is still in TOAST.
        if (info.code == 0) {
            JSONObject address = object.optJSONObject("address");
            Address address1 = new Address();
            // Without an address object an empty Address is still added first in the list, and its
            // blank fields later fill the invoice address.
            if (address!=null){
                address1.member_address_id = address.optString("member_address_id");
                address1.name = address.optString("name");
                address1.phone = address.optString("phone");
                address1.province = address.optString("province");
                address1.city = address.optString("city");
                address1.area = address.optString("area");
                address1.street = address.optString("street");
                address1.address = address.optString("address");
                address1.lat = address.optDouble("lat");
                address1.lng = address.optDouble("lng");
            }

            info.list.add(address1);

            ShopPayTypeItem shopPayTypeItem = new ShopPayTypeItem();
            // list is the same object as info.list, so adding to it adds to the response list.
            List<Item> list = info.list;
            info.shopPayTypeItem = shopPayTypeItem;
            list.add(shopPayTypeItem);
            JSONObject jsonObject = object.optJSONObject("result");

            // Store fields are read from the result object; its products_id is copied to both info
            // and the store row.
            OrderShopItem item = new OrderShopItem();
            shopPayTypeItem.list.add(item);
            item.is_add_value_tax = jsonObject.optString("is_add_value_tax");
            item.shop_id = jsonObject.optString("store_id");
            item.shopname = jsonObject.optString("store_name");
            info.products_id=jsonObject.optString("products_id");
            item.products_id=jsonObject.optString("products_id");
            // Only an exact "0" stays "0"; any other value, including the empty string of a
            // missing key, becomes "1".
            item.is_pay_delivery = jsonObject.optString("is_pay_delivery").equals("0")?"0":"1";
            item.logo = jsonObject.optString("logo");

            JSONArray freight = object.optJSONArray("freight");
            // Only the first freight entry is read for the three support flags; without freight
            // all three keep their initial values.
            if (freight!=null&&freight.length()>0){
                JSONObject object1 = freight.optJSONObject(0);
                item.is_city = object1.optString("city_freight_sup").equals("1");
                item.is_shop = object1.optString("take_freight_sup").equals("1");
                item.is_express = object1.optString("express_freight_sup").equals("1");
            }
            // The effective result is type "3" when pay on delivery is "1" and city delivery is
            // supported, and "1" for every other combination. For example, is_pay_delivery "1"
            // with is_city false gives "1".
            if (!item.is_pay_delivery.equals("0")&&item.is_city){
                if (item.is_pay_delivery.equals("1")||item.is_city){
                    item.type="3";
                }
            }else {
                item.type="1";
            }

            info.list.add(item);

            OrderPublicItem orderPublicItem = new OrderPublicItem();
            // fright collects the freight of the chosen delivery mode and stays 0 when no freight
            // entry exists.
            float fright = 0;
            orderPublicItem.order_type = order_type;
            if (order_type.equals("1")) {
                // The discount is per unit, so it is multiplied by the quantity: discount_price
                // "2.5" with number "3" gives 7.5. Both discount_price and coupon_price must be
                // numeric strings and number an integer string, or parsing throws.
                orderPublicItem.discount_price = Float.parseFloat(object.optString("discount_price")) *Integer.parseInt(number);
                orderPublicItem.coupon = Float.valueOf(object.optString("coupon_price"));
                JSONArray packetArray = object.optJSONArray("packet");
                //红包数据
                if (packetArray != null && packetArray.length() > 0) {
                    for (int k = 0; k < packetArray.length(); k++) {
                        RedPocketItem redPocketItem = new RedPocketItem(null);
                        JSONObject pocketObj = packetArray.optJSONObject(k);
                        redPocketItem.start_time = pocketObj.optString("start_time");
                        redPocketItem.actual_price = pocketObj.optString("actual_price");
                        redPocketItem.id = pocketObj.optString("member_packet_id");
                        redPocketItem.title = pocketObj.optString("title");
                        redPocketItem.end_time = pocketObj.optString("end_time");
                        // The first red packet is preselected and its amount and id become the
                        // order defaults; the rest are listed but not chosen.
                        redPocketItem.isChoose = k == 0;
                        if (k == 0) {
                            orderPublicItem.redpocket = Float.valueOf(redPocketItem.actual_price);
                            orderPublicItem.pocketId = redPocketItem.id;
                        }
                        orderPublicItem.pocketList.add(redPocketItem);
                    }
                } else {
                    orderPublicItem.redpocket = 0;
                    orderPublicItem.pocketId = "";
                }

                //优惠卷数据
                JSONArray couponArray = object.optJSONArray("coupon");
                if (couponArray != null && couponArray.length() > 0) {
                    for (int k = 0; k < couponArray.length(); k++) {
                        GoodCouponItem.Coupon coupon = new GoodCouponItem().new Coupon();
                        JSONObject couponobj = couponArray.optJSONObject(k);
                        // Every coupon starts chosen. Store coupons append their id to
                        // shopCouponId and the rest to couponId, each followed by a comma.
                        coupon.isChoose = true;
                        coupon.coupon_id = couponobj.optString("member_coupon_id");
                        coupon.title = couponobj.optString("title");
                        coupon.actual_price = couponobj.optString("actual_price");
                        //商家的还是平台的不同的id
                        coupon.state = couponobj.optString("state");
                        coupon.start_time = couponobj.optString("start_time");
                        coupon.end_time = couponobj.optString("end_time");
                        coupon.full_subtraction_price = couponobj.optString("full_subtraction_price");

                        if (coupon.state.equals("store")) {
                            orderPublicItem.shopCouponId += coupon.coupon_id + ",";
                            coupon.store_id = couponobj.optString("store_id");

                        } else {
                            orderPublicItem.couponId += coupon.coupon_id + ",";
                        }

                        orderPublicItem.couponList.add(coupon);
                    }
                    // The trailing comma is cut off: platform ids 5 and 8 build "5,8," which
                    // becomes "5,8".
                    if (orderPublicItem.couponId.length() > 0) {
                        orderPublicItem.couponId = orderPublicItem.couponId.substring(0, orderPublicItem.couponId.length() - 1);
                    }
                    if (orderPublicItem.shopCouponId.length() > 0) {
                        orderPublicItem.shopCouponId = orderPublicItem.shopCouponId.substring(0, orderPublicItem.shopCouponId.length() - 1);
                    }
                }
            } else {
                // Other order types clear coupons and red packets and leave discount_price unset.
                orderPublicItem.coupon = 0;
                orderPublicItem.redpocket = 0;
                orderPublicItem.pocketId = "";
                orderPublicItem.couponId = "";
                orderPublicItem.shopCouponId = "";
            }


            //计算运费和赋值
            OrderBottomItem orderBottomItem = new OrderBottomItem(item);

            // The invoice address is copied from the parsed address, so it is blank when the
            // response had none.
            orderBottomItem.invoice.address_province = address1.province;
            orderBottomItem.invoice.address_city = address1.city;
            orderBottomItem.invoice.address_area = address1.area;
            orderBottomItem.invoice.address_street = address1.street;
            orderBottomItem.invoice.address_details = address1.address;

            // The bottom item takes the store's tax flag, its id and the three delivery support
            // flags parsed earlier.
            orderBottomItem.is_added_value_tax = item.is_add_value_tax;
            orderBottomItem.store_id = item.shop_id;
            orderBottomItem.is_city = item.is_city;
            orderBottomItem.is_shop = item.is_shop;
            orderBottomItem.is_express = item.is_express;

            JSONArray jsonarray1=  object.optJSONArray("freight");
            // The freight array is read again with a null check; only its first entry drives the
            // delivery mode, prices and pickup points.
            JSONObject object1 = jsonarray1 != null ? jsonarray1.optJSONObject(0) : null;
            if (object1!=null){
                orderBottomItem.city_freight_msg = object1.optString("city_freight_msg");
                orderBottomItem.default_express_type=object1.optString("default_express_type");
                // 按默认配送方式的优先顺序选择可用的配送方式
                if (orderBottomItem.default_express_type.equals("1")){
                    if (orderBottomItem.is_express){
                        orderBottomItem.paytype="3";
                        address1.payType="3";
                    }else if (orderBottomItem.is_city){
                        orderBottomItem.paytype="1";
                        address1.payType="1";
                    }else if (orderBottomItem.is_shop){
                        orderBottomItem.paytype="2";
                        address1.payType="2";
                    }else {
                        orderBottomItem.paytype="0";
                        address1.payType="0";
                    }
                }else if (orderBottomItem.default_express_type.equals("2")){
                    if (orderBottomItem.is_city){
                        orderBottomItem.paytype="1";
                        address1.payType="1";
                    }else if (orderBottomItem.is_express){
                        orderBottomItem.paytype="3";
                        address1.payType="3";
                    }else if (orderBottomItem.is_shop){
                        orderBottomItem.paytype="2";
                        address1.payType="2";
                    }else {
                        orderBottomItem.paytype="0";
                        address1.payType="0";
                    }
                }else if (orderBottomItem.default_express_type.equals("3")){
                    if (orderBottomItem.is_shop){
                        orderBottomItem.paytype="2";
                        address1.payType="2";
                    }else  if (orderBottomItem.is_express){
                        orderBottomItem.paytype="3";
                        address1.payType="3";
                    }else if (orderBottomItem.is_city){
                        orderBottomItem.paytype="1";
                        address1.payType="1";
                    }else {
                        orderBottomItem.paytype="0";
                        address1.payType="0";
                    }
                }

                orderBottomItem.goods_weight = object1.optString("goods_weight");
                orderBottomItem.express_freight_price = object1.optString("express_freight_price");
                orderBottomItem.city_freight_price = object1.optString("city_freight_price");
                // Only express and city delivery add freight; pickup and "0" add nothing. With
                // paytype "1" and city_freight_price "6", fright becomes 6. The chosen price must
                // be a numeric string.
                if (orderBottomItem.paytype.equals("3")) {
                    fright += Float.valueOf(orderBottomItem.express_freight_price);
                } else if (orderBottomItem.paytype.equals("1")){
                    fright += Float.valueOf(orderBottomItem.city_freight_price);
                }

                JSONArray  jsonArray2 = object1.optJSONArray("take_freight_list");
                // Pickup points are collected whatever mode was chosen; a missing
                // take_freight_list adds none.
                if (jsonArray2!=null){
                    for (int j=0;j<jsonArray2.length();j++){
                        JSONObject object2=jsonArray2.optJSONObject(j);
                        SelfLiftingItem selfLiftingItem=new SelfLiftingItem();
                        selfLiftingItem.id=object2.optString("take_id");
                        selfLiftingItem.store_id=object2.optString("store_id");
                        selfLiftingItem.anme=object2.optString("take_name");
                        selfLiftingItem.contacts_name=object2.optString("contacts_name");
                        selfLiftingItem.phone=object2.optString("contacts_phone");
                        selfLiftingItem.start_time=object2.optString("start_hours");
                        selfLiftingItem.end_time=object2.optString("end_hours");
                        selfLiftingItem.week=object2.optString("week");
                        selfLiftingItem.address=object2.optString("address");
                        selfLiftingItem.province=object2.optString("province");
                        selfLiftingItem.city=object2.optString("city");
                        selfLiftingItem.area=object2.optString("area");
                        orderBottomItem.list.add(selfLiftingItem);
                    }
                }
            }
            info.list.add(orderBottomItem);

            // total is copied from the bottom item as it stands after construction, while the
            // freight sum is stored separately in fright.
            orderPublicItem.total = orderBottomItem.total;
            orderPublicItem.fright = fright;

            info.list.add(orderPublicItem);
            // orderItem points to the same summary object that ends the list, so changes made
            // through either one are shared.
            info.orderItem = orderPublicItem;
            return info;
        }

        return null;
    }
}
