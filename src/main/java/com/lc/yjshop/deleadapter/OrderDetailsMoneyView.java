/*
 * Shows one row with an order's money breakdown. Goods total, freight and coupon discount come
 * from the OrderDetailsMoneyItem, and the amount paid comes from OrderDetailsInfo.subtotal_price.
 * Both objects are kept from the constructor and read on each bind, so the paid figure comes from
 * a different source than the other three.
 */
package com.lc.yjshop.deleadapter;

import android.content.Context;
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
import com.lc.yjshop.entity.OrderDetailsInfo;
import com.lc.yjshop.recycler.item.OrderDetailsMoneyItem;
import com.lc.yjshop.utils.ChangeUtils;

/**
 * 订单详情的金额：商品总价、运费、优惠和实付
 */
public class OrderDetailsMoneyView extends DelegateAdapter.Adapter<OrderDetailsMoneyView.ViewHolder> {
    private Context context;
    private OrderDetailsMoneyItem item;
    private OrderDetailsInfo info;
    private LayoutHelper layoutHelper;

    public OrderDetailsMoneyView(Context context, OrderDetailsMoneyItem item, OrderDetailsInfo info) {
        this.context = context;
        this.item = item;
        this.info = info;
        this.layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_order_details_money, parent, false)));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Each amount is shown as stored with a yuan sign in front; no rounding or arithmetic
        // happens here.
        holder.goods.setText("¥" + item.goods_price);
        holder.freight.setText("¥" + item.freight_price);
        // The coupon is negative only in the text, so coupon_price "3" gives "-¥3". The paid
        // amount is not computed from goods, freight and coupon but read directly from info.
        holder.coupon.setText("-¥" + item.coupon_price);
        holder.pay.setText("¥" + info.subtotal_price);
        // The paid amount is passed to ChangeUtils.setTextColor after its text is set, on every
        // bind, so a recycled row gets the same treatment.
        ChangeUtils.setTextColor(holder.pay);
    }

    @Override
    public int getItemCount() {
        // One row per adapter.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView goods;
        TextView freight;
        TextView coupon;
        TextView pay;

        public ViewHolder(View itemView) {
            super(itemView);
            goods = itemView.findViewById(R.id.order_details_money_goods);
            freight = itemView.findViewById(R.id.order_details_money_freight);
            coupon = itemView.findViewById(R.id.order_details_money_coupon);
            pay = itemView.findViewById(R.id.order_details_money_pay);
        }
    }
}
