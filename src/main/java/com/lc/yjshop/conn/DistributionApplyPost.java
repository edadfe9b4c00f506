/*
 * Requests a withdrawal of distribution earnings through distribution/apply. The caller fills the
 * distributor id, the withdrawal type, the card id and the amount. The reply is mapped into Info,
 * and a mapping failure is printed and yields null.
 */
package com.lc.yjshop.conn;

import com.lc.yjshop.entity.Info;
import com.lc.yjshop.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 分销收益提现
 */
@HttpInlet("distribution/apply")
public class DistributionApplyPost extends BaseAsyPostForm<Info> {
    public String distribution_id = "";
    public String distribution_type = "";
    public String card_id = "";
    /**
     * The amount is kept as text, and like the other three fields it stays an empty string until
     * the caller sets it.
     */
    public String price = "";

    public DistributionApplyPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject object) throws Exception {
        super.parser(object);
        try {
            return JsonUtil.parseJsonToBean(object.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
