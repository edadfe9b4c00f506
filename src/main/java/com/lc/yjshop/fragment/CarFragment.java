/*
 * Shows the shopping cart as one list and loads it from the guest or the user endpoint, depending
 * on whether a token is stored. Through a ShopCarCallBack it mirrors the adapter's edit mode,
 * select-all state and total price onto the title button and the bottom bars. Every button goes
 * through one click handler, which first collects the selected cart ids as a comma-separated
 * string. Settle sends them to the order-confirm request, while delete and move-to-favourites send
 * them to their requests and reload on success. Login and cart-refresh events from the default
 * EventBus also reload.
 */
package com.lc.yjshop.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.blankj.utilcode.util.ToastUtils;
import com.fenrilio.helper.adapter.GoodItem;
import com.fenrilio.helper.fragment.AppV4Fragment;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilFormat;
import com.lc.yjshop.BaseApplication;
import com.lc.yjshop.R;
import com.lc.yjshop.activity.ConfirmOrderActivity;
import com.lc.yjshop.activity.LoginActivity;
import com.lc.yjshop.adapter.CarDialogAdapter;
import com.lc.yjshop.adapter.CarGoodItem;
import com.lc.yjshop.conn.CarListNoLoginPost;
import com.lc.yjshop.conn.CarListPost;
import com.lc.yjshop.conn.ConfirmOrderCarPost;
import com.lc.yjshop.conn.DeleteGoodNoLoginPost;
import com.lc.yjshop.conn.DeleteGoodPost;
import com.lc.yjshop.conn.MoveCollectPost;
import com.lc.yjshop.deleadapter.BaseCarAdapter;
import com.lc.yjshop.entity.Info;
import com.lc.yjshop.recycler.item.OrderInfo;
import com.lc.yjshop.eventbus.CarRefresh;
import com.lc.yjshop.eventbus.UserInfo;
import com.lc.yjshop.listener.ShopCarCallBack;
import com.lc.yjshop.utils.ConverUtils;
import com.lc.yjshop.utils.PropertyUtils;
import com.lc.yjshop.view.CheckView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 购物车标签：全部店铺的购物车商品，勾选结算，编辑模式下删除或移入收藏
 */
public class CarFragment extends AppV4Fragment {

    @BindView(R.id.car_rec)
    RecyclerView recyclerView;
    @BindView(R.id.car_shop_checkall)
    CheckView mCarShopCheckall;
    @BindView(R.id.car_shop_allmoney)
    TextView mCarShopAllmoney;
    @BindView(R.id.car_shop_money)
    TextView mCarShopMoney;
    @BindView(R.id.car_shop_checkall_edit)
    CheckView mCarShopCheckallEdit;
    @BindView(R.id.car_shop_ll_bottom)
    RelativeLayout bottom;
    @BindView(R.id.car_shop_ll_money)
    LinearLayout mCarShopLlMoney;
    @BindView(R.id.car_shop_edit)
    RelativeLayout editRl;
    @BindView(R.id.car_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.car_no_http)
    View nohttp;
    @BindView(R.id.title_bar_high11)
    View titleBarHigh11;
    @BindView(R.id.car_right_name)
    TextView edit;
    @BindView(R.id.car_shop_check_layout)
    LinearLayout mCarShopCheckLayout;
    @BindView(R.id.car_shop_settlement)
    TextView mCarShopSettlement;
    @BindView(R.id.car_shop_check_layout_edit)
    LinearLayout mCarShopCheckLayoutEdit;
    @BindView(R.id.car_shop_delete_edit)
    TextView mCarShopDeleteEdit;
    @BindView(R.id.car_shop_colloection_edit)
    TextView mCarShopColl;

    /**
     * Built in onActivityCreated before the first load(); every request callback below writes
     * through it.
     */
    private CarDialogAdapter carAdapter;

    /**
     * Shared by the guest and the user list requests, so both paths update the view the same way.
     */
    private AsyCallBack<CarListPost.Info> listCallBack = new AsyCallBack<CarListPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, CarListPost.Info info) throws Exception {
            carAdapter.setList(info.goodList);
            // Emptiness drives both the empty view and the edit button: an empty cart shows
            // car_no_http and hides the 编辑 button.
            boolean empty = carAdapter.getList().isEmpty();
            nohttp.setVisibility(empty ? View.VISIBLE : View.GONE);
            edit.setVisibility(empty ? View.GONE : View.VISIBLE);
            // Leaves edit mode when the cart empties, because the button that would exit it was
            // just hidden.
            if (empty) {
                carAdapter.deleteType(false);
            }
            // After each load a non-empty cart is passed to selectAll(true) and an empty one to
            // selectAll(false), so earlier manual choices are not restored after a refresh.
            carAdapter.selectAll(!empty);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Stops the refresh header; load() also runs without a pull (first display and
            // events), and this call is made then too.
            smartRefreshLayout.finishRefresh();
        }
    };

    /**
     * Two list requests share one callback; load() picks between them by the stored token.
     */
    private CarListPost carListPost = new CarListPost(listCallBack);
    private CarListNoLoginPost carListNoLoginPost = new CarListNoLoginPost(listCallBack);

    /** 删除、移入收藏后重新加载 */
    private AsyCallBack<Info> changeCallBack = new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            // The server message is shown for any code; only code 0 leaves edit mode and reloads,
            // so a failed delete keeps the selection and the edit bar.
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                carAdapter.deleteType(false);
                load();
            }
        }
    };

    private DeleteGoodPost deleteGoodPost = new DeleteGoodPost(changeCallBack);
    private DeleteGoodNoLoginPost deleteGoodNoLoginPost = new DeleteGoodNoLoginPost(changeCallBack);
    private MoveCollectPost moveCollectPost = new MoveCollectPost(changeCallBack);

    /**
     * On code 0 it opens the order confirmation, passing the server's order data together with the
     * same id string that was sent, read back from the request's cart_id.
     */
    private ConfirmOrderCarPost confirmOrderCarPost = new ConfirmOrderCarPost(new AsyCallBack<OrderInfo>() {
        @Override
        public void onSuccess(String toast, int type, OrderInfo info) throws Exception {
            if (info.code == 0) {
                startActivity(new Intent(getContext(), ConfirmOrderActivity.class)
                        .putExtra("shop_goods", info)
                        .putExtra("cart_id", confirmOrderCarPost.cart_id));
            }
        }
    });

    @Override
    protected int layoutId() {
        return R.layout.fragment_car;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Paired with unregister in onDestroy; between the two, login and cart-refresh events
        // reload the list.
        EventBus.getDefault().register(this);
        ConverUtils.setStatusBarHeight(titleBarHigh11, PropertyUtils.getNoticeHeight(getContext()));
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        // The adapter gets the same VirtualLayoutManager as the RecyclerView and starts with an
        // empty list until the first response.
        carAdapter = new CarDialogAdapter(null, new ArrayList<>(), getContext(), layoutManager);
        recyclerView.setAdapter(carAdapter);
        // The adapter reports its state through these callbacks; the fragment only mirrors that
        // state onto the title text and the two bottom bars.
        carAdapter.setShopCarCallBack(new ShopCarCallBack() {
            @Override
            public void onDeleteTypeChange(boolean deleteType) {
                // In edit mode the title reads 完成 and the delete/collect bar replaces the
                // total/settle bar; outside edit mode it is the reverse.
                edit.setText(deleteType ? "完成" : "编辑");
                bottom.setVisibility(deleteType ? View.GONE : View.VISIBLE);
                editRl.setVisibility(deleteType ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onSelectAllChange(boolean isSelectAll) {
                // Both select-all boxes are updated, so either bar shows the same state; onClick
                // reads mCarShopCheckall for both select-all areas.
                mCarShopCheckall.setCheck(isSelectAll, false);
                mCarShopCheckallEdit.setCheck(isSelectAll, false);
            }

            @Override
            public void onTotalChange(float totalPrice) {
                mCarShopMoney.setText("¥" + UtilFormat.getInstance().formatPrice(totalPrice));
            }
        });
        // Starts outside edit mode, so the settle bar shows before any data arrives.
        carAdapter.deleteType(false);
        // load() has no paging, so load-more is off and only pull-to-refresh stays.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                load();
            }
        });
        load();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * TextUtils.isEmpty treats a null token as empty, so a missing token and an empty token both
     * use the guest cart request.
     */
    private void load() {
        if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
            carListNoLoginPost.execute(getContext(), false);
        } else {
            carListPost.execute(getContext(), false);
        }
    }

    /**
     * A login-state change reloads, so the list switches between guest and user data as the stored
     * token changes.
     */
    @Subscribe
    public void onEvent(UserInfo userInfo) {
        load();
    }

    @Subscribe
    public void onEvent(CarRefresh carRefresh) {
        load();
    }

    /** 已选商品的 cart_id，逗号分隔 */
    private String selectedIds() {
        // The string is read right after getSelected returns, so the result depends on the
        // callback having run by then.
        final StringBuilder ids = new StringBuilder();
        carAdapter.getSelected(new BaseCarAdapter.OnSelectedCallBack() {
            @Override
            public void onSelected(List<GoodItem> list, int number) {
                for (GoodItem item : list) {
                    // A comma goes before every id but the first. Example: ids 7, 9 and 12 give
                    // "7,9,12"; no selection leaves an empty string, which the callers treat as
                    // nothing chosen.
                    ids.append(ids.length() == 0 ? "" : ",").append(((CarGoodItem) item).cart_id);
                }
            }
        });
        return ids.toString();
    }

    @OnClick({R.id.car_right_name, R.id.car_shop_check_layout, R.id.car_shop_settlement, R.id.car_shop_check_layout_edit, R.id.car_shop_delete_edit, R.id.car_shop_colloection_edit})
    public void onClick(View view) {
        // The ids are collected up front for every button, including the ones that ignore them.
        String ids = selectedIds();
        switch (view.getId()) {
            case R.id.car_right_name:
                // Only the mode flag is toggled here; the visible change comes through
                // onDeleteTypeChange above.
                carAdapter.deleteType(!carAdapter.isDeleteType());
                break;
            case R.id.car_shop_check_layout:
            case R.id.car_shop_check_layout_edit:
                // Both areas read the normal bar's box, which onSelectAllChange keeps equal to the
                // edit bar's box, and ask for the opposite state.
                carAdapter.selectAll(!mCarShopCheckall.isCheck());
                break;
            case R.id.car_shop_settlement:
                // Settle needs a selection and a login. Without a token it opens the login check,
                // and on login it reloads the cart instead of settling, so settle must be pressed
                // again.
                if (TextUtils.isEmpty(ids)) {
                    ToastUtils.showShort("请选择要结算的商品");
                } else if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
                    LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                        @Override
                        public void login(String token) {
                            load();
                        }
                    }, 200);
                } else {
                    // The ids are stored on the request, so its callback can forward the same
                    // string to ConfirmOrderActivity.
                    confirmOrderCarPost.cart_id = ids;
                    confirmOrderCarPost.execute(getContext(), true);
                }
                break;
            case R.id.car_shop_delete_edit:
                if (TextUtils.isEmpty(ids)) {
                    ToastUtils.showShort("请选择要删除的商品");
                } else if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
                    // A guest delete goes to the guest endpoint with the ids in login_cart_id; a
                    // logged-in delete uses cart_id.
                    deleteGoodNoLoginPost.login_cart_id = ids;
                    deleteGoodNoLoginPost.execute(getContext(), true);
                } else {
                    deleteGoodPost.cart_id = ids;
                    deleteGoodPost.execute(getContext(), true);
                }
                break;
            case R.id.car_shop_colloection_edit:
                if (TextUtils.isEmpty(ids)) {
                    ToastUtils.showShort("请选择要移入收藏的商品");
                } else {
                    // Moving to favourites always goes through the login check, and the request is
                    // sent from the login callback with the ids captured when the button was
                    // pressed.
                    LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                        @Override
                        public void login(String token) {
                            moveCollectPost.cart_id = ids;
                            moveCollectPost.execute(getContext(), true);
                        }
                    }, 0);
                }
                break;
        }
    }
}
