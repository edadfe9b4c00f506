/*
 * Holder base for cart rows that turns load(position, item) into a load that also receives the
 * adapter as AppCarAdapter (null for any other adapter) and whether this row is the final one.
 */
package com.fenrilio.helper.adapter;

import android.content.Context;
import android.view.View;

/**
 * 购物车/确认订单条目的 ViewHolder，load 时带上 AppCarAdapter 和是否最后一条
 */
public abstract class CarGoodViewHolder<T extends Item> extends ViewHolder<T> {

    public CarGoodViewHolder(AppRecyclerAdapter adapter, Context context, View itemView) {
        super(adapter, context, itemView);
    }

    @Override
    public void load(int position, T t) {
        load(context, adapter instanceof AppCarAdapter ? (AppCarAdapter) adapter : null, t,
                position == adapter.getItemCount() - 1);
    }

    public abstract void load(Context context, AppCarAdapter adapter, T t, boolean last);
}
