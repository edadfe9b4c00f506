/*
 * Supplies a vlayout single-column section of banner images, one per ThemeBean. Tapping an image
 * opens the detail page for that bean's goods_id, and the list size sets the row count.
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
import com.lc.yjshop.activity.GoodDeatilsActivity;
import com.lc.yjshop.recycler.item.ThemeBean;

import java.util.List;

/**
 * 店铺首页的长图广告，点图进对应商品
 */
public class ShopLongImageView extends DelegateAdapter.Adapter<ShopLongImageView.ViewHolder> {
    private Activity activity;
    /**
     * Held by reference, so changes the caller makes show only after the adapter is notified.
     */
    private List<ThemeBean> list;
    private LayoutHelper layoutHelper;

    public ShopLongImageView(Activity activity, List<ThemeBean> list) {
        this.activity = activity;
        this.list = list;
        this.layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflated row is scaled for the screen before the holder finds its single image.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.item_shop_long_image, parent, false)));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final ThemeBean item = list.get(position);
        // Only the image is bound here; the row carries no text.
        GlideLoader.getInstance().get(item.file, holder.image);
        // Replaced on each bind so a recycled row opens the goods_id of the bean it now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoodDeatilsActivity.StartActivity(activity, item.goods_id);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;

        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.shop_long_image);
        }
    }
}
