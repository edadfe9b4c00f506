/*
 * Reuses TwoListGoodsView for a single GoodsItem, passing it a fixed one-element list that cannot
 * grow.
 */
package com.lc.yjshop.deleadapter;

import android.app.Activity;

import com.lc.yjshop.recycler.item.GoodsItem;

import java.util.Collections;

/**
 * 店铺上新里的一行商品（一行两个）
 */
public class GoodsView extends TwoListGoodsView {

    public GoodsView(Activity activity, GoodsItem goodsItem) {
        super(activity, Collections.singletonList(goodsItem));
    }
}
