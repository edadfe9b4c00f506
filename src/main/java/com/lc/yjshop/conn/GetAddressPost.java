/*
 * Reads only the top-level code and message from the response into an Info; nothing under result
 * is parsed.
 */
package com.lc.yjshop.conn;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 地址搜索结果项
 */
@HttpInlet("address/geocode")
public class GetAddressPost extends BaseAsyPost<GetAddressPost.Info> {
    public GetAddressPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject object) throws Exception {
        super.parser(object);
        Info info = new Info();
        info.code = object.optInt("code");
        info.message = object.optString("message");
        return info;
    }

    /**
     * Holder filled by parser. A missing code reads as 0 through optInt, which is the same value
     * the other parsers here treat as success.
     */
    public class Info {
        public int code;
        public String message;
    }
}
