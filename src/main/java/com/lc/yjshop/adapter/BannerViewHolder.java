/*
 * Renders one page of the home banner. createView caches the image view, and onBind loads the
 * item's file into it and installs a click handler. On a tap, item.content is read according to
 * item.type: as a URL (with item.title as the page title), as a goods id, or as a value handed to
 * NewShopActivity.
 */
package com.lc.yjshop.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.lc.yjshop.R;
import com.lc.yjshop.activity.GoodDeatilsActivity;
import com.lc.yjshop.activity.NewShopActivity;
import com.lc.yjshop.activity.WebActivity;
import com.lc.yjshop.recycler.item.ThemeBean;
import com.lc.yjshop.view.homebanner.MYViewHolder;
import com.fenrilio.helper.glide.GlideLoader;

/**
 * 首页轮播的一页：显示图片，点击按 type 打开网页（"0"）、商品（"1"）或店铺（"2"）
 */
public class BannerViewHolder implements MYViewHolder<ThemeBean> {

    private ImageView image;

    @Override
    public View createView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_banner, null);
        image = view.findViewById(R.id.banner_image);
        return view;
    }

    @Override
    public void onBind(final Context context, int position, final ThemeBean item) {
        GlideLoader.getInstance().get(context, item.file, image, R.mipmap.glide638_306);
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any type other than "0", "1" or "2" makes the tap do nothing.
                switch (item.type) {
                    case "0":
                        WebActivity.startActivitys(context, item.title, item.content);
                        break;
                    case "1":
                        GoodDeatilsActivity.StartActivity(context, item.content);
                        break;
                    case "2":
                        // The content is passed unchanged under the "integral_order_id" extra key.
                        context.startActivity(new Intent(context, NewShopActivity.class).putExtra("integral_order_id", item.content));
                        break;
                }
            }
        });
    }
}
