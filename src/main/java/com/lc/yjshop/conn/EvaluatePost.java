/*
 * Submits a review for one goods line of an order through evaluate/add: star rating, text and
 * uploaded image paths. The reply is mapped into Info.
 */
package com.lc.yjshop.conn;

import com.lc.yjshop.entity.Info;
import com.lc.yjshop.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 评价订单里的一件商品：星级 1-5、评语、晒图（上传后的地址，逗号分隔）
 */
@HttpInlet("evaluate/add")
public class EvaluatePost extends BaseAsyPostForm<Info> {
    /**
     * These three ids and content default to null, unlike file, which defaults to "", so callers
     * must set them.
     */
    public String order_attach_id;
    public String order_goods_id;
    public String content;
    /**
     * Defaults to 0, outside the 1-5 range in the class comment, until the caller sets it.
     */
    public int star_num;
    public String file = "";

    public EvaluatePost(AsyCallBack<Info> back) {
        super(back);
    }

    /**
     * Mapping errors propagate from here rather than being caught.
     */
    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        return JsonUtil.parseJsonToBean(o.toString(), Info.class);
    }
}
