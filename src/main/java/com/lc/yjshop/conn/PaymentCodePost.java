/*
 * Reads the member payment code string from rank/payment_code. The message is stored in TOAST and
 * Info before the check, and an Info is returned only when code is 0 and result exists; otherwise
 * the caller gets null.
 */
package com.lc.yjshop.conn;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 会员付款码
 */
@HttpInlet("rank/payment_code")
public class PaymentCodePost extends BaseAsyPost<PaymentCodePost.Info> {

    public PaymentCodePost(AsyCallBack<Info> back) {
        super(back);
    }

    public class Info {
        public String message;
        public int code;
        public String number;
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        Info info = new Info();
        TOAST = info.message = o.optString("message");
        info.code = o.optInt("code");
        JSONObject result = o.optJSONObject("result");
        if (info.code == 0 && result != null) {
            // number comes from result.number as a string, empty if the key is missing.
            info.number = result.optString("number");
            return info;
        }
        return null;
    }
}
