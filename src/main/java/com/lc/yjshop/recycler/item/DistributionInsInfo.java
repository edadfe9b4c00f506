/*
 * Gathers a store's delivery rules for a product: the express flag and freight, same-city text,
 * the store address, pickup points, and separate postage-rule lists for same-city and express
 * delivery.
 */
package com.lc.yjshop.recycler.item;

import com.fenrilio.helper.adapter.Item;
import com.lc.yjshop.entity.Address;
import com.lc.yjshop.entity.SelfLiftingItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品的配送说明：同城配送、快递的包邮规则与自提点
 */
public class DistributionInsInfo extends Item {
    public String store_id;
    public String is_express;
    public String express_freight_price;
    public String city_explain;
    public Address address;
    /**
     * All three lists start empty, so callers can iterate without null checks.
     */
    public List<SelfLiftingItem> list = new ArrayList<>();
    public List<PostItem> cityPostItemList = new ArrayList<>();
    public List<PostItem> expressPostItemList = new ArrayList<>();

    /**
     * Non-static inner class, so each PostItem must be created through a DistributionInsInfo
     * instance.
     */
    public class PostItem extends Item {
        public String discount;
        public String discount_postage_rules;
        public String postage;
    }
}
