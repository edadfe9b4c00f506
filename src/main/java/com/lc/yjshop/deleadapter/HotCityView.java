/*
 * Adds one row to a vlayout DelegateAdapter that holds a nested four-column grid of city names.
 * Binding that row builds a HotCityViewHolder from the current HotCityItem's cityItems. It
 * installs that adapter on the row's MyRecyclerview together with a GridLayoutManager. Taps are
 * handled by the inner adapter, not here.
 */
package com.lc.yjshop.deleadapter;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.yjshop.R;
import com.lc.yjshop.recycler.item.HotCityItem;
import com.lc.yjshop.view.MyRecyclerview;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

public class HotCityView extends DelegateAdapter.Adapter<HotCityView.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;
    /**
     * Source of the grid's cities; only its cityItems list is read, at bind time.
     */
    private HotCityItem currentcity;

    public HotCityView(Activity activity, HotCityItem currentcity) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        this.currentcity = currentcity;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().
                loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.item_currnet_hot_city, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A new inner adapter and layout manager are made on every bind, so rebinding picks up
        // whatever cityItems holds at that moment. Ten cities, for example, fill three grid rows
        // of 4, 4 and 2.
        HotCityViewHolder hotCityViewHolder = new HotCityViewHolder(activity, currentcity.cityItems);
        holder.grid.setLayoutManager(new GridLayoutManager(activity, 4));
        holder.grid.setAdapter(hotCityViewHolder);
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Constant view type for this one-row section.
        return 3;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.hot_city_grid)
        MyRecyclerview grid;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
