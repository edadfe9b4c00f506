/*
 * Loads a region list from region/list and turns each entry into an ExpressAddressItem holding
 * region_id, region_name and the requested type. On code 0 it returns an Info even when result is
 * missing, with an empty list; other codes give null.
 */
package com.lc.yjshop.conn;

import com.lc.yjshop.recycler.item.ExpressAddressItem;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 省市区列表
 */
@HttpInlet("region/list")
public class ProvineCityPost extends BaseAsyPost<ProvineCityPost.Info> {
    public int type;//1=省 2=市 3=县 5=自提点所在城市的区
    public String parent_id;

    public ProvineCityPost(AsyCallBack<Info> back) {
        super(back);
    }

    public class Info {
        public String message;
        public int code;
        public List<ExpressAddressItem> list = new ArrayList<>();
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        Info info = new Info();
        TOAST = info.message = o.optString("message");
        info.code = o.optInt("code");
        JSONArray result = o.optJSONArray("result");
        if (info.code == 0) {
            for (int i = 0; result != null && i < result.length(); i++) {
                JSONObject object = result.optJSONObject(i);
                ExpressAddressItem item = new ExpressAddressItem();
                // Each item is stamped with this request's type field, so a request with type 2
                // yields items whose type is 2, letting them carry their level without reading it
                // from the response.
                item.type = type;
                item.id = object.optString("region_id");
                item.name = object.optString("region_name");
                info.list.add(item);
            }
            return info;
        }
        return null;
    }
}
