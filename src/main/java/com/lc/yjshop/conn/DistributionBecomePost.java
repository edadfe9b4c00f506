/*
 * Applies to become a distributor with a name and phone number, and hands back only the new
 * distributor id as a string.
 */
package com.lc.yjshop.conn;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 申请成为代言人，成功时给出代言人 id
 */
@HttpInlet("distribution/become")
public class DistributionBecomePost extends BaseAsyPostForm<String> {
    public String name = "";
    public String phone = "";

    public DistributionBecomePost(AsyCallBack<String> back) {
        super(back);
    }

    @Override
    protected String parser(JSONObject object) throws Exception {
        super.parser(object);
        // optInt reads a missing code as 0, so such a reply counts as success. A success without
        // distribution_id gives "", and any non-zero code gives null.
        return object.optInt("code") == 0 ? object.optString("distribution_id") : null;
    }
}
