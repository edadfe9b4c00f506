/*
 * Loads a store's detail page: the parser stores the message in TOAST and, for a code-0 reply with
 * a result object, copies the text fields and coordinates into Info; any other reply returns null.
 */
package com.lc.yjshop.conn;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 店铺详情
 */
@HttpInlet("store/info")
public class ShopInfoPost extends BaseAsyPost<ShopInfoPost.Info> {
    public String store_id;

    public ShopInfoPost(AsyCallBack<Info> back) {
        super(back);
    }

    public class Info {
        public String message;
        public int code;
        public String logo;
        public String store_name;
        public String collect;//关注人数
        public String phone;
        public String qr_code;
        public String address;
        public String create_time;//开店时间
        public String describe;//店铺简介
        public String business_file;//营业执照
        public String licence_file;//许可证
        /**
         * Coordinates are read with optDouble, which yields NaN rather than 0 when the key is
         * absent or not a number, so a missing coordinate shows up as NaN.
         */
        public double lat;
        public double lng;
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        Info info = new Info();
        TOAST = info.message = o.optString("message");
        info.code = o.optInt("code");
        JSONObject result = o.optJSONObject("result");
        if (info.code == 0 && result != null) {
            info.logo = result.optString("logo");
            info.store_name = result.optString("store_name");
            // collect, phone and create_time stay strings exactly as sent; no number or date
            // parsing happens here.
            info.collect = result.optString("collect");
            info.phone = result.optString("phone");
            info.qr_code = result.optString("qr_code");
            info.address = result.optString("address");
            info.create_time = result.optString("create_time");
            info.describe = result.optString("describe");
            info.business_file = result.optString("business_file");
            info.licence_file = result.optString("licence_file");
            info.lat = result.optDouble("lat");
            info.lng = result.optDouble("lng");
            return info;
        }
        return null;
    }
}
