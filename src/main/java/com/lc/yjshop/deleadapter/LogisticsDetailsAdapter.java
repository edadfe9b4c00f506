/*
 * Shows the head of a logistics detail page as a single-row section: delivery state, courier name
 * and tracking number from one LogisticsDetailInfo. The state line is passed to
 * ChangeUtils.setTextColor after its text is set, the same treatment LogisticsTopView gives the
 * newest trace entry.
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
import com.lc.yjshop.entity.LogisticsDetailInfo;
import com.lc.yjshop.utils.ChangeUtils;

/**
 * 物流详情头部：物流状态、快递公司和运单号
 */
public class LogisticsDetailsAdapter extends DelegateAdapter.Adapter<LogisticsDetailsAdapter.ViewHolder> {
    private Context context;
    /**
     * Stored by reference and read at bind time, so fields changed on this object show after the
     * section is rebound.
     */
    private LogisticsDetailInfo info;
    private RecyclerView.RecycledViewPool viewPool;
    private String type;
    private LayoutHelper layoutHelper;

    public LogisticsDetailsAdapter(Context context, LogisticsDetailInfo info, RecyclerView.RecycledViewPool viewPool, String type) {
        this.context = context;
        this.info = info;
        this.viewPool = viewPool;
        this.type = type;
        this.layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_logistics_details, parent, false)));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.state.setText(info.state_name);
        // Called after setText, so the helper receives the view already holding its final text;
        // only the state line gets this call.
        ChangeUtils.setTextColor(holder.state);
        holder.company.setText(info.express_name);
        holder.number.setText(info.express_number);
    }

    @Override
    public int getItemCount() {
        // One header row, whatever the info holds.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView state;
        TextView company;
        TextView number;

        public ViewHolder(View itemView) {
            super(itemView);
            state = itemView.findViewById(R.id.logistics_details_state);
            company = itemView.findViewById(R.id.logistics_details_company);
            number = itemView.findViewById(R.id.logistics_details_number);
        }
    }
}
