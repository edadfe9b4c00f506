/*
 * Runs the confirm-order screen for buying one goods item: it shows the OrderInfo passed in the
 * launching Intent as a list of rows, keeps a price total in the bottom label, and submits the
 * order. Address, delivery and quantity changes arrive as EventBus events. An address or quantity
 * change re-runs confirmOrderBuyNowPost, whose callback merges the goods row and totals from the
 * old OrderInfo into the response before replacing currentInfo. Submitting reads the adapter's
 * Address, OrderPublicItem and OrderShopItem rows into confirmOrderPost and the shared jsonObject,
 * then executes it. Its callback opens the cashier, main or success screen.
 */
package com.lc.yjshop.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.yjshop.BaseApplication;
import com.lc.yjshop.R;
import com.lc.yjshop.adapter.ConfirmOrderAdapter;
import com.lc.yjshop.conn.ConfirmOrderBuyNowPost;
import com.lc.yjshop.conn.ConfirmOrderPost;
import com.lc.yjshop.dialog.ShopPayTypeDialog;
import com.lc.yjshop.entity.Address;
import com.lc.yjshop.eventbus.AddressResult;
import com.lc.yjshop.eventbus.ConfirmOrderChange;
import com.lc.yjshop.eventbus.MainItem;
import com.lc.yjshop.recycler.item.OrderBottomItem;
import com.lc.yjshop.recycler.item.OrderGoodItem;
import com.lc.yjshop.recycler.item.OrderInfo;
import com.lc.yjshop.recycler.item.OrderPublicItem;
import com.lc.yjshop.recycler.item.OrderShopItem;
import com.lc.yjshop.recycler.item.ShopPayTypeItem;
import com.lc.yjshop.utils.ChangeUtils;
import com.lc.yjshop.utils.MoneyUtils;
import com.lc.yjshop.utils.TextUtil;
import com.lc.yjshop.utils.Utils;
import com.fenrilio.helper.adapter.AppRecyclerAdapter;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilFormat;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SingleOrderActivity extends BaseActivity {

    @BindView(R.id.confirm_order_rec)
    RecyclerView recyclerView;
    /**
     * Holds currentInfo.list; the getItem callbacks below fetch its rows by type or position.
     */
    public ConfirmOrderAdapter adapter;
    @BindView(R.id.confirm_order_submit_order)
    TextView mConfirmOrderSubmitOrder;

    /**
     * The order shown on screen, replaced by each buy-now response; code here reads its list by
     * position: 0 as Address, 2 as OrderShopItem, 3 as OrderGoodItem, 4 as OrderBottomItem.
     */
    public OrderInfo currentInfo;

    /**
     * Set during submit from the bottom row's delivery type; the submit callback compares it with
     * "1", "2" and "3" to pick the next screen.
     */
    public String payType;

    @BindView(R.id.confirm_order_price)
    TextView mConfirmOrderPrice;
    private ShopPayTypeDialog shopPayTypeDialog;//配送方式弹窗
    /**
     * One object reused for every submit and every shop row; its keys are overwritten on each pass
     * rather than cleared.
     */
    private JSONObject jsonObject = new JSONObject();
    /**
     * Read from the Intent and copied onto the buy-now request before every execute.
     */
    public String products_id = "";
    /**
     * Handles the order-submit response; its Object argument is the value passed to execute, the
     * shop's payType string, and it shadows the currentInfo field.
     */
    public ConfirmOrderPost confirmOrderPost = new ConfirmOrderPost(new AsyCallBack<ConfirmOrderPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, Object currentInfo, ConfirmOrderPost.Info info) throws Exception {
            if (info.code == 0) {
                ToastUtils.showShort(info.message);
                // Parses the price label's text after "¥", so a label ending in "¥12.50" gives
                // 12.50; a zero total closes the screen and sends broadcast 3 instead of opening a
                // payment screen.
                if (Float.valueOf(mConfirmOrderPrice.getText().toString().trim().split("¥")[1]) == 0) {
                    SingleOrderActivity.this.finish();
                    setBroad(3);
                } else if (((String) currentInfo).equals("1")) {
                    ShouYinActivity.StartActivity(context, "0", info.order_number, info.order_id, info.total_price, confirmOrderPost.order_type, getIntent().getStringExtra("goods_type"), "1", "");
                } else if (!payType.equals("1") && !payType.equals("2") && !payType.equals("3")) {
                    EventBus.getDefault().post(new MainItem(3));
                    BaseApplication.INSTANCE.retainActivity(MainActivity.class);
                } else {
                    // Otherwise the success screen receives the total, order number and the
                    // pay_order_type chosen in the dialog.
                    context.startActivity(new Intent(context, OrderSuccessActivity.class).putExtra("goods_type", "0").putExtra("money", info.total_price).putExtra("out_trade_no", info.order_number).putExtra("pay_order_type", pay_order_type));
                    finish();
                }


            } else {
                ToastUtils.showShort(info.message);
            }

        }
    });

    /**
     * Re-prices the order for the current address, quantity and products; the response keeps the
     * server's rows but carries over the goods row and totals computed locally.
     */
    public ConfirmOrderBuyNowPost confirmOrderBuyNowPost = new ConfirmOrderBuyNowPost(new AsyCallBack<OrderInfo>() {
        @Override
        public void onSuccess(String toast, int type, OrderInfo info) throws Exception {
            // Appends the old goods row to the response's shop row and inserts it at index 3, so
            // the indices 4 and 5 read below point to rows that were at 3 and 4 in the response.
            if (currentInfo.list.get(3).getClass().equals(OrderGoodItem.class) && info.list.get(2).getClass().equals(OrderShopItem.class)) {
                OrderGoodItem orderGoodItem = (OrderGoodItem) currentInfo.list.get(3);
                OrderShopItem orderShopItem = (OrderShopItem) info.list.get(2);
                orderShopItem.goods.add(orderGoodItem);
                info.list.add(3, currentInfo.list.get(3));
            }
            if (currentInfo.list.get(4).getClass().equals(OrderBottomItem.class) && info.list.get(4).getClass().equals(OrderBottomItem.class)) {
                OrderBottomItem orderBottomItem = (OrderBottomItem) info.list.get(4);
                orderBottomItem.invoice = ((OrderBottomItem) currentInfo.list.get(4)).invoice;
                // Carries the chosen invoice over and recomputes the total as quantity × unit
                // price of the old goods row, e.g. 3 × 9.9 = 29.7.
                orderBottomItem.total = ((OrderGoodItem) currentInfo.list.get(3)).number * ((OrderGoodItem) currentInfo.list.get(3)).price;
                orderBottomItem.count = ((OrderGoodItem) currentInfo.list.get(3)).number;
            }
            // The public row gets the same total, the goods id and the order type of the old shop
            // row.
            if (info.list.get(5).getClass().equals(OrderPublicItem.class)) {
                OrderPublicItem orderPublicItem = (OrderPublicItem) info.list.get(5);
                orderPublicItem.total = ((OrderGoodItem) currentInfo.list.get(3)).number * ((OrderGoodItem) currentInfo.list.get(3)).price;
                orderPublicItem.id_set = ((OrderGoodItem) currentInfo.list.get(3)).goods_id;
                orderPublicItem.order_type = ((OrderShopItem) currentInfo.list.get(2)).order_type;
            }
            // The dialog is rebuilt because it was built from the previous info's shopPayTypeItem.
            currentInfo = info;
            adapter.setList(currentInfo.list);
            shopPayTypeDialog = new ShopPayTypeDialog(context, currentInfo.shopPayTypeItem) {
                @Override
                public void onComplete(OrderShopItem orderShopItem) {
                    // A null shop means nothing was chosen; otherwise the rows are refreshed,
                    // recounted via accounting, and the shop's payType is kept for the success
                    // screen.
                    if (orderShopItem != null) {
                        SingleOrderActivity.this.shopPayTypeDialog.notifyList();
                        SingleOrderActivity.this.adapter.notifyDataSetChanged();
                        SingleOrderActivity.this.adapter.accounting();
                        pay_order_type = orderShopItem.payType;
                    }
                }
            };
            setBottomMoney(info);
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // View setup waits for onAsyLayoutInit, which runs once this layout is ready.
        setContentViewAsy(R.layout.activity_confirm_order);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Views are bound before any use, and the EventBus registration here is removed in
        // onDestroy.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        setTitleName(getResources().getString(R.string.confirm_order));
        adapter = new ConfirmOrderAdapter(this);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(adapter.verticalLayoutManager(this));
        // The shop_goods extra must be present, since setBottomMoney and the dialog dereference it
        // right away.
        currentInfo = (OrderInfo) getIntent().getSerializableExtra("shop_goods");
        // Only the longer startActivity overload supplies these extras; with the short one they
        // stay null.
        confirmOrderBuyNowPost.store_id = getIntent().getStringExtra("store_id");
        confirmOrderBuyNowPost.goods_id = getIntent().getStringExtra("goods_id");
        confirmOrderBuyNowPost.number = getIntent().getStringExtra("quantity");
        confirmOrderBuyNowPost.price = getIntent().getStringExtra("price");
        confirmOrderBuyNowPost.order_type = getIntent().getStringExtra("order_type");

        products_id = getIntent().getStringExtra("products_id");
        confirmOrderBuyNowPost.products_id = products_id;
        Log.e("products_id", String.valueOf(products_id));


        Log.d("order_type", String.valueOf(confirmOrderBuyNowPost.order_type));
        confirmOrderPost.invoice_attr = "1";
        // Shows the total of the passed-in order before any request is made.
        setBottomMoney(currentInfo);

        ChangeUtils.setTextColor(mConfirmOrderPrice);
        ChangeUtils.setViewBackground(mConfirmOrderSubmitOrder);
        // Must exist before a ShopPayTypeItem event arrives; the buy-now callback replaces it with
        // one built the same way.
        shopPayTypeDialog = new ShopPayTypeDialog(this, currentInfo.shopPayTypeItem) {
            @Override
            public void onComplete(OrderShopItem orderShopItem) {
                if (orderShopItem != null) {
                    SingleOrderActivity.this.shopPayTypeDialog.notifyList();
                    SingleOrderActivity.this.adapter.notifyDataSetChanged();
                    SingleOrderActivity.this.adapter.accounting();
                    pay_order_type = orderShopItem.payType;
                }
            }
        };
        adapter.setList(currentInfo.list);
    }

    /**
     * Computes total − coupon − red packet − discount, raises any result ≤ 0 to 0.1, then adds
     * freight. E.g. 50 − 10 − 5 − 0 = 35, plus 6 freight shows 41; 20 − 25 = −5 becomes 0.1, plus
     * 6 shows 6.1.
     */
    private void setBottomMoney(OrderInfo orderInfo) {
        Log.e("setBottomMoney: ", "currentInfo.orderItem.coupon" + orderInfo.orderItem.coupon);
        Log.e("setBottomMoney: ", "currentInfo.orderItem.redpocket" + orderInfo.orderItem.redpocket);
        float money = orderInfo.orderItem.total - orderInfo.orderItem.coupon - orderInfo.orderItem.redpocket - orderInfo.orderItem.discount_price;
        if (money <= 0) {
            money = 0.1f;
        }
        money = money + orderInfo.orderItem.fright;
        mConfirmOrderPrice.setText(MoneyUtils.setMoney3("合计: ¥" + UtilFormat.getInstance().formatPrice(money), this));
    }

    @Subscribe
    public void onEvent(AddressResult addressResult) {
        // Only type-0 address results trigger re-pricing with the new address.
        if (addressResult.type == 0) {
            confirmOrderBuyNowPost.member_address_id = addressResult.address.member_address_id;
            confirmOrderBuyNowPost.products_id = products_id;
            confirmOrderBuyNowPost.execute();
        }
    }

    @Subscribe
    public void onEvent(final ConfirmOrderChange confirmOrderChange) {
        // One event may carry several parts; each non-null part is handled in turn.
        if (confirmOrderChange.address != null) {
            confirmOrderBuyNowPost.member_address_id = confirmOrderChange.address.member_address_id;
            confirmOrderBuyNowPost.products_id = products_id;
            confirmOrderBuyNowPost.execute();
        }
        // Re-reads the coupon from the first public row; that value must parse as a float.
        if (confirmOrderChange.orderPublicItem != null) {
            adapter.getItem(new AppRecyclerAdapter.GetItemCallBack<OrderPublicItem>() {
                @Override
                public void onItemList(List<OrderPublicItem> orderPublicItem) {
                    currentInfo.orderItem.coupon = Float.valueOf(orderPublicItem.get(0).coupon);
                    setBottomMoney(currentInfo);
                    adapter.notifyDataSetChanged();
                }
            });
        }
        // Sums freight over all bottom rows, e.g. 6 + 4 = 10, and copies the event's delivery type
        // onto the address row, which submit checks.
        if (confirmOrderChange.orderBottomItem != null) {
            adapter.getItem(new AppRecyclerAdapter.GetItemCallBack<OrderBottomItem>() {
                @Override
                public void onItemList(List<OrderBottomItem> orderBottomItems) {
                    float fright = 0;
                    for (int i = 0; i < orderBottomItems.size(); i++) {
                        fright += orderBottomItems.get(i).fright;
                        Log.e("onItemList: ", "orderBottomItems.get(i).fright" + orderBottomItems.get(i).fright);
                    }
                    currentInfo.orderItem.fright = fright;
                    ((Address) currentInfo.list.get(0)).payType = confirmOrderChange.orderBottomItem.paytype;
                    setBottomMoney(currentInfo);
                    adapter.notifyDataSetChanged();
                    shopPayTypeDialog.notifyList();
                }
            });
        }
        // A quantity change sets the first bottom row's count and total to quantity × the Intent
        // price, e.g. 2 × 15.5 = 31, then re-prices with the new quantity.
        if (confirmOrderChange.orderGoodItem != null) {
            adapter.getItem(new AppRecyclerAdapter.GetItemCallBack<OrderBottomItem>() {
                @Override
                public void onItemList(List<OrderBottomItem> orderBottomItems) {
                    OrderBottomItem orderBottomItem = orderBottomItems.get(0);
                    orderBottomItem.count = confirmOrderChange.orderGoodItem.number;
                    currentInfo.orderItem.total = orderBottomItem.total = confirmOrderChange.orderGoodItem.number * Float.valueOf(confirmOrderBuyNowPost.price);
                    confirmOrderBuyNowPost.number = confirmOrderChange.orderGoodItem.number + "";
                    confirmOrderBuyNowPost.products_id = products_id;
                    confirmOrderBuyNowPost.execute();
                }
            });
        }
    }

    /**
     * Runs on the main thread because it shows a dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ShopPayTypeItem shopPayTypeItem) {
        shopPayTypeDialog.notifyList();
        shopPayTypeDialog.show();
    }

    /**
     * Payment type for the success screen; it starts at "1" and is replaced when a shop is chosen
     * in the dialog.
     */
    private String pay_order_type = "1";

    @OnClick(R.id.confirm_order_submit_order)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.confirm_order_submit_order:
                // Ignores taps that come too soon after the previous one.
                if (!Utils.notFastClick()) return;
                // Reset on each submit so repeated taps do not add stale shop entries.
                confirmOrderPost.store_set = new JSONArray();
                // Reads the row at position 0; a blank address stops the submit with a toast
                // unless the delivery type is "2".
                adapter.getItem(new AppRecyclerAdapter.GetItemCallBack<Address>(0) {
                    @Override
                    public void onItem(Address address) {
                        if (!address.payType.equals("2")) {
                            if (TextUtil.isNull(address.member_address_id)) {
                                ToastUtils.showShort("会员地址不可为空");
                                return;
                            }
                        }
                        confirmOrderPost.member_address_id = address.member_address_id;
                        confirmOrderPost.pay_channel = "1";
                        adapter.getItem(new AppRecyclerAdapter.GetItemCallBack<OrderPublicItem>() {
                                            @Override
                                            public void onItemList(List<OrderPublicItem> orderPublicItem) {
                                                // A null platform or shop coupon id is sent as an
                                                // empty string.
                                                confirmOrderPost.member_packet_id = orderPublicItem.get(0).pocketId;
                                                confirmOrderPost.member_platform_coupon_id = TextUtil.isNull(orderPublicItem.get(0).couponId) ? "" : orderPublicItem.get(0).couponId;
                                                try {
                                                    jsonObject.put("member_shop_coupon_id", TextUtil.isNull(orderPublicItem.get(0).shopCouponId) ? "" : orderPublicItem.get(0).shopCouponId);
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                }
                                                Log.e("onItemList: ", "confirmOrderPost.member_packet_id" + confirmOrderPost.member_packet_id);
                                                Log.e("onItemList: ", "confirmOrderPost.member_platform_coupon_id" + confirmOrderPost.member_platform_coupon_id);
                                                Log.e("onItemList: ", "orderPublicItem.get(0).shopCouponId" + orderPublicItem.get(0).shopCouponId);
                                                Log.e("onItemList: ", "confirmOrderPost.id_set" + confirmOrderPost.id_set);
                                            }
                                        }
                        );
                        adapter.getItem(new AppRecyclerAdapter.GetItemCallBack<OrderShopItem>() {
                            @Override
                            public void onItemList(List<OrderShopItem> orderShopItems) {
                                try {
                                    // Each shop row that gets through the checks adds jsonObject
                                    // to store_set and executes the request within this loop.
                                    for (int i = 0; i < orderShopItems.size(); i++) {
                                        OrderShopItem orderShopItem = orderShopItems.get(i);

                                        try {
                                            // Within a shop row, goods index 1 is read as the
                                            // goods row and index 0 as the bottom row; a wrong
                                            // type or size is caught below and skips that shop.
                                            OrderGoodItem orderGoodItem = (OrderGoodItem) orderShopItem.goods.get(1);
                                            confirmOrderPost.order_type = orderShopItem.order_type;
                                            confirmOrderPost.cut_activity_id=orderShopItem.cut_activity_id;
                                            confirmOrderPost.group_activity_id=orderShopItem.group_activity_id;
                                            confirmOrderPost.id_set = orderGoodItem.goods_id;
                                            jsonObject.put("store_id", orderShopItem.shop_id);
                                            jsonObject.put("pay_type", orderShopItem.payType);
                                            jsonObject.put("products_id", products_id);
                                            jsonObject.put("goods_attr", orderGoodItem.goods_attr);
                                            jsonObject.put("quantity", orderGoodItem.number + "");

                                            OrderBottomItem orderBottomItem = (OrderBottomItem) orderShopItem.goods.get(0);
                                            jsonObject.put("message", orderBottomItem.message);
                                            // Also stores the delivery type in payType for the
                                            // submit callback.
                                            jsonObject.put("distribution_type", payType = orderBottomItem.paytype);
                                            // take_id is sent only when the delivery type is "2".
                                            jsonObject.put("take_id", orderBottomItem.paytype.equals("2") ? orderBottomItem.take_id : "");
                                            // The invoice object is sent only when an invoice was
                                            // chosen; otherwise invoice_set is an empty string.
                                            if (orderBottomItem.invoice.isChoose) {
                                                JSONObject invoice = new JSONObject();
                                                invoice.put("invoice_type", orderBottomItem.invoice.choose_invoice_type);
                                                invoice.put("rise", orderBottomItem.invoice.rise_type);//抬头类型
                                                invoice.put("rise_name", orderBottomItem.invoice.rise_name);//发票抬头名称
                                                invoice.put("taxer_number", orderBottomItem.invoice.identification);//纳税人识别编号
                                                invoice.put("address", orderBottomItem.invoice.invoice_address);
                                                invoice.put("phone", orderBottomItem.invoice.invoice_phone);
                                                invoice.put("bank", orderBottomItem.invoice.bank);
                                                invoice.put("account", orderBottomItem.invoice.account);
                                                invoice.put("detail_type", "0");//详细信息标志
                                                invoice.put("consignee_name", orderBottomItem.invoice.consignee_name);//发票收货人姓名
                                                invoice.put("consignee_phone", orderBottomItem.invoice.person_mobile);//发票收货人电话
                                                invoice.put("address_province", orderBottomItem.invoice.address_province);//省
                                                invoice.put("address_city", orderBottomItem.invoice.address_city);//市
                                                invoice.put("address_area", orderBottomItem.invoice.address_area);//区县
                                                invoice.put("address_street", orderBottomItem.invoice.address_street);//街道
                                                invoice.put("address_details", orderBottomItem.invoice.address_details);//详细地址
                                                jsonObject.put("invoice_set", invoice);
                                            } else {
                                                jsonObject.put("invoice_set", "");
                                            }
                                            // Delivery type "0" with a freight message shows it
                                            // and returns from the callback, so no request goes
                                            // out for this or any later shop.
                                            if (orderBottomItem.paytype.equals("0") && !orderBottomItem.city_freight_msg.equals("")) {
                                                ToastUtils.showShort(orderBottomItem.city_freight_msg);
                                                return;
                                            }
                                            confirmOrderPost.store_set.put(jsonObject);
                                            Log.e("onItemList: ", confirmOrderPost.toString());
                                            // The shop's payType passed here comes back as the
                                            // Object argument of onSuccess.
                                            confirmOrderPost.execute(orderShopItem.payType);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();

                                }

                            }
                        });

                    }
                });


                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Matches the register call in onAsyLayoutInit.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Passes only the order, so the buy-now fields and products_id read from the Intent stay null.
     */
    public static void startActivity(Context context, OrderInfo shop_goods) {
        context.startActivity(new Intent(context, SingleOrderActivity.class).putExtra("shop_goods", shop_goods));
    }

    /**
     * Supplies every extra that onAsyLayoutInit copies onto the buy-now request.
     */
    public static void startActivity(Context context, OrderInfo shop_goods, String goods_id, String price, String quantity, String store_id, String order_type, String goods_type, String products_id) {
        context.startActivity(new Intent(context, SingleOrderActivity.class).putExtra("shop_goods", shop_goods).putExtra("goods_id", goods_id)
                .putExtra("price", price).putExtra("quantity", quantity).putExtra("store_id", store_id).putExtra("order_type", order_type).putExtra("goods_type", goods_type).putExtra("products_id", products_id));
    }
}
