/*
 * Shows one row with a pickup point's name, address and pickup time from a PrivateStoreItem, plus
 * a voucher view. Tapping the voucher creates and shows a new ZtddThpzDialog built from the same
 * item, so each tap opens a fresh dialog.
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
import com.lc.yjshop.dialog.ZtddThpzDialog;
import com.lc.yjshop.recycler.item.PrivateStoreItem;
import com.lc.yjshop.utils.ChangeUtils;

/**
 * 自提订单的提货信息：自提点、地址、提货时间，点“提货凭证”弹出凭证
 */
public class PrivateStoreView extends DelegateAdapter.Adapter<PrivateStoreView.ViewHolder> {
    private Context context;
    private PrivateStoreItem item;
    private LayoutHelper layoutHelper;

    public PrivateStoreView(Context context, PrivateStoreItem item) {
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
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_private_store, parent, false)));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.name.setText(item.name);
        holder.address.setText(item.address);
        // The time is shown as text from the item, with no parsing.
        holder.time.setText(item.time);
        // The voucher view is passed to ChangeUtils.setTextColor on each bind, before its listener
        // is set.
        ChangeUtils.setTextColor(holder.voucher);
        holder.voucher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Showing a dialog needs an Activity context. The dialog receives the whole item
                // rather than selected fields.
                new ZtddThpzDialog(context, item).show();
            }
        });
    }

    @Override
    public int getItemCount() {
        // Single row.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView address;
        TextView time;
        TextView voucher;

        public ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.private_store_name);
            address = itemView.findViewById(R.id.private_store_address);
            time = itemView.findViewById(R.id.private_store_time);
            voucher = itemView.findViewById(R.id.private_store_voucher);
        }
    }
}
