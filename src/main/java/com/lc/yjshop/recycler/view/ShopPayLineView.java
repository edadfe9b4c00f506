/*
 * Holder for a ShopPayLineItem row that only shows the shop_pay_type_line layout; load does
 * nothing with the position or the item.
 */
package com.lc.yjshop.recycler.view;

import android.content.Context;
import android.view.View;

import com.lc.yjshop.R;
import com.lc.yjshop.recycler.item.ShopPayLineItem;
import com.fenrilio.helper.adapter.AppRecyclerAdapter;
import com.fenrilio.helper.adapter.ViewHolder;

public class ShopPayLineView extends ViewHolder<ShopPayLineItem> {

    public ShopPayLineView(AppRecyclerAdapter adapter, Context context, View itemView) {
        super(adapter, context, itemView);
    }

    @Override
    public void load(int position, ShopPayLineItem item) {

    }

    @Override
    public int resourceId() {
        return R.layout.shop_pay_type_line;
    }
}
