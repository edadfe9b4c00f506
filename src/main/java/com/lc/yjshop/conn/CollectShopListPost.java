/*
 * Loads one page of followed stores from collect/store_list and maps the whole response onto
 * CollectShopBean.
 */
package com.lc.yjshop.conn;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;
import com.lc.yjshop.entity.CollectShopBean;
import com.lc.yjshop.utils.JsonUtil;

import org.json.JSONObject;

/**
 * 关注的店铺列表
 */
@HttpInlet("collect/store_list")
public class CollectShopListPost extends BaseAsyPost<CollectShopBean> {
    public int page = 1;

    public CollectShopListPost(AsyCallBack<CollectShopBean> back) {
        super(back);
    }

    @Override
    protected CollectShopBean parser(JSONObject object) throws Exception {
        super.parser(object);
        // Any nonzero code returns null. Only a successful reply is mapped, and mapping errors
        // propagate out of parser.
        return object.optInt("code") == 0 ? JsonUtil.parseJsonToBean(object.toString(), CollectShopBean.class) : null;
    }
}
