/*
 * Loads one page of shops for the discovery list, filtered by category, through store/find_list.
 * The reply is mapped into BrankListBean, and a mapping failure is printed and returns null.
 */
package com.lc.yjshop.conn;

import com.lc.yjshop.entity.BrankListBean;
import com.lc.yjshop.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 发现好店列表
 */
@HttpInlet("store/find_list")
public class FindShopPost extends BaseAsyPostForm<BrankListBean> {
    public String category = "";
    /**
     * Starts at 1; the caller increases it to load further pages.
     */
    public int page = 1;

    public FindShopPost(AsyCallBack<BrankListBean> back) {
        super(back);
    }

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
