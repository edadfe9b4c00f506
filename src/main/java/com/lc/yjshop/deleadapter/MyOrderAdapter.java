/*
 * Shows one order per row in a vlayout DelegateAdapter list: a store header, the status text, a
 * nested list of the order's goods, the totals and an OrderFunctionBar whose callbacks open other
 * screens or send network requests. Four request objects are built once as fields and shared by
 * every row. A row sets order_attach_id on one of them and calls execute with its own position,
 * and the reply callback uses that number to remove or update the entry in orderList and refresh
 * the list. Invoice requests chain: the reply from invoiceGetLastPost starts typePost, whose reply
 * opens the invoice form using invoiceOrderId saved just before.
 */
package com.lc.yjshop.deleadapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.yjshop.R;
import com.lc.yjshop.activity.DrawInvoiceActivity;
import com.lc.yjshop.activity.EvaluateActivity;
import com.lc.yjshop.activity.InvoiceDetailsActivity;
import com.lc.yjshop.activity.LogisticsDetailsActivity;
import com.lc.yjshop.activity.NewShopActivity;
import com.lc.yjshop.activity.OfflinePaymentActivity;
import com.lc.yjshop.activity.OneCityOrderDetailsActivity;
import com.lc.yjshop.activity.ShouYinActivity;
import com.lc.yjshop.conn.ConfirmTakeGet;
import com.lc.yjshop.conn.DeleteOrderGet;
import com.lc.yjshop.conn.InvoiceGetLastPost;
import com.lc.yjshop.conn.NoPayCancelOrderGet;
import com.lc.yjshop.conn.OrderInvoiceTypePost;
import com.lc.yjshop.entity.Info;
import com.lc.yjshop.entity.InvoceTypeInfo;
import com.lc.yjshop.entity.OrderListBean;
import com.lc.yjshop.eventbus.Invoice;
import com.lc.yjshop.eventbus.OrderItem;
import com.lc.yjshop.recycler.item.LogisticsGoodItem;
import com.lc.yjshop.recycler.item.MyOrderGoodItem;
import com.lc.yjshop.utils.ChangeUtils;
import com.lc.yjshop.utils.TextUtil;
import com.lc.yjshop.view.MyRecyclerview;
import com.lc.yjshop.view.OrderFunctionBar;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MyOrderAdapter extends DelegateAdapter.Adapter<MyOrderAdapter.ViewHolder> {
    /**
     * Status filter the list was built with; confirmTakeGet reads it to choose between updating
     * the confirmed order in place and removing it from this list.
     */
    public String status = "";
    private RecyclerView.RecycledViewPool recycledViewPool;
    private Activity activity;
    /**
     * Backing list for getItemCount and binding; the request callbacks remove or change entries in
     * it directly, so it is the same list the caller handed in.
     */
    public List<OrderListBean.ResultBean.DataBean> orderList;
    /**
     * Reply for cancelling an unpaid order: on code 0 the order at index type is removed
     * (remove(int) treats type as an index, and onCancel passes the row position to execute), and
     * an OrderItem event is posted whatever the code.
     */
    public NoPayCancelOrderGet noPayCancelOrderGet = new NoPayCancelOrderGet(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object object, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                orderList.remove(type);
                notifyDataSetChanged();
            }
            EventBus.getDefault().post(new OrderItem());

        }
    });
    /**
     * Same handling as the cancel reply: on code 0 the deleted order is removed by index, then
     * OrderItem is posted in every case.
     */
    public DeleteOrderGet deleteOrderGet = new DeleteOrderGet(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object object, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                orderList.remove(type);
                notifyDataSetChanged();
            }
            EventBus.getDefault().post(new OrderItem());

        }
    });
    /**
     * Reply for confirming receipt or delivery, on code 0 only. With an empty status filter the
     * order stays in the list and gets status "3", which statusString shows as 交易成功; with a filter
     * it no longer belongs to that tab and is removed. The posted OrderItem carries tab_pos 4.
     */
    public ConfirmTakeGet confirmTakeGet = new ConfirmTakeGet(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object object, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                if (TextUtil.isNull(status)) {
                    orderList.get(type).status = "3";
                    notifyDataSetChanged();
                } else {
                    orderList.remove(type);
                    notifyDataSetChanged();
                }
                OrderItem orderItem = new OrderItem();
                orderItem.tab_pos = 4;
                EventBus.getDefault().post(orderItem);
            }
        }
    });
    /**
     * Single LinearLayoutHelper made in the constructor; vlayout gets this same instance every
     * time it asks.
     */
    private LayoutHelper layoutHelper;

    public MyOrderAdapter(Activity activity, List<OrderListBean.ResultBean.DataBean> orderList, RecyclerView.RecycledViewPool recycledViewPool, String status) {
        this.activity = activity;
        this.layoutHelper = new LinearLayoutHelper();
        this.orderList = orderList;
        this.recycledViewPool = recycledViewPool;
        this.status = status;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row layout is inflated against parent without attaching it, and then passed through
        // the screen-scaling helper before the holder binds its views.
        ViewHolder viewHolder = new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.home_order_list, parent, false)));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        OrderListBean.ResultBean.DataBean dataBean = orderList.get(position);
        if ("2".equals("2")) {
            holder.title.setVisibility(View.VISIBLE);
            holder.iv_shop.setVisibility(View.VISIBLE);
            holder.title.setText(dataBean.store_list.store_name);
            holder.tv_create_time.setVisibility(View.GONE);
            holder.iv_arrow.setVisibility(View.VISIBLE);
            // Tapping the row opens the store page, passing store_id under the extra key
            // "integral_order_id".
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //商家详情
                    activity.startActivity(new Intent(activity, NewShopActivity.class)
                            .putExtra("integral_order_id", dataBean.store_list.store_id));
                }
            });
        } else {
            holder.iv_shop.setVisibility(View.GONE);
            holder.title.setVisibility(View.GONE);
            holder.tv_create_time.setVisibility(View.VISIBLE);
            holder.iv_arrow.setVisibility(View.GONE);
            holder.tv_create_time.setText("下单时间:" + dataBean.create_time);
        }

        // The status label comes from statusString, for example status "1" with distribution type
        // "2" shows 待自提.
        holder.state.setText(statusString(dataBean.status, dataBean.distribution_type,dataBean.pay_channel));
        ChangeUtils.setTextColor(holder.state);//修改textView的你颜色

        // Each bind sets a new vertical layout manager and a new goods adapter on the nested list,
        // while the shared recycledViewPool lets goods rows reuse views across order rows.
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        holder.recyclerview.setLayoutManager(layoutManager);
        holder.recyclerview.setRecycledViewPool(recycledViewPool);
        holder.recyclerview.setAdapter(new MyOrderGoodView(activity, orderList.get(position).order_goods_list,orderList.get(position).distribution_type));
        // For example, number 3 shows "共3件商品  合计:" with the price in money and the freight in
        // brackets after it.
        holder.total.setText("共" + dataBean.number + "件商品  合计:");
        holder.money.setText(" " + dataBean.subtotal_price + " ");
        holder.fright.setVisibility(View.VISIBLE);
        holder.fright.setText("(含运费¥" + dataBean.subtotal_freight_price + ")");

        // If the first goods item has status "2.2", the bar is set up for "2.2" rather than the
        // order status; an empty goods list skips that check and uses the order status.
        if (dataBean.order_goods_list.size() > 0 && dataBean.order_goods_list.get(0).status.equals("2.2")) {
            holder.orderFunctionBar.setType("2.2", dataBean.distribution_type, dataBean.dada, dataBean.is_invoice);
        } else {
            holder.orderFunctionBar.setType(dataBean.status, dataBean.distribution_type, dataBean.dada, dataBean.is_invoice);

        }
        // For pay channel 7 the bar is set up again through setUpData with the same values, after
        // setType above.
        if (dataBean.pay_channel==7){
            holder.orderFunctionBar.setUpData(dataBean.status, dataBean.distribution_type,dataBean.dada,dataBean.is_invoice);

        }

        // For order type "5" the item count and freight are left out: total becomes just 合计: and
        // the freight line is hidden.
        if (dataBean.order_type.equals("5")) {
            holder.total.setText("合计:");
            holder.fright.setVisibility(View.GONE);
        }
        // A new callback is attached on every bind, so it always refers to the dataBean and
        // position of the current bind.
        holder.orderFunctionBar.setOnOrderFunctionCallBack(new OrderFunctionBar.OnOrderFunctionCallBack() {
            @Override
            public void navigation() {


            }

            @Override
            public void onCancel() {
                // Cancel sends a request only for unpaid orders (status "0"); for other statuses
                // the tap does nothing.
                if ("0".equals(dataBean.status)) {
                    // The shared request object holds only one order id, so it is set right before
                    // execute.
                    noPayCancelOrderGet.order_attach_id = dataBean.order_attach_id;
                    noPayCancelOrderGet.execute(activity, position);
                }
            }

            @Override
            public void onLogistics() {
                // Same-city orders (distribution type "1" and dada "1") open the same-city details
                // screen; all others open the logistics screen with a summary of the goods.
                if ("1".equals(dataBean.distribution_type)&&dataBean.dada.equals("1")){
                    activity.startActivity(new Intent(activity, OneCityOrderDetailsActivity.class)
                            .putExtra("integral_order_id", dataBean.order_attach_id));
                }else {
                //物流信息
                    List<LogisticsGoodItem> shop_good = new ArrayList<>();
                    for (int i = 0; i < dataBean.order_goods_list.size(); i++) {
                        MyOrderGoodItem goods_list = dataBean.order_goods_list.get(i);
                        LogisticsGoodItem shopGood = new LogisticsGoodItem();
                        shopGood.title = goods_list.goods_name;
                        shopGood.thumb = goods_list.file;
                        // Price is shown with a ¥ prefix, for example single_price "12.50" becomes
                        // "¥12.50".
                        shopGood.price = "¥" + goods_list.single_price;
                        shop_good.add(shopGood);
                    }
                    activity.startActivity(new Intent(activity, LogisticsDetailsActivity.class)
                            .putExtra("express_value", dataBean.express_value)
                            .putExtra("express_number", dataBean.express_number)
                            .putExtra("integral_order_id", dataBean.order_attach_id)
                            .putExtra("status", "order")
                            .putExtra("shop_goods", (Serializable) shop_good)
                    );
                }
            }

            @Override
            public void onTake() {
                // onDelivery below sends this same confirm request, so both buttons end in
                // confirmTakeGet's reply handling.
                confirmTakeGet.order_attach_id = dataBean.order_attach_id;
                confirmTakeGet.execute(activity, position);

            }

            @Override
            public void onEvaluate() {
                //评价
                List<MyOrderGoodItem> evaluation_goods = new ArrayList<>();
                for (MyOrderGoodItem goods_list : dataBean.order_goods_list) {

                    // Goods with status "4.2" or "4.3" are left out of the evaluation screen; all
                    // other goods in the order are passed on.
                    if (!goods_list.status.equals("4.2") && !goods_list.status.equals("4.3")) {
                        evaluation_goods.add(goods_list);
                    }
                }
                activity.startActivity(new Intent(activity, EvaluateActivity.class)
                        .putExtra("shop", dataBean.store_list)
                        .putExtra("good", (Serializable) evaluation_goods)
                );
            }

            @Override
            public void onPay() {
                // The order number, subtotal price, order type and order id are passed to the
                // cashier screen, along with fixed values "1", "", "0" and "2".
                ShouYinActivity.StartActivity(activity,
                        "1",
                        dataBean.order_attach_number,
                        "",
                        dataBean.subtotal_price,//总钱数
                        dataBean.order_type,
                        "0"
                        , "2", dataBean.order_attach_id);


            }

            @Override
            public void onPoorGoods() {
                //缺货列表

            }

            @Override
            public void onDelete() {
                //删除订单
                deleteOrderGet.order_attach_id = dataBean.order_attach_id;
                // Deleting goes through deleteOrderGet, whose reply removes the row at this
                // position on code 0.
                deleteOrderGet.execute(activity, position);

            }

            @Override
            public void onRefund() {
                //申请退款

            }

            @Override
            public void onDelivery() {
                confirmTakeGet.order_attach_id = dataBean.order_attach_id;
                confirmTakeGet.execute(activity, position);
            }

            @Override
            public void onReplyInvoice() {
                // invoiceOrderId must be set before the request because typePost's reply reads it
                // to open the invoice form; a second request started in between would replace it.
                invoiceOrderId = dataBean.order_attach_id;
                // The whole order is passed along with the request so that the reply can read its
                // store_id from object.
                invoiceGetLastPost.execute(true, 0, dataBean);
            }

            /**
             * 查看发票
             */
            @Override
            public void onLookInvoice() {
                // The invoice details screen gets the order id and the order status.
                activity.startActivity(new Intent(activity,InvoiceDetailsActivity.class).
                        putExtra("order_attach_id",dataBean.order_attach_id).
                        putExtra("status",dataBean.status));
            }

            @Override
            public void updateCorporate() {
                //线下汇款
                activity.startActivity(new Intent(activity, OfflinePaymentActivity.class)
                        .putExtra("goods_type", dataBean.order_type)
                        .putExtra("money", dataBean.subtotal_price)
                        .putExtra("out_trade_no", dataBean.order_attach_number)
                        .putExtra("order_attach_id", dataBean.order_attach_id)
                        .putExtra("type", 1));
            }

            @Override
            public void onRefundDetails() {
                //退款详情

            }


        });

    }

    /**
     * Turns a status code into label text; for paid ("1") and shipped ("2") orders the label also
     * depends on the distribution type, for example "2" with "1" gives 配送中 and "2" with "3" gives
     * 卖家已发货.
     */
    public String statusString(String status, String distributionType,int pay_channel) {
        switch (status) {
            case "0":
                //待付款
                if (pay_channel==7){
                    return "已付款待确认";
                }else {
                    return "等待买家付款";
                }

            case "1":
                //已经付款
                switch (distributionType) {
                    case "1":
                        return "待配送";
                    case "2":
                        return "待自提";
                    case "3":
                        return "待发货";
                }

            case "2":
                //已经发货
                switch (distributionType) {
                    case "1":
                        return "配送中";
                    case "2":
                        return "待自提";
                    case "3":
                        return "卖家已发货";
                }

            case "3":
                return "交易成功";
            case "4":
                return "交易关闭";

            // Codes "-1", "4", "6", "7" and "8" all show 交易关闭.
            case "-1":
                return "交易关闭";
            case "6":
                return "交易关闭";
            case "7":
                return "交易关闭";
            case "8":
                return "交易关闭";
        }
        // Any status code not listed above gives an empty label.
        return "";
    }

    @Override
    public int getItemCount() {
        return orderList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the same view type, so all order rows share one pool of holders.
        return 1;
    }

    /**
     * Its fields are filled by the binding class above when ButterKnife.bind runs in the
     * constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.order_shop_title_name)
        TextView title;

        @BindView(R.id.order_shop_title_state)
        TextView state;
        @BindView(R.id.tv_create_time)
        TextView tv_create_time;

        @BindView(R.id.my_orderlist_goods)
        MyRecyclerview recyclerview;
        @BindView(R.id.my_order_bottom_money)
        TextView money;
        @BindView(R.id.my_order_bottom_total)
        TextView total;
        @BindView(R.id.my_order_bottom_fright)
        TextView fright;
        @BindView(R.id.iv_shop)
        ImageView iv_shop;
        @BindView(R.id.iv_arrow)
        ImageView iv_arrow;

        @BindView(R.id.my_order_bottom_function_car)
        OrderFunctionBar orderFunctionBar;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Reply with the last invoice used: with none it asks for the store's invoice types with type
     * 0, otherwise with type 1 and that invoice, so that it can fill in the form. In both cases
     * store_id comes from the order passed to execute.
     */
    private InvoiceGetLastPost invoiceGetLastPost = new InvoiceGetLastPost(new AsyCallBack<InvoiceGetLastPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, Object object, InvoiceGetLastPost.Info info) throws Exception {
            if (info.invoice==null){
                typePost.store_id=((OrderListBean.ResultBean.DataBean)object).store_id;
                typePost.execute(true,0);
            }else {
                typePost.store_id=((OrderListBean.ResultBean.DataBean)object).store_id;
                typePost.execute(true,1, info.invoice);
            }
        }
    });
    /**
     * Reply with the invoice types: type 1 means a previous invoice came with the request and is
     * reused, otherwise an empty Invoice is made. Either way it gets the store id and is sent to
     * the invoice form with invoiceOrderId and type "0".
     */
    private OrderInvoiceTypePost typePost=new OrderInvoiceTypePost(new AsyCallBack<InvoceTypeInfo>() {
        @Override
        public void onFail(String toast, int code) throws Exception {
            // A failed invoice-type request only shows the toast, so no form opens.
            ToastUtils.showShort(toast);
        }

        @Override
        public void onSuccess(String toast, int type, Object object, InvoceTypeInfo info) throws Exception {
            Invoice invoice = type == 1 ? (Invoice) object : new Invoice();
            invoice.store_id = typePost.store_id;
            activity.startActivity(new Intent(activity, DrawInvoiceActivity.class).putExtra("type", "0")
                    .putExtra("order_attach_id", invoiceOrderId).putExtra("invoices", invoice));
        }
    });
    //申请发票的订单
    private String invoiceOrderId;

}
