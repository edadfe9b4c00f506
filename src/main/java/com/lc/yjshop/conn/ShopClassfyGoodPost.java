/*
 * Fetches a store's two-level category tree. Each top-level entry becomes a StyleItem holding its
 * children as SmallItems, and the first top-level entry is pre-marked as selected. A non-zero code
 * returns null, while code 0 with no result gives an Info with an empty list.
 */
package com.lc.yjshop.conn;

import com.lc.yjshop.eventbus.NewShopStyle;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 店铺商品分类（一级带二级）
 */
@HttpInlet("store/goods_classify")
public class ShopClassfyGoodPost extends BaseAsyPost<ShopClassfyGoodPost.Info> {
    public String store_id;

    public ShopClassfyGoodPost(AsyCallBack<Info> back) {
        super(back);
    }

    public class Info {
        public String message;
        public int code;
        public List<StyleItem> list = new ArrayList<>();
    }

    /**
     * A top-level category with a selection flag and its own child list; classify_id and title are
     * inherited fields.
     */
    public static class StyleItem extends NewShopStyle.ClassifyItem {
        public boolean isSelect;
        public List<SmallItem> list = new ArrayList<>();
    }

    public static class SmallItem extends NewShopStyle.ClassifyItem {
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
                StyleItem styleItem = new StyleItem();
                styleItem.classify_id = object.optString("classify_id");
                styleItem.title = object.optString("title");
                // Only index 0 starts selected, so exactly one entry is selected whenever the list
                // is non-empty.
                styleItem.isSelect = i == 0;
                JSONArray children = object.optJSONArray("list");
                // A missing list array leaves the StyleItem with no children instead of failing.
                for (int j = 0; children != null && j < children.length(); j++) {
                    SmallItem smallItem = new SmallItem();
                    smallItem.classify_id = children.optJSONObject(j).optString("classify_id");
                    smallItem.title = children.optJSONObject(j).optString("title");
                    styleItem.list.add(smallItem);
                }
                info.list.add(styleItem);
            }
            return info;
        }
        return null;
    }
}
