/*
 * Supplies a single fixed row to a vlayout DelegateAdapter that serves only as a tap target.
 * Tapping the good_detail_lookdetail layout posts a ScrollProgress(5) event on the default
 * EventBus, and any response is left to that event's subscribers. The row carries no data, so
 * position is ignored when binding.
 */
package com.lc.yjshop.deleadapter;

import android.app.Activity;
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
import com.lc.yjshop.R;
import com.lc.yjshop.eventbus.ScrollProgress;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import org.greenrobot.eventbus.EventBus;

public class PullDetailView extends DelegateAdapter.Adapter<PullDetailView.ViewHolder> {

    private Activity activity;

    private LayoutHelper layoutHelper;


    public PullDetailView(Activity activity) {
        this.activity = activity;
        this.layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The good_detail_lookdetails_item layout is inflated without being attached and is passed
        // through ScaleScreenHelperFactory.loadViewGroup before binding.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.good_detail_lookdetails_item, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A new listener is set on each bind, replacing any listener left on a reused holder.
        holder.lookdetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new ScrollProgress(5));
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count is always one, so this adapter takes exactly one position in the combined
        // list.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 12;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.good_detail_lookdetail)
        LinearLayout lookdetail;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

}
