/*
 * Lists the shops in the pay-type dialog: OrderShopItem rows are drawn by ShopPayTypeView and
 * ShopPayLineItem separators by ShopPayLineView, and the public change field carries the chosen
 * pay type out of the list.
 */
package com.lc.yjshop.adapter;

import android.content.Context;

import com.lc.yjshop.recycler.item.OrderShopItem;
import com.lc.yjshop.recycler.item.ShopPayLineItem;
import com.lc.yjshop.recycler.view.ShopPayLineView;
import com.lc.yjshop.recycler.view.ShopPayTypeView;
import com.fenrilio.helper.adapter.AppRecyclerAdapter;

/**
 * 选择支付方式弹窗的列表：每个店铺一行，店铺之间一条分隔线；选了方式经 change 回调
 */
public class ShopPayTypeAdapter extends AppRecyclerAdapter {

    public OnChange change;

    public interface OnChange {
        void onType(OrderShopItem orderShopItem, String type);
    }

    public ShopPayTypeAdapter(Context context, OnChange change) {
        super(context);
        this.change = change;
        addItemHolder(OrderShopItem.class, ShopPayTypeView.class);
        addItemHolder(ShopPayLineItem.class, ShopPayLineView.class);
    }
}
