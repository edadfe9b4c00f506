/*
 * Reuses the two-column goods grid of TwoListGoodsView, changing only the price shown to the group
 * price.
 */
package com.lc.yjshop.deleadapter;

import android.content.Context;

import com.lc.yjshop.entity.GoodItem;
import com.lc.yjshop.recycler.item.GoodsItem;

import java.util.List;

/**
 * 拼团详情下方的拼团商品，一行两个，显示拼团价
 */
public class CollageGoodListView extends TwoListGoodsView {

    public CollageGoodListView(Context context, List<GoodsItem> list) {
        super(context, list);
    }

    /**
     * Returns group_price where the base class asks for a price.
     */
    @Override
    protected String price(GoodItem item) {
        return item.group_price;
    }
}
