/*
 * Shows one thumbnail for each OrderGoodItem in a shop's row of the pay-type dialog. The adapter
 * maps the item class to PhotoView, which inflates item_pay_type_photo and loads the item's
 * thumb_img into it through the Glide loader.
 */
package com.lc.yjshop.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.lc.yjshop.R;
import com.lc.yjshop.recycler.item.OrderGoodItem;
import com.fenrilio.helper.adapter.AppRecyclerAdapter;
import com.fenrilio.helper.adapter.ViewHolder;
import com.fenrilio.helper.glide.GlideLoader;

/**
 * 支付方式弹窗里一个店铺的商品图片
 */
public class PayTypePhotoAdapter extends AppRecyclerAdapter {

    public PayTypePhotoAdapter(Context context) {
        super(context);
        addItemHolder(OrderGoodItem.class, PhotoView.class);
    }

    public static class PhotoView extends ViewHolder<OrderGoodItem> {

        public PhotoView(AppRecyclerAdapter adapter, Context context, View itemView) {
            super(adapter, context, itemView);
        }

        @Override
        public int resourceId() {
            return R.layout.item_pay_type_photo;
        }

        @Override
        public void load(int position, OrderGoodItem item) {
            // The image view is looked up again on every bind because the holder keeps no
            // reference to it, and the loader fills that view from the thumb_img address.
            GlideLoader.getInstance().get(context, item.thumb_img, (ImageView) itemView.findViewById(R.id.pay_type_photo));
        }
    }
}
