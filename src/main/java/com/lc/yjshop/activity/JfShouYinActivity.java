/*
 * Cashier screen for paying an existing order whose number and price arrive as intent extras. On
 * layout init it fetches the available payment methods and lists them, keeping the chosen one in
 * typeItem. Tapping the pay button first re-checks the order status on the server. Only on code 0
 * does it hand off to goToPay, which picks WeChat, Alipay, a balance payment behind a password
 * keypad, or an offline payment screen by the chosen method's name. A successful balance payment
 * closes the exchange screen and opens the integral record screen.
 */
package com.lc.yjshop.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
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
import com.lc.yjshop.conn.BalancePayIntGoodPost;
import com.lc.yjshop.conn.GetOrderStatus;
import com.lc.yjshop.conn.RechargeTypePost;
import com.lc.yjshop.deleadapter.RechargetypeAdapter;
import com.lc.yjshop.dialog.KeyboardDialog;
import com.lc.yjshop.entity.BaseModle;
import com.lc.yjshop.entity.Info;
import com.lc.yjshop.eventbus.IntegralBean;
import com.lc.yjshop.eventbus.OrderItem;
import com.lc.yjshop.eventbus.SecurityType;
import com.lc.yjshop.pay.ALiPayAction;
import com.lc.yjshop.recycler.item.RechargeTypeItem;
import com.lc.yjshop.utils.ChangeUtils;
import com.lc.yjshop.utils.MoneyUtils;
import com.lc.yjshop.wxapi.WXPayEntryActivity;
import com.fenrilio.helper.activity.ActivityStack;
import com.fenrilio.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class JfShouYinActivity extends BaseActivity {

    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.syt_tv_price)
    TextView mSytTvPrice;
    @BindView(R.id.syt_tv_rec)
    RecyclerView recyclerView;
    @BindView(R.id.syt_bottom_price)
    TextView mSytBottomPrice;

    public RechargetypeAdapter adapter;
    /**
     * Payment method currently selected. It stays null until the method list loads with a
     * preselected item or the user picks one, and the pay button refuses to go on while it is
     * null.
     */
    public RechargeTypeItem typeItem;
    public String order_number;
    public String price;
    /**
     * Passed to KeyboardDialog. It starts as "1", is replaced by the server's has_pay_password,
     * and is set back to "1" whenever a SecurityType event arrives.
     */
    public String passType;
    public KeyboardDialog keyboardDialog;

    public String goods_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_shouyintai);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.syt));
        // Registered here and unregistered in onDestroy, so SecurityType events reach this screen
        // only while it exists.
        EventBus.getDefault().register(this);

        ChangeUtils.setTextColor(mSytTvPrice);
        ChangeUtils.setViewBackground(mSytBottomPrice);

        order_number = getIntent().getStringExtra("order_number");
        price = getIntent().getStringExtra("price");
        mSytTvPrice.setText("¥" + price);

        passType = "1";

        recyclerView.setLayoutManager(new VirtualLayoutManager(context));
        // Method list request with type "0"; its callback builds the adapter and picks the default
        // method.
        rechargeTypePost.type = "0";
        rechargeTypePost.execute();
    }


    /**
     * Runs on the posting thread. Any SecurityType event, whatever it carries, resets passType to
     * "1".
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(SecurityType event) {
        passType = "1";
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Toggles the check icon of one method row, and also tints the icon when it is selected. The
     * row's third child (index 2) must be an ImageView or the cast throws.
     */
    public void setType(RelativeLayout viewGroup, boolean isCheck) {
        ((ImageView) viewGroup.getChildAt(2)).setImageResource(isCheck ? R.mipmap.syt_choose : R.mipmap.syt_nochoose);
        if (isCheck) {
            ChangeUtils.setImageColor(((ImageView) viewGroup.getChildAt(2)));
        }
    }

    /**
     * Asks the server (type "2") whether the order can still be paid before any payment starts.
     * Code 0 continues to goToPay. Code -1 shows the message, posts OrderItem and closes this
     * screen. Any other code does nothing.
     */
    public void checkOrderStatus() {
        GetOrderStatus getOrderStatus = new GetOrderStatus(new AsyCallBack<BaseModle>() {
            @Override
            public void onSuccess(String toast, int what, BaseModle model) throws Exception {
                super.onSuccess(toast, what, model);
                switch (model.code) {
                    case 0:
                        goToPay();
                        break;
                    case -1:
                        ToastUtils.showShort(model.message);
                        EventBus.getDefault().post(new OrderItem());
                        JfShouYinActivity.this.finish();
                        break;
                }
            }

            @Override
            public void onFail(String toast, int what) throws Exception {
                super.onFail(toast, what);
                ToastUtils.showShort(toast);
            }
        });
        getOrderStatus.number = order_number;
        getOrderStatus.price = price;
        getOrderStatus.type = "2";
        getOrderStatus.execute();
    }

    @OnClick(R.id.syt_bottom_price)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.syt_bottom_price:
                // goToPay reads typeItem.name, so without a selected method the tap is rejected
                // with a toast.
                if (typeItem == null) {
                    ToastUtils.showShort("请选择支付方式");
                    return;
                }
                checkOrderStatus();
                break;
        }
    }

    /**
     * Created together with the activity and executed from onAsyLayoutInit.
     */
    public RechargeTypePost rechargeTypePost = new RechargeTypePost(new AsyCallBack<RechargeTypePost.Info>() {

        @Override
        public void onSuccess(String toast, int what, RechargeTypePost.Info info) throws Exception {
            passType = info.has_pay_password;

            // The adapter's callback replaces typeItem whenever the user taps a method.
            recyclerView.setAdapter(adapter = new RechargetypeAdapter(context, info.list, new RechargetypeAdapter.OnType() {
                @Override
                public void type(RechargeTypeItem item) {
                    typeItem = item;
                }
            }));

            // Preselects the method the server flags with isChoose. If several are flagged the
            // last one wins; if none is, typeItem keeps its current value.
            for (int i = 0; i < info.list.size(); i++) {
                if (info.list.get(i).isChoose) {
                    typeItem = info.list.get(i);
                }
            }
        }
    });

    // 支付去调用的方法
    private void goToPay() {
        // 支付分类
        if (typeItem.name.contains("微信")) {
            // 微信支付
            WXPayEntryActivity.price = price;
            // Price and order number are stored in static fields of WXPayEntryActivity before the
            // pay call. Branches are matched by substring in this order, so a name matching none
            // of them does nothing.
            WXPayEntryActivity.out_trade_no = order_number;
            // The attach string is "exchange|1|" plus the user id, and the price goes through
            // MoneyUtils.getWXPrice first. The Alipay branch uses the same attach string but the
            // raw price.
            BaseApplication.WXPayAction.pay(getResources().getString(R.string.app_name) + "支付", "exchange|1|" + BaseApplication.BasePreferences.readUid(),
                    order_number, "" + MoneyUtils.getWXPrice("" + price));

        } else if (typeItem.name.contains("支付宝")) {
            try {
                // 支付宝支付
                new ALiPayAction(JfShouYinActivity.this, "https://pay-notify.example/v2.0/ali/notifyurl") {

                    // On Alipay success, opens the order success screen with goods_type "0" and
                    // the paid amount, then calls setBroad(1).
                    @Override
                    protected void onSuccess() {
                        JfShouYinActivity.this.startActivity(new Intent(JfShouYinActivity.this.context, OrderSuccessActivity.class)
                                .putExtra("goods_type", "0")
                                .putExtra("money", JfShouYinActivity.this.price));
                        JfShouYinActivity.this.setBroad(1);
                    }

                    @Override
                    protected void onEnd() {
                    }

                }.pay(getResources().getString(R.string.app_name) + "支付", "exchange|1|" + BaseApplication.BasePreferences.readUid(), order_number, price);
            } catch (Exception e) {
                // An exception while starting the Alipay payment is only printed; the user sees
                // nothing.
                e.printStackTrace();
            }
        } else if (typeItem.name.contains("余额")) {
            //支付密码
            keyboardDialog = new KeyboardDialog(context, passType, "4", price);
            // The keypad gets passType, "4" and the price. When typing finishes, the order number
            // and password are set on the shared balancePayIntGoodPost request, which is then
            // executed.
            keyboardDialog.setOnFinishInput(new KeyboardDialog.OnPasswordInputFinish() {
                @Override
                public void inputFinish(String password) {
                    balancePayIntGoodPost.order_number = order_number;
                    balancePayIntGoodPost.pay_pass = password;
                    balancePayIntGoodPost.execute();
                }

                @Override
                public void cancel() {
                }

                @Override
                public void dismiss() {

                }
            }).show();
        }else if (typeItem.name.contains("线下支付")){
            // Offline payment continues in OfflinePaymentActivity, forwarding this screen's
            // goods_type extra, the price and the order number, under request code 8766.
            startActivityForResult(new Intent(context, OfflinePaymentActivity.class)
                    .putExtra("goods_type", getIntent().getStringExtra("goods_type"))
                    .putExtra("money", price)
                    .putExtra("out_trade_no", order_number), 8766);
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes any open keypad and also finishes ExchangeActivity from the activity stack.
        // It then finishes this screen without calling super.
        if (keyboardDialog != null && keyboardDialog.isShowing()) {
            keyboardDialog.dismiss();
        }
        ActivityStack.finishActivity(ExchangeActivity.class);
        finish();
    }

    /**
     * Balance payment request. Its fields are filled in just before each execute in the keypad
     * callback.
     */
    public BalancePayIntGoodPost balancePayIntGoodPost = new BalancePayIntGoodPost(new AsyCallBack<Info>() {

        @Override
        public void onSuccess(String toast, int what, Info info) throws Exception {
            // The server message is shown on every response; only code 0 goes further.
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                // On success it calls setBroad(1), posts IntegralBean(4), closes the keypad and
                // ExchangeActivity, then opens IntegralRecordActivity. This screen itself stays
                // open.
                setBroad(1);
                EventBus.getDefault().post(new IntegralBean(4));
                if (keyboardDialog != null && keyboardDialog.isShowing()) {
                    keyboardDialog.dismiss();
                }
                ActivityStack.finishActivity(ExchangeActivity.class);
                startVerifyActivity(IntegralRecordActivity.class);
            }
        }
    });

}
