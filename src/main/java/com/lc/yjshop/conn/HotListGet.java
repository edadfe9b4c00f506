/*
 * Maps one page of the hot-topic list onto HotListItem through JsonUtil, returning null if mapping
 * throws.
 */
package com.lc.yjshop.conn;

import com.lc.yjshop.entity.HotListItem;
import com.lc.yjshop.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 热点列表
 */
@HttpInlet("hot/index")
public class HotListGet extends BaseAsyPost<HotListItem> {
    /**
     * page starts at 1 and is never read by the parser.
     */
    public int page = 1;

    public HotListGet(AsyCallBack<HotListItem> back) {
        super(back);
    }

    @Override
    protected HotListItem parser(JSONObject o) throws Exception {
        super.parser(o);
        try {
            return JsonUtil.parseJsonToBean(o.toString(), HotListItem.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
