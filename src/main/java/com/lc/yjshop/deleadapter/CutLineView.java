/*
 * Shows one tappable row on a bargain order, with the text held in a CutLineItem. Binding sets the
 * title, applies ChangeUtils colouring, and wires a click that opens CutDetailsActivity for the
 * item's cut_activity_id.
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
import com.lc.yjshop.activity.CutDetailsActivity;
import com.lc.yjshop.recycler.item.CutLineItem;
import com.lc.yjshop.utils.ChangeUtils;

/**
 * 砍价订单的砍价信息，点进砍价详情
 */
public class CutLineView extends DelegateAdapter.Adapter<CutLineView.ViewHolder> {
    private Context context;
    /**
     * The single item behind the row; its title and id are read again on each bind and click.
     */
    private CutLineItem item;
    private LayoutHelper layoutHelper;

    public CutLineView(Context context, CutLineItem item) {
        this.context = context;
        this.item = item;
        this.layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_cut_line, parent, false)));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.title.setText(item.title);
        // Colour is reapplied on every bind after the text, so a recycled holder gets it again.
        ChangeUtils.setTextColor(holder.title);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends cut_activity_id as order_id plus status false, the same extras
                // CutMyOrderAdapter sends, so both reach the same detail view.
                context.startActivity(new Intent(context, CutDetailsActivity.class).putExtra("order_id", item.cut_activity_id).putExtra("status", false));
            }
        });
    }

    @Override
    public int getItemCount() {
        // Always one row for the single item.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;

        public ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.cut_line_title);
        }
    }
}
