package com.lc.yjshop.order;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lc.yjshop.AppCase;
import com.lc.yjshop.R;
import com.lc.yjshop.activity.ConfirmOrderActivity;
import com.lc.yjshop.activity.LogisticsDetailsActivity;
import com.lc.yjshop.activity.MyOrderDetailsActivity;
import com.lc.yjshop.activity.OneCityOrderDetailsActivity;
import com.lc.yjshop.activity.OrderSuccessActivity;
import com.lc.yjshop.activity.PrivateStoreOrderActivity;
import com.lc.yjshop.activity.ShouYinActivity;

import com.fenrilio.helper.http.AsyCallBack;
import com.lc.yjshop.conn.ConfirmOrderCarPost;
import com.lc.yjshop.recycler.item.OrderInfo;
import com.lc.yjshop.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Issue 8, sections 8 and 9: checkout, payment, orders and logistics. */
public class OrderTest extends AppCase {

    static void cartLine(String id, String goods, String products, int number) {
        JsonObject line = new JsonObject();
        line.addProperty("cart_id", id);
        line.addProperty("owner", "u1");
        line.addProperty("store_id", "1");
        line.addProperty("goods_id", goods);
        line.addProperty("products_id", products);
        line.addProperty("number", String.valueOf(number));
        server.shop().table("cart").add(line);
    }

    static JsonObject user() {
        return server.shop().table("users").get(0);
    }

    /** What the cart tab's settle button does: asks cart/confirm_order and opens the confirm screen with the answer. */
    static Intent confirmFromCart(String cartIds) throws Exception {
        OrderInfo[] info = new OrderInfo[1];
        ConfirmOrderCarPost post = new ConfirmOrderCarPost(new AsyCallBack<OrderInfo>() {
            @Override
            public void onSuccess(String toast, int type, OrderInfo o) {
                info[0] = o;
            }
        });
        post.cart_id = cartIds;
        post.execute();
        waitFor(() -> info[0] != null);
        return new Intent().putExtra("shop_goods", info[0]).putExtra("cart_id", cartIds)
                .setClassName(RuntimeEnvironment.getApplication(), ConfirmOrderActivity.class.getName());
    }

    @Test
    public void cartOrderPaidFromBalanceWaitsForShipping() throws Exception {
        login();
        cartLine("901", "1", "1", 2);
        cartLine("902", "2", "", 1);
        Intent confirm = confirmFromCart("901,902");
        ConfirmOrderActivity order = Robolectric.buildActivity(ConfirmOrderActivity.class, confirm).setup().get();
        waitFor(() -> true);
        tap(order.findViewById(R.id.confirm_order_submit_order));
        waitFor(() -> shadowOf(order).peekNextStartedActivity() != null);
        Intent cashier = shadowOf(order).getNextStartedActivity();
        assertEquals(ShouYinActivity.class.getName(), cashier.getComponent().getClassName());
        assertEquals(1, server.shop().table("orders").stream().filter(o -> "0".equals(o.get("status").getAsString())).count());
        assertEquals(1, server.shop().table("cart").size());

        ShouYinActivity pay = Robolectric.buildActivity(ShouYinActivity.class, cashier).setup().get();
        waitFor(() -> pay.typeItem != null);
        tap(pay.findViewById(R.id.syt_bottom_price));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.keyboard_password)).setText("123456");
        waitFor(() -> shadowOf(pay).peekNextStartedActivity() != null);
        Intent success = shadowOf(pay).getNextStartedActivity();
        assertEquals(OrderSuccessActivity.class.getName(), success.getComponent().getClassName());
        assertEquals("343.20", user().get("balance").getAsString());
        OrderSuccessActivity done = Robolectric.buildActivity(OrderSuccessActivity.class, success).setup().get();
        waitFor(() -> shows(done.getWindow().getDecorView(), "156.80"));

        PrivateStoreOrderActivity toShip = orders(2, "1");
        assertEquals(2, toShip.myOrderAdapter.orderList.size());
        assertEquals(cashier.getStringExtra("orderNumber"), toShip.myOrderAdapter.orderList.get(0).order_attach_number);
    }

    /** My orders on the tab the profile's order row opens (state: 1 unpaid, 2 to ship, 3 to receive...), once loaded. */
    static PrivateStoreOrderActivity orders(int state, String status) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PrivateStoreOrderActivity.class).putExtra("state", state);
        PrivateStoreOrderActivity list = Robolectric.buildActivity(PrivateStoreOrderActivity.class, intent).setup().get();
        waitFor(() -> list.myOrderAdapter != null && list.findViewById(R.id.order_shop_title_state) != null
                && list.myOrderAdapter.orderList.stream().allMatch(o -> status.equals(o.status)));
        return list;
    }

    /** an unpaid order of the seeded user, as order/confirm leaves it */
    static JsonObject unpaidOrder() {
        JsonObject order = server.shop().table("orders").get(0).deepCopy();
        order.addProperty("order_attach_id", "99");
        order.addProperty("order_number", "YJ99");
        order.addProperty("status", "0");
        server.shop().table("orders").add(order);
        return order;
    }

    /** a click a second after the last one, as the pay buttons ignore faster ones (Utils.notFastClick) */
    static void tap(View button) throws InterruptedException {
        Thread.sleep(1100);
        button.performClick();
    }

    static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void unpaidOrderIsCancelledFromMyOrders() throws Exception {
        login();
        JsonObject order = unpaidOrder();
        PrivateStoreOrderActivity unpaid = orders(1, "0");
        unpaid.findViewById(R.id.tcsdorder_bar_qxdd).performClick();
        waitFor(() -> "5".equals(order.get("status").getAsString()));
        waitFor(() -> unpaid.myOrderAdapter.orderList.isEmpty());
    }

    @Test
    public void weChatPaymentLeavesTheOrderUnpaid() throws Exception {
        login();
        JsonObject order = unpaidOrder();
        PrivateStoreOrderActivity unpaid = orders(1, "0");
        unpaid.findViewById(R.id.tcsdorder_bar_pay).performClick();
        Intent cashier = shadowOf(unpaid).getNextStartedActivity();
        ShouYinActivity pay = Robolectric.buildActivity(ShouYinActivity.class, cashier).setup().get();
        waitFor(() -> shows(pay.findViewById(R.id.syt_tv_rec), "微信支付"));
        RecyclerView types = pay.findViewById(R.id.syt_tv_rec);
        waitFor(() -> types.getChildCount() == 3);
        types.getChildAt(1).performClick();
        assertEquals("微信支付", pay.typeItem.name);
        tap(pay.findViewById(R.id.syt_bottom_price));
        waitFor(() -> "YJ99".equals(WXPayEntryActivity.out_trade_no));
        waitFor(() -> true);
        assertNull(shadowOf(pay).getNextStartedActivity());
        assertEquals("0", order.get("status").getAsString());
        assertEquals("500.00", user().get("balance").getAsString());
    }

    @Test
    public void parcelIsTrackedFromAnOrderToReceive() throws Exception {
        login();
        PrivateStoreOrderActivity toReceive = orders(3, "2");
        toReceive.findViewById(R.id.tcsdorder_bar_ckwl).performClick();
        Intent track = shadowOf(toReceive).getNextStartedActivity();
        assertEquals(LogisticsDetailsActivity.class.getName(), track.getComponent().getClassName());
        LogisticsDetailsActivity logistics = Robolectric.buildActivity(LogisticsDetailsActivity.class, track).setup().get();
        waitFor(() -> shows(logistics.getWindow().getDecorView(), "快件已揽收"));
    }

    @Test
    public void orderDetailOpensFromAnOrdersGoods() throws Exception {
        login();
        PrivateStoreOrderActivity toReceive = orders(3, "2");
        ((View) toReceive.findViewById(R.id.my_order_good_title).getParent().getParent()).performClick();
        Intent open = shadowOf(toReceive).getNextStartedActivity();
        assertEquals(MyOrderDetailsActivity.class.getName(), open.getComponent().getClassName());
        MyOrderDetailsActivity detail = Robolectric.buildActivity(MyOrderDetailsActivity.class, open).setup().get();
        waitFor(() -> shows(detail.getWindow().getDecorView(), "每日坚果 30袋"));
    }

    @Test
    public void riderOfACityDeliveryIsShownOnTheMap() throws Exception {
        login();
        PrivateStoreOrderActivity toShip = orders(2, "1");
        toShip.findViewById(R.id.tcsdorder_bar_ckwl).performClick();
        Intent open = shadowOf(toShip).getNextStartedActivity();
        assertEquals(OneCityOrderDetailsActivity.class.getName(), open.getComponent().getClassName());
        OneCityOrderDetailsActivity rider = Robolectric.buildActivity(OneCityOrderDetailsActivity.class, open).setup().get();
        waitFor(() -> "待配送".equals(((TextView) rider.findViewById(R.id.city_rider_state)).getText().toString()));
        assertEquals("配送员", ((TextView) rider.findViewById(R.id.city_rider_name)).getText().toString());
    }
}
