/*
 * Loads one page of the user's collected goods. Each data entry is mapped onto a CollectGoodItem,
 * and total, per_page and current_page are kept alongside.
 */
package com.lc.yjshop.conn;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;
import com.lc.yjshop.recycler.item.CollectGoodItem;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 收藏的商品列表
 */
@HttpInlet("collect/goods_list")
public class CollectGoodListPost extends BaseAsyPost<CollectGoodListPost.Info> {
    public int page = 1;

    public CollectGoodListPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject object) throws Exception {
        super.parser(object);
        JSONObject result = object.optJSONObject("result");
        // A nonzero code or a missing result returns null, so neither the code nor the message
        // reaches the callback on failure.
        if (object.optInt("code") != 0 || result == null) {
            return null;
        }
        Info info = new Info();
        info.total = result.optInt("total");
        info.per_page = result.optInt("per_page");
        info.current_page = result.optInt("current_page");
        JSONArray array = result.optJSONArray("data");
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject obj = array.optJSONObject(i);
            CollectGoodItem item = new CollectGoodItem();
            item.store_id = obj.optString("store_id");
            item.goods_id = obj.optString("goods_id");
            item.goods_name = obj.optString("goods_name");
            item.file = obj.optString("file");
            item.cart_file = obj.optString("cart_file");
            item.shop_price = obj.optString("shop_price");
            // Prices and stock stay strings; optString renders numeric JSON values as text.
            item.goods_number = obj.optString("goods_number");
            info.list.add(item);
        }
        return info;
    }

    /**
     * The paging counters default to 0 when absent. list is empty, not null, when data is missing.
     */
    public static class Info {
        public int total;
        public int per_page;
        public int current_page;
        public List<CollectGoodItem> list = new ArrayList<>();
    }
}
