/*
 * Parses a list of claimable coupons into Info.list. It also exposes parseCoupon as a static
 * helper, which GoodDeatilsPost uses for the coupons embedded in the goods detail response, so
 * both build coupons the same way. The store_id and goods_classify_id fields are set by callers
 * and are not read while parsing.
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
 * 商品详情里可领取的优惠券(店铺券和平台分类券)
 */
@HttpInlet("coupon/goods_coupon")
public class GoodCouponPost extends BaseAsyPostForm<GoodCouponPost.Info> {
    public String store_id = "";
    public String goods_classify_id = "";

    public GoodCouponPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject object) throws Exception {
        super.parser(object);
        Info info = new Info();
        info.code = object.optInt("code");
        info.message = object.optString("message");
        JSONArray array = object.optJSONArray("result");
        // The list stays empty when code is non-zero or when result is missing.
        for (int i = 0; info.code == 0 && array != null && i < array.length(); i++) {
            info.list.add(parseCoupon(array.optJSONObject(i)));
        }
        return info;
    }

    /** 一张可领的券 */
    public static GoodCouponItem.Coupon parseCoupon(JSONObject obj) {
        // Coupon is an inner class, so a new GoodCouponItem is created only to own it. Every field
        // is copied as a string, and a missing key gives an empty string.
        GoodCouponItem.Coupon coupon = new GoodCouponItem().new Coupon();
        coupon.coupon_id = obj.optString("coupon_id");
        coupon.title = obj.optString("title");
        coupon.actual_price = obj.optString("actual_price");
        coupon.full_subtraction_price = obj.optString("full_subtraction_price");
        coupon.state = obj.optString("state");
        coupon.store_id = obj.optString("store_id");
        coupon.start_time = obj.optString("start_time");
        coupon.end_time = obj.optString("end_time");
        return coupon;
    }

    public class Info {
        public int code;
        public String message;
        /**
         * Starts as an empty list, never null, so the parser can add to it directly.
         */
        public List<GoodCouponItem.Coupon> list = new ArrayList<>();
    }
}
