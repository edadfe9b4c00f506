/*
 * Binds a list of offline-payment orders into a vlayout section stacked by a LinearLayoutHelper,
 * one row per list element. The constructor keeps the caller's list by reference in the public
 * wntjItem field, so getItemCount and onBindViewHolder both read whatever that list holds at the
 * time, and the owner must notify the adapter after changing it for the rows to follow. Each row
 * is inflated from item_instructions_order and passed through the screen-scale helper, and
 * ViewHolder looks up its four text views once.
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
import com.lc.yjshop.entity.InstructionsOrderItem;

import java.util.List;

/**
 * 线下支付订单列表：单号、金额、时间和状态
 */
public class InstructionsOrderView extends DelegateAdapter.Adapter<InstructionsOrderView.ViewHolder> {
    private Context context;
    /**
     * Shared with the caller rather than owned: an empty list gives an empty section, and position
     * in onBindViewHolder indexes straight into it.
     */
    public List<InstructionsOrderItem.Data> wntjItem;
    private LayoutHelper layoutHelper;

    public InstructionsOrderView(Context context, List<InstructionsOrderItem.Data> wntjItem) {
        this.context = context;
        this.wntjItem = wntjItem;
        this.layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_instructions_order, parent, false)));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        InstructionsOrderItem.Data item = wntjItem.get(position);
        holder.number.setText(item.order_number);
        // The price gets a yuan sign in front, e.g. price "12.50" shows as ¥12.50; a null price
        // would show as ¥null through string concatenation.
        holder.price.setText("¥" + item.price);
        holder.time.setText(item.create_time);
        holder.state.setText(item.status_name);
    }

    @Override
    public int getItemCount() {
        return wntjItem.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView number;
        TextView price;
        TextView time;
        TextView state;

        public ViewHolder(View itemView) {
            super(itemView);
            number = itemView.findViewById(R.id.instructions_order_number);
            price = itemView.findViewById(R.id.instructions_order_price);
            time = itemView.findViewById(R.id.instructions_order_time);
            state = itemView.findViewById(R.id.instructions_order_state);
        }
    }
}
