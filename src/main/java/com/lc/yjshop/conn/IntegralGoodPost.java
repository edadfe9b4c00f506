/*
 * Parses the response bound through @HttpInlet to integral/goods_detail into an IntegralGoodInfo,
 * mapping the whole JSON object rather than only its result part.
 */
package com.lc.yjshop.conn;

import com.lc.yjshop.entity.IntegralGoodInfo;
import com.lc.yjshop.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 积分商品详情
 */
@HttpInlet("integral/goods_detail")
public class IntegralGoodPost extends BaseAsyPost<IntegralGoodInfo> {
    /**
     * Identifies the integral goods item; it has no default, so it stays null unless set.
     */
    public String integral_id;

    public IntegralGoodPost(AsyCallBack<IntegralGoodInfo> back) {
        super(back);
    }

    @Override
    protected IntegralGoodInfo parser(JSONObject o) throws Exception {
        super.parser(o);
        try {
            // Any exception from the JSON mapping is printed and turned into a null result instead
            // of being thrown.
            return JsonUtil.parseJsonToBean(o.toString(), IntegralGoodInfo.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
