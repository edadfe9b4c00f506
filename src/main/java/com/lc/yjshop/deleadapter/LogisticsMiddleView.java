/*
 * Shows one intermediate entry of a logistics trace, content and time, as a single-row section
 * built from a LogisticsMiddleItem. It matches LogisticsTopView except that the content is not
 * passed to ChangeUtils.setTextColor, and LogisticsBottomView except that it has no back-to-top
 * control, so each entry of a trace needs its own adapter.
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
import com.lc.yjshop.recycler.item.LogisticsMiddleItem;

/**
 * 物流轨迹的一条
 */
public class LogisticsMiddleView extends DelegateAdapter.Adapter<LogisticsMiddleView.ViewHolder> {
    private Context context;
    private LogisticsMiddleItem item;
    private LayoutHelper layoutHelper;

    public LogisticsMiddleView(Context context, LogisticsMiddleItem item) {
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
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_logistics_middle, parent, false)));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Both texts are overwritten on every bind, so a recycled holder keeps nothing from an
        // earlier entry.
        holder.content.setText(item.content);
        holder.time.setText(item.time);
    }

    @Override
    public int getItemCount() {
        // One row per adapter: the item is a single trace entry.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView content;
        TextView time;

        public ViewHolder(View itemView) {
            super(itemView);
            content = itemView.findViewById(R.id.logistics_middle_content);
            time = itemView.findViewById(R.id.logistics_middle_time);
        }
    }
}
