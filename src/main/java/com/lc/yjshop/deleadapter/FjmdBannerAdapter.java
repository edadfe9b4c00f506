/*
 * Renders a single header row from two public lists that the caller fills. The first ThemeBean in
 * homeBanenerItemList supplies the banner image, and each ShopListItem in homeBanenerItems becomes
 * a clickable text label. Both lists start empty and are read only at bind time, so new contents
 * show after the adapter is rebound. A tap on a label starts NewShopActivity for that shop.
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
import com.lc.yjshop.activity.NewShopActivity;
import com.lc.yjshop.entity.ShopListItem;
import com.lc.yjshop.recycler.item.ThemeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 附近门店页顶部：一张广告图和一排热门推荐店铺，点店进店铺
 */
public class FjmdBannerAdapter extends DelegateAdapter.Adapter<FjmdBannerAdapter.ViewHolder> {
    private Context context;
    private LayoutHelper layoutHelper;

    public FjmdBannerAdapter(Context context) {
        this.context = context;
        this.layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_fjmd_banner, parent, false)));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // An empty theme list hides the banner. Otherwise only the file of element 0 is loaded,
        // and any further ThemeBeans are ignored.
        holder.banner.setVisibility(homeBanenerItemList.isEmpty() ? View.GONE : View.VISIBLE);
        if (!homeBanenerItemList.isEmpty()) {
            GlideLoader.getInstance().get(homeBanenerItemList.get(0).file, holder.banner);
        }
        // Clears the labels from an earlier bind; without this, each rebind of the same holder
        // would append a second copy of every shop.
        holder.shops.removeAllViews();
        for (final ShopListItem item : homeBanenerItems) {
            TextView shop = new TextView(context);
            shop.setText(item.store_name);
            // The right padding of 30 goes through getWidthHeight so the gap between labels scales
            // like the inflated layout.
            shop.setPadding(0, 0, ScaleScreenHelperFactory.getInstance().getWidthHeight(30), 0);
            holder.shops.addView(shop);
            shop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // store_id is sent under the extra key integral_order_id; a receiver reading
                    // it needs that exact key.
                    context.startActivity(new Intent(context, NewShopActivity.class).putExtra("integral_order_id", item.store_id));
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    /**
     * Filled by the caller. It defaults to an empty list, so binding before any data arrives just
     * shows no labels.
     */
    public List<ShopListItem> homeBanenerItems = new ArrayList<>();
    public List<ThemeBean> homeBanenerItemList = new ArrayList<>();

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView banner;
        LinearLayout shops;

        public ViewHolder(View itemView) {
            super(itemView);
            banner = itemView.findViewById(R.id.fjmd_banner_image);
            shops = itemView.findViewById(R.id.fjmd_banner_shops);
        }
    }
}
