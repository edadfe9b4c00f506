/*
 * Shows a single row with the points spent on an order and the money they took off. The item
 * passed to the constructor supplies both values on every bind.
 */
package com.lc.yjshop.deleadapter;

import android.content.Context;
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
import com.lc.yjshop.entity.OrderDetailsInfo;
import com.lc.yjshop.recycler.item.OrderDetailsJfItem;

/**
 * 订单详情的积分：本单使用积分和抵扣金额
 */
public class OrderDetailsJfView extends DelegateAdapter.Adapter<OrderDetailsJfView.ViewHolder> {
    private Context context;
    private OrderDetailsJfItem item;
    private OrderDetailsInfo info;
    private LayoutHelper layoutHelper;

    public OrderDetailsJfView(Context context, OrderDetailsJfItem item, OrderDetailsInfo info) {
        this.context = context;
        this.item = item;
        this.info = info;
        this.layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_order_details_jf, parent, false)));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Points are shown as stored in the item, with no formatting added.
        holder.integral.setText(item.integral);
        // Money gets a minus sign and a yuan mark, so money "5.00" shows as "-¥5.00". A null money
        // would show "-¥null", because string concatenation turns null into that text.
        holder.money.setText("-¥" + item.money);
    }

    @Override
    public int getItemCount() {
        // Always one row, and onBindViewHolder never reads position.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView integral;
        TextView money;

        public ViewHolder(View itemView) {
            super(itemView);
            integral = itemView.findViewById(R.id.order_details_jf_integral);
            money = itemView.findViewById(R.id.order_details_jf_money);
        }
    }
}
