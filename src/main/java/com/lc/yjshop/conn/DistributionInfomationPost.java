/*
 * Fetches the current distributor's profile through distribution/information with no request
 * fields, mapping the whole reply into DistriInfomationList with JsonUtil.
 */
package com.lc.yjshop.conn;

import com.lc.yjshop.entity.DistriInfomationList;
import com.lc.yjshop.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 分销(代言人)信息
 */
@HttpInlet("distribution/information")
public class DistributionInfomationPost extends BaseAsyPost<DistriInfomationList> {

    public DistributionInfomationPost(AsyCallBack<DistriInfomationList> back) {
        super(back);
    }

    /**
     * A mapping failure is printed and produces null instead of propagating the exception.
     */
    @Override
    protected DistriInfomationList parser(JSONObject object) throws Exception {
        super.parser(object);
        try {
            return JsonUtil.parseJsonToBean(object.toString(), DistriInfomationList.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
