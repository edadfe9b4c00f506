/*
 * Shows one fixed row holding a single button inside a vlayout DelegateAdapter. Tapping it copies
 * fields of the AmendApplicationItem given at construction into a RefundItemData and opens
 * RefundTypeActivity with it under the extra key refundItem. The row view is inflated,
 * screen-scaled and bound with ButterKnife, and onBindViewHolder styles the button and attaches
 * the click listener.
 */
package com.lc.yjshop.deleadapter;

import android.app.Activity;
import android.content.Intent;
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
import com.lc.yjshop.activity.RefundTypeActivity;
import com.lc.yjshop.entity.RefundItemData;
import com.lc.yjshop.recycler.item.AmendApplicationItem;
import com.lc.yjshop.utils.ChangeUtils;
import com.lc.yjshop.utils.Utils;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

public class AmendApplicationView extends DelegateAdapter.Adapter<AmendApplicationView.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;
    /**
     * Read when the button is tapped, not when the row is bound, so changes to this object before
     * a tap reach the intent.
     */
    private AmendApplicationItem goodItem;

    public AmendApplicationView(Activity activity, AmendApplicationItem goodItem) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        this.goodItem = goodItem;
    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance()
                .loadViewGroup((ViewGroup) LayoutInflater.from(this.activity).inflate(R.layout.return_details_fail_reply, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The stroke width is 1dp converted to pixels for this activity's display density.
        ChangeUtils.setstroke(holder.reply, Utils.dp2px(activity, 1.0f));
        ChangeUtils.setTextColor(holder.reply);
        holder.reply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RefundItemData data = new RefundItemData();
                data.order_goods_id = goodItem.order_goods_id;
                data.goods_name = goodItem.goods_name;
                data.attr = goodItem.attr;
                data.file = goodItem.file;
                // The status is taken from order_attach_status, not from a field named status.
                data.status = goodItem.order_attach_status;
                data.distribution_type = goodItem.distribution_type;
                // For this putExtra overload to compile, RefundItemData must be Serializable or
                // Parcelable.
                activity.startActivity(new Intent(activity, RefundTypeActivity.class).putExtra("refundItem", data));
            }
        });
    }

    @Override
    public int getItemCount() {
        // Always exactly one row, whatever goodItem holds, and binding ignores position.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // View type 7, the same value BalanceRecordView returns.
        return 7;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.amend_application)
        TextView reply;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
