/*
 * Shows the withdrawal page's notes in a vlayout linear section, one string per row, in list
 * order.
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

import java.util.List;

/**
 * 提现页的注意事项，一行一条
 */
public class CashZysxView extends DelegateAdapter.Adapter<CashZysxView.ViewHolder> {
    private Context context;
    private LayoutHelper layoutHelper;
    /**
     * Public and held by reference; the row count is its size each time it is asked.
     */
    public List<String> list;

    public CashZysxView(Context context, List<String> list) {
        this.context = context;
        this.layoutHelper = new LinearLayoutHelper();
        this.list = list;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_cash_zysx, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Each string is shown as is; no numbering or bullet is added.
        holder.text.setText(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView text;

        public ViewHolder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.cash_zysx_text);
        }
    }
}
