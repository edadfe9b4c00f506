/*
 * Builds the confirm-order screen for an invoice order and submits it. On layout init it copies
 * the store, attachment and type extras into three request objects and fires
 * confirmOrderInvoicePost. That response fills the adapter, the bottom total and a pay-type
 * dialog. EventBus events reload the preview when the address changes and open the pay-type
 * dialog. Tapping submit reads the adapter's address and shop items into
 * confirmOrderPost.store_set, and the response then runs invoiceNoFrightGet for a zero total,
 * opens the cashier screen, or goes back to MainActivity.
 */
package com.lc.yjshop.activity;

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
import com.lc.yjshop.conn.ConfirmOrderInvoicePost;
import com.lc.yjshop.conn.ConfirmOrderPost;
import com.lc.yjshop.conn.InvoiceNoFrightGet;
import com.lc.yjshop.dialog.ShopPayTypeDialog;
import com.lc.yjshop.entity.Address;
import com.lc.yjshop.entity.Info;
import com.lc.yjshop.eventbus.ConfirmOrderChange;
import com.lc.yjshop.eventbus.MainItem;
import com.lc.yjshop.recycler.item.InvoiceOrderBottomItem;
import com.lc.yjshop.recycler.item.OrderGoodItem;
import com.lc.yjshop.recycler.item.OrderInfo;
import com.lc.yjshop.recycler.item.OrderShopItem;
import com.lc.yjshop.recycler.item.ShopPayTypeItem;
import com.lc.yjshop.utils.ChangeUtils;
import com.lc.yjshop.utils.MoneyUtils;
import com.lc.yjshop.utils.TextUtil;
import com.fenrilio.helper.adapter.AppRecyclerAdapter;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilFormat;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

public class InvoiceOrderActivity extends BaseActivity {
    @BindView(R.id.invoice_confirm_order_rec)
    RecyclerView recyclerView;
    @BindView(R.id.invoice_confirm_order_price)
    TextView mConfirmOrderPrice;//    合计
    @BindView(R.id.invoice_confirm_order_submit_order)
    TextView mConfirmOrderSubmitOrder;//    去付款

    /**
     * Created in onAsyLayoutInit; the request callbacks and the submit handler all read and
     * refresh it.
     */
    public ConfirmOrderAdapter adapter;
    /**
     * Holds the last successful response from confirmOrderInvoicePost and stays null until the
     * first one arrives.
     */
    public OrderInfo currentInfo;

    /**
     * A single JSONObject is used for every shop entry built in onClick, and its keys are
     * overwritten on each pass.
     */
    private JSONObject jsonObject = new JSONObject();

    /**
     * Created in confirmOrderInvoicePost's success callback and replaced on every later success;
     * it is null before the first success.
     */
    private ShopPayTypeDialog shopPayTypeDialog;


    /**
     * Loads the order preview. Only code 0 is handled; any other code leaves the screen unchanged
     * and shows no message.
     */
    public ConfirmOrderInvoicePost confirmOrderInvoicePost = new ConfirmOrderInvoicePost(new AsyCallBack<OrderInfo>() {
        @Override
        public void onSuccess(String toast, int type, OrderInfo info) throws Exception {
            if (info.code == 0) {
                currentInfo = info;
                setBottomMoney(currentInfo);
                ChangeUtils.setTextColor(mConfirmOrderPrice);
                ChangeUtils.setViewBackground(mConfirmOrderSubmitOrder);
                // Rebuilt on each success so it lists the pay types from the newest response. When
                // a pick returns a non-null shop, the list is redrawn and accounting() recomputes
                // its totals.
                shopPayTypeDialog = new ShopPayTypeDialog(InvoiceOrderActivity.this, info.shopPayTypeItem) {
                    @Override
                    public void onComplete(OrderShopItem item) {
                        if (item != null) {
                            adapter.notifyDataSetChanged();
                            adapter.accounting();
                        }
                    }
                };
                // Runs last, after setBottomMoney has already read the final element of info.list.
                adapter.setList(info.list);
            }
        }
    });

    /**
     * Runs only for a zero-total order. On code 0 with type 0 it opens the success screen, calls
     * setBroad(2) and closes this screen; any other code toasts the server message.
     */
    public InvoiceNoFrightGet invoiceNoFrightGet = new InvoiceNoFrightGet(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            if (info.code == 0) {
                if (type == 0) {
                    context.startActivity(new Intent(context, InvoiceSuccessActivity.class));
                    setBroad(2);
                    finish();
                }
            } else {
                ToastUtils.showShort(info.message);
            }
        }
    });

    public ConfirmOrderPost confirmOrderPost = new ConfirmOrderPost(new AsyCallBack<ConfirmOrderPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, Object t, ConfirmOrderPost.Info info) throws Exception {
            if (info.code == 0) {
                // Float.valueOf parses total_price, so "0" and "0.00" both take this branch and
                // hand over to invoiceNoFrightGet with type 0. A non-numeric value throws out of
                // onSuccess.
                if (Float.valueOf(info.total_price) == 0) {
                    ToastUtils.showShort(info.message);
                    invoiceNoFrightGet.execute(true, 0);
                } else if (((String) t).equals("1")) {
                    finish();
                    ShouYinActivity.StartActivity(InvoiceOrderActivity.this.context, "0", info.order_number, info.order_id, info.total_price, "7", "3", "1", "");
                } else {
                    // Any other value switches the main screen to item 3 and clears the activity
                    // stack down to MainActivity.
                    EventBus.getDefault().post(new MainItem(3));
                    BaseApplication.INSTANCE.retainActivity(MainActivity.class);
                }
            } else {
                ToastUtils.showShort(info.message);
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_confirm_order_invoice);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so both onEvent handlers receive events
        // only while this screen exists.
        EventBus.getDefault().register(this);
        setTitleName(getResources().getString(R.string.confirm_order));
        recyclerView.setAdapter(adapter = new ConfirmOrderAdapter(this));
        recyclerView.setLayoutManager(adapter.verticalLayoutManager(this));
        // Needs the "store_id", "order_attach_id" and "type" extras; a missing "type" makes the
        // equals call below throw.
        confirmOrderInvoicePost.store_id = getIntent().getStringExtra("store_id");
        invoiceNoFrightGet.order_attach_id = getIntent().getStringExtra("order_attach_id");
        // These values are the same for every submission from this screen.
        confirmOrderPost.pay_channel = "1";
        confirmOrderPost.order_type = "1";
        // A type of "0" maps to invoice_attr "2"; any other value, for example "1", maps to "3".
        confirmOrderPost.invoice_attr = getIntent().getStringExtra("type").equals("0") ? "2" : "3";
        confirmOrderInvoicePost.execute();

    }

    /**
     * Precondition: the list is non-empty and its last element is an InvoiceOrderBottomItem,
     * otherwise get or the cast throws.
     */
    private void setBottomMoney(OrderInfo currentInfo) {

        InvoiceOrderBottomItem invoiceOrderBottomItem = (InvoiceOrderBottomItem) currentInfo.list.get(currentInfo.list.size() - 1);
        // Negative freight is clamped to 0. For example, -5 shows as 0, while 12.5 goes to
        // formatPrice unchanged.
        float freight = invoiceOrderBottomItem.freight <= 0 ? 0 : invoiceOrderBottomItem.freight;
        mConfirmOrderPrice.setText(MoneyUtils.setMoney3("合计: " + "¥" + UtilFormat.getInstance().formatPrice(freight), this));
    }

    /**
     * When an address is picked, both requests take its id and the preview reloads so freight and
     * totals match it. A null address is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ConfirmOrderChange confirmOrderChange) {//地址
        if (confirmOrderChange.address != null) {
            confirmOrderPost.member_address_id = confirmOrderChange.address.member_address_id;
            confirmOrderInvoicePost.member_address_id = confirmOrderChange.address.member_address_id;
            confirmOrderInvoicePost.execute();
        }
    }

    //支付方式回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ShopPayTypeItem shopPayTypeItem) {
        // Depends on a successful preview load having built the dialog; an event before that finds
        // it null.
        shopPayTypeDialog.show();
    }


    @OnClick({R.id.invoice_confirm_order_submit_order})
    public void onClick(View view) {
        if (view.getId() == R.id.invoice_confirm_order_submit_order) {
            // A new array is created on every tap, so entries from an earlier tap are not sent
            // again.
            confirmOrderPost.store_set = new JSONArray();

            // The Address-typed callback with argument 0 supplies the address item that the submit
            // depends on.
            adapter.getItem(new AppRecyclerAdapter.GetItemCallBack<Address>(0) {
                @Override
                public void onItem(Address item) {
                    // With no address id the submit stops here and no request is sent.
                    if (TextUtil.isNull(item.member_address_id)) {
                        ToastUtils.showShort("会员地址不可为空");
                        return;
                    } else {
                        confirmOrderPost.member_address_id = item.member_address_id;
                        adapter.getItem(new AppRecyclerAdapter.GetItemCallBack<OrderShopItem>() {
                            @Override
                            public void onItemList(List<OrderShopItem> list) {
                                try {
                                    // Each shop item builds one entry, appends it to store_set and
                                    // calls execute with that shop's payType, so one request is
                                    // sent per shop.
                                    for (int i = 0; i < list.size(); i++) {
                                        OrderShopItem orderShopItem = list.get(i);

                                        try {
                                            // Only the first good of each shop is read, and id_set
                                            // is overwritten for each shop. If goods is empty or
                                            // holds another type, the exception is caught below
                                            // and that shop is skipped.
                                            OrderGoodItem orderGoodItem = (OrderGoodItem) orderShopItem.goods.get(0);
                                            confirmOrderPost.id_set = orderGoodItem.goods_id;
                                            jsonObject.put("member_shop_coupon_id", "");
                                            jsonObject.put("store_id", orderShopItem.shop_id);
                                            jsonObject.put("pay_type", orderShopItem.payType);
                                            jsonObject.put("products_id", orderShopItem.products_id);

                                            jsonObject.put("goods_attr",orderGoodItem.goods_attr);

                                            jsonObject.put("quantity", orderGoodItem.number + "");
                                            InvoiceOrderBottomItem orderBottomItem = (InvoiceOrderBottomItem) orderShopItem.bottomItem;

                                            jsonObject.put("message", orderBottomItem.message);
                                            jsonObject.put("distribution_type","3");
                                            jsonObject.put("take_id","");
                                            jsonObject.put("invoice_order_id", getIntent().getStringExtra("order_attach_id"));
                                            jsonObject.put("is_invoice_template", "1");
                                            jsonObject.put("is_invoice", "0");

                                            // A paytype of "0" toasts the good's title and returns
                                            // from onItemList, so neither this shop nor any later
                                            // shop is submitted.
                                            if (orderBottomItem.paytype.equals("0")) {
                                                ToastUtils.showShort(orderGoodItem.title + "暂无配送方式");
                                                return;
                                            }
                                            confirmOrderPost.store_set.put(jsonObject);
                                            Log.e("onItemList: ", confirmOrderPost.toString());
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
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
