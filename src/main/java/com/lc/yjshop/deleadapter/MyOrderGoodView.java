/*
 * Lists the goods of one order, one row per MyOrderGoodItem, showing the image, name, attributes,
 * unit price and quantity. Tapping any row opens MyOrderDetailsActivity with that row's
 * order_attach_id. An Activity rather than a plain Context is kept, and it is used both to inflate
 * rows and to start the detail screen.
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
import com.lc.yjshop.activity.MyOrderDetailsActivity;
import com.lc.yjshop.recycler.item.MyOrderGoodItem;

import java.util.List;

/**
 * 订单列表里一个订单的商品行：图、名称、规格、单价和数量
 */
public class MyOrderGoodView extends DelegateAdapter.Adapter<MyOrderGoodView.ViewHolder> {
    private Activity activity;
    /**
     * Held by reference, so every MyOrderGoodItem in it becomes one row.
     */
    private List<MyOrderGoodItem> list;
    private String distribution_type;
    private LayoutHelper layoutHelper;

    public MyOrderGoodView(Activity activity, List<MyOrderGoodItem> list, String distribution_type) {
        this.activity = activity;
        this.list = list;
        this.distribution_type = distribution_type;
        this.layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.item_my_order_good, parent, false)));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final MyOrderGoodItem item = list.get(position);
        GlideLoader.getInstance().get(item.file, holder.image);
        holder.title.setText(item.goods_name);
        holder.attr.setText(item.attr);
        // Both lines are plain concatenation. A single_price of "9.90" and a number of 2 show as
        // "¥9.90" and "x2".
        holder.price.setText("¥" + item.single_price);
        holder.number.setText("x" + item.number);
        // The listener is replaced on each bind and captures the final item, so a recycled row
        // opens the order it currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //订单详情
                activity.startActivity(new Intent(activity, MyOrderDetailsActivity.class).putExtra("integral_order_id", item.order_attach_id));
            }
        });
    }

    @Override
    public int getItemCount() {
        // An empty list gives no goods rows for the order.
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row in this section returns the fixed type 11, which differs from the 31 and 34
        // returned by the "me" page sections.
        return 11;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView title;
        TextView attr;
        TextView price;
        TextView number;

        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.my_order_good_image);
            title = itemView.findViewById(R.id.my_order_good_title);
            attr = itemView.findViewById(R.id.my_order_good_attr);
            price = itemView.findViewById(R.id.my_order_good_price);
            number = itemView.findViewById(R.id.my_order_good_number);
        }
    }
}
