/*
 * Shows one row with the order's store name, and tapping the row starts NewShopActivity with the
 * item's store_id passed under the extra key "integral_order_id". The InfoOrderShopItem given to
 * the constructor feeds every bind, so the row only shows different data if a new adapter is
 * built.
 */
package com.lc.yjshop.deleadapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;
import com.lc.yjshop.R;
import com.lc.yjshop.activity.NewShopActivity;
import com.lc.yjshop.recycler.item.InfoOrderShopItem;

/**
 * 订单详情里的店铺名，点进店铺
 */
public class OrderDetailShopView extends DelegateAdapter.Adapter<OrderDetailShopView.ViewHolder> {
    private Context context;
    private InfoOrderShopItem item;
    private LayoutHelper layoutHelper;

    public OrderDetailShopView(Context context, InfoOrderShopItem item) {
        this.context = context;
        this.item = item;
        // Each adapter builds its own LinearLayoutHelper, which vlayout uses to place this
        // section's rows one per line in a column.
        this.layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_order_detail_shop, parent, false)));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // position is ignored because getItemCount always returns 1, so there is only ever the one
        // row to bind.
        holder.name.setText(item.store_name);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The store id travels under the key "integral_order_id", so the receiving screen
                // has to read that key to find the store.
                context.startActivity(new Intent(context, NewShopActivity.class).putExtra("integral_order_id", item.store_id));
            }
        });
    }

    @Override
    public int getItemCount() {
        // Exactly one row, holding the store name.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.order_detail_shop_name);
        }
    }
}
