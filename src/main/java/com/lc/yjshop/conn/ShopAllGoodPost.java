/*
 * Pages through a store's goods with keyword, category, recommend and sort filters. The parser
 * builds each GoodItem once and stores it twice: in singlelist one by one, and in list grouped
 * into GoodsItem rows of up to two. Paging totals come from result, and a non-zero code still
 * returns the Info with empty lists.
 */
package com.lc.yjshop.conn;

import com.lc.yjshop.entity.GoodItem;
import com.lc.yjshop.entity.GoodListInfo;
import com.lc.yjshop.recycler.item.GoodsItem;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 店铺全部商品
 */
@HttpInlet("store/goods_list")
public class ShopAllGoodPost extends BaseAsyPostForm<GoodListInfo> {
    public String store_id;
    public int page = 1;
    public String keyword = "";
    public String classify_id = "";//店铺分类
    public String recommend = "";//1=推荐
    public String parameter = "";//排序字段 sales_volume / shop_price
    public String rank = "";//asc / desc
    public boolean isForm;//true=单列 false=双列

    public ShopAllGoodPost(AsyCallBack<GoodListInfo> back) {
        super(back);
    }

    @Override
    protected GoodListInfo parser(JSONObject object) throws Exception {
        super.parser(object);
        GoodListInfo info = new GoodListInfo(false);
        TOAST = info.message = object.optString("message");
        info.code = object.optInt("code");
        JSONObject jsonObject = object.optJSONObject("result");
        if (info.code == 0 && jsonObject != null) {
            info.total = jsonObject.optInt("total");
            info.per_page = jsonObject.optInt("per_page");
            info.current_page = jsonObject.optInt("current_page");
            JSONArray jsonArray = jsonObject.optJSONArray("data");
            // 每两个商品组成一行
            GoodsItem item = new GoodsItem();
            for (int i = 0; jsonArray != null && i < jsonArray.length(); i++) {
                JSONObject goods = jsonArray.optJSONObject(i);
                GoodItem goodItem = new GoodItem();
                goodItem.id = goods.optString("goods_id");
                goodItem.title = goods.optString("goods_name");
                goodItem.shop_price = goods.optString("shop_price");
                goodItem.sales_volume = goods.optString("sales_volume");
                goodItem.is_group = goods.optString("is_group");
                goodItem.is_bargain = goods.optString("is_bargain");
                goodItem.is_vip = goods.optString("is_vip");
                goodItem.store_id = goods.optString("store_id");
                goodItem.goods_number = goods.optString("goods_number");
                // Several JSON keys differ from field names: single_price feeds group_price,
                // store_name feeds shopName, file feeds thumb_img, limit_state feeds is_limit, and
                // time_limit_price feeds limit_price.
                goodItem.group_price = goods.optString("single_price");
                goodItem.cut_price = goods.optString("cut_price");
                goodItem.shopName = goods.optString("store_name");
                goodItem.thumb_img = goods.optString("file");
                goodItem.is_limit = goods.optString("limit_state");
                goodItem.limit_price = goods.optString("time_limit_price");
                goodItem.cart_number = goods.optInt("cart_number");
                info.singlelist.add(goodItem);
                // A row is flushed only when the next item arrives and the current row is already
                // full, so this branch never adds the last row.
                if (item.list.size() == 2) {
                    info.list.add(item);
                    item = new GoodsItem();
                }
                item.list.add(goodItem);
                // On the final element, whatever row is open gets added. With 5 goods, rows [0,1]
                // and [2,3] are flushed at i=2 and i=4, and [4] is added at i=4, giving three
                // rows; with 0 goods no row is added.
                if (i == jsonArray.length() - 1) {
                    info.list.add(item);
                }
            }
        }
        return info;
    }
}
