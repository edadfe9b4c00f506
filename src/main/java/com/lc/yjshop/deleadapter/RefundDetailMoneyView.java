/*
 * Displays the refund amount and the payment channel as one row of a vlayout DelegateAdapter,
 * reading both from the RefundDetailMoneyItem given at construction. On bind, the amount gets a
 * yuan sign, setChannel turns the channel code into a label, and ChangeUtils.setTextColor is
 * applied to the amount view.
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
import com.lc.yjshop.recycler.item.RefundDetailMoneyItem;
import com.lc.yjshop.utils.ChangeUtils;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

public class RefundDetailMoneyView extends DelegateAdapter.Adapter<RefundDetailMoneyView.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;
    private RefundDetailMoneyItem wntjItem;

    public RefundDetailMoneyView(Activity activity, RefundDetailMoneyItem wntjItem) {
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
        // Type 3 is distinct from the 0, 4, 5 and 6 used in the other refund-detail adapters.
        return 3;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.refund_details_channel, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Money is shown as stored, so 12.50 becomes ¥12.50. No rounding or formatting happens
        // here.
        holder.allmoney.setText("¥" + wntjItem.money);
        holder.channel.setText(setChannel(wntjItem.channel));
        ChangeUtils.setTextColor(holder.allmoney);
    }

    /**
     * Maps channel codes 0 to 5 to fixed Chinese labels; for example, 0 gives 尚未支付 (not yet paid).
     * Any other code yields an empty label, and a null code throws NullPointerException from the
     * String switch.
     */
    private String setChannel(String channel) {
        switch (channel) {
            case "0":
                return "尚未支付";
            case "1":
                return "微信";
            case "2":
                return "支付宝";
            case "3":
                return "余额";
            case "4":
                return "银行卡";
            case "5":
                return "线下";
            default:
                return "";
        }
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.order_detail_title_allmoney)
        TextView allmoney;
        @BindView(R.id.order_detail_title_channel)
        TextView channel;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
