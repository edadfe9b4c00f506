/*
 * Loads goods for one flash-sale session, page by page from 1; the reply is mapped wholesale to
 * RushGoodsInfo, which then gets an empty-state descriptor.
 */
package com.lc.yjshop.conn;

import com.lc.yjshop.R;
import com.lc.yjshop.recycler.item.RushGoodsInfo;
import com.lc.yjshop.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;
import com.fenrilio.helper.view.asy.AsyViewLayout;

import org.json.JSONObject;

/**
 * 限时抢购场次商品
 */
@HttpInlet("limit/goods")
public class RushGoodsPost extends BaseAsyPost<RushGoodsInfo> {
    public String interval_id;
    public int page = 1;

    public RushGoodsPost(AsyCallBack<RushGoodsInfo> back) {
        super(back);
    }

    @Override
    protected RushGoodsInfo parser(JSONObject o) throws Exception {
        super.parser(o);
        RushGoodsInfo info = JsonUtil.parseJsonToBean(o.toString(), RushGoodsInfo.class);
        if (info != null) {
            // The AsyList receives a drawable resource id and then a string resource id, in that
            // order; it is attached only when mapping produced a bean.
            info.asyList = new AsyViewLayout.AsyList();
            info.asyList.list.add(R.mipmap.no_search);
            info.asyList.list.add(R.string.no_good);
        }
        return info;
    }
}
