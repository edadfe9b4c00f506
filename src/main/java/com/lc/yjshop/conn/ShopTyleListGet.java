/*
 * Fetches the main-business options offered when opening a store, turning each result entry into a
 * ClassilyItem inside one ClassilyTabItem. The message goes to TOAST first; a non-zero code gives
 * null, while code 0 with no result array gives an empty tab item.
 */
package com.lc.yjshop.conn;

import com.lc.yjshop.recycler.item.ClassilyItem;
import com.lc.yjshop.recycler.item.ClassilyTabItem;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 开店主营项目
 */
@HttpInlet("store/main_project")
public class ShopTyleListGet extends BaseAsyPost<ClassilyTabItem> {

    public ShopTyleListGet(AsyCallBack<ClassilyTabItem> back) {
        super(back);
    }

    @Override
    protected ClassilyTabItem parser(JSONObject o) throws Exception {
        super.parser(o);
        TOAST = o.optString("message");
        JSONArray result = o.optJSONArray("result");
        if (o.optInt("code") == 0) {
            ClassilyTabItem tabItem = new ClassilyTabItem();
            for (int i = 0; result != null && i < result.length(); i++) {
                JSONObject object = result.optJSONObject(i);
                ClassilyItem item = new ClassilyItem();
                // The id comes from store_classify_id, not from classify_id as in the store goods
                // requests.
                item.id = object.optString("store_classify_id");
                item.title = object.optString("title");
                tabItem.list.add(item);
            }
            return tabItem;
        }
        return null;
    }
}
