/*
 * Shows the date heading for one group of pickup records as a single-row section holding one
 * LiftingTimeItem. It is the text-only counterpart of a record row: one TextView, filled from
 * item.time on each bind.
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
import com.lc.yjshop.recycler.item.LiftingTimeItem;

/**
 * 提货记录里一组记录上方的日期
 */
public class LiftingTimeView extends DelegateAdapter.Adapter<LiftingTimeView.ViewHolder> {
    private Context context;
    private LiftingTimeItem item;
    private LayoutHelper layoutHelper;

    public LiftingTimeView(Context context, LiftingTimeItem item) {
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
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_lifting_time, parent, false)));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Each bind rewrites the text, so a holder recycled from another date keeps no stale
        // heading.
        holder.time.setText(item.time);
    }

    @Override
    public int getItemCount() {
        // Fixed at one row; the section's size does not depend on the item.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView time;

        public ViewHolder(View itemView) {
            super(itemView);
            time = itemView.findViewById(R.id.lifting_time_text);
        }
    }
}
