/*
 * Lists balance-account entries from IntegralDetailBean inside a vlayout DelegateAdapter, one
 * linear row per entry showing its type, creation time and signed amount. Binding picks the sign
 * and colour from the type string. Three types count as credits and show a plus sign in
 * main_color. Every other type shows as a debit with a minus sign in s20.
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
import com.lc.yjshop.entity.IntegralDetailBean;
import com.lc.yjshop.utils.ChangeUtils;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

public class BalanceRecordView extends DelegateAdapter.Adapter<BalanceRecordView.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;
    /**
     * getItemCount and onBindViewHolder read this list directly.
     */
    public List<IntegralDetailBean.IntegralDetailModle> banners;

    public BalanceRecordView(Activity activity, List<IntegralDetailBean.IntegralDetailModle> banners) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        this.banners = banners;
    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance()
                .loadViewGroup((ViewGroup) LayoutInflater.from(this.activity).inflate(R.layout.integral_account_details, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        IntegralDetailBean.IntegralDetailModle modle = banners.get(position);
        holder.title.setText(modle.type);
        holder.time.setText(modle.create_time);
        // Credit types are matched by exact string, and any other type, including null, falls to
        // the debit branch. For example, type 充值 with price 50 shows +50, while an unlisted type
        // with price 50 shows -50.
        if ("充值".equals(modle.type) || "退款".equals(modle.type)||"佣金转入".equals(modle.type)) {
            holder.money.setText("+" + modle.price);
            holder.money.setTextColor(activity.getResources().getColor(R.color.main_color));
            // Runs after the explicit colour, so its styling is applied last; debit rows skip it.
            ChangeUtils.setTextColor(holder.money);

        } else {
            // Debits also set their colour explicitly, which resets a recycled holder that last
            // showed a credit.
            holder.money.setText("-" + modle.price);
            holder.money.setTextColor(activity.getResources().getColor(R.color.s20));
        }
    }

    @Override
    public int getItemCount() {
        return banners.size();
    }

    @Override
    public int getItemViewType(int position) {
        // View type 7, the same value AmendApplicationView returns.
        return 7;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.inte_detali_title)
        TextView title;
        @BindView(R.id.inte_detali_time)
        TextView time;
        @BindView(R.id.inte_detali_money)
        TextView money;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
