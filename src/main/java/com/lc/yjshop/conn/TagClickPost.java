/*
 * Reports a click on a goods tag identified by tag_bind_goods_id; the parser maps the reply to
 * BaseModle and returns null, after printing the trace, if the mapping throws.
 */
package com.lc.yjshop.conn;

import com.lc.yjshop.entity.BaseModle;
import com.lc.yjshop.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 商品标签点击统计
 */
@HttpInlet("goods/tag_click")
public class TagClickPost extends BaseAsyPost<BaseModle> {
    public String tag_bind_goods_id;

    public TagClickPost(AsyCallBack<BaseModle> back) {
        super(back);
    }

    @Override
    protected BaseModle parser(JSONObject o) throws Exception {
        super.parser(o);
        try {
            return JsonUtil.parseJsonToBean(o.toString(), BaseModle.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
