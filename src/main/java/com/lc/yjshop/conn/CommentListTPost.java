/*
 * Parses the paged recommended-goods response into a GoodListInfo whose list holds rows of at most
 * two goods each. The parser copies message and code first, and only when code is 0 reads the
 * paging values from result and walks its data array. Each entry becomes a GoodItem carrying its
 * tags and those attribute groups that have values. It is then placed into the current GoodsItem
 * row, which is flushed to info.list once it holds two goods and again after the last entry.
 */
package com.lc.yjshop.conn;

import com.lc.yjshop.entity.GoodAttributeEntity;
import com.lc.yjshop.entity.GoodItem;
import com.lc.yjshop.entity.GoodListInfo;
import com.lc.yjshop.entity.TagEntity;
import com.lc.yjshop.recycler.item.GoodsItem;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("goods/good_recommend_list")
public class CommentListTPost extends BaseAsyPostForm<GoodListInfo> {
    public int page = 1;

    public String goods_classify_id;

    public CommentListTPost(AsyCallBack<GoodListInfo> back) {
        super(back);
    }

    @Override
    protected GoodListInfo parser(JSONObject object) throws Exception {
        super.parser(object);
        GoodListInfo info = new GoodListInfo(false);
        info.message = object.optString("message");

        // The server message goes to the inherited TOAST field before the code is checked, so it
        // is set for failed responses as well.
        TOAST =info.message;

        info.code = object.optInt("code");

        // Any non-zero code returns info with only message and code filled and nothing in its
        // list.
        if (info.code == 0) {

            // Paging values come from the result object; total, per_page and current_page are read
            // with optInt, so missing keys become 0.
            JSONObject jsonObject = object.optJSONObject("result");
            info.total = jsonObject.optInt("total");
            info.per_page = jsonObject.optInt("per_page");
            info.current_page = jsonObject.optInt("current_page");

            JSONArray jsonArray = jsonObject.optJSONArray("data");

            // 每两个商品组成一行
            GoodsItem item = new GoodsItem();
            // A missing or empty data array leaves info.list empty while the paging values stay
            // set.
            if (jsonArray != null && jsonArray.length() > 0) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject valueNanjsonObject = jsonArray.optJSONObject(i);
                    GoodItem goodItem = new GoodItem();
                    // Each field is read with optString, so an absent key gives an empty string
                    // rather than an error.
                    goodItem.id = valueNanjsonObject.optString("goods_id");
                    goodItem.member_id = valueNanjsonObject.optString("member_id");
                    goodItem.title = valueNanjsonObject.optString("goods_name");
                    goodItem.shop_price = valueNanjsonObject.optString("shop_price");
                    goodItem.sales_volume = valueNanjsonObject.optString("sales_volume");
                    goodItem.is_group = valueNanjsonObject.optString("is_group");
                    goodItem.is_bargain = valueNanjsonObject.optString("is_bargain");
                    goodItem.is_vip = valueNanjsonObject.optString("is_vip");
                    goodItem.cart_file = valueNanjsonObject.optString("cart_file");
                    goodItem.store_id = valueNanjsonObject.optString("store_id");
                    goodItem.goods_number = valueNanjsonObject.optString("goods_number");
                    goodItem.discount = object.optInt("discount");
                    goodItem.freight_status = valueNanjsonObject.optString("freight_status");
                    goodItem.shop = valueNanjsonObject.optString("shop");
                    goodItem.group_price = valueNanjsonObject.optString("single_price");
                    goodItem.cut_price = valueNanjsonObject.optString("cut_price");
                    goodItem.shopName = valueNanjsonObject.optString("store_name");
                    goodItem.thumb_img = valueNanjsonObject.optString("file");
                    goodItem.group_num = valueNanjsonObject.optString("group_num");
                    goodItem.is_limit = valueNanjsonObject.optString("limit_state");
                    goodItem.limit_price = valueNanjsonObject.optString("time_limit_price");
                    //商品标签
                    JSONArray tagArray = valueNanjsonObject.optJSONArray("relevaTagList");
                    // Tags are optional; a missing or empty relevaTagList adds no tags to the
                    // good.
                    if (tagArray != null && tagArray.length() > 0) {
                        for (int j = 0; j < tagArray.length(); j++) {
                            JSONObject jsObject = tagArray.optJSONObject(j);
                            TagEntity entity = new TagEntity();
                            entity.name = jsObject.optString("name");
                            entity.tag_bind_goods_id = jsObject.optString("tag_bind_goods_id");
                            entity.goods_id = jsObject.optString("goods_id");
                            entity.tag_id = jsObject.optString("tag_id");
                            entity.content = jsObject.optString("content");
                            goodItem.tagList.add(entity);
                        }
                    }

                    //商品属性
                    JSONArray attroListArray = valueNanjsonObject.optJSONArray("attribute_list");
                    if (attroListArray != null && attroListArray.length() > 0) {
                        for (int j = 0; j < attroListArray.length(); j++) {
                            JSONObject jsObject = attroListArray.optJSONObject(j);
                            GoodAttributeEntity entity = new GoodAttributeEntity();
                            entity.attr_name = jsObject.optString("attr_name");
                            entity.attr_id = jsObject.optString("attr_id");

                            //规格数据
                            JSONArray array = jsObject.optJSONArray("goods_attr");
                            // An attribute group is added to attrList only when its goods_attr
                            // array has at least one value; groups without values are dropped.
                            if (array!=null&&array.length()>0){
                                for (int k = 0; k < array.length(); k++) {
                                    GoodAttributeEntity.Attribute attribute = new GoodAttributeEntity.Attribute();
                                    JSONObject obj = array.optJSONObject(k);
                                    attribute.attr_value = obj.optString("attr_value");
                                    attribute.goods_attr_id = obj.optString("goods_attr_id");
                                    attribute.attr_id = obj.optString("attr_id");
                                    entity.list.add(attribute);
                                }
                                goodItem.attrList.add(entity);
                            }

                        }
                    }


                    // A full row is flushed to info.list and a fresh row is started with the
                    // current good, so no row exceeds two. With five goods the rows become [1,2],
                    // [3,4] and [5].
                    if (item.list.size() == 2) {
                        info.list.add(item);
                        item = new GoodsItem();
                        item.list.add(goodItem);
                    } else {
                        item.list.add(goodItem);
                    }

                    // After the last entry the row still being filled is appended, which covers
                    // both a full final pair and a single leftover good; the contains check keeps
                    // a row that is already in the list from being added again.
                    if (i == jsonArray.length() - 1) {
                        if (!info.list.contains(item)) {
                            info.list.add(item);
                        }

                    }

                }
            }
        }
        return info;
    }
}
