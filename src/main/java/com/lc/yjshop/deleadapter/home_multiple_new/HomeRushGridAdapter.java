/*
 * Supplies one fixed rush-sale block to a vlayout DelegateAdapter page. The block is a single row
 * placed by a linear layout helper and inflated from the rush grid item layout. onBindViewHolder
 * writes nothing to the views, so the row shows only what the layout and its views show by
 * themselves. Each holder binds its views through ButterKnife when it is created.
 */
package com.lc.yjshop.deleadapter.home_multiple_new;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.yjshop.R;
import com.lc.yjshop.view.timer.HomeRushTimerView;

/**
 * 首页抢购项
 */
public class HomeRushGridAdapter extends DelegateAdapter.Adapter<HomeRushGridAdapter.RushGridViewHolder> {

    private Context mContext;

    /**
     * Created once in the constructor and returned on every onCreateLayoutHelper() call, so the
     * delegate always gets the same helper instance.
     */
    private final LinearLayoutHelper linearLayoutHelper;

    public HomeRushGridAdapter(Context context){
        this.mContext = context;
        linearLayoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return linearLayoutHelper;
    }


    @NonNull
    @Override
    public RushGridViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false applies the parent's layout params but leaves
        // attaching the view to the RecyclerView.
        View v = LayoutInflater.from(mContext).inflate(R.layout.rush_grid_recycler_item_layout,parent,false);
        return new RushGridViewHolder(v);
    }

    @Override
    public int getItemCount() {
        // Always exactly one row, because the adapter has no data list.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses view type 3. The tab adapter in this document uses 2.
        return 3;
    }

    @Override
    public void onBindViewHolder(@NonNull RushGridViewHolder holder, int position) {
    }



    class RushGridViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.rushview)
        HomeRushTimerView rushview;
        @BindView(R.id.iv_label)
        ImageView ivLabel;
        @BindView(R.id.tv_des)
        TextView tvDes;
        @BindView(R.id.iv_one)
        ImageView ivOne;
        @BindView(R.id.iv_two)
        ImageView ivTwo;

        public RushGridViewHolder(View itemView) {
            super(itemView);
            // Binding happens once per holder, so the fields stay set when the holder is recycled
            // and bound again.
            ButterKnife.bind(this,itemView);
        }


    }
}
