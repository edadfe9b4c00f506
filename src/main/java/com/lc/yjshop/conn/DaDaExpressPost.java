/*
 * Fetches the live state of a same-city delivery order. This covers courier name and phone, the
 * current status, coordinate pairs for the courier, the store and the delivery address, and the
 * status history. Everything is read from result, and only when code is 0.
 */
package com.lc.yjshop.conn;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 同城配送订单的骑手位置、门店和收货地址坐标及配送进度
 */
@HttpInlet("order/city_express")
public class DaDaExpressPost extends BaseAsyPost<DaDaExpressPost.Info> {
    /**
     * It has no default, so it stays null unless the caller sets it.
     */
    public String order_attach_id;

    public DaDaExpressPost(AsyCallBack<Info> back) {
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
            info.transporterName = result.optString("transporterName");
            info.transporterPhone = result.optString("transporterPhone");
            info.statusMsg = result.optString("statusMsg");
            // Missing coordinates fall back to 0, so an absent value and a real zero look the same
            // to callers.
            info.transporterLat = result.optDouble("transporterLat", 0);
            info.transporterLng = result.optDouble("transporterLng", 0);
            info.supplierLat = result.optDouble("supplierLat", 0);
            info.supplierLng = result.optDouble("supplierLng", 0);
            info.address_lat = result.optDouble("address_lat", 0);
            info.address_lng = result.optDouble("address_lng", 0);
            JSONArray array = result.optJSONArray("list");
            // History entries are appended in the order the server sends them; a missing list
            // leaves it empty.
            for (int i = 0; array != null && i < array.length(); i++) {
                Info.Status status = new Info.Status();
                status.statusMsg = array.optJSONObject(i).optString("statusMsg");
                status.time = array.optJSONObject(i).optString("time");
                info.list.add(status);
            }
        }
        return info;
    }

    /**
     * On a nonzero code the strings stay null and the coordinates stay 0.
     */
    public static class Info {
        public int code;
        public String message;
        public String transporterName;
        public String transporterPhone;
        public String statusMsg;
        public double transporterLat, transporterLng;
        public double supplierLat, supplierLng;
        public double address_lat, address_lng;
        /** 配送进度 */
        public List<Status> list = new ArrayList<>();

        public static class Status {
            public String statusMsg;
            public String time;
        }
    }
}
