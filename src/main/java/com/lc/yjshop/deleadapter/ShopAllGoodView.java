/*
 * Shows a single "all products" row at the top of the shop category page. Tapping it posts a
 * NewShopStyle with default fields on the default EventBus and then finishes the hosting activity.
 * Whichever subscriber receives the event acts on it. Unlike the category rows, this row sets no
 * type or styleItem.
 */
package com.lc.yjshop.deleadapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;
import com.lc.yjshop.R;
import com.lc.yjshop.eventbus.NewShopStyle;
import com.lc.yjshop.recycler.item.ShopAllGoodItem;

import org.greenrobot.eventbus.EventBus;

/**
 * 店铺分类页顶部“全部商品”，点它回到店铺页看全部商品
 */
public class ShopAllGoodView extends DelegateAdapter.Adapter<ShopAllGoodView.ViewHolder> {
    private Activity activity;
    private ShopAllGoodItem item;
    private LayoutHelper layoutHelper;

    public ShopAllGoodView(Activity activity, ShopAllGoodItem item) {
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
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.item_shop_all_good, parent, false)));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.title.setText(item.title);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event is posted first and the activity is closed second, so the post goes
                // out from this page before it finishes.
                EventBus.getDefault().post(new NewShopStyle());
                activity.finish();
            }
        });
    }

    @Override
    public int getItemCount() {
        // Always one row. The title comes from the item, read at bind time.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;

        public ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.shop_all_good_title);
        }
    }
}
