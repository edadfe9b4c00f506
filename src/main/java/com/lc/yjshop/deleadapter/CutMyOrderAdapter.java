/*
 * Lists a user's bargain orders, one linear row per CutOrderItem in the public wntjItem list. Each
 * row loads the order picture and shows the goods name, the bargain price after ¥ and the status
 * text. A tap opens CutDetailsActivity with the same extras that CutLineView sends.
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
import com.lc.yjshop.activity.CutDetailsActivity;
import com.lc.yjshop.recycler.item.CutOrderItem;

import java.util.List;

/**
 * 我的砍价列表，点一条进砍价详情
 */
public class CutMyOrderAdapter extends DelegateAdapter.Adapter<CutMyOrderAdapter.ViewHolder> {
    private Activity activity;
    /**
     * Public and read live by bind and count, so outside edits need a notify call before the next
     * layout.
     */
    public List<CutOrderItem> wntjItem;
    private LayoutHelper layoutHelper;

    public CutMyOrderAdapter(Activity activity, List<CutOrderItem> wntjItem) {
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
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.item_cut_my_order, parent, false)));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Final so the listener keeps this row's order once the bind returns.
        final CutOrderItem item = wntjItem.get(position);
        GlideLoader.getInstance().get(item.file, holder.image);
        holder.title.setText(item.goods_name);
        // Shows cut_price after ¥ without formatting; a value of 12.5 reads ¥12.5.
        holder.price.setText("¥" + item.cut_price);
        // status_name is displayed as sent; no state logic here.
        holder.state.setText(item.status_name);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // order_id carries cut_activity_id, and status false goes along; a recycled holder
                // gets a new listener on its next bind.
                activity.startActivity(new Intent(activity, CutDetailsActivity.class).putExtra("order_id", item.cut_activity_id).putExtra("status", false));
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list must be non-null; an empty one shows no rows.
        return wntjItem.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView title;
        TextView price;
        TextView state;

        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.cut_order_image);
            title = itemView.findViewById(R.id.cut_order_title);
            price = itemView.findViewById(R.id.cut_order_price);
            state = itemView.findViewById(R.id.cut_order_state);
        }
    }
}
