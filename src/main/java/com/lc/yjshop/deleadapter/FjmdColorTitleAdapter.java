/*
 * Provides one fixed title row for a vlayout DelegateAdapter. Its only per-bind work is handing
 * the TextView to ChangeUtils.setTextColor. The text itself comes from the inflated layout, and
 * the LinearLayoutHelper created in the constructor is returned each time a helper is requested.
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
import com.lc.yjshop.utils.ChangeUtils;

/**
 * 附近门店页“热门推荐”的彩色标题条
 */
public class FjmdColorTitleAdapter extends DelegateAdapter.Adapter<FjmdColorTitleAdapter.ViewHolder> {
    private Context context;
    private LayoutHelper layoutHelper;

    public FjmdColorTitleAdapter(Context context) {
        this.context = context;
        this.layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // RecyclerView attaches the row itself, so attachToRoot is false. loadViewGroup then
        // scales the inflated tree.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_fjmd_color_title, parent, false)));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Runs on every bind, so whatever ChangeUtils.setTextColor applies is reapplied whenever
        // the row is rebound.
        ChangeUtils.setTextColor(holder.title);
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;

        public ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.fjmd_color_title);
        }
    }
}
