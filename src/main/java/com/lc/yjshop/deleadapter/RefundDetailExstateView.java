/*
 * Renders one row describing the return shipment: the carrier line with its tracking number, the
 * latest state text and its time, all from the RefundDetailExstateItem passed in. It plugs into a
 * vlayout DelegateAdapter with a linear LayoutHelper and reports a single item with a fixed view
 * type. Binding only sets text.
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
import com.lc.yjshop.recycler.item.RefundDetailExstateItem;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

public class RefundDetailExstateView extends DelegateAdapter.Adapter<RefundDetailExstateView.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;
    private RefundDetailExstateItem item;

    public RefundDetailExstateView(Activity activity, RefundDetailExstateItem item) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        this.item = item;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 5 keeps this layout apart from the other refund-detail rows, which use 0, 3, 4 and
        // 6.
        return 5;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.refund_details_express_state, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // For name A and number 123 the text is 退货物流:A(123). A null field shows as the word null,
        // as Java string concatenation does.
        holder.name.setText("退货物流:" + item.name + "(" + item.number + ")");
        // state and time are set as given, with no formatting.
        holder.state.setText(item.state);
        holder.time.setText(item.time);
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.refund_detail_express_name)
        TextView name;
        @BindView(R.id.refund_detail_express_state)
        TextView state;
        @BindView(R.id.refund_detail_express_time)
        TextView time;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
