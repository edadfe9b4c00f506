/*
 * Lists bargain goods as linear rows from a public list of GoodItem. Each bind loads thumb_img and
 * shows the title, the bargain price and the shop price, both after ¥. A tap opens the goods
 * detail screen by goods id through GoodDeatilsActivity.StartActivity.
 */
package com.lc.yjshop.deleadapter;

import android.app.Activity;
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
import com.lc.yjshop.entity.GoodItem;

import java.util.List;

/**
 * 砍价商品列表，点进商品详情
 */
public class CutShopView extends DelegateAdapter.Adapter<CutShopView.ViewHolder> {
    private Activity activity;
    /**
     * Public and read live by bind and count, so changes from outside must be followed by a notify
     * call.
     */
    public List<GoodItem> wntjItem;
    private LayoutHelper layoutHelper;

    public CutShopView(Activity activity, List<GoodItem> wntjItem) {
        this.activity = activity;
        this.wntjItem = wntjItem;
        this.layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.item_cut_shop, parent, false)));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Final so the click listener keeps this row's goods.
        final GoodItem item = wntjItem.get(position);
        GlideLoader.getInstance().get(item.thumb_img, holder.image);
        holder.title.setText(item.title);
        holder.price.setText("¥" + item.cut_price);
        // Both prices are raw values after ¥: cut_price 30 and shop_price 99 read ¥30 and ¥99,
        // with no comparison made here.
        holder.oldPrice.setText("¥" + item.shop_price);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens by goods id, unlike CutMyOrderAdapter, which opens the bargain detail
                // screen.
                GoodDeatilsActivity.StartActivity(activity, item.id);
            }
        });
    }

    @Override
    public int getItemCount() {
        // An empty list shows no rows.
        return wntjItem.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView title;
        TextView price;
        TextView oldPrice;

        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.cut_shop_image);
            title = itemView.findViewById(R.id.cut_shop_title);
            price = itemView.findViewById(R.id.cut_shop_price);
            oldPrice = itemView.findViewById(R.id.cut_shop_old_price);
        }
    }
}
