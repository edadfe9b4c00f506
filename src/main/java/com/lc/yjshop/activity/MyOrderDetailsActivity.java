/*
 * Shows one order's details as a stack of section views in a refreshable list, with a function bar
 * whose buttons depend on the order's status and type. Loading starts in onAsyLayoutInit, after
 * the order id from the intent is placed on orderDetailsGet. Each successful load rebuilds the
 * sections and rewires the bar's callbacks. Cancel, delete and confirm-receipt requests share that
 * id, show the server message, and post OrderItem on the EventBus. This activity subscribes to
 * OrderItem itself, so those posts also trigger a reload here. Other EventBus events start a dial
 * flow that first asks for CALL_PHONE through PermissionGen.
 */
package com.lc.yjshop.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.yjshop.BaseApplication;
import com.lc.yjshop.R;
import com.lc.yjshop.conn.ConfirmTakeGet;
import com.lc.yjshop.conn.DeleteOrderGet;
import com.lc.yjshop.conn.NoPayCancelOrderGet;
import com.lc.yjshop.conn.OrderDetailsGet;
import com.lc.yjshop.deleadapter.CollageLineView;
import com.lc.yjshop.deleadapter.CutLineView;
import com.lc.yjshop.deleadapter.OrderDetailShopView;
import com.lc.yjshop.deleadapter.OrderDetailsGoodView;
import com.lc.yjshop.deleadapter.OrderDetailsJfView;
import com.lc.yjshop.deleadapter.OrderDetailsMoneyView;
import com.lc.yjshop.deleadapter.OrderExpressView;
import com.lc.yjshop.deleadapter.OrderTitleFrightView;
import com.lc.yjshop.deleadapter.PrivateStoreView;
import com.lc.yjshop.entity.Info;
import com.lc.yjshop.entity.OrderDetailsInfo;
import com.lc.yjshop.eventbus.ContactItem;
import com.lc.yjshop.eventbus.OrderItem;
import com.lc.yjshop.recycler.item.OrderDetailsJfItem;
import com.lc.yjshop.utils.TextUtil;
import com.lc.yjshop.view.MyRecyclerview;
import com.lc.yjshop.view.OrderDetailFunctionBar;
import com.lc.yjshop.view.OrderFunctionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.http.AsyCallBack;

import java.io.Serializable;
import java.util.ArrayList;

import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 城市配送订单 订单详情
 */
public class MyOrderDetailsActivity extends BaseActivity {
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.city_express_order_resualt_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.city_express_order_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.city_express_order_orderbar)
    OrderDetailFunctionBar orderFunctionBar;

    /**
     * Holds the latest loaded details. The bar's invoice, offline-payment and navigation actions
     * read it; the other actions use the info captured when the bar was wired.
     */
    private OrderDetailsInfo currentInfo;
    /**
     * Set by event(OrderDetailsJfItem) before the permission request, then read by callPhone once
     * permission is granted.
     */
    public String phone;


    /**
     * Cancels an unpaid order. onCancel fills in order_attach_id before each execute.
     */
    public NoPayCancelOrderGet noPayCancelOrderGet = new NoPayCancelOrderGet(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object o, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            // 刷新
            if (info.code == 0) {
                // Reloads only when code is 0, but the OrderItem post below happens on every
                // reply. Through event(OrderItem) that post reloads again with execute(false), so
                // a successful cancel fetches the details twice.
                orderDetailsGet.execute();
            }
            EventBus.getDefault().post(new OrderItem());
        }
    });

    public DeleteOrderGet deleteOrderGet = new DeleteOrderGet(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object o, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            // 刷新
            EventBus.getDefault().post(new OrderItem());
            if (info.code == 0) {
                finish();
            }
        }
    });

    /**
     * Shared by onDelivery and onTake, which both confirm receipt with the current order id.
     */
    public ConfirmTakeGet confirmTakeGet = new ConfirmTakeGet(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object o, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            // 刷新
            if (info.code == 0) {
                orderDetailsGet.execute();
            }
            EventBus.getDefault().post(new OrderItem());
        }
    });


    /**
     * Loads the order details. onSuccess repaints the sections and installs a fresh callback set
     * on the function bar, so the bar always acts on the most recent reply.
     */
    public OrderDetailsGet orderDetailsGet = new OrderDetailsGet(new AsyCallBack<OrderDetailsInfo>() {
        @Override
        public void onSuccess(String toast, int type, OrderDetailsInfo info) throws Exception {

            currentInfo = info;
            // Reads the first goods entry when aList holds at least one item. If that item
            // is "2.2", it decides the bar's state instead of the order-level status.
            if (info.aList.size() > 0 && info.aList.get(0).status.equals("2.2")) {
                orderFunctionBar.setType("2.2", info.type, "0", info.is_invoice);
            } else {
                orderFunctionBar.setType(info.status, info.type, "0", info.is_invoice);
            }

            // When pay_channel is 7, setUpData runs after setType, so it gets the last word on the
            // bar's layout.
            if(info.pay_channel ==7){
                orderFunctionBar.setUpData(info.status,info.type,"0",info.is_invoice);
            }
            if (info.orderTitleFrightItem != null) {
                // The title and private-store sections go in through setList. Every later section
                // goes in through addList in the fixed order written below.
                setList(new OrderTitleFrightView(context, info.orderTitleFrightItem, orderDetailsGet.order_attach_id,info.pay_channel));
            }

            if (info.privateStoreItem != null) {
                setList(new PrivateStoreView(context, info.privateStoreItem));

            }

            if (info.collageLineItem != null) {
                addList(new CollageLineView(context, info.collageLineItem));
            }

            // The cut-line section is shown for every status except "0".
            if (!info.status.equals("0")) {
                if (info.cutLineItem != null) {
                    addList(new CutLineView(context, info.cutLineItem));
                }
            }

            if (("2").equals("2")) {
                if (info.infoOrderShopItem != null) {
                    addList(new OrderDetailShopView(context, info.infoOrderShopItem));
                }
            }

            if (info.aList.size() > 0) {
                // The collage-line item is also handed to the goods view, and it may be null here.
                addList(new OrderDetailsGoodView(context, info.aList, info.collageLineItem));
            }


            if (info.jfItem != null) {
                addList(new OrderDetailsJfView(context, info.jfItem, info));
            }

            if (info.moneyItem != null) {
                addList(new OrderDetailsMoneyView(context, info.moneyItem, info));
            }


            if (info.orderExpressItem != null) {
                addList(new OrderExpressView(context, info.orderExpressItem));
            }

            orderFunctionBar.setOnOrderFunctionCallBack(new OrderFunctionBar.OnOrderFunctionCallBack() {
                @Override
                public void onPay() {
                    // Needs both moneyItem and orderTitleFrightItem to be non-null. Both are
                    // null-checked above only when choosing sections, not here.
                    ShouYinActivity.StartActivity(context, "1", info.order_attach_number, "", info.subtotal_price, info.moneyItem.order_type, "0","2",info.orderTitleFrightItem.order_attach_id);
                }

                @Override
                public void onCancel() {
                    // Cancelling is only sent for status "0". Pressing cancel in any other state
                    // does nothing.
                    if ("0".equals(info.status)) {
                        noPayCancelOrderGet.order_attach_id = orderDetailsGet.order_attach_id;
                        noPayCancelOrderGet.execute(context);
                    }
                }

                @Override
                public void onDelete() {
                    // Deleting is only sent for status "-1", "3" or "4".
                    if ("-1".equals(info.status) || "3".equals(info.status) || "4".equals(info.status)) {
                        deleteOrderGet.order_attach_id = orderDetailsGet.order_attach_id;
                        deleteOrderGet.execute(context);
                    }
                }

                @Override
                public void onLogistics() {
                    // Type "1" opens the per-order city delivery screen. Every other type opens
                    // the generic logistics screen with the express company and number, plus an
                    // empty goods list.
                    if (info.type.equals("1")) {
                        context.startActivity(new Intent(context, OneCityOrderDetailsActivity.class).putExtra("integral_order_id", orderDetailsGet.order_attach_id));
                    } else {
                        ArrayList shopGoods = new ArrayList<>();
                        context.startActivity(new Intent(context, LogisticsDetailsActivity.class).putExtra("express_value", info.express_value).putExtra("express_number", info.express_number).putExtra("integral_order_id", orderDetailsGet.order_attach_id).putExtra("status", "order").putExtra("shop_goods", shopGoods));
                    }
                }

                @Override
                public void onDelivery() {
                    confirmTakeGet.order_attach_id = orderDetailsGet.order_attach_id;
                    confirmTakeGet.execute(context);
                }



                @Override
                public void onRefundDetails() {
                }

                @Override
                public void onTake() {
                    confirmTakeGet.order_attach_id = orderDetailsGet.order_attach_id;
                    confirmTakeGet.execute(context);
                }

                @Override
                public void onPoorGoods() {

                }

                @Override
                public void onLookInvoice() {
                    startActivity(new Intent(context,InvoiceDetailsActivity.class).putExtra("order_attach_id",orderDetailsGet.order_attach_id).putExtra("status",currentInfo.status));
                }

                @Override
                public void updateCorporate() {
                    startActivity(new Intent(context,
                            OfflinePaymentActivity.class)
                            .putExtra("goods_type",currentInfo.order_type+"")
                            .putExtra("money",currentInfo.subtotal_price)
                            .putExtra("out_trade_no",currentInfo.order_attach_number)
                            .putExtra("order_attach_id",orderDetailsGet.order_attach_id)
                            .putExtra("type",1));
                }

                @Override
                public void navigation() {
                    StoreAMapActivity.launchActivity(context,currentInfo.take_lat,currentInfo.take_lng,currentInfo.address_address,currentInfo.store_name);
                }

                @Override
                public void onReplyInvoice() {

                }

                @Override
                public void onEvaluate() {
                    if (info.infoOrderShopItem != null) {
                        // The goods list is cast to Serializable so it can travel as an intent
                        // extra. Evaluation only opens when the shop item is present.
                        context.startActivity(new Intent(context, EvaluateActivity.class).putExtra("shop", info.infoOrderShopItem).putExtra("good", (Serializable) info.aList));
                    }
                }

                @Override
                public void onRefund() {
                }
            });


        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            ToastUtils.showShort(toast);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Runs after success and after failure, so the pull-to-refresh spinner always stops.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_city_express_orderdetails);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        String stringExtra = getIntent().getStringExtra("title");
        // Uses the caller's "title" extra when it is non-empty, otherwise the default
        // order-details string.
        setTitleName(TextUtils.isEmpty(stringExtra) ? getResources().getString(R.string.ddxq) : stringExtra);

        // Registered before the first load so that OrderItem posts from the request callbacks
        // reach this screen.
        EventBus.getDefault().register(this);
        initRecyclerview(recyclerview);


        // Load-more is switched off. If it still fires, the handler just closes both indicators.
        // Pulling down re-runs the details request.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                orderDetailsGet.execute();
            }
        });

        // The id arrives under the "integral_order_id" key. It must be set before execute, because
        // every later request copies it from orderDetailsGet.
        orderDetailsGet.order_attach_id = getIntent().getStringExtra("integral_order_id");
        orderDetailsGet.execute();


    }


    /**
     * POSTING delivers on the thread that posted the event. The callbacks above post it, so the
     * reload starts from there.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void event(OrderItem item) {
        orderDetailsGet.execute(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(OrderDetailsJfItem item){
        phone = item.phone;
        // If the shop has no phone number, only a toast appears. Otherwise request code 101 ties
        // the permission result to callPhone.
        if(TextUtil.isNull(phone)){
            ToastUtils.showShort("该店铺未设置联系电话");
        }else {
            PermissionGen.with(MyOrderDetailsActivity.this).addRequestCode(101).permissions(Manifest.permission.CALL_PHONE).request();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(ContactItem item){
        // Same flow for the platform contact number stored in preferences, using request code 102
        // and callContactPhone.
        if(TextUtil.isNull(BaseApplication.BasePreferences.readContact())){
            ToastUtils.showShort("暂无平台联系电话");
        }else {
            PermissionGen.with(MyOrderDetailsActivity.this).addRequestCode(102).permissions(Manifest.permission.CALL_PHONE).request();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Hands the result to PermissionGen, which calls the @PermissionSuccess method whose
        // request code matches.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @PermissionSuccess(requestCode = 101)
    public void callPhone(){
        Intent intent=new Intent(Intent.ACTION_DIAL);
        // Builds a tel: URI from the stored shop phone and opens the dialer with it.
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
    }

    @PermissionSuccess(requestCode = 102)
    public void callContactPhone(){
        Intent intent=new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + BaseApplication.BasePreferences.readContact());
        intent.setData(data);
        startActivity(intent);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters so the bus stops delivering events to a destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
