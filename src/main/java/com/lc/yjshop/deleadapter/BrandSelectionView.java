/*
 * Shows one row per brand store in a vlayout linear section, with the store logo, the store name
 * and up to three goods images taken from the start of shop_goods. Tapping a goods image opens
 * GoodDeatilsActivity for that goods id. Tapping elsewhere on the row opens NewShopActivity with
 * the store id. All images load through GlideLoader.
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
import com.lc.yjshop.activity.GoodDeatilsActivity;
import com.lc.yjshop.activity.NewShopActivity;
import com.lc.yjshop.entity.ShopListItem;

import java.util.List;

/**
 * 品牌精选：每行一个品牌店，带三件商品；点店进店铺，点商品进详情
 */
public class BrandSelectionView extends DelegateAdapter.Adapter<BrandSelectionView.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;
    /**
     * Public and held by reference; changes need a notify call on this adapter.
     */
    public List<ShopListItem> shopListItem;

    public BrandSelectionView(Activity activity, List<ShopListItem> shopListItem) {
        this.activity = activity;
        this.layoutHelper = new LinearLayoutHelper();
        this.shopListItem = shopListItem;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.item_brand_selection, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ShopListItem item = shopListItem.get(position);
        GlideLoader.getInstance().get(item.logo, holder.logo);
        holder.name.setText(item.store_name);
        // Loops over the three fixed slots rather than over shop_goods, so goods beyond the third
        // are never shown; with 2 goods, slots 0 and 1 show them and slot 2 is made INVISIBLE.
        for (int i = 0; i < holder.goods.length; i++) {
            if (i < item.shop_goods.size()) {
                final ShopListItem.ShopGoodsBean good = item.shop_goods.get(i);
                // Visibility is set on every bind because a recycled holder may have hidden this
                // slot for an earlier store.
                holder.goods[i].setVisibility(View.VISIBLE);
                GlideLoader.getInstance().get(good.file, holder.goods[i]);
                holder.goods[i].setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GoodDeatilsActivity.StartActivity(activity, good.goods_id);
                    }
                });
            } else {
                // INVISIBLE instead of GONE keeps the slot's space, so the remaining images keep
                // their positions in the row.
                holder.goods[i].setVisibility(View.INVISIBLE);
            }
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The store id travels under the extra key "integral_order_id", which is the key
                // NewShopActivity gets here.
                activity.startActivity(new Intent(activity, NewShopActivity.class).putExtra("integral_order_id", item.store_id));
            }
        });
    }

    @Override
    public int getItemCount() {
        return shopListItem.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView logo;
        TextView name;
        /**
         * Exactly three slots, matching the three image ids looked up below; changing the count
         * means changing both the layout and this array.
         */
        ImageView[] goods = new ImageView[3];

        public ViewHolder(View itemView) {
            super(itemView);
            logo = itemView.findViewById(R.id.brand_selection_logo);
            name = itemView.findViewById(R.id.brand_selection_name);
            goods[0] = itemView.findViewById(R.id.brand_selection_good1);
            goods[1] = itemView.findViewById(R.id.brand_selection_good2);
            goods[2] = itemView.findViewById(R.id.brand_selection_good3);
        }
    }
}
