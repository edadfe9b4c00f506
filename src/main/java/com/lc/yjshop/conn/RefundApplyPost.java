/*
 * Holds the refund application form fields, all defaulting to empty strings, and maps the whole
 * refund/apply response into the shared entity Info.
 */
package com.lc.yjshop.conn;

import com.lc.yjshop.entity.Info;
import com.lc.yjshop.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;
import org.json.JSONObject;

/**
 * 申请退款：type 1=仅退款 2=退货退款，is_get 是否已收到货
 */
@HttpInlet("refund/apply")
public class RefundApplyPost extends BaseAsyPostForm<Info> {
    public String order_goods_id = "";
    public String type = "";
    public String is_get = "";
    public String reason = "";
    public String explain = "";

    public RefundApplyPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        // No code check and no try/catch, so mapping errors leave parser.
        return JsonUtil.parseJsonToBean(o.toString(), Info.class);
    }
}
