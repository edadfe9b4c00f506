/*
 * Shows an order confirmation screen built from an OrderInfo passed in the intent, keeps the
 * bottom total in step with coupon, red packet, discount and freight changes, and submits the
 * order. EventBus events drive the updates. An address change re-queries the order through
 * confirmOrderCarPost. Coupon and delivery changes are read back from the adapter's items and fed
 * into setBottomMoney. Submission collects fields from the adapter's Address, OrderPublicItem and
 * OrderShopItem entries into confirmOrderPost, and the success callback picks the next screen from
 * each shop's payType.
 */
package com.lc.yjshop.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.yjshop.R;
import com.lc.yjshop.adapter.ConfirmOrderAdapter;
import com.lc.yjshop.conn.ConfirmOrderCarPost;
import com.lc.yjshop.conn.ConfirmOrderPost;
import com.lc.yjshop.dialog.ShopPayTypeDialog;
import com.lc.yjshop.entity.Address;
import com.lc.yjshop.eventbus.AddressResult;
import com.lc.yjshop.eventbus.CarCarRefresh;
import com.lc.yjshop.eventbus.ConfirmOrderChange;
import com.lc.yjshop.recycler.item.GoodCouponItem;
import com.lc.yjshop.recycler.item.OrderBottomItem;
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

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

public class ConfirmOrderActivity extends BaseActivity {

    @BindView(R.id.confirm_order_rec)
    RecyclerView recyclerView;

    public ConfirmOrderAdapter adapter;
    /**
     * Order data from the "shop_goods" extra, replaced whenever the order is re-queried; the
     * coupon and freight handlers write into its
     * orderItem before recomputing the total.
     */
    public OrderInfo currentInfo;
    private ShopPayTypeDialog shopPayTypeDialog;

    @BindView(R.id.confirm_order_submit_order)
    TextView mConfirmOrderSubmitOrder;

    @BindView(R.id.confirm_order_price)
    TextView mConfirmOrderPrice;
    /**
     * Shop coupons, each tagged with a store_id. The list is seeded from the starting OrderInfo
     * and refilled whenever confirmOrderCarPost succeeds, then read to build each shop's
     * member_shop_coupon_id.
     */
    public List<GoodCouponItem.Coupon> shopCouponList = new ArrayList<>();
    public ConfirmOrderPost confirmOrderPost = new ConfirmOrderPost(new AsyCallBack<ConfirmOrderPost.Info>() {
        @Override
        public void onSuccess(String toast, int what, ConfirmOrderPost.Info info) throws Exception {
            // The server message is toasted whatever the code is; everything else runs only on
            // code 0.
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                setBroad(3);
                EventBus.getDefault().post(new CarCarRefresh(1));
                adapter.getItem(new AppRecyclerAdapter.GetItemCallBack<OrderShopItem>() {
                    @Override
                    public void onItemList(List<OrderShopItem> list) {
                        // Shops are checked in list order. The first one with payType "1" or "3"
                        // opens ShouYinActivity with the returned order number, id and total, and
                        // nothing else is started. If no shop has such a payType,
                        // OrderSuccessActivity is started once and finish is called.
                        for (int i = 0; i < list.size(); i++) {
                            if (list.get(i).payType.equals("1") || list.get(i).payType.equals("3")) {
                                ShouYinActivity.StartActivity(context,"0",info.order_number,
                                        info.order_id,info.total_price,"6","0","1","");
                                return;
                            }
                        }
                        context.startActivity(new Intent(context, OrderSuccessActivity.class)
                                .putExtra("goods_type", "0")
                                .putExtra("money",info.total_price)
                                .putExtra("out_trade_no", info.order_number)
                                .putExtra("pay_order_type", "2"));
                        finish();
                    }
                });
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the layout is requested here; binding and all other setup are done in
        // onAsyLayoutInit.
        setContentViewAsy(R.layout.activity_confirm_order);
    }


    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Binding must come first because everything below reads the @BindView fields; the
        // EventBus registration that follows is undone in onDestroy.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        setTitleName(getResources().getString(R.string.confirm_order));
        recyclerView.setAdapter(adapter = new ConfirmOrderAdapter(this));
        recyclerView.setLayoutManager(adapter.verticalLayoutManager(this));
        // The extra must be present: its couponList, shopPayTypeItem and list are read with no
        // null check.
        currentInfo = (OrderInfo) getIntent().getSerializableExtra("shop_goods");
        confirmOrderCarPost.cart_id = getIntent().getStringExtra("cart_id");
        confirmOrderPost.invoice_attr = "1";
        shopCouponList.addAll(currentInfo.couponList);
        setBottomMoney(currentInfo);
        ChangeUtils.setTextColor(mConfirmOrderPrice);
        ChangeUtils.setViewBackground(mConfirmOrderSubmitOrder);
        // This first dialog recomputes the total and refreshes the list when a shop comes back; a
        // null result changes nothing.
        shopPayTypeDialog = new ShopPayTypeDialog(this, currentInfo.shopPayTypeItem) {
            @Override
            public void onComplete(OrderShopItem orderShopItem) {
                if (orderShopItem != null) {
                    setBottomMoney(currentInfo);
                    adapter.notifyDataSetChanged();
                    Log.e("body支付方式", orderShopItem.payType);
                }
            }
        };
        adapter.setList(currentInfo.list);
    }


    /**
     * Computes goods total minus coupon, red packet and discount, raises anything at or below zero
     * to 0.1, then adds freight after that floor. Example: 50 − 10 − 5 − 0 = 35, plus 8 freight
     * gives 43. With a 60 coupon the result −25 becomes 0.1, and adding 8 gives 8.1. The adapter
     * recounts once the label is set.
     */
    private void setBottomMoney(OrderInfo orderInfo) {
        float total = orderInfo.orderItem.total - orderInfo.orderItem.coupon - orderInfo.orderItem.redpocket - orderInfo.orderItem.discount_price;
        if (total <= 0) {
            total = 0.1f;
        }
        total = total + orderInfo.orderItem.fright;
        mConfirmOrderPrice.setText(MoneyUtils.setMoney3("合计: ¥" + UtilFormat.getInstance().formatPrice(Float.valueOf(total)), this));
        adapter.accounting();
    }


    @Subscribe
    public void onEvent(AddressResult addressResult) {
        // Only type 0 results are handled. The new address id triggers a fresh order query, whose
        // success replaces the list, the pay type dialog and the coupons.
        if (addressResult.type == 0) {
            confirmOrderCarPost.member_address_id = addressResult.address.member_address_id;
            confirmOrderCarPost.execute();
        }
    }

    @Subscribe
    public void onEvent(ConfirmOrderChange confirmOrderChange) {
        // One event may carry an address, coupon data and delivery data at once; each non-null
        // part is handled on its own, in this order.
        if (confirmOrderChange.address != null) {
            confirmOrderCarPost.member_address_id = confirmOrderChange.address.member_address_id;
            confirmOrderCarPost.execute();
        }
        if (confirmOrderChange.orderPublicItem != null) {
            adapter.getItem(new AppRecyclerAdapter.GetItemCallBack<OrderPublicItem>() {
                @Override
                public void onItemList(List<OrderPublicItem> list) {
                    // Amounts are read as strings from the first OrderPublicItem; Float.valueOf
                    // throws NumberFormatException on a non-numeric value.
                    currentInfo.orderItem.coupon = Float.valueOf(list.get(0).coupon);
                    currentInfo.orderItem.redpocket = Float.valueOf(list.get(0).redpocket);
                    setBottomMoney(currentInfo);
                    adapter.notifyDataSetChanged();
                    shopPayTypeDialog.notifyList();
                }
            });
        }
        if (confirmOrderChange.orderBottomItem != null) {
            adapter.getItem(new AppRecyclerAdapter.GetItemCallBack<OrderBottomItem>() {
                @Override
                public void onItemList(List<OrderBottomItem> list) {
                    // Freight is summed per shop by paytype: "1" adds city_freight_price, "3" adds
                    // express_freight_price, and any other type adds nothing. Example: shops "1"
                    // at 5 and "3" at 12 give 17.
                    float fright = 0;
                    for (int i = 0; i < list.size(); i++) {
                        Log.i("i", "onItemList: " + list.get(i).paytype + "express_freight_price:"+list.get(i).express_freight_price +
                                "fright:" + list.get(i).fright +"city_freight_price:"+list.get(i).city_freight_price );
                        if (list.get(i).paytype.equals("1")) {
                            fright = fright + Float.valueOf(list.get(i).city_freight_price);
                        }
                        if (list.get(i).paytype.equals("3")) {
                            fright = fright + Float.valueOf(list.get(i).express_freight_price);
                        }
                    }
                    currentInfo.orderItem.fright = fright;
                    setBottomMoney(currentInfo);
                    ((Address) currentInfo.list.get(0)).payType = "2";
                    for (int i = 0; i < list.size(); i++) {
                        if (!list.get(i).paytype.equals("2")) {
                            ((Address) currentInfo.list.get(0)).payType = "";
                            break;
                        }
                    }
                    adapter.notifyDataSetChanged();
                    shopPayTypeDialog.notifyList();
                }
            });
        }
    }

    /**
     * Delivered on the main thread because it shows a dialog; the list is refreshed before showing
     * so the dialog reflects the latest selections.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ShopPayTypeItem shopPayTypeItem) {
        shopPayTypeDialog.notifyList();
        shopPayTypeDialog.show();
    }

    /**
     * 查询提交订单
     */
    private ConfirmOrderCarPost confirmOrderCarPost = new ConfirmOrderCarPost(new AsyCallBack<OrderInfo>() {
        @Override
        public void onSuccess(String toast, int what, OrderInfo info) throws Exception {
            // Besides recomputing the total from the new info, this replaces the pay type dialog
            // with one whose onComplete only refreshes the list. currentInfo is replaced, so
            // later coupon and freight events write into the new OrderInfo.
            if (info.code == 0) {
                currentInfo = info;
                setBottomMoney(info);
                shopPayTypeDialog = new ShopPayTypeDialog(ConfirmOrderActivity.this, info.shopPayTypeItem) {
                    @Override
                    public void onComplete(OrderShopItem orderShopItem) {
                        adapter.notifyDataSetChanged();
                    }
                };
                adapter.setList(info.list);
                shopCouponList.clear();
                shopCouponList.addAll(info.couponList);
            }
        }
    });

    /**
     * Holds the distribution type of the last shop processed during submission.
     */
    public String payType;

    @OnClick({R.id.confirm_order_submit_order})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.confirm_order_submit_order:
                // A tap that comes too soon after the previous one is ignored.
                if (!Utils.notFastClick()) return;

                // A fresh array on every tap, so shop objects from an earlier attempt that stopped
                // early are never sent again.
                confirmOrderPost.store_set = new JSONArray();
                adapter.getItem(new AppRecyclerAdapter.GetItemCallBack<Address>() {
                    @Override
                    public void onItemList(List<Address> list) {
                        // The address id comes from the first Address item; pay_channel and
                        // order_type are the same fixed values for every order.
                        confirmOrderPost.member_address_id = list.get(0).member_address_id;
                        confirmOrderPost.pay_channel = "2";
                        confirmOrderPost.order_type = "1";
                    }
                });
                adapter.getItem(new AppRecyclerAdapter.GetItemCallBack<OrderPublicItem>() {
                    @Override
                    public void onItemList(List<OrderPublicItem> list) {
                        confirmOrderPost.member_packet_id = list.get(0).pocketId;
                        // A null coupon id is sent as an empty string; pocketId and id_set are
                        // passed through unchanged.
                        confirmOrderPost.member_platform_coupon_id = TextUtil.isNull(list.get(0).couponId) ? "" : list.get(0).couponId;
                        confirmOrderPost.id_set = list.get(0).id_set;
                    }
                });
                adapter.getItem(new AppRecyclerAdapter.GetItemCallBack<OrderShopItem>() {
                    @Override
                    public void onItemList(List<OrderShopItem> list) {
                        try {
                            // Builds one JSON object per shop with its store, pay type, coupons,
                            // message, delivery type, take_id and invoice, and appends it to
                            // store_set.
                            for (int i = 0; i < list.size(); i++) {
                                OrderShopItem item = list.get(i);
                                try {
                                    JSONObject object = new JSONObject();
                                    object.put("store_id", item.shop_id);
                                    object.put("pay_type", item.payType);
                                    object.put("products_id", "");
                                    object.put("goods_attr", "");
                                    object.put("quantity", "");
                                    String couponIds = "";
                                    // Joins this shop's coupon ids with commas, then drops the
                                    // trailing comma. Example: ids 3 and 7 for this store_id give
                                    // "3,7," and then "3,7"; with no match the field is sent
                                    // empty.
                                    for (int j = 0; j < shopCouponList.size(); j++) {
                                        if (shopCouponList.get(j).store_id.equals(item.shop_id)) {
                                            couponIds = couponIds + shopCouponList.get(j).coupon_id + ",";
                                        }
                                    }
                                    if (TextUtils.isEmpty(couponIds)) {
                                        object.put("member_shop_coupon_id", "");
                                    } else {
                                        object.put("member_shop_coupon_id", couponIds.substring(0, couponIds.length() - 1));
                                    }
                                    // Each shop's goods list must end with its OrderBottomItem, or
                                    // this cast throws and the shop is skipped by the catch below.
                                    OrderBottomItem bottomItem = (OrderBottomItem) item.goods.get(item.goods.size() - 1);
                                    object.put("message", bottomItem.message);
                                    object.put("distribution_type", payType = bottomItem.paytype);
                                    // take_id is sent only when paytype is "2"; otherwise the
                                    // field is empty.
                                    object.put("take_id", bottomItem.paytype.equals("2") ? bottomItem.take_id : "");
                                    // When paytype is "0" and a city freight message exists, the
                                    // message is toasted. The return then leaves the whole
                                    // callback, so nothing is submitted.
                                    if (bottomItem.paytype.equals("0") && !bottomItem.city_freight_msg.equals("")) {
                                        ToastUtils.showShort(bottomItem.city_freight_msg);
                                        return;
                                    }
                                    // The invoice object is built only when an invoice was chosen;
                                    // otherwise invoice_set is an empty string.
                                    if (bottomItem.invoice.isChoose) {
                                        JSONObject invoiceObject = new JSONObject();
                                        invoiceObject.put("invoice_type", bottomItem.invoice.choose_invoice_type);
                                        invoiceObject.put("rise", bottomItem.invoice.rise_type);
                                        invoiceObject.put("rise_name", bottomItem.invoice.rise_name);
                                        invoiceObject.put("taxer_number", bottomItem.invoice.identification);
                                        invoiceObject.put("address", bottomItem.invoice.invoice_address);
                                        invoiceObject.put("phone", bottomItem.invoice.invoice_phone);
                                        invoiceObject.put("bank", bottomItem.invoice.bank);
                                        invoiceObject.put("account", bottomItem.invoice.account);
                                        invoiceObject.put("detail_type", "0");  //我写死的
                                        invoiceObject.put("consignee_name", bottomItem.invoice.consignee_name);
                                        invoiceObject.put("consignee_phone", bottomItem.invoice.person_mobile);
                                        invoiceObject.put("address_province", bottomItem.invoice.address_province);
                                        invoiceObject.put("address_city", bottomItem.invoice.address_city);
                                        invoiceObject.put("address_area", bottomItem.invoice.address_area);
                                        invoiceObject.put("address_street", bottomItem.invoice.address_street);
                                        invoiceObject.put("address_details", bottomItem.invoice.address_details);

                                        object.put("invoice_set", invoiceObject);
                                    } else {
                                        object.put("invoice_set", "");
                                    }
                                    confirmOrderPost.store_set.put(object);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            // Submission stops with a toast if the Address lookup left no address
                            // id.
                            if (TextUtil.isNull(confirmOrderPost.member_address_id)) {
                                ToastUtils.showShort("会员地址不可为空");
                                return;
                            }
                            confirmOrderPost.execute();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering before the activity is torn down stops events from reaching a destroyed
        // screen.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
