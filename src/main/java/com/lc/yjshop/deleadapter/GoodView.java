/*
 * Shows each GoodItem in goodItems as one full-width row with its thumbnail, title, price and
 * sales text, all read from the item at bind time. Tapping a row opens the item through
 * GoodDeatilsActivity.StartActivity with the item's id. goodItems is public, and its size at the
 * moment RecyclerView asks sets the row count.
 */
package com.lc.yjshop.deleadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;
import com.lc.yjshop.R;
import com.lc.yjshop.activity.GoodDeatilsActivity;
import com.lc.yjshop.entity.GoodItem;

import java.util.List;

/**
 * 商品列表，一行一个
 */
public class GoodView extends DelegateAdapter.Adapter<GoodView.ViewHolder> {
    private Context context;
    private LayoutHelper layoutHelper;
    /**
     * Shared with the caller and indexed directly by position.
     */
    public List<GoodItem> goodItems;

    public GoodView(Context context, List<GoodItem> goodItems) {
        this.context = context;
        this.layoutHelper = new LinearLayoutHelper();
        this.goodItems = goodItems;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_good_single, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // final so the click listener below captures this row's item. A later rebind sets a new
        // listener with the new item.
        final GoodItem item = goodItems.get(position);
        GlideLoader.getInstance().get(item.thumb_img, holder.image);
        holder.title.setText(item.title);
        // The price gets a ¥ prefix, so shop_price 59.9 shows as ¥59.9. sales_volume is passed
        // straight to setText.
        holder.price.setText("¥" + item.shop_price);
        holder.sales.setText(item.sales_volume);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the Context the adapter was built with to start the detail screen.
                GoodDeatilsActivity.StartActivity(context, item.id);
            }
        });
    }

    @Override
    public int getItemCount() {
        return goodItems.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView title, price, sales;

        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.good_single_image);
            title = itemView.findViewById(R.id.good_single_title);
            price = itemView.findViewById(R.id.good_single_price);
            sales = itemView.findViewById(R.id.good_single_sales);
        }
    }
}
