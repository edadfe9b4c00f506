/*
 * Parses one page of search results into a GoodListInfo and keeps each good twice: once flat in
 * singlelist, and once paired into GoodsItem rows of up to two goods in list. parseGood maps a
 * single good and is package-private. The filter and paging fields are set by callers and are not
 * read here; page starts at 1.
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
 * 商品搜索列表(关键字、分类、品牌、筛选、排序)
 */
@HttpInlet("goods/search")
public class GoodSearchListPost extends BaseAsyPostForm<GoodListInfo> {
    public String keyword = "";
    public int page = 1;
    public String goods_classify_id = "";
    public String brand_id = "";
    public String parameter = "";
    public String rank = "";
    public String is_distributor = "";
    public String freight_status = "";
    public String shop = "";
    public String is_freight = "";
    public String goods_number = "";
    public String minimum_price = "";
    public String top_price = "";
    /** 单列显示, 只在本地切换列表样式 */
    public boolean isForm;

    public GoodSearchListPost(AsyCallBack<GoodListInfo> back) {
        super(back);
    }

    @Override
    protected GoodListInfo parser(JSONObject object) throws Exception {
        super.parser(object);
        GoodListInfo info = new GoodListInfo(false);
        info.message = object.optString("message");
        // The server message is also stored in the inherited TOAST field.
        TOAST = info.message;
        info.code = object.optInt("code");
        if (info.code == 0) {
            JSONObject jsonObject = object.optJSONObject("result");
            // total, per_page and current_page carry the paging data; any missing value reads as
            // 0.
            info.total = jsonObject.optInt("total");
            info.per_page = jsonObject.optInt("per_page");
            info.current_page = jsonObject.optInt("current_page");
            JSONArray jsonArray = jsonObject.optJSONArray("data");
            // 每两个商品组成一行
            GoodsItem item = new GoodsItem();
            for (int i = 0; jsonArray != null && i < jsonArray.length(); i++) {
                GoodItem goodItem = parseGood(jsonArray.optJSONObject(i));
                info.singlelist.add(goodItem);
                // A row is pushed only when it is already full and another good arrives, so the
                // last row is handled after the loop. For example, five goods give the rows [1,2]
                // and [3,4] here, and [5] after the loop.
                if (item.list.size() == 2) {
                    info.list.add(item);
                    item = new GoodsItem();
                }
                item.list.add(goodItem);
            }
            // Adds the final row, whether partial or full. With no goods nothing is added, so list
            // stays empty.
            if (item.list.size() > 0) {
                info.list.add(item);
            }
        }
        return info;
    }

    /**
     * 列表中的一个商品, 字段与 goods/good_recommend_list 相同
     */
    static GoodItem parseGood(JSONObject obj) {
        GoodItem goodItem = new GoodItem();
        goodItem.id = obj.optString("goods_id");
        goodItem.member_id = obj.optString("member_id");
        goodItem.title = obj.optString("goods_name");
        goodItem.shop_price = obj.optString("shop_price");
        goodItem.sales_volume = obj.optString("sales_volume");
        goodItem.is_group = obj.optString("is_group");
        goodItem.is_bargain = obj.optString("is_bargain");
        goodItem.is_vip = obj.optString("is_vip");
        goodItem.cart_file = obj.optString("cart_file");
        goodItem.store_id = obj.optString("store_id");
        goodItem.goods_number = obj.optString("goods_number");
        // discount is read as an int that defaults to 0; the other fields are strings that default
        // to empty.
        goodItem.discount = obj.optInt("discount");
        goodItem.freight_status = obj.optString("freight_status");
        goodItem.shop = obj.optString("shop");
        // group_price comes from single_price, thumb_img from file and shopName from store_name,
        // the same key renames GoodDeatilsPost uses for single_price and file.
        goodItem.group_price = obj.optString("single_price");
        goodItem.cut_price = obj.optString("cut_price");
        goodItem.shopName = obj.optString("store_name");
        goodItem.thumb_img = obj.optString("file");
        goodItem.group_num = obj.optString("group_num");
        goodItem.is_limit = obj.optString("limit_state");
        goodItem.limit_price = obj.optString("time_limit_price");
        return goodItem;
    }
}
