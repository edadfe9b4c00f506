/*
 * Shows one row with the order number and its created, paid and shipped times, all taken as text
 * from one OrderExpressItem. A copy view puts the order number on the system clipboard and
 * confirms with a short toast.
 */
package com.lc.yjshop.deleadapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.blankj.utilcode.util.ToastUtils;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;
import com.lc.yjshop.R;
import com.lc.yjshop.recycler.item.OrderExpressItem;

/**
 * 订单详情底部：订单号、下单/付款/发货时间，订单号可复制
 */
public class OrderExpressView extends DelegateAdapter.Adapter<OrderExpressView.ViewHolder> {
    private Context context;
    private OrderExpressItem item;
    private LayoutHelper layoutHelper;

    public OrderExpressView(Context context, OrderExpressItem item) {
        this.context = context;
        this.item = item;
        this.layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_order_express, parent, false)));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Numbers and times are shown as given; nothing here parses or formats them, so an empty
        // value leaves that field blank.
        holder.number.setText(item.order_number);
        holder.createTime.setText(item.create_time);
        holder.payTime.setText(item.pay_time);
        holder.sendTime.setText(item.send_time);
        holder.copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The clipboard service comes from the Context the adapter holds, and the cast
                // holds because CLIPBOARD_SERVICE returns a ClipboardManager.
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // The label "order" only describes the clip; the text that gets pasted is the
                // order number alone.
                clipboard.setPrimaryClip(ClipData.newPlainText("order", item.order_number));
                // The toast appears after the clip is set, so it confirms a copy that has already
                // happened.
                ToastUtils.showShort("已复制");
            }
        });
    }

    @Override
    public int getItemCount() {
        // Single row.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView number;
        TextView createTime;
        TextView payTime;
        TextView sendTime;
        /**
         * Held as a plain View, so any widget type in the layout can serve as the copy trigger.
         */
        View copy;

        public ViewHolder(View itemView) {
            super(itemView);
            number = itemView.findViewById(R.id.order_express_number);
            createTime = itemView.findViewById(R.id.order_express_create_time);
            payTime = itemView.findViewById(R.id.order_express_pay_time);
            sendTime = itemView.findViewById(R.id.order_express_send_time);
            copy = itemView.findViewById(R.id.order_express_copy);
        }
    }
}
