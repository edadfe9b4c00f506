/*
 * Renders one page of the home page's recommended-goods banner. createView inflates the layout and
 * keeps its image view; onBind loads the item's thumbnail into that view and opens the goods
 * detail page for the item's id when it is tapped. createView must run before onBind, because
 * onBind uses the stored view.
 */
package com.lc.yjshop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.lc.yjshop.R;
import com.lc.yjshop.activity.GoodDeatilsActivity;
import com.lc.yjshop.entity.GoodItem;
import com.lc.yjshop.view.homebanner.MYViewHolder;
import com.fenrilio.helper.glide.GlideLoader;

/**
 * 首页好物推荐轮播的一页：商品图片，点击打开商品详情
 */
public class Banner3ViewHolder implements MYViewHolder<GoodItem> {

    private ImageView image;

    @Override
    public View createView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_banner3, null);
        image = view.findViewById(R.id.banner3_image);
        return view;
    }

    @Override
    public void onBind(final Context context, int position, final GoodItem item) {
        GlideLoader.getInstance().get(context, item.thumb_img, image);
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoodDeatilsActivity.StartActivity(context, item.id);
            }
        });
    }
}
