/*
 * Requests one page of a store's home content, starting at page 1; the parser maps the whole reply
 * to ShopHomeInfo and returns null, after printing the trace, if the mapping throws.
 */
package com.lc.yjshop.conn;

import com.lc.yjshop.entity.ShopHomeInfo;
import com.lc.yjshop.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 店铺首页
 */
@HttpInlet("store/home")
public class ShopHomeIndexPost extends BaseAsyPost<ShopHomeInfo> {
    public String store_id;
    public int page = 1;

    public ShopHomeIndexPost(AsyCallBack<ShopHomeInfo> back) {
        super(back);
    }

    @Override
    protected ShopHomeInfo parser(JSONObject o) throws Exception {
        super.parser(o);
        try {
            return JsonUtil.parseJsonToBean(o.toString(), ShopHomeInfo.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
