/*
 * Shows the oldest entry of a logistics trace as a single-row section with content and time, plus
 * a back-to-top control. Clicking that control posts the held LogisticsBottomItem on the default
 * EventBus, so this adapter needs no reference to the list or its layout manager; whatever
 * subscribes to that type reacts to the click.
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
import com.lc.yjshop.recycler.item.LogisticsBottomItem;

import org.greenrobot.eventbus.EventBus;

/**
 * 物流轨迹的最早一条，下方“回到顶部”发出本项让页面滚回顶部
 */
public class LogisticsBottomView extends DelegateAdapter.Adapter<LogisticsBottomView.ViewHolder> {
    private Context context;
    private LogisticsBottomItem item;
    private LayoutHelper layoutHelper;

    public LogisticsBottomView(Context context, LogisticsBottomItem item) {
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
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_logistics_bottom, parent, false)));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.content.setText(item.content);
        holder.time.setText(item.time);
        // The listener is set on every bind and replaces the earlier one, so a recycled holder
        // posts the item this adapter holds.
        holder.top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item itself is the event: subscribers match on the LogisticsBottomItem type,
                // and with none registered nothing reacts to the click.
                EventBus.getDefault().post(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView content;
        TextView time;
        View top;

        public ViewHolder(View itemView) {
            super(itemView);
            content = itemView.findViewById(R.id.logistics_bottom_content);
            time = itemView.findViewById(R.id.logistics_bottom_time);
            top = itemView.findViewById(R.id.logistics_bottom_top);
        }
    }
}
