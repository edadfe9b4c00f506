/*
 * Turns the category array into a ClassilyTabItem through BrandTypeGet.parseTab, passing
 * goods_classify_id as the id key and 精选 as the extra label.
 */
package com.lc.yjshop.conn;

import com.lc.yjshop.recycler.item.ClassilyTabItem;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 商品一级分类, 最前面是"精选"
 */
@HttpInlet("goods/one_classify")
public class GoodsTypeTop1ListGet extends BaseAsyPost<ClassilyTabItem> {
    /**
     * type is never read by the parser.
     */
    public int type;

    public GoodsTypeTop1ListGet(AsyCallBack<ClassilyTabItem> back) {
        super(back);
    }

    @Override
    protected ClassilyTabItem parser(JSONObject object) throws Exception {
        super.parser(object);
        if (object.optInt("code") == 0) {
            return BrandTypeGet.parseTab(object.optJSONArray("result"), "goods_classify_id", "精选");
        }
        // A non-zero code returns null rather than an empty tab item, so callers must handle null.
        return null;
    }
}
