/*
 * Loads one page of coupons from coupon/index, with the kind chosen by type, and builds each entry
 * with coupon(). coupon() is static and package-private so other requests in this package can
 * reuse the same mapping. message is not read, so Info carries only the code and the paging data.
 */
package com.lc.yjshop.conn;

import com.lc.yjshop.recycler.item.GoodCouponItem;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 领券中心的优惠券：type 为 1 时是可直接领取的，为 2 时是积分兑换的
 */
@HttpInlet("coupon/index")
public class CouponListPost extends BaseAsyPostForm<CouponListPost.Info> {
    public int page = 1;
    public String type = "1";

    public CouponListPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject object) throws Exception {
        super.parser(object);
        Info info = new Info();
        info.code = object.optInt("code");
        JSONObject result = object.optJSONObject("result");
        // Paging values and coupons are read only when code is 0 and result is present. Otherwise
        // list stays empty.
        if (info.code == 0 && result != null) {
            info.total = result.optInt("total");
            info.per_page = result.optInt("per_page");
            info.current_page = result.optInt("current_page");
            JSONArray array = result.optJSONArray("data");
            for (int i = 0; array != null && i < array.length(); i++) {
                info.list.add(coupon(array.optJSONObject(i)));
            }
        }
        return info;
    }

    /**
     * Builds a coupon from one JSON object; absent keys become empty strings.
     */
    static GoodCouponItem.Coupon coupon(JSONObject obj) {
        // Coupon is an inner class, so a throwaway GoodCouponItem is created only to serve as its
        // enclosing instance.
        GoodCouponItem.Coupon coupon = new GoodCouponItem().new Coupon();
        coupon.coupon_id = obj.optString("coupon_id");
        coupon.title = obj.optString("title");
        // Prices, state and times are all kept as the strings optString produces.
        coupon.actual_price = obj.optString("actual_price");
        coupon.full_subtraction_price = obj.optString("full_subtraction_price");
        coupon.state = obj.optString("state");
        coupon.store_id = obj.optString("store_id");
        coupon.start_time = obj.optString("start_time");
        coupon.end_time = obj.optString("end_time");
        return coupon;
    }

    public static class Info {
        public int code;
        public int total;
        public int per_page;
        public int current_page;
        public List<GoodCouponItem.Coupon> list = new ArrayList<>();
    }
}
