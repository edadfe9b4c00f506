/*
 * Holder base for shop total rows. It adds nothing to CarGoodViewHolder, so these rows get the
 * same four-argument load.
 */
package com.fenrilio.helper.adapter;

import android.content.Context;
import android.view.View;

/**
 * 店铺合计条目的 ViewHolder
 */
public abstract class CarBottomViewHolder<T extends Item> extends CarGoodViewHolder<T> {

    public CarBottomViewHolder(AppRecyclerAdapter adapter, Context context, View itemView) {
        super(adapter, context, itemView);
    }
}
