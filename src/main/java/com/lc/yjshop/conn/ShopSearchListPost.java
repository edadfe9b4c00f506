/*
 * Searches stores by keyword and filter flags, paged from 1, and maps the whole reply to
 * BrankListBean, returning null after printing the trace if the mapping throws.
 */
package com.lc.yjshop.conn;

import com.lc.yjshop.BaseApplication;
import com.lc.yjshop.entity.BrankListBean;
import com.lc.yjshop.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 搜索店铺
 */
@HttpInlet("store/search")
public class ShopSearchListPost extends BaseAsyPostForm<BrankListBean> {
    /**
     * lat and lng are read from saved preferences when the request object is created, so a
     * location saved later needs them reassigned on an existing instance.
     */
    public String lat = BaseApplication.BasePreferences.readLat();
    public String lng = BaseApplication.BasePreferences.readLng();
    public String keyword = "";
    public int page = 1;
    public String sales_volume = "";
    public String distance = "";
    public String shop = "";//店铺标示
    public String is_shop = "";//是否是门店自提
    public String is_city = "";//是否同城配送

    public ShopSearchListPost(AsyCallBack<BrankListBean> back) {
        super(back);
    }

    @Override
    protected BrankListBean parser(JSONObject o) throws Exception {
        super.parser(o);
        try {
            return JsonUtil.parseJsonToBean(o.toString(), BrankListBean.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
