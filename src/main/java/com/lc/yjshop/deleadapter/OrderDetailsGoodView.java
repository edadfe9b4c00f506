/*
 * Lists the goods of one order, one row per MyOrderGoodItem, with image, name, attribute text,
 * price and quantity. Tapping a row opens the goods detail screen for its goods_id. The refund
 * button is shown only for some status codes; it copies the item's fields into a RefundItemData
 * and starts RefundTypeActivity with it. When a CollageLineItem is supplied, every row shows that
 * group price instead of its own single price. The list is held by reference, so changes to it
 * appear once the owner notifies the adapter.
 */
package com.lc.yjshop.deleadapter;

import android.content.Context;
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
import com.lc.yjshop.activity.GoodDeatilsActivity;
import com.lc.yjshop.activity.RefundTypeActivity;
import com.lc.yjshop.entity.RefundItemData;
import com.lc.yjshop.recycler.item.CollageLineItem;
import com.lc.yjshop.recycler.item.MyOrderGoodItem;

import java.util.List;

/**
 * 订单详情的商品行，点一件进商品详情；已付款未完成的商品可申请售后
 */
public class OrderDetailsGoodView extends DelegateAdapter.Adapter<OrderDetailsGoodView.ViewHolder> {
    private Context context;
    private List<MyOrderGoodItem> list;
    /**
     * May be null; when present, its group_price replaces each good's single_price in the price
     * column.
     */
    private CollageLineItem collageLineItem;
    private LayoutHelper layoutHelper;

    public OrderDetailsGoodView(Context context, List<MyOrderGoodItem> list, CollageLineItem collageLineItem) {
        this.context = context;
        this.list = list;
        this.collageLineItem = collageLineItem;
        this.layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_my_order_good, parent, false)));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // position indexes straight into list, which also sizes getItemCount, so the two stay in
        // step.
        final MyOrderGoodItem item = list.get(position);
        GlideLoader.getInstance().get(item.file, holder.image);
        holder.title.setText(item.goods_name);
        holder.attr.setText(item.attr);
        // One non-null CollageLineItem makes all rows show the same group price. For example,
        // group_price "9.9" gives "¥9.9" on every row even if the single prices differ.
        holder.price.setText("¥" + (collageLineItem != null ? collageLineItem.group_price : item.single_price));
        // Quantity is shown with an x prefix, so number 2 shows as "x2".
        holder.number.setText("x" + item.number);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoodDeatilsActivity.StartActivity(context, item.goods_id);
            }
        });
        // Only status "1", "2" or "3" shows the button. Any other value, including null, hides it
        // with GONE so it takes no space. Calling equals on the literal keeps a null status from
        // throwing.
        holder.refund.setVisibility("1".equals(item.status) || "2".equals(item.status) || "3".equals(item.status) ? View.VISIBLE : View.GONE);
        // The listener is set even when the button is hidden, and a GONE view receives no taps.
        holder.refund.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RefundItemData data = new RefundItemData();
                data.order_goods_id = item.order_goods_id;
                data.goods_name = item.goods_name;
                data.attr = item.attr;
                data.file = item.file;
                data.status = item.status;
                data.distribution_type = item.distribution_type;
                // The RefundItemData goes into the Intent under "refundItem". Its type must be
                // Serializable or Parcelable for this putExtra overload to compile, and the
                // receiving screen must read the same key.
                context.startActivity(new Intent(context, RefundTypeActivity.class).putExtra("refundItem", data));
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView title;
        TextView attr;
        TextView price;
        TextView number;
        TextView refund;

        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.my_order_good_image);
            title = itemView.findViewById(R.id.my_order_good_title);
            attr = itemView.findViewById(R.id.my_order_good_attr);
            price = itemView.findViewById(R.id.my_order_good_price);
            number = itemView.findViewById(R.id.my_order_good_number);
            refund = itemView.findViewById(R.id.my_order_good_refund);
        }
    }
}
