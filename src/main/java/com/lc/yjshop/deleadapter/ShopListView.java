/*
 * Supplies a vlayout single-column section that lists shops. Each row shows the logo, name,
 * address, follower count and a strip of goods images built at bind time. Tapping a goods image
 * opens that good's detail page, and tapping the rest of the row starts NewShopActivity with the
 * store id.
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

import java.util.List;

/**
 * 店铺列表：店铺名、地址、关注人数和几件商品，点店进店铺，点商品进详情
 */
public class ShopListView extends DelegateAdapter.Adapter<ShopListView.ViewHolder> {
    protected Context context;
    public List<ShopListItem> wntjItem;
    private LayoutHelper layoutHelper;

    public ShopListView(Context context, List<ShopListItem> wntjItem) {
        this.context = context;
        this.wntjItem = wntjItem;
        this.layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_shop_list, parent, false)));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final ShopListItem item = wntjItem.get(position);
        GlideLoader.getInstance().get(item.logo, holder.logo);
        holder.name.setText(item.store_name);
        holder.address.setText(item.address);
        // The follower count gets the suffix 人关注, so 12 is shown as "12人关注".
        holder.collect.setText(item.collect + "人关注");
        // The goods strip is rebuilt on each bind. Without this removal, a recycled row would keep
        // the previous shop's images and add these after them.
        holder.goods.removeAllViews();
        // One ImageView is made per entry in shop_goods, and an empty list leaves the strip empty.
        for (final ShopListItem.ShopGoodsBean good : item.shop_goods) {
            ImageView image = new ImageView(context);
            // The side length is 160 design units converted by the scaling helper, so every goods
            // image is a square of the same scaled size.
            int size = ScaleScreenHelperFactory.getInstance().getWidthHeight(160);
            holder.goods.addView(image, new LinearLayout.LayoutParams(size, size));
            GlideLoader.getInstance().get(good.file, image);
            // good is final, so each listener captures its own entry's goods_id.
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
                // The store id travels under the extra key integral_order_id, and NewShopActivity
                // has to read that same key to get it.
                context.startActivity(new Intent(context, NewShopActivity.class).putExtra("integral_order_id", item.store_id));
            }
        });
    }

    @Override
    public int getItemCount() {
        return wntjItem.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView logo;
        TextView name;
        TextView address;
        TextView collect;
        LinearLayout goods;

        public ViewHolder(View itemView) {
            super(itemView);
            logo = itemView.findViewById(R.id.shop_list_logo);
            name = itemView.findViewById(R.id.shop_list_name);
            address = itemView.findViewById(R.id.shop_list_address);
            collect = itemView.findViewById(R.id.shop_list_collect);
            goods = itemView.findViewById(R.id.shop_list_goods);
        }
    }
}
