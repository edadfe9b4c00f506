/*
 * Lists shops, each row showing a logo, name, address, distance and a strip of product thumbnails
 * built at bind time. Tapping a thumbnail opens product detail through
 * GoodDeatilsActivity.StartActivity with that product's goods_id. Tapping elsewhere on the row
 * opens NewShopActivity with the store_id. The list starts empty and is public, so the caller
 * fills it and notifies the adapter.
 */
package com.lc.yjshop.deleadapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;
import com.lc.yjshop.R;
import com.lc.yjshop.activity.GoodDeatilsActivity;
import com.lc.yjshop.activity.NewShopActivity;
import com.lc.yjshop.entity.ShopListItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 附近门店列表：店铺名、地址、距离和几件商品，点店进店铺，点商品进详情
 */
public class SearchShopAdapter extends DelegateAdapter.Adapter<SearchShopAdapter.ViewHolder> {
    private Context context;
    private LayoutHelper layoutHelper;

    public SearchShopAdapter(Context context) {
        this.context = context;
        this.layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_search_shop, parent, false)));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final ShopListItem item = list.get(position);
        GlideLoader.getInstance().get(item.logo, holder.logo);
        holder.name.setText(item.store_name);
        holder.address.setText(item.address);
        holder.distance.setText(item.distance);
        // Holders are reused, so the old thumbnails are removed first. Without this, each rebind
        // would append another set to the strip.
        holder.goods.removeAllViews();
        // An empty shop_goods hides the strip. shop_goods must not be null, because both isEmpty
        // and the loop below dereference it.
        holder.goods.setVisibility(item.shop_goods.isEmpty() ? View.GONE : View.VISIBLE);
        for (final ShopListItem.ShopGoodsBean good : item.shop_goods) {
            ImageView image = new ImageView(context);
            // Each thumbnail is a square whose side comes from getWidthHeight(160). The value is
            // recomputed for every image.
            int size = ScaleScreenHelperFactory.getInstance().getWidthHeight(160);
            holder.goods.addView(image, new LinearLayout.LayoutParams(size, size));
            GlideLoader.getInstance().get(good.file, image);
            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GoodDeatilsActivity.StartActivity(context, good.goods_id);
                }
            });
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The store id travels under the extra key integral_order_id, so whatever reads
                // this Intent must look it up under that key.
                context.startActivity(new Intent(context, NewShopActivity.class).putExtra("integral_order_id", item.store_id));
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Initialized when the adapter is constructed, so getItemCount returns 0 until the caller adds
     * shops.
     */
    public List<ShopListItem> list = new ArrayList<>();

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView logo;
        TextView name;
        TextView address;
        TextView distance;
        LinearLayout goods;

        public ViewHolder(View itemView) {
            super(itemView);
            logo = itemView.findViewById(R.id.search_shop_logo);
            name = itemView.findViewById(R.id.search_shop_name);
            address = itemView.findViewById(R.id.search_shop_address);
            distance = itemView.findViewById(R.id.search_shop_distance);
            goods = itemView.findViewById(R.id.search_shop_goods);
        }
    }
}
