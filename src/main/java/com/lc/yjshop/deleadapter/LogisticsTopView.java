/*
 * Shows the newest entry of a logistics trace as a single-row section with content and time from a
 * LogisticsTopItem. It differs from LogisticsMiddleView only in passing the content view to
 * ChangeUtils.setTextColor on each bind.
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
import com.lc.yjshop.recycler.item.LogisticsTopItem;
import com.lc.yjshop.utils.ChangeUtils;

/**
 * 物流轨迹的最新一条（高亮）
 */
public class LogisticsTopView extends DelegateAdapter.Adapter<LogisticsTopView.ViewHolder> {
    private Context context;
    private LogisticsTopItem item;
    private LayoutHelper layoutHelper;

    public LogisticsTopView(Context context, LogisticsTopItem item) {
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
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_logistics_top, parent, false)));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.content.setText(item.content);
        holder.time.setText(item.time);
        // Applied on every bind after the text is set; only the content line gets it, and the time
        // view is left as inflated.
        ChangeUtils.setTextColor(holder.content);
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView content;
        TextView time;

        public ViewHolder(View itemView) {
            super(itemView);
            content = itemView.findViewById(R.id.logistics_top_content);
            time = itemView.findViewById(R.id.logistics_top_time);
        }
    }
}
