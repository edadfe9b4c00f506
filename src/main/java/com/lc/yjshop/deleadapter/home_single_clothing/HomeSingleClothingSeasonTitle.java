/*
 * Supplies one static title row to a vlayout DelegateAdapter, stacked by a linear layout helper.
 * The row is inflated from its layout and passed through the screen-scale helper. Nothing is bound
 * per position, and an empty listener takes taps on the row.
 */
package com.lc.yjshop.deleadapter.home_single_clothing;

import android.content.Context;
import android.support.annotation.NonNull;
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

public class HomeSingleClothingSeasonTitle extends DelegateAdapter.Adapter<HomeSingleClothingSeasonTitle.ViewHolder> {
    /**
     * A single helper is created per adapter and handed back by onCreateLayoutHelper each time
     * vlayout asks for it.
     */
    private final LinearLayoutHelper helper;
    private Context mContext;

    public HomeSingleClothingSeasonTitle(Context mContext) {
        this.mContext = mContext;
        helper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return helper;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflated root is cast to ViewGroup so the scale helper can resize it, so the
        // layout's root must be a ViewGroup or this cast throws.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.home_single_clothing_season_title_layout, parent, false)));
    }

    /**
     * The title is static, so there is nothing to bind.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // This fixed type differs from the 2 and 3 returned by the tab and grid adapters here.
        return 8;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Setting even an empty listener makes the row clickable, so taps on it stop here and
            // start nothing.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }
    }
}
