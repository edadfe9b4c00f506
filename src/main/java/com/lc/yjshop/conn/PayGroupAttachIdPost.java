/*
 * Looks up, by out_trade_no, the group-buy or bargain activity of a paid order, mapping the whole
 * order/activity_attach response into a GroupAttachId when code is 0.
 */
package com.lc.yjshop.conn;

import com.lc.yjshop.entity.GroupAttachId;
import com.lc.yjshop.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 支付后查询拼团/砍价活动id
 */
@HttpInlet("order/activity_attach")
public class PayGroupAttachIdPost extends BaseAsyPost<GroupAttachId> {
    public String out_trade_no;

    public PayGroupAttachIdPost(AsyCallBack<GroupAttachId> back) {
        super(back);
    }

    @Override
    protected GroupAttachId parser(JSONObject o) throws Exception {
        super.parser(o);
        // A nonzero code returns null; TOAST is not set by this parser.
        if (o.optInt("code") == 0) {
            return JsonUtil.parseJsonToBean(o.toString(), GroupAttachId.class);
        }
        return null;
    }
}
