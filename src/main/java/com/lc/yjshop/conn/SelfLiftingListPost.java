/*
 * Lists a store's self-pickup points near a location, narrowed by district and keyword. The parser
 * reads city_id, then has Gson convert the data array into SelfLiftingItem objects in one step and
 * appends them to Info.list. A non-zero code or a missing result object gives null.
 */
package com.lc.yjshop.conn;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lc.yjshop.entity.SelfLiftingItem;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 门店自提点列表
 */
@HttpInlet("store/self_lifting")
public class SelfLiftingListPost extends BaseAsyPostForm<SelfLiftingListPost.Info> {
    public String store_id;
    public String lat;
    public String lng;
    /**
     * area and keyword default to empty strings, while store_id, lat and lng stay null until the
     * caller sets them.
     */
    public String area = "";//区
    public String keyword = "";//关键字

    public SelfLiftingListPost(AsyCallBack<Info> back) {
        super(back);
    }

    public class Info {
        public String message;
        public int code;
        public String city_id;//门店所在城市
        public List<SelfLiftingItem> list = new ArrayList<>();
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        Info info = new Info();
        TOAST = info.message = o.optString("message");
        info.code = o.optInt("code");
        JSONObject result = o.optJSONObject("result");
        if (info.code == 0 && result != null) {
            info.city_id = result.optString("city_id");
            JSONArray data = result.optJSONArray("data");
            if (data != null) {
                // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
                // SelfLiftingItem objects rather than generic maps.
                List<SelfLiftingItem> list = new Gson().fromJson(data.toString(), new TypeToken<List<SelfLiftingItem>>() {
                }.getType());
                info.list.addAll(list);
            }
            return info;
        }
        return null;
    }
}
