/*
 * Fetches one page of brands from brand/index, filtered by brand_classify_id, and maps the reply
 * to BrankListBean.
 */
package com.lc.yjshop.conn;

import com.lc.yjshop.entity.BrankListBean;
import com.lc.yjshop.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 品牌列表
 */
@HttpInlet("brand/index")
public class BrankListPost extends BaseAsyPostForm<BrankListBean> {
    public String brand_classify_id = "";
    public int page = 1;

    public BrankListPost(AsyCallBack<BrankListBean> back) {
        super(back);
    }

    /**
     * If mapping fails, the error is printed and the method returns null. The toast text comes
     * from the super call.
     */
    @Override
    protected BrankListBean parser(JSONObject object) throws Exception {
        super.parser(object);
        try {
            return JsonUtil.parseJsonToBean(object.toString(), BrankListBean.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
