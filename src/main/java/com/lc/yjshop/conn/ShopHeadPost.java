/*
 * Loads a store's header data. On code 0 with a result object, only that inner object is mapped to
 * ShopTitleItem, and any other reply gives null; unlike its siblings, this parser does not set
 * TOAST.
 */
package com.lc.yjshop.conn;

import com.lc.yjshop.recycler.item.ShopTitleItem;
import com.lc.yjshop.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 店铺头部信息
 */
@HttpInlet("store/head")
public class ShopHeadPost extends BaseAsyPost<ShopTitleItem> {
    public String store_id;

    public ShopHeadPost(AsyCallBack<ShopTitleItem> back) {
        super(back);
    }

    @Override
    protected ShopTitleItem parser(JSONObject o) throws Exception {
        super.parser(o);
        JSONObject result = o.optJSONObject("result");
        if (o.optInt("code") == 0 && result != null) {
            return JsonUtil.parseJsonToBean(result.toString(), ShopTitleItem.class);
        }
        return null;
    }
}
