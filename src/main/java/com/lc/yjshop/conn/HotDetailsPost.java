/*
 * Maps the hot-topic detail response onto HotDetailsBean through JsonUtil, returning null if
 * mapping throws.
 */
package com.lc.yjshop.conn;

import com.lc.yjshop.entity.HotDetailsBean;
import com.lc.yjshop.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 热点详情
 */
@HttpInlet("hot/detail")
public class HotDetailsPost extends BaseAsyPost<HotDetailsBean> {
    /**
     * article_id has no default, so it stays null until a caller sets it; the parser does not read
     * it.
     */
    public String article_id;

    public HotDetailsPost(AsyCallBack<HotDetailsBean> back) {
        super(back);
    }

    @Override
    protected HotDetailsBean parser(JSONObject o) throws Exception {
        super.parser(o);
        try {
            return JsonUtil.parseJsonToBean(o.toString(), HotDetailsBean.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
