/*
 * Pay-password request with old_pay_password defaulting to empty; the parser maps the full reply
 * to Info and lets any mapping exception propagate out of parser.
 */
package com.lc.yjshop.conn;

import com.lc.yjshop.entity.Info;
import com.lc.yjshop.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;
import org.json.JSONObject;

/**
 * 设置或修改支付密码，修改时带原支付密码
 */
@HttpInlet("setting/set_pay_password")
public class SetPayPswPost extends BaseAsyPostForm<Info> {
    public String old_pay_password = "";
    public String pay_password = "";

    public SetPayPswPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        return JsonUtil.parseJsonToBean(o.toString(), Info.class);
    }
}
