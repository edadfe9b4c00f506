/*
 * Lists a shop's news posts, each row showing an image, a title and a creation time. Every row
 * shares the store_id given at construction. Tapping a row opens DynamicActivity with that
 * store_id and the row's own article_id. The list is public and held by reference, so the caller
 * can append posts and then notify the adapter.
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
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;
import com.lc.yjshop.R;
import com.lc.yjshop.activity.DynamicActivity;
import com.lc.yjshop.recycler.item.ShopDynimicItem;

import java.util.List;

/**
 * 店铺动态列表，点一条进动态详情
 */
public class ShopDynimicView extends DelegateAdapter.Adapter<ShopDynimicView.ViewHolder> {
    private Activity activity;
    /**
     * Public and not copied: getItemCount and onBindViewHolder both read it live.
     */
    public List<ShopDynimicItem> dynimicItems;
    private String store_id;
    private LayoutHelper layoutHelper;

    public ShopDynimicView(Activity activity, List<ShopDynimicItem> dynimicItems, String store_id) {
        this.activity = activity;
        this.dynimicItems = dynimicItems;
        this.store_id = store_id;
        this.layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.item_shop_dynimic, parent, false)));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final ShopDynimicItem item = dynimicItems.get(position);
        GlideLoader.getInstance().get(item.file, holder.image);
        holder.title.setText(item.title);
        // create_time is shown exactly as supplied, without any parsing.
        holder.time.setText(item.create_time);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Two extras are sent: store_id from the adapter, shared by every row, and
                // article_id from the item captured when this row was bound.
                activity.startActivity(new Intent(activity, DynamicActivity.class).putExtra("store_id", store_id).putExtra("article_id", item.article_id));
            }
        });
    }

    @Override
    public int getItemCount() {
        return dynimicItems.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView title;
        TextView time;

        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.shop_dynimic_image);
            title = itemView.findViewById(R.id.shop_dynimic_title);
            time = itemView.findViewById(R.id.shop_dynimic_time);
        }
    }
}
