/*
 * Runs the checkout screen for an order: it shows the total price, loads the available payment
 * methods into a list and pays with the one the user picked. The pay button first asks the server
 * whether the order can still be paid (checkOrderStatus). goToPay then branches on the method's
 * name into app-to-app payment, a balance payment confirmed by password, or an offline payment
 * screen. Success paths choose the next screen from the payType extra and mostly finish this one.
 * The fields typeItem, passType and balancePayGet.out_trade_no carry state between these steps.
 */
package com.lc.yjshop.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.yjshop.BaseApplication;
import com.lc.yjshop.R;
import com.lc.yjshop.conn.BalancePayGet;
import com.lc.yjshop.conn.GetOrderStatus;
import com.lc.yjshop.conn.PayGroupAttachIdPost;
import com.lc.yjshop.conn.RechargeTypePost;
import com.lc.yjshop.deleadapter.RechargetypeAdapter;
import com.lc.yjshop.dialog.Affirm2Dialog;
import com.lc.yjshop.dialog.KeyboardDialog;
import com.lc.yjshop.entity.BaseModle;
import com.lc.yjshop.entity.GroupAttachId;
import com.lc.yjshop.entity.Info;
import com.lc.yjshop.eventbus.OrderItem;
import com.lc.yjshop.eventbus.SecurityType;
import com.lc.yjshop.pay.ALiPayAction;
import com.lc.yjshop.recycler.item.RechargeTypeItem;
import com.lc.yjshop.utils.ChangeUtils;
import com.lc.yjshop.utils.MoneyUtils;
import com.lc.yjshop.utils.Utils;
import com.lc.yjshop.view.MyRecyclerview;
import com.lc.yjshop.wxapi.WXPayEntryActivity;
import com.fenrilio.helper.activity.ActivityStack;
import com.fenrilio.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 收银台
 */
public class ShouYinActivity extends BaseActivity {

    /**
     * Says whether a pay password exists, as reported by the payment-method request; onEvent
     * overwrites it with "1". The value is handed to each new KeyboardDialog.
     */
    public String passType;
    /**
     * The selected payment method. It is null until the method list loads, and the pay button
     * refuses to proceed while it is null.
     */
    public RechargeTypeItem typeItem;
    public KeyboardDialog keyboardDialog;
    /**
     * Stays "0" unless the Intent supplies comeType. With "0", earlier order screens are closed on
     * open and paySuccess routes to a result screen. With any other value, paySuccess only posts
     * OrderItem and finishes.
     */
    public String comeType = "0";
    public String price, goods_id, balance;
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.syt_tv_price)
    TextView mSytTvPrice;
    @BindView(R.id.syt_tv_rec)
    MyRecyclerview recyclerView;
    @BindView(R.id.syt_bottom_price)
    TextView mSytBottomPrice;

    public RechargetypeAdapter adapter;

    public RechargeTypePost rechargeTypePost = new RechargeTypePost(new AsyCallBack<RechargeTypePost.Info>() {
        @Override
        public void onSuccess(String toast, int type, RechargeTypePost.Info info) throws Exception {
            passType = info.has_pay_password;
            // The adapter reports taps through OnType, and each tap replaces typeItem with the
            // tapped item.
            addList(adapter = new RechargetypeAdapter(context, info.list, new RechargetypeAdapter.OnType() {
                @Override
                public void type(RechargeTypeItem itembean) {
                    typeItem = itembean;
                }
            }));
            // If several items are marked isChoose, the loop keeps the last one: with flags
            // [false, true, true] the third becomes the default. With none marked, typeItem stays
            // null until the user taps a method.
            for (int i = 0; i < info.list.size(); i++) {
                if (info.list.get(i).isChoose) {
                    typeItem = info.list.get(i);
                }
            }
        }
    });

    /**
     * 余额支付
     */
    private BalancePayGet balancePayGet = new BalancePayGet(new AsyCallBack<Info>() {

        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            // Code 0 means the balance payment succeeded. Code -3 clears the entered digits in the
            // dialog so the password can be retried. Any other code only shows the toast.
            if (info.code == 0) {
                setBroad(1);
                paySuccess(info.group_activity_attach_id,info.cut_activity_id);
            } else if (info.code == -3) {
                keyboardDialog.clearPassWord();
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_shouyintai);
        // Recorded once when the screen opens, and passed to both Affirm2Dialog instances created
        // on back.
        startTimeMills = System.currentTimeMillis();
    }

    private long startTimeMills;

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.syt));
        initRecyclerview(recyclerView);
        // Registered here and unregistered in onDestroy; onEvent receives events only while
        // registered.
        EventBus.getDefault().register(this);
        ChangeUtils.setTextColor(mSytTvPrice);
        ChangeUtils.setViewBackground(mSytBottomPrice);
        price = getIntent().getStringExtra("total_price");
        if (getIntent().getStringExtra("comeType") != null)
            comeType = getIntent().getStringExtra("comeType");
        // The total_price string is shown as received after the currency sign. The same string is
        // sent for the status check and for each payment method.
        mSytTvPrice.setText("\u00a5" + price);

        // Both branches set out_trade_no from orderNumber; the "0" branch also finishes earlier
        // screens still on the stack. ConfirmOrderActivity and SingleOrderActivity share one try,
        // so if the first call throws the second is skipped; the other two have their own.
        if (comeType.equals("0")) {
            balancePayGet.out_trade_no = getIntent().getStringExtra("orderNumber");
            // 关闭 ConfirmOrderActivity、SingleOrderActivity、CollageDetailsActivity、InvoiceDetailsActivity 界面
            try {
                ActivityStack.finishActivity(ConfirmOrderActivity.class);
                ActivityStack.finishActivity(SingleOrderActivity.class);
            } catch (Exception e) {
            }
            try {
                ActivityStack.finishActivity(CollageDetailsActivity.class);
            } catch (Exception e) {
            }
            try {
                ActivityStack.finishActivity(InvoiceDetailsActivity.class);
            } catch (Exception e) {
            }
        } else {
            balancePayGet.out_trade_no = getIntent().getStringExtra("orderNumber");
        }
        recyclerView.setLayoutManager(new VirtualLayoutManager(context));
        // Payment methods are requested with type "0". The adapter is created only when this
        // request succeeds.
        rechargeTypePost.type = "0";
        rechargeTypePost.execute();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Dismisses a password dialog that is still showing, so it is not left attached to the
        // destroyed window.
        if (keyboardDialog != null && keyboardDialog.isShowing())
            keyboardDialog.dismiss();
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(SecurityType SecurityType) {
        passType = "1";
    }


    /**
     * 发通知，跳转支付结果页并关闭当前页面
     */
    public void paySuccess(String integral_order_id,String  order_id) {
        // With comeType "0", the payType extra picks the next screen. "2" opens
        // CollageDetailsActivity with the first argument as integral_order_id, and "3" opens
        // CutDetailsActivity with the second argument as order_id. "7" opens
        // InvoiceSuccessActivity, and anything else opens OrderSuccessActivity with goods_type,
        // price and out_trade_no.
        if (comeType.equals("0")) {
            // equals is called on the payType extra directly, so callers pass payType whenever
            // comeType is "0".
            if(getIntent().getStringExtra("payType").equals("2")) {
                startActivity(new Intent(context, CollageDetailsActivity.class).putExtra("integral_order_id",integral_order_id));
            }else if(getIntent().getStringExtra("payType").equals("3")){
                startActivity(new Intent(context, CutDetailsActivity.class).putExtra("order_id", order_id).putExtra("status", false));
            }else if(getIntent().getStringExtra("payType").equals("7")){
                startActivity(new Intent(context, InvoiceSuccessActivity.class));
            }else{
                startActivity(new Intent(context, OrderSuccessActivity.class).putExtra("goods_type", getIntent().getStringExtra("goods_type")).putExtra("money", price).putExtra("out_trade_no", balancePayGet.out_trade_no));
            }
            EventBus.getDefault().post(new OrderItem());
            setBroad(2);
            finish();
        } else {
            EventBus.getDefault().post(new OrderItem());
            finish();
        }
    }


    /**
     * Expects child 2 of the row to be the check-mark ImageView. A chosen row gets the selected
     * icon, tinted through ChangeUtils; an unchosen row gets the plain icon.
     */
    public void setType(RelativeLayout view, boolean isChoose) {
        ImageView chooseIMG = (ImageView) view.getChildAt(2);
        chooseIMG.setImageResource(isChoose ? R.mipmap.syt_choose : R.mipmap.syt_nochoose);
        if (isChoose) {
            ChangeUtils.setImageColor((ImageView) view.getChildAt(2));
        }
    }

    @OnClick(R.id.syt_bottom_price)
    public void onClick(View view) {
        if (view.getId() == R.id.syt_bottom_price) {
            // Returns early when notFastClick reports a repeated quick tap. This is on top of the
            // debouncing listener installed by the binding class.
            if (!Utils.notFastClick())
                return;
            if (typeItem == null) {
                ToastUtils.showShort("请选择支付方式");
                return;
            }
            // Payment starts only after the server status check below approves it.
            checkOrderStatus();
        }
    }

    public void checkOrderStatus() {
        GetOrderStatus getOrderStatus = new GetOrderStatus(new AsyCallBack<BaseModle>() {
            @Override
            public void onSuccess(String toast, int type, BaseModle baseModle) throws Exception {
                super.onSuccess(toast, type, baseModle);
                // Code -1 means the order can no longer be paid: the message is shown, OrderItem
                // is posted and the screen closes. Code 0 continues to goToPay, and any other code
                // does nothing.
                switch (baseModle.code) {
                    case -1:
                        ToastUtils.showShort(baseModle.message);
                        EventBus.getDefault().post(new OrderItem());
                        finish();
                        break;
                    case 0:
                        //可以支付
                        goToPay();
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onFail(String toast, int type) throws Exception {
                super.onFail(toast, type);
                ToastUtils.showShort(toast);
            }
        });
        getOrderStatus.number = getIntent().getStringExtra("orderNumber");
        getOrderStatus.price = price;
        getOrderStatus.type = "1";// 传值固定
        getOrderStatus.execute();
    }

    /**
     * 付款动作
     */
    private void goToPay() {
        // Branches on substrings of the method name, checked in this order, so a name containing
        // both "微信" and "支付宝" takes the first branch. A name that matches none of the four does
        // nothing.
        if (typeItem.name.contains("微信")) {
            // Price, payType, goods_type and the order number are written to WXPayEntryActivity's
            // static fields before the pay call. This branch itself neither navigates nor
            // finishes.
            WXPayEntryActivity.price = price;
            WXPayEntryActivity.payType = getIntent().getStringExtra("payType");
            WXPayEntryActivity.goods_type = getIntent().getStringExtra("goods_type");
            WXPayEntryActivity.out_trade_no = balancePayGet.out_trade_no;
            // The amount is converted by MoneyUtils.getWXPrice and then made a string; the other
            // methods pass price unchanged.
            BaseApplication.WXPayAction.pay(getResources().getString(R.string.app_name) + "支付", "pay|1",
                    balancePayGet.out_trade_no, "" + MoneyUtils.getWXPrice(price));
        } else if (typeItem.name.contains("支付宝")) {
            try {
                new ALiPayAction(ShouYinActivity.this, "https://pay.example/v2.0/ali/notifyurl") {

                    @Override
                    protected void onSuccess() {
                        // out_trade_no is copied first so the id lookup targets this order.
                        // payType "2" and "3" pass 0 or 1, matching the type checks in
                        // groupAttachIdPost's onSuccess, and that post finishes the screen in
                        // onEnd. "7" opens InvoiceSuccessActivity without finishing; anything else
                        // opens OrderSuccessActivity and finishes.
                        groupAttachIdPost.out_trade_no = balancePayGet.out_trade_no;
                        if(getIntent().getStringExtra("payType").equals("2")) {
                            groupAttachIdPost.execute(0);
                        }else if(getIntent().getStringExtra("payType").equals("3")){
                            groupAttachIdPost.execute(1);
                        }else if(getIntent().getStringExtra("payType").equals("7")) {
                            startActivity(new Intent(context, InvoiceSuccessActivity.class));
                        }else{
                            startActivity(new Intent(context, OrderSuccessActivity.class).putExtra("goods_type", getIntent().getStringExtra("goods_type")).putExtra("money", price).putExtra("out_trade_no", balancePayGet.out_trade_no));
                            finish();
                        }
                    }

                    @Override
                    protected void onEnd() {
                    }
                }.pay(getResources().getString(R.string.app_name) + "支付", "pay|1", balancePayGet.out_trade_no, price);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (typeItem.name.contains("余额")) {
            // A new dialog is created on each tap. When the password is complete, it is stored on
            // balancePayGet and the balance payment runs; the result is handled in balancePayGet's
            // callback.
            keyboardDialog = new KeyboardDialog(context, passType, comeType, price);
            keyboardDialog.setOnFinishInput(new KeyboardDialog.OnPasswordInputFinish() {
                @Override
                public void inputFinish(String checkPassword) {
                    balancePayGet.pay_password = checkPassword;
                    balancePayGet.execute();
                }

                @Override
                public void cancel() {

                }

                @Override
                public void dismiss() {

                }
            }).show();
        } else if (typeItem.name.contains("线下支付")) {
            // Request code 8766 is matched in onActivityResult, which closes this screen only when
            // the offline screen returns RESULT_OK.
            startActivityForResult(new Intent(context, OfflinePaymentActivity.class
            ).putExtra("goods_type", getIntent().getStringExtra("goods_type")).putExtra("money", price).putExtra("out_trade_no", balancePayGet.out_trade_no), 8766);
        }
    }

    /**
     * The price argument is stored under "total_price", the key that onAsyLayoutInit reads.
     * comeType and payType steer the routing in paySuccess and goToPay.
     */
    public static void StartActivity(Context context, String comeType, String orderNumber, String orderId, String price, String payType, String goodsType, String type, String order_attach_id) {
        context.startActivity(new Intent(context, ShouYinActivity.class).putExtra("comeType", comeType).putExtra("orderNumber", orderNumber).putExtra("orderId", orderId).putExtra("total_price", price).putExtra("payType", payType).putExtra("goods_type", goodsType).putExtra("type", type).putExtra("order_attach_id", order_attach_id));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && 8766 == requestCode) {
            finish();
        }
    }

    private PayGroupAttachIdPost groupAttachIdPost = new PayGroupAttachIdPost(new AsyCallBack<GroupAttachId>() {
        @Override
        public void onSuccess(String toast, int type, GroupAttachId groupAttachId) throws Exception {
            // type is 0 or 1, as given to execute in the Alipay branch. Any other value opens
            // nothing, and onEnd still finishes.
            if (type == 0) {
                startActivity(new Intent(context, CollageDetailsActivity.class).putExtra("integral_order_id",groupAttachId.data.group_activity_attach_id));
            }else if(type==1){
                startActivity(new Intent(context, CutDetailsActivity.class).putExtra("order_id", groupAttachId.data.cut_activity_id).putExtra("status", false));
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            // If the id lookup fails, the user still lands on OrderSuccessActivity.
            startActivity(new Intent(context, OrderSuccessActivity.class).putExtra("goods_type", getIntent().getStringExtra("goods_type")).putExtra("money", price).putExtra("out_trade_no", balancePayGet.out_trade_no));
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Closes the checkout after either outcome of the lookup.
            finish();
        }
    });

    @Override
    public void onBackPressed() {
        // Back does not leave directly. The screen closes only when the user confirms, and an open
        // password dialog is dismissed first. onBack below does the same for the title bar's back
        // button.
        new Affirm2Dialog(this, startTimeMills) {
            @Override
            public void onAffirm() {
                if (keyboardDialog != null && keyboardDialog.isShowing())
                    keyboardDialog.dismiss();
                finish();
            }
        }.show();
    }

    @Override
    public void onBack(View view) {
        new Affirm2Dialog(this, startTimeMills) {
            @Override
            public void onAffirm() {
                if (keyboardDialog != null && keyboardDialog.isShowing())
                    keyboardDialog.dismiss();
                finish();
            }
        }.show();
    }
}
