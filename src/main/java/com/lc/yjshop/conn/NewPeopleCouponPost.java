/*
 * Fetches the coupon list from index/coupon_list and turns each coupon into a GoodItem inside a
 * BaseArrayList, while summing the coupon amounts into money. The message is copied into both
 * TOAST and Info. Only code 0 returns the Info; other codes give null after TOAST has already been
 * set.
 */
package com.lc.yjshop.conn;

import com.lc.yjshop.entity.GoodItem;
import com.lc.yjshop.recycler.BaseArrayList;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet(value = "index/coupon_list")
public class NewPeopleCouponPost extends BaseAsyPost<NewPeopleCouponPost.Info> {

    public NewPeopleCouponPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }


    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {


        super.parser(jsonObject);
        Info info = new Info();
        // Chained assignment: the same message string goes to TOAST and to info.message, and TOAST
        // is set even when the code is non-zero.
        TOAST = info.message = jsonObject.optString("message");
        info.code = jsonObject.optInt("code");
        info.content = jsonObject.optString("content");
        float money = 0;
        if (info.code == 0) {
            JSONArray jsonArray = jsonObject.optJSONArray("result");
            if (jsonArray != null) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject object = jsonArray.optJSONObject(i);
                    GoodItem goodItem = new GoodItem();
                    // Every coupon gets the same fixed category title "全品类"; the response value is
                    // not consulted.
                    goodItem.title = "全品类";
                     goodItem.price=object.optString("actual_price");
                     // shop_price carries the full_subtraction_price value, not a shop price from
                     // the response.
                     goodItem.shop_price=object.optString("full_subtraction_price");
                     // Float.valueOf throws NumberFormatException on a missing (empty) or
                     // non-numeric actual_price, which leaves the parser through its throws
                     // clause. For coupons of "5" and "10" the sum is 15.0.
                     money+=Float.valueOf(goodItem.price);
                    // The second argument is true only for the last element; for a 3-item array
                    // that is i = 2.
                    info.baseArrayList.add(goodItem,i == jsonArray.length() - 1);
                }
            }
            info.money=money;
            return info;
        }
        return null;
    }

    public class Info {
        public String message;
        public int code;
        public BaseArrayList baseArrayList = new BaseArrayList();
        public String content;
        public float money;
    }
}
