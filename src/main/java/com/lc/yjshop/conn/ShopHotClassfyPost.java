/*
 * Fetches a store's hot categories as MultipleView entries, each recording its index, numeric id
 * and title; a code other than 0 returns null after the message reaches TOAST.
 */
package com.lc.yjshop.conn;

import com.lc.yjshop.entity.MultipleView;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 店铺热门分类
 */
@HttpInlet("store/hot_classify")
public class ShopHotClassfyPost extends BaseAsyPost<ShopHotClassfyPost.Info> {
    public String store_id;

    public ShopHotClassfyPost(AsyCallBack<Info> back) {
        super(back);
    }

    public class Info {
        public String message;
        public int code;
        public List<MultipleView> list = new ArrayList<>();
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
                MultipleView type = new MultipleView();
                // position is the entry's index in the reply, so list order and position agree:
                // the third category gets position 2.
                type.position = i;
                // classify_id is read as an int, and optInt gives 0 when the key is missing or not
                // numeric.
                type.id = object.optInt("classify_id");
                type.name = object.optString("title");
                info.list.add(type);
            }
            return info;
        }
        return null;
    }
}
