/*
 * A cart dialog anchored to the bottom of the screen: it lists cart goods through
 * CarDialogAdapter, shows the item count and the total price, and lets the user select all, clear
 * the cart or check out. The constructor builds an empty list and wires the adapter callbacks to
 * the footer views; setList later loads the goods and selects them all. Clearing and checkout join
 * cart_id values into a comma-separated string and send it through the three post fields, whose
 * success callbacks reset the adapter and post EventBus events. Between construction and
 * detachment the dialog also receives ShopCarGood events, which adjust the count and re-total the
 * cart.
 */
package com.lc.yjshop.dialog;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.yjshop.BaseApplication;
import com.lc.yjshop.R;
import com.lc.yjshop.activity.ConfirmOrderActivity;
import com.lc.yjshop.activity.LoginActivity;
import com.lc.yjshop.adapter.CarDialogAdapter;
import com.lc.yjshop.adapter.CarGoodItem;
import com.lc.yjshop.conn.CarListPost;
import com.lc.yjshop.conn.ConfirmOrderCarPost;
import com.lc.yjshop.conn.DeleteGoodNoLoginPost;
import com.lc.yjshop.conn.DeleteGoodPost;
import com.lc.yjshop.deleadapter.BaseCarAdapter;
import com.lc.yjshop.entity.Info;
import com.lc.yjshop.eventbus.CarRefresh;
import com.lc.yjshop.eventbus.ShopCarGood;
import com.lc.yjshop.eventbus.UserInfo;
import com.lc.yjshop.listener.ShopCarCallBack;
import com.lc.yjshop.recycler.item.OrderInfo;
import com.lc.yjshop.utils.ChangeUtils;
import com.lc.yjshop.view.CheckView;
import com.lc.yjshop.view.MyRecyclerview;
import com.fenrilio.helper.adapter.GoodItem;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilFormat;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class NewShopCarDialog extends BaseDialog implements View.OnClickListener {
    @BindView(R.id.shop_car_checkall)
    CheckView mShopCarCheckall;
    @BindView(R.id.shop_car_layout)
    LinearLayout mShopCarLayout;
    @BindView(R.id.shop_car_allnumber)
    TextView mShopCarAllnumber;
    @BindView(R.id.shop_car_allclear)
    LinearLayout mShopCarAllclear;
    @BindView(R.id.shop_car_rec)
    MyRecyclerview mShopCarRec;
    @BindView(R.id.shop_car_bottom_number)
    TextView number;
    @BindView(R.id.shop_car_bottom_price)
    TextView price;
    @BindView(R.id.shop_car_bottom_comment)
    TextView mShopCarBottomComment;
    /**
     * Created in the constructor with an empty list and filled only by setList; the callbacks and
     * post fields below all work on this one instance.
     */
    public CarDialogAdapter carDialogAdapter;
    public VirtualLayoutManager virtualLayoutManager;
    @BindView(R.id.shop_car_bottom_numbercar)
    ImageView numbercar;
    @BindView(R.id.shop_car_bottom_numberbg)
    RelativeLayout numberbg;

    /**
     * Only the count is taken from linfo here, and goods arrive through setList. Registering with
     * EventBus here pairs with the unregister in onDetachedFromWindow.
     */
    public NewShopCarDialog(Context context, CarListPost.Info linfo) {
        super(context);
        setContentView(R.layout.car_new_shop);
        ButterKnife.bind(this);
        getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        ButterKnife.bind(this);
        // The count text must stay a plain integer, because oAddMin parses it back with
        // Integer.parseInt.
        number.setText(linfo.number + "");
        EventBus.getDefault().register(this);
        virtualLayoutManager = new VirtualLayoutManager(context);
        mShopCarRec.setLayoutManager(virtualLayoutManager);
        mShopCarRec.setAdapter(carDialogAdapter = new CarDialogAdapter(this, new ArrayList<>(), context, virtualLayoutManager));
        // These callbacks keep the footer in step with the adapter: a change of delete mode
        // re-reads the selected count, select-all state is mirrored onto the checkbox, and each
        // new total is formatted into the price label with a yuan sign.
        carDialogAdapter.setShopCarCallBack(new ShopCarCallBack() {
            @Override
            public void onDeleteTypeChange(boolean deleteType) {
                carDialogAdapter.getSelected(new BaseCarAdapter.OnSelectedCallBack() {
                    @Override
                    public void onSelected(List<GoodItem> list, int number) {
                        mShopCarAllnumber.setText("全选(已选" + number + "件)");
                    }
                });
            }

            @Override
            public void onSelectAllChange(boolean isSelectAll) {
                mShopCarCheckall.setCheck(isSelectAll, false);
            }

            @Override
            public void onTotalChange(float totalPrice) {
                price.setText("¥" + UtilFormat.getInstance().formatPrice(totalPrice));
            }

            @Override
            public void onAccountingEnd() {
                super.onAccountingEnd();
            }
        });
        ChangeUtils.setImageColor(numbercar);
        ChangeUtils.setViewColor(numberbg);
        ChangeUtils.setTextColor(number);
        ChangeUtils.setViewBackground(mShopCarBottomComment);
        // The select-all row and selected-count label start hidden, and nothing in this class
        // makes them visible again.
        mShopCarLayout.setVisibility(View.GONE);
        mShopCarAllnumber.setVisibility(View.GONE);
    }

    @Override
    @OnClick({R.id.shop_car_layout, R.id.shop_car_allclear, R.id.shop_car_bottom_comment})
    public void onClick(View v) {
        // One handler serves all three views bound by @OnClick, so the switch on the view id picks
        // the action.
        switch (v.getId()) {
            case R.id.shop_car_layout:
                // The checkbox is toggled first and its new state is then pushed to the adapter,
                // so the two always agree.
                mShopCarCheckall.setCheck(!mShopCarCheckall.isCheck());
                carDialogAdapter.selectAll(mShopCarCheckall.isCheck());
                break;
            case R.id.shop_car_allclear:
                new AffirmDialog(getContext(), "确认清除购物车商品吗？") {
                    @Override
                    public void onAffirm() {
                        // Clearing joins the cart_id of every item in the adapter list, not just
                        // the selected ones.
                        String id = "";
                        for (int i = 0; i < carDialogAdapter.getList().size(); i++) {
                            id += ((CarGoodItem) carDialogAdapter.getList().get(i)).cart_id + ",";
                        }
                        // This drops the trailing comma: ids 5 and 9 give "5,9," and then "5,9".
                        // An empty list leaves "", which falls through to the toast below.
                        if (id.length() > 1) {
                            id = id.substring(0, id.length() - 1);
                        }
                        if (TextUtils.isEmpty(id)) {
                            ToastUtils.showShort("请选择要删除的商品");
                        } else {
                            Log.e("NewShopCarDialog", "onSelected: " + id);
                            // With no saved token, the guest delete request is sent using
                            // login_cart_id; otherwise the logged-in delete is sent with cart_id.
                            // Their replies are handled by the post fields at the end of the
                            // class.
                            if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
                                deleteGoodNoLoginPost.login_cart_id = id;
                                deleteGoodNoLoginPost.execute();
                            } else {
                                deleteGoodPost.cart_id = id;
                                deleteGoodPost.execute();
                            }
                        }
                    }
                }.show();

                break;
            case R.id.shop_car_bottom_comment:
                // Checkout needs a token. The adapter hands back only the selected goods, their
                // ids are joined the same way, and an empty selection shows a toast instead of a
                // request.
                if (!TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
                    carDialogAdapter.getSelected(new BaseCarAdapter.OnSelectedCallBack() {
                        @Override
                        public void onSelected(List<GoodItem> list, int number) {
                            String id = "";
                            for (int i = 0; i < list.size(); i++) {
                                id += ((CarGoodItem) list.get(i)).cart_id + ",";
                            }
                            if (id.length() > 1) {
                                id = id.substring(0, id.length() - 1);
                            }
                            if (TextUtils.isEmpty(id)) {
                                ToastUtils.showShort("请选择要结算的商品");
                            } else {
                                confirmOrderCarPost.cart_id = id;
                                confirmOrderCarPost.execute();
                            }
                        }
                    });
                } else {
                    // Without a token the login flow runs. After login the callback broadcasts a
                    // UserInfo with state 2 and the new token, empties the adapter, posts a
                    // ShopCarGood of type "3" and closes the dialog.
                    LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                        @Override
                        public void login(String token) {
                            UserInfo userInfo = new UserInfo();
                            userInfo.state = 2;
                            userInfo.token = token;
                            EventBus.getDefault().post(userInfo);
                            carDialogAdapter.deleteType(false);
                            carDialogAdapter.l.clear();
                            carDialogAdapter.notifyDataSetChanged();
                            EventBus.getDefault().post(new ShopCarGood(null, "3"));
                            dismiss();
                        }
                    }, 200);
                }
                break;

        }
    }

    /**
     * This must balance the register call in the constructor; otherwise EventBus would keep
     * delivering events to the detached dialog.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Each event moves the shown count by one, reading the current text as an integer, except
     * type "3", which resets it to "0". With "3" shown, type "0" gives "4" and any other type
     * gives "2". Afterwards it forces select-all and re-totals, so the price covers the whole cart.
     */
    @Subscribe
    public void oAddMin(ShopCarGood shopCarGood) {
        //0是加 3是清空 其他是减
        Log.e("xxxxxxx", "oAddMin: shopCarGood.status" + shopCarGood.type);
        if (shopCarGood.type.equals("0")) {
            number.setText((Integer.parseInt(number.getText().toString().trim()) + 1) + "");
        } else if (shopCarGood.type.equals("3")) {
            number.setText("0");
        } else {
            number.setText((Integer.parseInt(number.getText().toString().trim()) - 1) + "");
        }
        mShopCarCheckall.setCheck(true);
        carDialogAdapter.selectAll(true);
        carDialogAdapter.accounting();
    }

    /**
     * This replaces the count and the goods. Select-all runs only when the new list is not empty,
     * so an empty cart leaves the checkbox as it was.
     */
    public void setList(CarListPost.Info linfo) {
        number.setText("" + linfo.number);
        carDialogAdapter.setList(linfo.goodList);
        Log.e("setList: ", carDialogAdapter.getList().size() + "多少个");
        if (carDialogAdapter.getList().size() != 0) {
            mShopCarCheckall.setCheck(true);
            carDialogAdapter.selectAll(true);
        }
    }

    /**
     * The server message is always toasted. Only code 0 leaves delete mode, posts CarRefresh(0),
     * empties the list and posts a ShopCarGood of type "3". A request failure shows a
     * network-check toast.
     */
    public DeleteGoodNoLoginPost deleteGoodNoLoginPost = new DeleteGoodNoLoginPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                carDialogAdapter.deleteType(false);
                EventBus.getDefault().post(new CarRefresh(0));
                carDialogAdapter.l.clear();
                carDialogAdapter.notifyDataSetChanged();
                EventBus.getDefault().post(new ShopCarGood(null, "3"));
            }

        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            ToastUtils.showShort("请检查网络连接");

        }
    });
    /**
     * This is the same handling for a logged-in user, except that CarRefresh(1) is posted before
     * the adapter is reset.
     */
    public DeleteGoodPost deleteGoodPost = new DeleteGoodPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                EventBus.getDefault().post(new CarRefresh(1));
                carDialogAdapter.deleteType(false);
                carDialogAdapter.l.clear();
                carDialogAdapter.notifyDataSetChanged();
                EventBus.getDefault().post(new ShopCarGood(null, "3"));
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            ToastUtils.showShort("请检查网络连接");

        }
    });
    /**
     * Only code 0 acts: the dialog closes and ConfirmOrderActivity opens with the returned
     * OrderInfo under "shop_goods" and the joined id string read back from this post under
     * "cart_id". Any other code leaves the dialog open.
     */
    public ConfirmOrderCarPost confirmOrderCarPost = new ConfirmOrderCarPost(new AsyCallBack<OrderInfo>() {
        @Override
        public void onSuccess(String toast, int type, OrderInfo info) throws Exception {
            if (info.code == 0) {
                dismiss();
                getContext().startActivity(new Intent(getContext(), ConfirmOrderActivity.class)
                        .putExtra("shop_goods", info)
                        .putExtra("cart_id", confirmOrderCarPost.cart_id)

                );
            }
        }
    });
}
