/*
 * Fetches a store's new goods from store/new_goods and flattens them into one list for a grid.
 * Each day adds a ShopDateItem followed by GoodsItem rows of up to two goods, built by
 * GoodSearchListPost.parseGood. The paging numbers are copied from result.
 */
package com.lc.yjshop.conn;

import com.lc.yjshop.entity.ShopNewGoodInfo;
import com.lc.yjshop.recycler.item.GoodsItem;
import com.lc.yjshop.recycler.item.ShopDateItem;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 店铺上新: 按上架日期分组, 每组一个日期, 再是两两一行的商品
 */
@HttpInlet("store/new_goods")
public class AllProductPost extends BaseAsyPostForm<ShopNewGoodInfo> {
    public String store_id = "";
    public int page = 1;

    public AllProductPost(AsyCallBack<ShopNewGoodInfo> back) {
        super(back);
    }

    @Override
    protected ShopNewGoodInfo parser(JSONObject object) throws Exception {
        super.parser(object);
        ShopNewGoodInfo info = new ShopNewGoodInfo();
        info.code = object.optInt("code");
        info.message = object.optString("message");
        JSONObject result = object.optJSONObject("result");
        // The list is filled only when the code is zero and a result object exists. Otherwise the
        // info carries just the code and message, and nothing is added to the list.
        if (info.code == 0 && result != null) {
            info.total = result.optInt("total");
            info.per_page = result.optInt("per_page");
            info.current_page = result.optInt("current_page");
            JSONArray days = result.optJSONArray("data");
            for (int i = 0; days != null && i < days.length(); i++) {
                JSONObject day = days.optJSONObject(i);
                ShopDateItem dateItem = new ShopDateItem();
                dateItem.date = day.optString("date");
                info.list.add(dateItem);
                JSONArray goods = day.optJSONArray("goods");
                GoodsItem row = new GoodsItem();
                for (int j = 0; goods != null && j < goods.length(); j++) {
                    // A full row is flushed only when a third good arrives. For example, 5 goods
                    // give rows of 2 and 2 inside the loop, and the last row of 1 is added after
                    // it.
                    if (row.list.size() == 2) {
                        info.list.add(row);
                        row = new GoodsItem();
                    }
                    row.list.add(GoodSearchListPost.parseGood(goods.optJSONObject(j)));
                }
                // This adds the last, partial row. A day with no goods leaves only its date item.
                if (row.list.size() > 0) {
                    info.list.add(row);
                }
            }
        }
        return info;
    }
}
