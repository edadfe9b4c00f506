/*
 * Calls the lottery share endpoint, which has no fields of its own, and maps the reply onto Info
 * through JsonUtil; unlike the form-based posts here it extends BaseAsyPost.
 */
package com.lc.yjshop.conn;

import com.lc.yjshop.entity.Info;
import com.lc.yjshop.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("lottery_activity/share_activity")
public class LotterySharePost extends BaseAsyPost<Info> {

    public LotterySharePost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        // A failed mapping is logged and yields null instead of throwing.
        try {
            return JsonUtil.parseJsonToBean(o.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

}
