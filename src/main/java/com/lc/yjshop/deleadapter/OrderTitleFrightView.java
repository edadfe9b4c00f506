/*
 * Shows one header row with an order status title and a description line from
 * OrderTitleFrightItem, then hands the whole row view to ChangeUtils.setViewBackground. The
 * constructor also keeps an order_attach_id and a pay_channel alongside the item.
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
import com.lc.yjshop.recycler.item.OrderTitleFrightItem;
import com.lc.yjshop.utils.ChangeUtils;

/**
 * 订单详情顶部：订单状态和说明
 */
public class OrderTitleFrightView extends DelegateAdapter.Adapter<OrderTitleFrightView.ViewHolder> {
    private Context context;
    private OrderTitleFrightItem item;
    private String order_attach_id;
    private int pay_channel;
    private LayoutHelper layoutHelper;

    public OrderTitleFrightView(Context context, OrderTitleFrightItem item, String order_attach_id, int pay_channel) {
        this.context = context;
        this.item = item;
        this.order_attach_id = order_attach_id;
        this.pay_channel = pay_channel;
        this.layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_order_title_fright, parent, false)));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Both texts come straight from the item, and the row ignores position because there is
        // only one.
        holder.title.setText(item.title);
        holder.content.setText(item.content);
        // The background is applied to itemView, the whole row, after the texts are set. This runs
        // on every bind, so a recycled row gets it again.
        ChangeUtils.setViewBackground(holder.itemView);
    }

    @Override
    public int getItemCount() {
        // One row.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView content;

        public ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.order_title_fright_title);
            content = itemView.findViewById(R.id.order_title_fright_content);
        }
    }
}
