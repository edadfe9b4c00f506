/*
 * Shows a shop list by reusing ShopListView unchanged, passing the context and the given shop
 * items through.
 */
package com.lc.yjshop.deleadapter;

import android.content.Context;

import com.lc.yjshop.entity.ShopListItem;

import java.util.List;

/**
 * 发现好店：店铺列表，与搜索店铺结果同样显示
 */
public class ShopDynamicTitleView extends ShopListView {

    public ShopDynamicTitleView(Context context, List<ShopListItem> wntjItem) {
        super(context, wntjItem);
    }
}
