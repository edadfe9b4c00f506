/*
 * Collects one goods item through collect/goods and maps the whole reply onto the shared Info
 * bean.
 */
package com.lc.yjshop.conn;

import com.lc.yjshop.entity.Info;
import com.lc.yjshop.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 收藏商品
 */
@HttpInlet("collect/goods")
public class CollectGoodPost extends BaseAsyPostForm<Info> {
    public String goods_id = "";

    public CollectGoodPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject object) throws Exception {
        super.parser(object);
        // A mapping failure prints its stack trace and yields null instead of throwing, so the
        // callback must accept a null Info.
        try {
            return JsonUtil.parseJsonToBean(object.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
