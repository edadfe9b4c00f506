/*
 * Sends goods, variant, attributes and price to bargain/start, then reads code, message and
 * cut_activity_id from the reply into Info.
 */
package com.lc.yjshop.conn;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 发起砍价, 返回砍价活动 id
 */
@HttpInlet("bargain/start")
public class CutNowPost extends BaseAsyPostForm<CutNowPost.Info> {
    public String goods_id = "";
    public String products_id = "";
    public String attr = "";
    public String goods_attr = "";
    public String price = "";

    public CutNowPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject object) throws Exception {
        super.parser(object);
        Info info = new Info();
        info.code = object.optInt("code");
        info.message = object.optString("message");
        // cut_activity_id is read from the top level rather than a result object, and it is read
        // regardless of code. When absent it is an empty string.
        info.cut_activity_id = object.optString("cut_activity_id");
        return info;
    }

    /**
     * Info is an inner, non-static class, so parser creates it through the enclosing request
     * instance.
     */
    public class Info {
        public int code;
        public String message;
        public String cut_activity_id;
    }
}
