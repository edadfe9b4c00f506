/*
 * Supplies one fixed header row to a vlayout DelegateAdapter. It inflates a static layout through
 * the scale-screen helper and binds no data, so the row looks the same every time.
 */
package com.lc.yjshop.deleadapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.yjshop.R;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

public class HomeTitleAdapter extends DelegateAdapter.Adapter<HomeTitleAdapter.ViewHolder> {
    private LayoutHelper layoutHelper;
    private Activity activity;

    public HomeTitleAdapter(Activity activity) {
        this.activity = activity;
        // Linear helper, so the single row takes one full line.
        layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance()
                .loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.home_zjtj_item, parent, false)));
    }

    /**
     * Nothing to bind; all content comes from the inflated layout.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // Exactly one row, regardless of any data.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // One constant view type for the header, distinct from the other adapters here.
        return 7;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
