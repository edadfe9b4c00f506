/*
 * Fetches one group-buy's detail from group/details and builds a CollageDetailBean in two parts.
 * The group itself becomes a CollinglItem read from result. A page of recommended goods is read
 * from the top-level goods object, parsed with GoodSearchListPost.parseGood and packed two per
 * GoodsItem row. Both parts are filled only when code is 0, and each is skipped on its own when
 * its object is missing.
 */
package com.lc.yjshop.conn;

import com.lc.yjshop.entity.CollageDetailBean;
import com.lc.yjshop.entity.GoodItem;
import com.lc.yjshop.recycler.item.CollinglItem;
import com.lc.yjshop.recycler.item.GoodsItem;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 拼团详情: 团的商品和进度, 以及推荐的其它拼团商品
 */
@HttpInlet("group/details")
public class CollageDetailsGet extends BaseAsyPostForm<CollageDetailBean> {
    public String group_activity_attach_id = "";

    public CollageDetailsGet(AsyCallBack<CollageDetailBean> back) {
        super(back);
    }

    @Override
    protected CollageDetailBean parser(JSONObject object) throws Exception {
        super.parser(object);
        CollageDetailBean info = new CollageDetailBean();
        info.code = object.optInt("code");
        info.message = object.optString("message");
        JSONObject result = object.optJSONObject("result");
        if (info.code == 0 && result != null) {
            // The id and stillleft are stored on the bean and again on the CollinglItem, so
            // callers can read them from either.
            info.group_activity_attach_id = result.optString("group_activity_attach_id");
            info.member_id = result.optString("member_id");
            info.stillleft = result.optInt("stillleft");
            CollinglItem item = new CollinglItem();
            item.group_activity_attach_id = info.group_activity_attach_id;
            item.goods_id = result.optString("goods_id");
            item.title = result.optString("goods_name");
            item.thumb_img = result.optString("file");
            item.group_price = result.optString("group_price");
            item.shop_price = result.optString("shop_price");
            item.group_num = result.optString("group_num");
            item.stillleft = result.optInt("stillleft");
            item.end_time = result.optString("end_time");
            item.status = result.optString("status");
            JSONArray members = result.optJSONArray("member");
            // Each member contributes only its avatar string, in array order.
            for (int i = 0; members != null && i < members.length(); i++) {
                item.avatars.add(members.optJSONObject(i).optString("avatar"));
            }
            info.collinglItem = item;
        }
        JSONObject goods = object.optJSONObject("goods");
        if (info.code == 0 && goods != null) {
            info.total = goods.optInt("total");
            info.per_page = goods.optInt("per_page");
            info.current_page = goods.optInt("current_page");
            JSONArray array = goods.optJSONArray("data");
            // 每两个商品组成一行
            GoodsItem row = new GoodsItem();
            for (int i = 0; array != null && i < array.length(); i++) {
                GoodItem goodItem = GoodSearchListPost.parseGood(array.optJSONObject(i));
                // A full row is flushed before the next goods entry is added, so a row never holds
                // more than two entries. For example, 5 goods become rows of sizes 2, 2 and 1.
                if (row.list.size() == 2) {
                    info.list.add(row);
                    row = new GoodsItem();
                }
                row.list.add(goodItem);
            }
            // Flushes the trailing partial row. An empty or missing data array adds no rows.
            if (row.list.size() > 0) {
                info.list.add(row);
            }
        }
        return info;
    }
}
