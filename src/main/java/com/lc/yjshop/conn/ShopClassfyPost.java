/*
 * Builds the flat row list for a store's category page. On code 0 the list begins with an
 * all-goods row carrying this request's store_id. Each top-level category then becomes either one
 * Single row, when it has no children, or a One row followed by one Two row holding all of its
 * children. A non-zero code returns the Info with an empty list, and the message is placed only in
 * TOAST.
 */
package com.lc.yjshop.conn;

import com.lc.yjshop.entity.ShopClassfyInfo;
import com.lc.yjshop.recycler.item.ShopAllGoodItem;
import com.lc.yjshop.recycler.item.ShopClassfyOneItem;
import com.lc.yjshop.recycler.item.ShopClassfySingleItem;
import com.lc.yjshop.recycler.item.ShopClassfyTwoItem;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 店铺分类页：全部商品、有子分类的一级分类（One）及其子分类（Two）、无子分类的一级分类（Single）
 */
@HttpInlet("store/classify")
public class ShopClassfyPost extends BaseAsyPost<ShopClassfyInfo> {
    public String store_id;

    public ShopClassfyPost(AsyCallBack<ShopClassfyInfo> back) {
        super(back);
    }

    @Override
    protected ShopClassfyInfo parser(JSONObject o) throws Exception {
        super.parser(o);
        ShopClassfyInfo info = new ShopClassfyInfo();
        TOAST = o.optString("message");
        info.code = o.optInt("code");
        JSONArray result = o.optJSONArray("result");
        if (info.code == 0) {
            ShopAllGoodItem allGoodItem = new ShopAllGoodItem();
            // store_id is copied from the request object, so it must already be set when the reply
            // is parsed.
            allGoodItem.store_id = store_id;
            allGoodItem.title = "全部商品";
            info.list.add(allGoodItem);
            for (int i = 0; result != null && i < result.length(); i++) {
                JSONObject object = result.optJSONObject(i);
                JSONArray children = object.optJSONArray("list");
                // A null child array and an empty one both count as no children. For example,
                // category A with 0 children and B with 3 children give the rows: all goods,
                // Single A, One B, and a Two row holding B's 3 entries.
                if (children == null || children.length() == 0) {
                    ShopClassfySingleItem singleItem = new ShopClassfySingleItem();
                    singleItem.classify_id = object.optString("classify_id");
                    singleItem.title = object.optString("title");
                    info.list.add(singleItem);
                    continue;
                }
                ShopClassfyOneItem oneItem = new ShopClassfyOneItem();
                oneItem.classify_id = object.optString("classify_id");
                oneItem.title = object.optString("title");
                info.list.add(oneItem);
                ShopClassfyTwoItem twoItem = new ShopClassfyTwoItem();
                for (int j = 0; j < children.length(); j++) {
                    // Classfy is an inner class, so each entry is created through the twoItem
                    // instance that will own it.
                    ShopClassfyTwoItem.Classfy classfy = twoItem.new Classfy();
                    classfy.classify_id = children.optJSONObject(j).optString("classify_id");
                    classfy.title = children.optJSONObject(j).optString("title");
                    twoItem.list.add(classfy);
                }
                info.list.add(twoItem);
            }
        }
        return info;
    }
}
