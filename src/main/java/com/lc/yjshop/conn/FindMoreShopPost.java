/*
 * Loads the store categories for the shop-discovery tabs through store/classify and builds them
 * with BrandTypeGet.parseTab. The category id key and this request's title are passed in, so the
 * tabs are built from the store categories.
 */
package com.lc.yjshop.conn;

import com.lc.yjshop.recycler.item.ClassilyTabItem;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 发现好店的店铺分类, title 为排在最前的"精选"项的名称
 */
@HttpInlet("store/classify")
public class FindMoreShopPost extends BaseAsyPost<ClassilyTabItem> {
    public String title = "";

    public FindMoreShopPost(AsyCallBack<ClassilyTabItem> back) {
        super(back);
    }

    @Override
    protected ClassilyTabItem parser(JSONObject object) throws Exception {
        super.parser(object);
        // A non-zero code, or a missing code read as 0 by optInt the other way round, decides the
        // result: non-zero gives null, and 0 passes the result array, which may itself be null, to
        // parseTab.
        if (object.optInt("code") == 0) {
            return BrandTypeGet.parseTab(object.optJSONArray("result"), "store_classify_id", title);
        }
        return null;
    }
}
