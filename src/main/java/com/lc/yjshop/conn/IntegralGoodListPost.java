/*
 * Reads only code and message from the points-goods list response; no goods are parsed into Info.
 */
package com.lc.yjshop.conn;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 积分商品列表
 */
@HttpInlet("integral/goods_list")
public class IntegralGoodListPost extends BaseAsyPost<IntegralGoodListPost.Info> {

    public IntegralGoodListPost(AsyCallBack<Info> back) {
        super(back);
    }

    public class Info {
        public String message;
        public int code;
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        Info info = new Info();
        // The message is stored both in Info and in the inherited TOAST field, and a missing code
        // reads as 0.
        TOAST = info.message = o.optString("message");
        info.code = o.optInt("code");
        return info;
    }
}
