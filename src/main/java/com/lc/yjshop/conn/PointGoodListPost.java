/*
 * Maps the whole integral/goods_list response into a PointGoodListModel for the category in
 * integral_classify_id.
 */
package com.lc.yjshop.conn;

import com.lc.yjshop.entity.PointGoodListModel;
import com.lc.yjshop.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 积分商品列表
 */
@HttpInlet("integral/goods_list")
public class PointGoodListPost extends BaseAsyPost<PointGoodListModel> {
    /**
     * Defaults to the string "0" rather than to an empty string or null.
     */
    public String integral_classify_id = "0";

    public PointGoodListPost(AsyCallBack<PointGoodListModel> back) {
        super(back);
    }

    @Override
    protected PointGoodListModel parser(JSONObject o) throws Exception {
        super.parser(o);
        try {
            // A mapping exception is printed and becomes null.
            return JsonUtil.parseJsonToBean(o.toString(), PointGoodListModel.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
