/*
 * Loads brand categories from brand/classify and turns them into tabs with nested children through
 * parseTab. Other classes in the package can call parseTab with their own id key and an optional
 * first label.
 */
package com.lc.yjshop.conn;

import com.lc.yjshop.recycler.item.ClassilyItem;
import com.lc.yjshop.recycler.item.ClassilyTabItem;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 品牌分类
 */
@HttpInlet("brand/classify")
public class BrandTypeGet extends BaseAsyPost<ClassilyTabItem> {

    public BrandTypeGet(AsyCallBack<ClassilyTabItem> back) {
        super(back);
    }

    @Override
    protected ClassilyTabItem parser(JSONObject object) throws Exception {
        super.parser(object);
        // A nonzero code returns null. Here first is null, so no -1 item is added.
        if (object.optInt("code") == 0) {
            return parseTab(object.optJSONArray("result"), "brand_classify_id", null);
        }
        return null;
    }

    /**
     * 分类数组转为标签列表, first 不为空时在最前面加一个 id 为 -1 的"精选"项
     */
    static ClassilyTabItem parseTab(JSONArray array, String idKey, String first) {
        ClassilyTabItem tabItem = new ClassilyTabItem();
        if (first != null) {
            ClassilyItem item = new ClassilyItem();
            item.id = "-1";
            item.title = first;
            tabItem.list.add(item);
        }
        // Each entry keeps its id under idKey and its title, and only one level of children is
        // read. For example,
        // {brand_classify_id:3,title:A,children:[{brand_classify_id:7,title:B}]} gives item 3
        // holding child 7, placed after any -1 item.
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject obj = array.optJSONObject(i);
            ClassilyItem item = new ClassilyItem();
            item.id = obj.optString(idKey);
            item.title = obj.optString("title");
            JSONArray children = obj.optJSONArray("children");
            for (int j = 0; children != null && j < children.length(); j++) {
                ClassilyItem child = new ClassilyItem();
                child.id = children.optJSONObject(j).optString(idKey);
                child.title = children.optJSONObject(j).optString("title");
                item.list.add(child);
            }
            tabItem.list.add(item);
        }
        return tabItem;
    }
}
