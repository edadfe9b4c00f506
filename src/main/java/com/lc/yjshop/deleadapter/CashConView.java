/*
 * Lists withdrawal records in a vlayout linear section, one row per CashConItem. Each row shows
 * the record's title, creation time, amount with a "¥" in front, and status text. distribution_id
 * is taken by the constructor and kept in a public field.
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
import com.lc.yjshop.recycler.item.CashConItem;

import java.util.List;

/**
 * 提现记录列表
 */
public class CashConView extends DelegateAdapter.Adapter<CashConView.ViewHolder> {
    private Context context;
    private LayoutHelper layoutHelper;
    /**
     * Public and held by reference; rows follow its size at each count, so changes need a notify
     * call.
     */
    public List<CashConItem> wntjItem;
    public String distribution_id;

    public CashConView(Context context, List<CashConItem> wntjItem, String distribution_id) {
        this.context = context;
        this.layoutHelper = new LinearLayoutHelper();
        this.wntjItem = wntjItem;
        this.distribution_id = distribution_id;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_cash_record, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CashConItem item = wntjItem.get(position);
        holder.title.setText(item.title);
        holder.time.setText(item.create_time);
        // Prepends "¥" to price as given, with no number formatting; a price of "12.5" shows as
        // ¥12.5.
        holder.money.setText("¥" + item.price);
        // The status text is shown exactly as received, with no mapping from codes.
        holder.state.setText(item.status);
    }

    @Override
    public int getItemCount() {
        return wntjItem.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView title, time, money, state;

        public ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.cash_record_title);
            time = itemView.findViewById(R.id.cash_record_time);
            money = itemView.findViewById(R.id.cash_record_money);
            state = itemView.findViewById(R.id.cash_record_state);
        }
    }
}
