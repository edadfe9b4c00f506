/*
 * Loads one page of group-buy goods, which can be narrowed by classification or by the best flag.
 * Each entry is parsed with GoodSearchListPost.parseGood into GoodsInfo.list, alongside total,
 * per_page and current_page.
 */
package com.lc.yjshop.conn;

import com.lc.yjshop.entity.GoodsInfo;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 拼团商品列表, is_best 为 1 时取精选
 */
@HttpInlet("group/goods_list")
public class CollageGoodListGet extends BaseAsyPostForm<GoodsInfo> {
    public int page = 1;
    public String is_best = "";
    public String group_classify_id = "";

    public CollageGoodListGet(AsyCallBack<GoodsInfo> back) {
        super(back);
    }

    @Override
    protected GoodsInfo parser(JSONObject object) throws Exception {
        super.parser(object);
        GoodsInfo info = new GoodsInfo();
        info.code = object.optInt("code");
        info.message = object.optString("message");
        JSONObject result = object.optJSONObject("result");
        // On a nonzero code or a missing result, only code and message are set, and no paging
        // values or goods are read.
        if (info.code == 0 && result != null) {
            info.total = result.optInt("total");
            info.per_page = result.optInt("per_page");
            info.current_page = result.optInt("current_page");
            JSONArray array = result.optJSONArray("data");
            // Entries are appended in server order. An absent data array adds nothing.
            for (int i = 0; array != null && i < array.length(); i++) {
                info.list.add(GoodSearchListPost.parseGood(array.optJSONObject(i)));
            }
        }
        return info;
    }
}
