/*
 * Refund-revoke request keyed by order_goods_id; its parser maps the full reply to an Info bean
 * and, if that mapping throws, prints the stack trace and returns null instead of propagating the
 * exception.
 */
package com.lc.yjshop.conn;

import com.lc.yjshop.entity.Info;
import com.lc.yjshop.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 撤销退款申请
 */
@HttpInlet("refund/revoke")
public class RevokeRefundPost extends BaseAsyPost<Info> {
    public String order_goods_id;

    public RevokeRefundPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        try {
            return JsonUtil.parseJsonToBean(o.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
