/*
 * Maps the whole integral/classify response into a PointClassfyModel with no request fields of its
 * own.
 */
package com.lc.yjshop.conn;

import com.lc.yjshop.entity.PointClassfyModel;
import com.lc.yjshop.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 积分商品分类
 */
@HttpInlet("integral/classify")
public class PointClassfyPost extends BaseAsyPost<PointClassfyModel> {
    public PointClassfyPost(AsyCallBack<PointClassfyModel> back) {
        super(back);
    }

    @Override
    protected PointClassfyModel parser(JSONObject o) throws Exception {
        super.parser(o);
        // Mapping errors are swallowed after printing and the parse result is null.
        try {
            return JsonUtil.parseJsonToBean(o.toString(), PointClassfyModel.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
