/*
 * Grid section of brands for the category page, built from the list held by one
 * ClssfyHotBrandItemItem. Each cell shows a brand picture and name. A tap opens
 * SearchResultActivity with status 0, type 1, the brand id under goods_classify_id and an empty
 * goods_name.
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
import com.lc.yjshop.recycler.item.ClssfyHotBrandItemItem;

/**
 * 分类页右侧的热门品牌宫格，点进该品牌的商品列表（type 1 按品牌搜）
 */
public class ClssfyHotGlideView extends DelegateAdapter.Adapter<ClssfyHotGlideView.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;
    private ClssfyHotBrandItemItem item;

    public ClssfyHotGlideView(Activity activity, ClssfyHotBrandItemItem item) {
        this.activity = activity;
        // Three columns; with 7 brands the cells lay out as rows of 3, 3 and 1.
        this.layoutHelper = new GridLayoutHelper(3);
        this.item = item;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.item_classfy_hot_brand, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Reads item.list directly; the item is fixed at construction and has no setter.
        final ClassfyOneItem brand = item.list.get(position);
        GlideLoader.getInstance().get(brand.pic, holder.image);
        holder.name.setText(brand.name);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The brand id goes under the goods_classify_id key, and type 1 is what marks it
                // as a brand rather than a category id.
                activity.startActivity(new Intent(activity, SearchResultActivity.class).putExtra("status", 0).putExtra("type", 1)
                        .putExtra("goods_classify_id", brand.id).putExtra("goods_name", ""));
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count follows item.list at the moment the RecyclerView asks, so edits to that list
        // need a notify call.
        return item.list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.classfy_hot_brand_image);
            name = itemView.findViewById(R.id.classfy_hot_brand_name);
        }
    }
}
