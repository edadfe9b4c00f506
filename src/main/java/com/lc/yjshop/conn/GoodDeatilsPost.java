/*
 * Builds the goods detail model from one response. When code is 0 and a result object exists, the
 * parser fills the pre-created titleItem, distribution and couponItem, plus the tag, parameter,
 * attribute and comment lists of Info; otherwise those stay empty. The store id read into
 * titleItem is copied into distribution and couponItem, so all three refer to the same store.
 * Coupons reuse GoodCouponPost.parseCoupon.
 */
package com.lc.yjshop.conn;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;
import com.lc.yjshop.entity.Address;
import com.lc.yjshop.entity.GoodAttributeEntity;
import com.lc.yjshop.entity.TagEntity;
import com.lc.yjshop.recycler.item.AdvertItem;
import com.lc.yjshop.recycler.item.DistributionInsInfo;
import com.lc.yjshop.recycler.item.GoodCouponItem;
import com.lc.yjshop.recycler.item.GoodDeatilsComentItem;
import com.lc.yjshop.recycler.item.GoodParameterItem;
import com.lc.yjshop.recycler.item.GoodTitleItem;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品详情: 标题价格库存、规格、是否收藏、图文详情、评价、配送方式、服务标签、参数
 */
@HttpInlet("goods/detail")
public class GoodDeatilsPost extends BaseAsyPostForm<GoodDeatilsPost.Info> {
    public String goods_id = "";

    public GoodDeatilsPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject object) throws Exception {
        super.parser(object);
        Info info = new Info();
        info.code = object.optInt("code");
        info.message = object.optString("message");
        JSONObject result = object.optJSONObject("result");
        if (info.code == 0 && result != null) {
            // item aliases info.titleItem, so every write through it fills the object returned in
            // Info.
            GoodTitleItem item = info.titleItem;
            item.good_id = result.optString("goods_id");
            item.store_id = result.optString("store_id");
            item.title = result.optString("goods_name");
            item.image = result.optString("file");
            // products_id is always reset to empty here; no key is read for it.
            item.products_id = "";
            // goods_number falls back to "0" when the key is absent.
            item.goods_number = result.optString("goods_number", "0");
            // shop_price and normalPrice both start with the same shop_price value.
            item.shop_price = item.normalPrice = result.optString("shop_price");
            item.cut_price = result.optString("cut_price");
            // group_price is read from single_price, not from a key named after groups.
            item.group_price = result.optString("single_price");
            item.time_limit_price = result.optString("time_limit_price");
            item.discount = result.optString("discount");
            item.is_vip = result.optString("is_vip");
            // is_distribution defaults to "0" when the key is missing.
            item.is_distribution = result.optString("is_distribution", "0");
            // Each boolean flag is true only for the exact string "1"; a missing key, "0" or any
            // other value gives false. limit_state maps to is_limit, and the three freight_sup
            // keys map to is_city, is_shop and is_express.
            item.is_limit = "1".equals(result.optString("limit_state"));
            item.is_bargain = "1".equals(result.optString("is_bargain"));
            item.is_group = "1".equals(result.optString("is_group"));
            item.is_city = "1".equals(result.optString("city_freight_sup"));
            item.is_shop = "1".equals(result.optString("take_freight_sup"));
            item.is_express = "1".equals(result.optString("express_freight_sup"));
            info.distribution.store_id = item.store_id;
            // distribution keeps express_freight_sup as the raw string, unlike the boolean
            // is_express on titleItem.
            info.distribution.is_express = result.optString("express_freight_sup");
            info.distribution.express_freight_price = result.optString("express_freight_price");
            info.distribution.city_explain = result.optString("city_explain");
            JSONObject address = result.optJSONObject("member_address");
            // distribution.address is assigned only when member_address is present.
            if (address != null) {
                info.distribution.address = new Address();
                info.distribution.address.province = address.optString("province");
                info.distribution.address.city = address.optString("city");
                info.distribution.address.area = address.optString("area");
                info.distribution.address.street = address.optString("street");
                // lat and lng become 0 when the key is missing or its value is not numeric.
                info.distribution.address.lat = address.optDouble("lat", 0);
                info.distribution.address.lng = address.optDouble("lng", 0);
            }
            JSONArray tags = result.optJSONArray("relevaTagList");
            // Tags, parameters, attributes, coupons and comments each loop only while their array
            // is non-null, so a missing array leaves that list empty. Unlike optJSONObject,
            // getJSONObject throws JSONException for a non-object entry, and that exception
            // propagates out of parser.
            for (int i = 0; tags != null && i < tags.length(); i++) {
                TagEntity tag = new TagEntity();
                tag.tag_id = tags.getJSONObject(i).optString("tag_id");
                tag.name = tags.getJSONObject(i).optString("name");
                tag.content = tags.getJSONObject(i).optString("content");
                info.tags.add(tag);
            }
            JSONArray parameters = result.optJSONArray("goods_parameter");
            for (int i = 0; parameters != null && i < parameters.length(); i++) {
                // Parameter is an inner class, so a new GoodParameterItem is created to own each
                // one.
                GoodParameterItem.Parameter parameter = new GoodParameterItem().new Parameter();
                parameter.name = parameters.getJSONObject(i).optString("name");
                parameter.value = parameters.getJSONObject(i).optString("value");
                info.parameters.add(parameter);
            }
            info.collect = "1".equals(result.optString("collect"));
            info.content = result.optString("content");
            JSONObject store = result.optJSONObject("store");
            // store_phone is empty rather than null when there is no store object.
            info.store_phone = store == null ? "" : store.optString("store_phone");
            JSONArray attributes = result.optJSONArray("attribute_list");
            for (int i = 0; attributes != null && i < attributes.length(); i++) {
                JSONObject a = attributes.getJSONObject(i);
                GoodAttributeEntity entity = new GoodAttributeEntity();
                entity.attr_id = a.optString("attr_id");
                entity.attr_name = a.optString("attr_name");
                JSONArray values = a.optJSONArray("goods_attr");
                for (int j = 0; values != null && j < values.length(); j++) {
                    // Each value carries the attr_id of its group as well as its own
                    // goods_attr_id.
                    GoodAttributeEntity.Attribute value = new GoodAttributeEntity.Attribute();
                    value.attr_id = entity.attr_id;
                    value.goods_attr_id = values.getJSONObject(j).optString("goods_attr_id");
                    value.attr_value = values.getJSONObject(j).optString("attr_value");
                    entity.list.add(value);
                }
                info.attributes.add(entity);
            }
            // couponItem gets the same store id as the title item, plus the classify id read from
            // result.
            info.couponItem.store_id = item.store_id;
            info.couponItem.goods_classify_id = result.optString("goods_classify_id");
            JSONArray coupons = result.optJSONArray("coupon_list");
            for (int i = 0; coupons != null && i < coupons.length(); i++) {
                // Uses the same helper as coupon/goods_coupon, so embedded coupons have the same
                // fields as those fetched separately.
                info.couponItem.list.add(GoodCouponPost.parseCoupon(coupons.getJSONObject(i)));
            }
            JSONArray comments = result.optJSONArray("comments");
            for (int i = 0; comments != null && i < comments.length(); i++) {
                JSONObject c = comments.getJSONObject(i);
                GoodDeatilsComentItem comment = new GoodDeatilsComentItem();
                comment.nickname = c.optString("nickname");
                comment.thumb = c.optString("avatar");
                // star falls back to "0" when star_num is absent.
                comment.star = c.optString("star_num", "0");
                comment.content = c.optString("content");
                comment.create_time = c.optString("format_create_time");
                // attr comes from the nested order_goods_my_evaluate object when that key exists,
                // and is empty otherwise. If the key holds something other than an object,
                // getJSONObject throws.
                comment.attr = c.has("order_goods_my_evaluate") ? c.getJSONObject("order_goods_my_evaluate").optString("attr") : "";
                comment.reply = c.optString("reply");
                JSONArray files = c.optJSONArray("multiple_file");
                for (int j = 0; files != null && j < files.length(); j++) {
                    // PicItem is an inner class of AdvertItem, so each one is created from the
                    // comment's own advertItem; images are added in array order.
                    AdvertItem.PicItem pic = comment.advertItem.new PicItem();
                    pic.picUrl = files.optString(j);
                    comment.advertItem.list.add(pic);
                }
                info.comments.add(comment);
            }
        }
        return info;
    }

    /**
     * Every list and item field is created at construction, so a failed response still returns
     * empty containers. Only code, message, collect, content and store_phone are left at their
     * defaults or as read.
     */
    public static class Info {
        public int code;
        public String message;
        public GoodTitleItem titleItem = new GoodTitleItem();
        public List<GoodAttributeEntity> attributes = new ArrayList<>();
        public GoodCouponItem couponItem = new GoodCouponItem();
        public boolean collect;
        public String content;
        public String store_phone;
        public DistributionInsInfo distribution = new DistributionInsInfo();
        public List<TagEntity> tags = new ArrayList<>();
        public List<GoodParameterItem.Parameter> parameters = new ArrayList<>();
        public List<GoodDeatilsComentItem> comments = new ArrayList<>();
    }
}
