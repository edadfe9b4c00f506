/*
 * Shows the refund failure reason as one row inside a vlayout DelegateAdapter, using a linear
 * LayoutHelper and the text held by the RefundDetailFailItem given at construction. Binding only
 * copies that reason into the row's TextView.
 */
package com.lc.yjshop.deleadapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.yjshop.R;
import com.lc.yjshop.recycler.item.RefundDetailFailItem;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

public class RefundDetailFailView extends DelegateAdapter.Adapter<RefundDetailFailView.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;
    private RefundDetailFailItem wntjItem;

    public RefundDetailFailView(Activity activity, RefundDetailFailItem wntjItem) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        this.wntjItem = wntjItem;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 6 differs from the 0, 3, 4 and 5 of the sibling refund-detail adapters, which keeps
        // their holders apart.
        return 6;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflated ViewGroup is passed through ScaleScreenHelperFactory's loadViewGroup, and
        // the result becomes the holder's item view, which ButterKnife then binds.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.return_details_fail, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The reason is read on every bind, so a changed item shows once the row is rebound.
        holder.reason.setText(wntjItem.reason);
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.refund_detail_fail_reason)
        TextView reason;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
