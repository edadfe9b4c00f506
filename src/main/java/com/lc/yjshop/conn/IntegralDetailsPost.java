/*
 * Maps one page of points history onto IntegralDetailBean through JsonUtil, returning null if
 * mapping throws.
 */
package com.lc.yjshop.conn;

import com.lc.yjshop.entity.IntegralDetailBean;
import com.lc.yjshop.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 积分明细
 */
@HttpInlet("integral/detail_list")
public class IntegralDetailsPost extends BaseAsyPostForm<IntegralDetailBean> {
    /**
     * page and type are set by callers; type defaults to empty, and the parser reads neither.
     */
    public int page = 1;
    public String type = "";//0=获得积分 1=消费积分

    public IntegralDetailsPost(AsyCallBack<IntegralDetailBean> back) {
        super(back);
    }

    @Override
    protected IntegralDetailBean parser(JSONObject o) throws Exception {
        super.parser(o);
        // A mapping failure is printed and becomes a null result.
        try {
            return JsonUtil.parseJsonToBean(o.toString(), IntegralDetailBean.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
