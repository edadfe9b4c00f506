/*
 * Shows a single date heading above a group of new products in a shop's listing. The ShopDateItem
 * is held by reference, and its date string is written to the text view on every bind. There is no
 * formatting and no click handling.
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
import com.lc.yjshop.recycler.item.ShopDateItem;

/**
 * 店铺上新：一组新品上方的日期
 */
public class ShopDateView extends DelegateAdapter.Adapter<ShopDateView.ViewHolder> {
    private Activity activity;
    private ShopDateItem item;
    private LayoutHelper layoutHelper;

    public ShopDateView(Activity activity, ShopDateItem item) {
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
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.item_shop_date, parent, false)));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // The date is shown exactly as the item supplies it; a null date leaves the view empty.
        holder.date.setText(item.date);
    }

    @Override
    public int getItemCount() {
        // Always one row, so each date heading needs its own instance of this adapter in the
        // DelegateAdapter.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView date;

        public ViewHolder(View itemView) {
            super(itemView);
            date = itemView.findViewById(R.id.shop_date_text);
        }
    }
}
