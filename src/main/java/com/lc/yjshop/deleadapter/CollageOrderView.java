/*
 * Lists a user's group-buy orders, one linear row per CollageOrderItem in the public wntjItem
 * list. Each row loads the order picture and shows the goods name, the group price after a ¥ sign
 * and the status text. A tap opens CollageDetailsActivity with the same extra key and id that
 * CollageLineView sends.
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
import com.lc.yjshop.activity.CollageDetailsActivity;
import com.lc.yjshop.recycler.item.CollageOrderItem;

import java.util.List;

/**
 * 我的拼团订单列表，点一条进拼团详情
 */
public class CollageOrderView extends DelegateAdapter.Adapter<CollageOrderView.ViewHolder> {
    private Activity activity;
    /**
     * Public and read live by getItemCount and bind, so any outside change to it needs a notify
     * call before the next layout.
     */
    public List<CollageOrderItem> wntjItem;
    private LayoutHelper layoutHelper;

    public CollageOrderView(Activity activity, List<CollageOrderItem> wntjItem) {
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
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.item_collage_order, parent, false)));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // The item is final so the click listener below captures this row's order; a recycled
        // holder gets a fresh listener on its next bind.
        final CollageOrderItem item = wntjItem.get(position);
        // The order's file field is the picture source handed to the shared loader.
        GlideLoader.getInstance().get(item.file, holder.image);
        holder.title.setText(item.goods_name);
        // Prefixes ¥ to the raw value: a group_price of 59.9 shows as ¥59.9, with no rounding or
        // formatting.
        holder.price.setText("¥" + item.group_price);
        // status_name is shown as sent; no state mapping happens here.
        holder.state.setText(item.status_name);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends group_activity_attach_id under integral_order_id, the key the detail
                // screen is opened with from CollageLineView too.
                activity.startActivity(new Intent(activity, CollageDetailsActivity.class).putExtra("integral_order_id", item.group_activity_attach_id));
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list must be non-null; an empty list shows no rows.
        return wntjItem.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView title;
        TextView price;
        TextView state;

        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.collage_order_image);
            title = itemView.findViewById(R.id.collage_order_title);
            price = itemView.findViewById(R.id.collage_order_price);
            state = itemView.findViewById(R.id.collage_order_state);
        }
    }
}
