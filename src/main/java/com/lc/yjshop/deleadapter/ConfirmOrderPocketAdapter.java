/*
 * Lets the user pick at most one red packet while confirming an order. Each RedPocketItem carries
 * its own isChoose flag in the shared list. A tap clears all flags, sets the tapped one to the
 * opposite of its old state, redraws every row and passes the full list to OnChoose. This matches
 * the coupon adapter, except for the second text line.
 */
package com.lc.yjshop.deleadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;
import com.lc.yjshop.R;
import com.lc.yjshop.recycler.item.RedPocketItem;
import com.lc.yjshop.utils.ChangeUtils;

import java.util.List;

/**
 * 确认订单选红包（单选，再点取消），选完把整组交回弹窗
 */
public class ConfirmOrderPocketAdapter extends DelegateAdapter.Adapter<ConfirmOrderPocketAdapter.ViewHolder> {
    private Context context;
    /**
     * Changed in place on tap and returned as the same object to the callback.
     */
    private List<RedPocketItem> list;
    /**
     * Must be non-null, since each tap calls it without a check.
     */
    private OnChoose onChoose;
    private LayoutHelper layoutHelper;

    public ConfirmOrderPocketAdapter(Context context, List<RedPocketItem> list, OnChoose onChoose) {
        this.context = context;
        this.list = list;
        this.onChoose = onChoose;
        this.layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_confirm_order_pocket, parent, false)));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final RedPocketItem item = list.get(position);
        holder.money.setText("¥" + item.actual_price);
        ChangeUtils.setTextColor(holder.money);
        // Two lines: the title, then start and end joined by a dash; title X, start_time a and
        // end_time b display as X, a new line, then a-b.
        holder.condition.setText(item.title + "\n" + item.start_time + "-" + item.end_time);
        // Redrawn from the flag on every bind so a recycled row shows the right tick.
        holder.choose.setImageResource(item.isChoose ? R.mipmap.choose_yes : R.mipmap.choose_no);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Captured before the reset: tapping a chosen packet deselects it, and tapping
                // another makes that one the only choice.
                boolean choose = !item.isChoose;
                for (RedPocketItem other : list) {
                    other.isChoose = false;
                }
                item.isChoose = choose;
                // A full refresh is needed because the old choice may sit in any row.
                notifyDataSetChanged();
                // Fires after the flags settle, so the caller reads at most one chosen packet from
                // the list.
                onChoose.date(list);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Gets the whole packet list after each tap; the chosen packet is the one whose isChoose is
     * true, if any.
     */
    public interface OnChoose {
        void date(List<RedPocketItem> list);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView money;
        TextView condition;
        ImageView choose;

        public ViewHolder(View itemView) {
            super(itemView);
            // Looks up the confirm_coupon ids, so item_confirm_order_pocket must contain views
            // with those ids.
            money = itemView.findViewById(R.id.confirm_coupon_money);
            condition = itemView.findViewById(R.id.confirm_coupon_condition);
            choose = itemView.findViewById(R.id.confirm_coupon_choose);
        }
    }
}
