/*
 * Fetches one store news article by store_id and article_id through store/article_view. The full
 * reply is mapped into ShopDynamicDetail, and a mapping failure is printed and returns null.
 */
package com.lc.yjshop.conn;

import com.lc.yjshop.entity.ShopDynamicDetail;
import com.lc.yjshop.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 店铺动态详情
 */
@HttpInlet("store/article_view")
public class DynamicDetailsPost extends BaseAsyPostForm<ShopDynamicDetail> {
    /**
     * Both ids default to empty strings, so the caller must set them before the request is made.
     */
    public String store_id = "";
    public String article_id = "";

    public DynamicDetailsPost(AsyCallBack<ShopDynamicDetail> back) {
        super(back);
    }

    @Override
    protected ShopDynamicDetail parser(JSONObject object) throws Exception {
        super.parser(object);
        try {
            return JsonUtil.parseJsonToBean(object.toString(), ShopDynamicDetail.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
