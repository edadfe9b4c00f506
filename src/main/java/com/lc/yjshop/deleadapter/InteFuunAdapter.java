/*
 * Renders one row of four tappable entries inside a vlayout section and wires each entry to open
 * another screen. mInteFourZjf and mInteFourDhjl open their activities from the callback handed to
 * LoginActivity.CheckLoginStartActivity. mInteFourHhj and mInteFourWyx start GetCouponActivity and
 * LotteryActivity straight away. The coupon entry is hidden or shown on each bind from
 * BaseApplication.swichInfo. Every start goes through the Context given to the constructor.
 */
package com.lc.yjshop.deleadapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.yjshop.BaseApplication;
import com.lc.yjshop.R;
import com.lc.yjshop.activity.GetCouponActivity;
import com.lc.yjshop.activity.IntegralRecordActivity;
import com.lc.yjshop.activity.IntegralTaskActivity;
import com.lc.yjshop.activity.LoginActivity;
import com.lc.yjshop.activity.LotteryActivity;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

public class InteFuunAdapter extends DelegateAdapter.Adapter<InteFuunAdapter.ViewHolder> {

    private Context context;
    private LayoutHelper layoutHelper;

    public InteFuunAdapter(Context context) {
        this.context = context;
        // Kept in a field so that onCreateLayoutHelper returns the same helper every time.
        layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public InteFuunAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new InteFuunAdapter.ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.home_fourfun_item, parent, false)));
    }

    @Override
    public void onBindViewHolder(InteFuunAdapter.ViewHolder holder, int position) {

        // The start of IntegralTaskActivity sits inside the callback, so CheckLoginStartActivity
        // decides whether and when it runs. The type argument passed to login is not used.
        holder.mInteFourZjf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //赚积分
                LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String type) {
                        context.startActivity(new Intent(context, IntegralTaskActivity.class));
                    }
                }, 200);
            }
        });

        holder.mInteFourDhjl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //兑换记录
                LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String type) {
                        context.startActivity(new Intent(context, IntegralRecordActivity.class));
                    }
                }, 200);
            }
        });

        holder.mInteFourHhj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the extra status set to "1" to GetCouponActivity, and this entry skips
                // the login check.
                context.startActivity(new Intent(context, GetCouponActivity.class).putExtra("status", "1"));
            }
        });

        holder.mInteFourWyx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens LotteryActivity with no login check and no extras.
                context.startActivity(new Intent(context, LotteryActivity.class));
            }
        });
        // Checked on every bind, so a changed is_coupon flag shows after the next rebind. Only the
        // exact string "0" hides the entry, and GONE also frees its layout space.
        holder.mInteFourHhj.setVisibility(BaseApplication.swichInfo.is_coupon.equals("0")?View.GONE:View.VISIBLE);
    }


    @Override
    public int getItemCount() {
        // A single row holds all four entries.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // This view type is fixed; onCreateViewHolder ignores it and always inflates
        // home_fourfun_item.
        return 2;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.inte_four_wyx)
        LinearLayout mInteFourWyx;
        @BindView(R.id.inte_four_zjf)
        LinearLayout mInteFourZjf;
        @BindView(R.id.inte_four_hhj)
        LinearLayout mInteFourHhj;
        @BindView(R.id.inte_four_dhjl)
        LinearLayout mInteFourDhjl;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
