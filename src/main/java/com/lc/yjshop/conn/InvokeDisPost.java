/*
 * Maps the whole distribution/invite_poster response into an InvokeUrl; distribution_id is the
 * only request field and has no default.
 */
package com.lc.yjshop.conn;

import com.lc.yjshop.entity.InvokeUrl;
import com.lc.yjshop.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 邀请分销商海报
 */
@HttpInlet("distribution/invite_poster")
public class InvokeDisPost extends BaseAsyPost<InvokeUrl> {
    public String distribution_id;

    public InvokeDisPost(AsyCallBack<InvokeUrl> back) {
        super(back);
    }

    @Override
    protected InvokeUrl parser(JSONObject o) throws Exception {
        super.parser(o);
        try {
            // A failed mapping prints its stack trace and returns null rather than throwing.
            return JsonUtil.parseJsonToBean(o.toString(), InvokeUrl.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
