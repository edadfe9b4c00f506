/*
 * Maps the whole help center response onto HelpCenterList through JsonUtil.
 */
package com.lc.yjshop.conn;

import com.lc.yjshop.entity.HelpCenterList;
import com.lc.yjshop.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 帮助中心
 */
@HttpInlet("article/help_list")
public class HelpCenterPost extends BaseAsyPost<HelpCenterList> {
    public HelpCenterPost(AsyCallBack<HelpCenterList> back) {
        super(back);
    }

    @Override
    protected HelpCenterList parser(JSONObject o) throws Exception {
        super.parser(o);
        // Mapping errors are printed and turned into a null return, so the result can be null even
        // when a response arrived.
        try {
            return JsonUtil.parseJsonToBean(o.toString(), HelpCenterList.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
