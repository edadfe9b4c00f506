/*
 * Reuses the category heading row and its click behavior for a category without subcategories,
 * passing in the item's title and classify_id.
 */
package com.lc.yjshop.deleadapter;

import android.app.Activity;

import com.lc.yjshop.recycler.item.ShopClassfySingleItem;

/**
 * 店铺分类页里没有下级的分类，点它按该分类看商品
 */
public class ShopClassfySingleView extends ShopClassfyOneView {

    public ShopClassfySingleView(Activity activity, ShopClassfySingleItem item) {
        super(activity, item.title, item.classify_id);
    }
}
