/*
 * Claims one coupon through coupon/receive and maps the reply onto the shared Info bean.
 */
package com.lc.yjshop.conn;

import com.lc.yjshop.entity.Info;
import com.lc.yjshop.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 领取一张优惠券
 */
@HttpInlet("coupon/receive")
public class CouponReceivePost extends BaseAsyPost<Info> {
    public String coupon_id = "";

    public CouponReceivePost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject object) throws Exception {
        super.parser(object);
        // There is no try/catch here, so mapping errors propagate instead of turning into null.
        return JsonUtil.parseJsonToBean(object.toString(), Info.class);
    }
}
