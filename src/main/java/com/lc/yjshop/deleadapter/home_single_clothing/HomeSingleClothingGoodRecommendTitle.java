/*
 * Provides a one-row header for the recommended goods section. It shows a fixed layout with view
 * type 10 and opens the recommended goods screen when tapped anywhere on the row. No data is held.
 * The constructor's context is used both to inflate the layout and to start that screen.
 */
package com.lc.yjshop.deleadapter.home_single_clothing;

import android.content.Context;
import android.content.Intent;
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
import com.lc.yjshop.activity.RecommendGoodActivity;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

/**
 * 商品标题头
 */
public class HomeSingleClothingGoodRecommendTitle extends DelegateAdapter.Adapter<HomeSingleClothingGoodRecommendTitle.ViewHolder> {

    private Context mContext;
    private final LinearLayoutHelper helper;

    /**
     * The context also starts an activity with no new-task flag, so it needs to be an Activity
     * context.
     */
    public HomeSingleClothingGoodRecommendTitle(Context context) {
        mContext = context;
        helper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return helper;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 10 keeps this header apart from the carousel's 0 and the category blocks' 12 and
        // 13.
        return 10;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.home_single_clothing_good_recommend_title_layout, parent, false)));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The listener is set again on each bind, and the intent carries no extras.
        holder.itemView.setOnClickListener(v -> mContext.startActivity(new Intent(mContext, RecommendGoodActivity.class)));
    }

    //返回 0 则不显示本模块
    @Override
    public int getItemCount() {
        // Always one row, so the header shows on every load.
        return 1;
    }

    /**
     * The holder has no bound fields and only wraps the inflated row for the list.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
