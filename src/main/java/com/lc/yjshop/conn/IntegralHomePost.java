/*
 * Maps the whole integral/index response object into an IntegralHomeInfo after the base parser has
 * run; it takes no request fields of its own.
 */
package com.lc.yjshop.conn;

import com.lc.yjshop.entity.IntegralHomeInfo;
import com.lc.yjshop.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 积分商城首页
 */
@HttpInlet("integral/index")
public class IntegralHomePost extends BaseAsyPost<IntegralHomeInfo> {
    public IntegralHomePost(AsyCallBack<IntegralHomeInfo> back) {
        super(back);
    }

    @Override
    protected IntegralHomeInfo parser(JSONObject o) throws Exception {
        super.parser(o);
        // A mapping exception is swallowed after its stack trace is printed, so the parse result
        // is null in that case.
        try {
            return JsonUtil.parseJsonToBean(o.toString(), IntegralHomeInfo.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
