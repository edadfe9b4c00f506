/*
 * Fetches the target for the distribution share entry through distribution/share_jump, with no
 * request fields, and maps the reply into an Invoke bean via JsonUtil.
 */
package com.lc.yjshop.conn;

import com.lc.yjshop.entity.Invoke;
import com.lc.yjshop.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 代言入口跳转
 */
@HttpInlet("distribution/share_jump")
public class DistributionShareJumpPost extends BaseAsyPost<Invoke> {

    public DistributionShareJumpPost(AsyCallBack<Invoke> back) {
        super(back);
    }

    /**
     * Mapping errors are printed and give null.
     */
    @Override
    protected Invoke parser(JSONObject object) throws Exception {
        super.parser(object);
        try {
            return JsonUtil.parseJsonToBean(object.toString(), Invoke.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
