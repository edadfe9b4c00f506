/*
 * Shows third-level categories as a three-column grid inside a vlayout DelegateAdapter, one cell
 * per entry of item.list. The parent adapter fetches the grid helper through onCreateLayoutHelper.
 * Each bound cell loads the entry's picture and shows its name. A tap opens SearchResultActivity
 * for that category's id.
 */
package com.lc.yjshop.deleadapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;
import com.lc.yjshop.R;
import com.lc.yjshop.activity.SearchResultActivity;
import com.lc.yjshop.entity.ClassfyOneItem;
import com.lc.yjshop.recycler.item.ClssfyThreeItemItem;

/**
 * 分类页右侧的三级分类宫格（一行三个），点进该分类的商品列表
 */
public class ClssfyThreeItemView extends DelegateAdapter.Adapter<ClssfyThreeItemView.ViewHolder> {
    protected Activity activity;
    private LayoutHelper layoutHelper;
    /**
     * Source of the cells; read on every bind and every count, never copied.
     */
    private ClssfyThreeItemItem item;

    public ClssfyThreeItemView(Activity activity, ClssfyThreeItemItem item) {
        this.activity = activity;
        // GridLayoutHelper(3) places three cells per row, so 7 entries lay out as rows of 3, 3 and
        // 1.
        this.layoutHelper = new GridLayoutHelper(3);
        this.item = item;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflated group goes through the shared scale helper before it is wrapped, as in the
        // other adapters here.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.item_classfy_three_item, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Position indexes item.list directly, so the list must not change size without a notify
        // call, or count and lookup disagree.
        final ClassfyOneItem one = item.list.get(position);
        GlideLoader.getInstance().get(one.pic, holder.image);
        holder.name.setText(one.name);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends status 0 and a blank goods_name along with the category id, so the result
                // screen receives only the category to filter by.
                activity.startActivity(new Intent(activity, SearchResultActivity.class).putExtra("status", 0)
                        .putExtra("goods_classify_id", one.id).putExtra("goods_name", ""));
            }
        });
    }

    @Override
    public int getItemCount() {
        // An empty list shows no cells.
        return item.list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.classfy_three_item_image);
            name = itemView.findViewById(R.id.classfy_three_item_name);
        }
    }
}
