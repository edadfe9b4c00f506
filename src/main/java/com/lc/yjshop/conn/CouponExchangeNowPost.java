/*
 * Calls integral/coupon_exchange either to preview or to perform a points-for-coupon exchange,
 * depending on exchange. The coupon's prices, points, store and usable goods are read into
 * Info.details. Details are filled only when code is 0 and result is present; otherwise the string
 * fields stay null and both lists stay empty.
 */
package com.lc.yjshop.conn;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 积分兑换优惠券的兑换详情
 */
@HttpInlet("integral/coupon_exchange")
public class CouponExchangeNowPost extends BaseAsyPostForm<CouponExchangeNowPost.Info> {
    public String coupon_id = "";
    /** 为 1 时兑换，否则只取兑换详情 */
    public String exchange = "";

    public CouponExchangeNowPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject object) throws Exception {
        super.parser(object);
        Info info = new Info();
        info.code = object.optInt("code");
        info.message = object.optString("message");
        JSONObject result = object.optJSONObject("result");
        if (info.code == 0 && result != null) {
            info.details.title = result.optString("title");
            info.details.price = result.optString("price");
            info.details.actual_price = result.optString("actual_price");
            // Points values are kept as strings, as sent.
            info.details.integral = result.optString("integral");
            info.details.member_integral = result.optString("member_integral");
            info.details.store_id = result.optString("store_id");
            JSONArray array = result.optJSONArray("goods_file");
            JSONArray ids = result.optJSONArray("goods_id");
            // The loop length comes from goods_file alone. goods_id is read at the same index, so
            // list and goods stay index-aligned; for example, image 2 belongs to goods 2. An index
            // past the end of goods_id yields an empty string.
            for (int i = 0; array != null && i < array.length(); i++) {
                info.details.list.add(array.optString(i));
                info.details.goods.add(ids.optString(i));
            }
        }
        return info;
    }

    /**
     * code and message are always set. details is created by its field initializer and only filled
     * in place.
     */
    public static class Info {
        public int code;
        public String message;
        public ExchangeDetails details = new ExchangeDetails();

        public static class ExchangeDetails {
            /**
             * These strings have no defaults and stay null until a successful reply fills them.
             */
            public String title;
            public String price;
            public String actual_price;
            public String integral;
            public String member_integral;
            /** 店铺券的店铺，平台券为空 */
            public String store_id;
            /** 可用商品图片，及其商品 id */
            public List<String> list = new ArrayList<>();
            public List<String> goods = new ArrayList<>();
        }
    }
}
