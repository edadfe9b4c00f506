/*
 * Shows one courier company as a single-row section inside a picker activity. A choice is reported
 * through the static LogisticsCompanyActivity.companyCallBack, and the hosting activity is then
 * finished, so the caller must set that callback before opening the picker to receive the company.
 */
package com.lc.yjshop.deleadapter;

import android.app.Activity;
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
import com.lc.yjshop.activity.LogisticsCompanyActivity;
import com.lc.yjshop.recycler.item.Company;

/**
 * 物流公司列表的一行，点中交回给选择回调并关闭页面
 */
public class LogisticsCompanyAdapter extends DelegateAdapter.Adapter<LogisticsCompanyAdapter.ViewHolder> {
    /**
     * Needed as an Activity, not just a Context, because a click finishes it.
     */
    private Activity activity;
    private Company company;
    private LayoutHelper layoutHelper;

    public LogisticsCompanyAdapter(Activity activity, Company company) {
        this.activity = activity;
        this.company = company;
        this.layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.item_logistics_company, parent, false)));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.name.setText(company.name);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null callback is tolerated: the page still closes, but the choice goes
                // nowhere.
                if (LogisticsCompanyActivity.companyCallBack != null) {
                    LogisticsCompanyActivity.companyCallBack.onAddress(company);
                }
                // Finishing comes after the callback, so the receiver gets the company before the
                // picker closes.
                activity.finish();
            }
        });
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.logistics_company_name);
        }
    }
}
