/*
 * Flattens a list of themes, each carrying its own goods array, into one list with one
 * RecommendItem per good. Each item is tagged with the title of its theme.
 */
package com.lc.yjshop.conn;

import com.lc.yjshop.recycler.item.RecommendItem;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 精选好物: 若干专题, 每个专题有标题、图片和商品
 */
@HttpInlet("goods/choiceness")
public class GoodChoicenessPost extends BaseAsyPost<List<RecommendItem>> {

    public GoodChoicenessPost(AsyCallBack<List<RecommendItem>> back) {
        super(back);
    }

    @Override
    protected List<RecommendItem> parser(JSONObject object) throws Exception {
        super.parser(object);
        List<RecommendItem> list = new ArrayList<>();
        JSONArray array = object.optJSONArray("result");
        // The code check sits in the loop condition, so a non-zero code or a missing result yields
        // an empty list rather than null.
        for (int i = 0; object.optInt("code") == 0 && array != null && i < array.length(); i++) {
            JSONObject obj = array.optJSONObject(i);
            JSONArray goods = obj.optJSONArray("goods");
            // A theme with no goods array adds nothing, so its title never appears in the list.
            for (int j = 0; goods != null && j < goods.length(); j++) {
                JSONObject good = goods.optJSONObject(j);
                RecommendItem item = new RecommendItem();
                // title and content both get the theme title. For example, a theme with two goods
                // produces two items that carry the same title.
                item.title = item.content = obj.optString("title");
                item.goods_id = good.optString("goods_id");
                item.goods_name = good.optString("goods_name");
                item.file = good.optString("file");
                item.shop_price = good.optString("shop_price");
                list.add(item);
            }
        }
        return list;
    }
}
