/*
 * Displays one banner image on the shop home page. The ShopBannerItem is held by reference, and
 * its recomme_file is handed to GlideLoader on every bind. Replacing that field and notifying the
 * adapter therefore loads the new image. There is no click handling.
 */
package com.lc.yjshop.deleadapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;
import com.lc.yjshop.R;
import com.lc.yjshop.recycler.item.ShopBannerItem;

/**
 * 店铺首页顶部的店招大图
 */
public class ShopBannerView extends DelegateAdapter.Adapter<ShopBannerView.ViewHolder> {
    private Activity activity;
    private ShopBannerItem item;
    private LayoutHelper layoutHelper;

    public ShopBannerView(Activity activity, ShopBannerItem item) {
        this.activity = activity;
        this.item = item;
        this.layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.item_shop_banner, parent, false)));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Loading is delegated to GlideLoader with the holder's ImageView as the target; nothing
        // else is bound.
        GlideLoader.getInstance().get(item.recomme_file, holder.image);
    }

    @Override
    public int getItemCount() {
        // Exactly one row, so position is never used.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;

        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.shop_banner_image);
        }
    }
}
