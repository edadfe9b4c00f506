/*
 * Robolectric tests of checkout, payment and the order lists, run against the tables behind
 * server.shop(). Each test logs in, often seeds or edits rows (cart lines, a copied unpaid order,
 * statuses), then clicks through the app's screens and asserts both on shown text and on how the
 * rows changed. The static helpers do the navigation: settleCart reaches the confirm screen from
 * the cart tab, orderState and orders reach one state's list from the My tab, detail opens an
 * order from a list, and payFromBalance drives the cashier. JsonObjects taken from the tables are
 * kept and read again after clicks, so the asserts depend on the app's requests changing those
 * same row objects.
 */
package com.lc.yjshop.order;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.amap.api.navi.AmapNaviPage;
import com.google.gson.JsonObject;
import com.lc.yjshop.AppCase;
import com.lc.yjshop.R;
import com.lc.yjshop.account.SettingsTest;
import com.lc.yjshop.activity.CityExpressOrderActivity;
import com.lc.yjshop.activity.ConfirmOrderActivity;
import com.lc.yjshop.activity.EvaluateActivity;
import com.lc.yjshop.activity.ExpressMileOrderActivity;
import com.lc.yjshop.activity.GoodDeatilsActivity;
import com.lc.yjshop.activity.InstructionsOrderActivity;
import com.lc.yjshop.activity.LogisticsDetailsActivity;
import com.lc.yjshop.activity.MainActivity;
import com.lc.yjshop.activity.MyOrderDetailsActivity;
import com.lc.yjshop.activity.OfflinePaymentActivity;
import com.lc.yjshop.activity.OneCityOrderDetailsActivity;
import com.lc.yjshop.activity.OrderSearchResaultActivity;
import com.lc.yjshop.activity.OrderSuccessActivity;
import com.lc.yjshop.activity.PrivateStoreOrderActivity;
import com.lc.yjshop.activity.SearchOrderActivity;
import com.lc.yjshop.activity.ShouYinActivity;
import com.lc.yjshop.activity.SingleOrderActivity;
import com.lc.yjshop.activity.StoreAMapActivity;
import com.lc.yjshop.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import javax.imageio.ImageIO;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Checkout, payment, orders and logistics. */
public class OrderTest extends AppCase {

    /**
     * Adds one row to the cart table for owner u1 in store 1, with the count stored as a string;
     * the first test passes an empty products id for its second line.
     */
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

    /**
     * The first row of the users table, the account whose balance the payment tests read back.
     */
    static JsonObject user() {
        return server.shop().table("users").get(0);
    }

    /** The cart tab's settle button (the whole cart is chosen once loaded): the confirm screen it opens. */
    static ConfirmOrderActivity settleCart() throws Exception {
        MainActivity main = mainScreen();
        click(main.findViewById(R.id.navigation4));
        // The cart fills after the tab opens; seeing the cookie line is the cue that settling will
        // take a loaded cart.
        waitFor(() -> texts(main.findViewById(R.id.main_frame_layout)).contains("黄油曲奇饼干 500g"));
        click(main.findViewById(R.id.car_shop_settlement));
        ConfirmOrderActivity order = started(main);
        RecyclerView lines = order.findViewById(R.id.confirm_order_rec);
        // Each poll scrolls further down, because the recycler only creates rows near its visible
        // window; the loop ends once the delivery-choice view has been bound, so callers can click
        // it directly.
        waitFor(() -> {
            lines.scrollBy(0, 500);  // the shop's delivery choices are below its goods
            return order.findViewById(R.id.distri_yyzt) != null;
        });
        return order;
    }

    @Test
    public void cartOrderPaidFromBalanceWaitsForShipping() throws Exception {
        login();
        server.shop().table("cart").clear();
        cartLine("901", "1", "1", 2);
        cartLine("902", "2", "", 1);
        ConfirmOrderActivity order = settleCart();
        // Two cart lines, 2 of goods 1 and 1 of goods 2, give the 3 items in this count.
        assertEquals("共3件商品  小计:", ((TextView) order.findViewById(R.id.car_order_bottom_count)).getText().toString());
        // the member's red packet is offered and taken off
        waitFor(() -> withText(order.findViewById(R.id.confirm_order_rec), R.id.order_public_redpocket, "-¥5.00") != null);
        click(order.findViewById(R.id.order_public_redpocket_layout));
        RecyclerView pockets = ShadowDialog.getLatestDialog().findViewById(R.id.confirm_coupon_rec);
        waitFor(() -> pockets.getChildCount() == 1);
        assertEquals("邀请好友红包\n2024-05-01-2099-12-31\n¥5.00\n", texts(pockets.getChildAt(0)));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_coupon_complete));
        // Submitting creates the order unpaid (status 0) and empties the cart before any money
        // moves, which the next three asserts check.
        tap(order.findViewById(R.id.confirm_order_submit_order));
        Intent cashier = next(order);
        assertEquals(ShouYinActivity.class.getName(), cashier.getComponent().getClassName());
        assertEquals(1, server.shop().table("orders").stream().filter(o -> "0".equals(o.get("status").getAsString())).count());
        assertEquals(0, server.shop().table("cart").size());

        ShouYinActivity pay = payFromBalance(cashier);
        Intent success = next(pay);
        assertEquals(OrderSuccessActivity.class.getName(), success.getComponent().getClassName());
        // The balance falls from 500.00, the figure weChatPaymentLeavesTheOrderUnpaid finds
        // untouched, by the total the success screen shows: 500.00 - 151.80 = 348.20.
        assertEquals("348.20", user().get("balance").getAsString());
        // After payment the red packet chosen at checkout is recorded as used on its own row.
        assertEquals("1", server.shop().find("member_packets", "member_packet_id", "1").get("used").getAsString());
        OrderSuccessActivity done = Robolectric.buildActivity(OrderSuccessActivity.class, success).setup().get();
        waitFor(() -> shows(done.getWindow().getDecorView(), "151.80"));

        // The to-ship list then holds this order and one other with status 1; the new one comes
        // first, since its number equals the cashier intent's orderNumber extra.
        PrivateStoreOrderActivity toShip = orders(2, "1");
        assertEquals(2, toShip.myOrderAdapter.orderList.size());
        assertEquals(cashier.getStringExtra("orderNumber"), toShip.myOrderAdapter.orderList.get(0).order_attach_number);
    }

    /** My orders on the tab the profile's order row opens (state: 1 unpaid, 2 to ship, 3 to receive...), once loaded. */
    /** the screen that the My tab's order state at the index opens: 待付款, 待发货, 待收货, 待评价, 退款/售后 */
    public static <T extends Activity> T orderState(int index) throws Exception {
        // The index is zero-based over the My tab's order-state row; waiting on the child count
        // keeps getChildAt from returning null before the row has filled.
        MainActivity main = mainScreen();
        click(main.findViewById(R.id.navigation5));
        waitFor(() -> main.findViewById(R.id.mine_order_stats) != null && ((ViewGroup) main.findViewById(R.id.mine_order_stats)).getChildCount() > index);
        click(((ViewGroup) main.findViewById(R.id.mine_order_stats)).getChildAt(index));
        return started(main);
    }

    /**
     * Turns the one-based state into the row index, so state 2 (to ship) clicks child 1. The wait
     * also needs a bound title-state view, because allMatch is true on an empty list and would let
     * an unloaded list pass; a returned list therefore has at least one row shown and every loaded
     * order carries the given status.
     */
    public static PrivateStoreOrderActivity orders(int state, String status) throws Exception {
        PrivateStoreOrderActivity list = orderState(state - 1);
        waitFor(() -> list.myOrderAdapter != null && list.findViewById(R.id.order_shop_title_state) != null
                && list.myOrderAdapter.orderList.stream().allMatch(o -> status.equals(o.status)));
        return list;
    }

    /** the cashier for the intent, paying from the balance with the payment password */
    private static ShouYinActivity payFromBalance(Intent cashier) throws InterruptedException {
        // typeItem is the cashier's selected payment type; this method never picks one, so it
        // relies on the type already selected once typeItem is set, and the wait keeps the tap
        // from landing before the types load.
        ShouYinActivity pay = Robolectric.buildActivity(ShouYinActivity.class, cashier).setup().get();
        waitFor(() -> pay.typeItem != null);
        tap(pay.findViewById(R.id.syt_bottom_price));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.keyboard_password)).setText("123456");
        return pay;
    }

    /** an unpaid order of the seeded user, as order/confirm leaves it */
    static JsonObject unpaidOrder() {
        // deepCopy leaves the seeded row 0 untouched while the copy gets id 99 and number YJ99;
        // the object returned is the very row added to the table, which is why tests can later
        // read its status.
        JsonObject order = server.shop().table("orders").get(0).deepCopy();
        order.addProperty("order_attach_id", "99");
        order.addProperty("order_number", "YJ99");
        order.addProperty("status", "0");
        server.shop().table("orders").add(order);
        return order;
    }

    /** a click a second after the last one, as the pay buttons ignore faster ones (Utils.notFastClick) */
    static void tap(View button) throws InterruptedException {
        // The sleep blocks the test thread itself, so each tap adds over a second to the test's
        // run time.
        Thread.sleep(1100);
        click(button);
    }

    /**
     * A depth-first search for a TextView whose text contains the substring. A null or non-group
     * view skips the loop because the instanceof check sits in its condition, so a missing view
     * gives false rather than an exception.
     */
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
        // qxdd acts on the list's first row; the checkout test finds exactly one status 0 order
        // after adding its own, so the seeded rows hold none and this is the copy.
        click(unpaid.findViewById(R.id.tcsdorder_bar_qxdd));
        // Cancelling sets status -1 on the row; only after the list empties is the closed tab
        // opened, where the row comes back with a delete button.
        waitFor(() -> "-1".equals(order.get("status").getAsString()));
        waitFor(() -> unpaid.myOrderAdapter.orderList.isEmpty());
        // closed: the 已关闭 tab shows it so, and deletes it
        click(withText(unpaid.findViewById(R.id.private_store_order_ordertab), "已关闭"));
        waitFor(() -> unpaid.myOrderAdapter.orderList.size() == 1 && unpaid.findViewById(R.id.tcsdorder_bar_scdd) != null);
        assertEquals("交易关闭", ((TextView) unpaid.findViewById(R.id.order_shop_title_state)).getText().toString());
        click(unpaid.findViewById(R.id.tcsdorder_bar_scdd));
        // Deleting takes the row out of the table, so find returns null rather than a row with a
        // new status.
        waitFor(() -> server.shop().find("orders", "order_attach_id", "99") == null);
    }

    @Test
    public void receivedOrderIsConfirmedThenDeleted() throws Exception {
        login();
        // Row 0 is the seeded shipped order (status 2), and it is the one the first confirm button
        // acts on, as the wait on its status shows.
        JsonObject shipped = server.shop().table("orders").get(0);
        PrivateStoreOrderActivity toReceive = orders(3, "2");
        click(toReceive.findViewById(R.id.tcsdorder_bar_qrsh));
        waitFor(() -> "3".equals(shipped.get("status").getAsString()) && toReceive.myOrderAdapter.orderList.isEmpty());
        // The to-evaluate list then has 2 orders, this one and another with status 3; deleting one
        // leaves 1 shown.
        PrivateStoreOrderActivity done = orders(4, "3");
        assertEquals(2, done.myOrderAdapter.orderList.size());
        click(done.findViewById(R.id.tcsdorder_bar_scdd));
        waitFor(() -> done.myOrderAdapter.orderList.size() == 1);
        // Two rows remaining shows the delete removed the row from the table, not just from the
        // list.
        assertEquals(2, server.shop().table("orders").size());
    }

    @Test
    public void buyNowOrdersTheChosenSpec() throws Exception {
        login();
        GoodDeatilsActivity goods = fromTab(R.id.navigation1, "碎花连衣裙");
        waitFor(() -> goods.findViewById(R.id.good_details_title) != null && shows(goods.findViewById(R.id.good_details_title), "碎花连衣裙"));
        click(goods.findViewById(R.id.new_goodcar_buynow));
        Dialog buy = ShadowDialog.getLatestDialog();
        waitFor(() -> buy.findViewById(R.id.good_attribute_values) != null);
        // Child 1 is the second spec value; waiting for its stock of 12 makes sure the choice has
        // taken before buying.
        click(((ViewGroup) buy.findViewById(R.id.good_attribute_values)).getChildAt(1));
        waitFor(() -> "(库存12)".contentEquals(((TextView) buy.findViewById(R.id.good_attribute_kucun)).getText()));
        click(buy.findViewById(R.id.good_attribute_buy));
        SingleOrderActivity order = started(goods);
        waitFor(() -> shows(order.getWindow().getDecorView(), "碎花连衣裙"));
        tap(order.findViewById(R.id.confirm_order_submit_order));
        assertEquals(ShouYinActivity.class.getName(), next(order).getComponent().getClassName());
        // The newest order is the table's last row; products_id 4 is the spec picked above and
        // 202.00 its subtotal.
        JsonObject made = server.shop().table("orders").get(server.shop().table("orders").size() - 1);
        assertEquals("4", made.getAsJsonArray("goods").get(0).getAsJsonObject().get("products_id").getAsString());
        assertEquals("0", made.get("status").getAsString());
        assertEquals("202.00", made.get("subtotal_price").getAsString());
    }

    @Test
    public void weChatPaymentLeavesTheOrderUnpaid() throws Exception {
        login();
        JsonObject order = unpaidOrder();
        PrivateStoreOrderActivity unpaid = orders(1, "0");
        click(unpaid.findViewById(R.id.tcsdorder_bar_pay));
        Intent cashier = next(unpaid);
        ShouYinActivity pay = Robolectric.buildActivity(ShouYinActivity.class, cashier).setup().get();
        waitFor(() -> shows(pay.findViewById(R.id.syt_tv_rec), "微信支付"));
        RecyclerView types = pay.findViewById(R.id.syt_tv_rec);
        // Four payment types are listed; child 1 is WeChat, and typeItem is read right after the
        // click to prove the selection changed.
        waitFor(() -> types.getChildCount() == 4);
        click(types.getChildAt(1));
        assertEquals("微信支付", pay.typeItem.name);
        tap(pay.findViewById(R.id.syt_bottom_price));
        // WeChat Pay's stand-in answers through the app's result screen, unpaid
        Intent answer = next(pay);
        assertEquals(WXPayEntryActivity.class.getName(), answer.getComponent().getClassName());
        // out_trade_no is a static field on the result screen and already holds the copied order's
        // number before that screen is built.
        assertEquals("YJ99", WXPayEntryActivity.out_trade_no);
        WXPayEntryActivity result = Robolectric.buildActivity(WXPayEntryActivity.class, answer).setup().get();
        // The result screen is finishing as soon as it is set up, and the toast carries 支付失败.
        assertTrue(result.isFinishing());
        waitFor(() -> ShadowToast.shownToastCount() > 0);
        assertEquals("支付失败\n", texts(ShadowToast.getLatestToast().getView()));
        assertFalse(opens(result));
        // Neither the order (still 0) nor the 500.00 balance moves when the WeChat answer is a
        // failure.
        assertEquals("0", order.get("status").getAsString());
        assertEquals("500.00", user().get("balance").getAsString());
    }

    @Test
    public void parcelIsTrackedFromAnOrderToReceive() throws Exception {
        login();
        PrivateStoreOrderActivity toReceive = orders(3, "2");
        // The same bar button leads by delivery kind: here to the express tracking screen, in
        // riderOfACityDeliveryIsShownOnTheMap to the city rider screen.
        click(toReceive.findViewById(R.id.tcsdorder_bar_ckwl));
        Intent track = next(toReceive);
        assertEquals(LogisticsDetailsActivity.class.getName(), track.getComponent().getClassName());
        LogisticsDetailsActivity logistics = Robolectric.buildActivity(LogisticsDetailsActivity.class, track).setup().get();
        waitFor(() -> shows(logistics.getWindow().getDecorView(), "快件已揽收"));
    }

    /** The detail of the first order of a list, opened from its goods. */
    public static MyOrderDetailsActivity detail(PrivateStoreOrderActivity list) throws Exception {
        // The goods title sits two levels below the row's clickable container, so its grandparent
        // is clicked; findViewById returns the first match, so this opens the list's first order.
        click((View) list.findViewById(R.id.my_order_good_title).getParent().getParent());
        Intent open = next(list);
        assertEquals(MyOrderDetailsActivity.class.getName(), open.getComponent().getClassName());
        MyOrderDetailsActivity detail = Robolectric.buildActivity(MyOrderDetailsActivity.class, open).setup().get();
        // The fright title is bound once the order has come, which is the cue the detail is ready.
        waitFor(() -> detail.findViewById(R.id.order_title_fright_title) != null);
        return detail;
    }

    @Test
    public void orderDetailOpensFromAnOrdersGoods() throws Exception {
        login();
        MyOrderDetailsActivity detail = detail(orders(3, "2"));
        assertEquals("卖家已发货", ((TextView) detail.findViewById(R.id.order_title_fright_title)).getText().toString());
        assertEquals("快递配送：张三 13800000000 上海市上海市黄浦区南京东路1号", ((TextView) detail.findViewById(R.id.order_title_fright_content)).getText().toString());
        // the shop, the goods, the amounts (paid ¥97.00), then the order number and times further down
        RecyclerView parts = detail.findViewById(R.id.city_express_order_resualt_rec);
        // Each text is searched in turn, scrolling 100 px per poll as lower rows only bind once
        // near the window; the scroll never goes back up, so the texts must be listed in their
        // on-screen order.
        for (String text : new String[]{"优佳自营超市", "每日坚果 30袋", "¥97.00", "YJ20240501001", "2024-05-02 09:00:00"}) {
            waitFor(() -> {
                if (texts(parts).contains(text)) {
                    return true;
                }
                parts.scrollBy(0, 100);
                return false;
            });
        }
    }

    @Test
    public void unpaidOrderIsPaidAndReceivedOneEvaluatedFromTheirDetail() throws Exception {
        login();
        JsonObject order = unpaidOrder();
        MyOrderDetailsActivity unpaid = detail(orders(1, "0"));
        assertEquals("等待买家付款", ((TextView) unpaid.findViewById(R.id.order_title_fright_title)).getText().toString());
        click(unpaid.findViewById(R.id.tcsdorder_bar_pay));
        Intent cashier = next(unpaid);
        assertEquals(ShouYinActivity.class.getName(), cashier.getComponent().getClassName());
        // paid from the balance, the cashier goes back to the order, and no new order's success page opens
        ShouYinActivity pay = payFromBalance(cashier);
        waitFor(pay::isFinishing);
        assertFalse(opens(pay));
        // Status 1 is to ship, the code orders(2, "1") waits for.
        assertEquals("1", order.get("status").getAsString());

        // The evaluate button is tried on the first order of the to-evaluate list, not on the
        // order just paid, which is now to ship.
        MyOrderDetailsActivity received = detail(orders(4, "3"));
        click(received.findViewById(R.id.tcsdorder_bar_pj));
        Intent evaluate = next(received);
        assertEquals(EvaluateActivity.class.getName(), evaluate.getComponent().getClassName());
    }

    @Test
    public void riderOfACityDeliveryIsShownOnTheMap() throws Exception {
        login();
        PrivateStoreOrderActivity toShip = orders(2, "1");
        click(toShip.findViewById(R.id.tcsdorder_bar_ckwl));
        Intent open = next(toShip);
        assertEquals(OneCityOrderDetailsActivity.class.getName(), open.getComponent().getClassName());
        OneCityOrderDetailsActivity rider = Robolectric.buildActivity(OneCityOrderDetailsActivity.class, open).setup().get();
        waitFor(() -> "待配送".equals(((TextView) rider.findViewById(R.id.city_rider_state)).getText().toString()));
        assertEquals("配送员", ((TextView) rider.findViewById(R.id.city_rider_name)).getText().toString());
        // once it is on its way, the title's 刷新 asks again; and from the order's detail
        server.shop().find("orders", "order_attach_id", "3").addProperty("status", "2");
        click(withText(rider.findViewById(R.id.title_right_name), "刷新"));
        waitFor(() -> "配送中".equals(((TextView) rider.findViewById(R.id.city_rider_state)).getText().toString()));
        // The goods title is read first so the detail's wait can tell its own order has loaded.
        String goods = ((TextView) toShip.findViewById(R.id.my_order_good_title)).getText().toString();
        click((View) toShip.findViewById(R.id.my_order_good_title).getParent().getParent());
        MyOrderDetailsActivity detail = started(toShip);
        // once the order has come (its goods shown), the bar's buttons answer
        waitFor(() -> shows(detail.getWindow().getDecorView(), goods) && detail.findViewById(R.id.tcsdorder_bar_ckwl).isShown());
        click(detail.findViewById(R.id.tcsdorder_bar_ckwl));
        // From the detail the same button opens the city rider screen again, which reads the
        // edited status.
        OneCityOrderDetailsActivity map = started(detail);
        waitFor(() -> "配送中".equals(((TextView) map.findViewById(R.id.city_rider_state)).getText().toString()));
    }

    @Test
    public void pickupPointChosenAtCheckoutGoesWithTheOrder() throws Exception {
        login();
        server.shop().table("cart").clear();
        cartLine("901", "1", "1", 1);
        ConfirmOrderActivity order = settleCart();
        // distri_yyzt switches the shop to pickup and fills in the first pickup point.
        click(order.findViewById(R.id.distri_yyzt));
        assertTrue(shows(order.findViewById(R.id.distri_yyzt_ztd), "南京东路自提点"));
        click(order.findViewById(R.id.confirm_distribution_change));
        RecyclerView points = ShadowDialog.getLatestDialog().findViewById(R.id.choose_ztd_rec);
        // Two points are offered; child 1 replaces the first.
        waitFor(() -> points.getChildCount() == 2);
        click(points.getChildAt(1));
        assertTrue(shows(order.findViewById(R.id.distri_yyzt_ztd), "人民广场自提点"));
        tap(order.findViewById(R.id.confirm_order_submit_order));
        assertEquals(ShouYinActivity.class.getName(), next(order).getComponent().getClassName());
        JsonObject made = server.shop().table("orders").get(server.shop().table("orders").size() - 1);
        // Type 2 is pickup, take_id 3 is the point chosen, and freight is 0.00.
        assertEquals("2", made.get("distribution_type").getAsString());
        assertEquals("3", made.get("take_id").getAsString());
        assertEquals("0.00", made.get("express_freight").getAsString());
    }

    @Test
    public void pickupOrderShowsItsVoucherAndNavigatesToThePickupPoint() throws Exception {
        login();
        JsonObject order = server.shop().table("orders").get(0);
        // Row 0 becomes a paid pickup order at point 3 with a pickup code, which the voucher
        // dialog must echo.
        order.addProperty("distribution_type", "2");
        order.addProperty("take_id", "3");
        order.addProperty("take_code", "20240501");
        order.addProperty("status", "1");
        server.shop().table("orders").get(2).addProperty("status", "3"); // the one order to ship
        PrivateStoreOrderActivity toShip = orders(2, "1"); // the main screen under it navigates (it takes the RouteEvent)
        click((View) toShip.findViewById(R.id.my_order_good_title).getParent().getParent());
        MyOrderDetailsActivity detail = started(toShip);
        waitFor(() -> detail.findViewById(R.id.private_store_voucher) != null);
        assertTrue(shows(detail.findViewById(R.id.private_store_name).getRootView(), "人民广场自提点"));
        click(detail.findViewById(R.id.private_store_voucher));
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "提货码:  20240501"));
        ShadowDialog.getLatestDialog().dismiss();

        click(detail.findViewById(R.id.tcsdorder_bar_navigation));
        Intent open = next(detail);
        assertEquals(StoreAMapActivity.class.getName(), open.getComponent().getClassName());
        StoreAMapActivity map = Robolectric.buildActivity(StoreAMapActivity.class, open).setup().get();
        assertEquals("上海市上海市黄浦区人民大道50号", ((TextView) map.findViewById(R.id.map_address_tv)).getText().toString());
        // The route count before the click lets the assert read only the route this tap adds, at
        // index routes.
        int routes = AmapNaviPage.getInstance().routes().size();
        click(map.findViewById(R.id.map_btn));
        waitFor(() -> AmapNaviPage.getInstance().routes().size() > routes);
        // The latitude is a double, so it is compared within 1e-6.
        assertEquals(31.2304, AmapNaviPage.getInstance().routes().get(routes).getEnd().getCoordinate().latitude, 1e-6);
    }

    @Test
    @Config(shadows = FileImageDecoderShadow.class)
    public void bankTransferWithProofAwaitsConfirmation() throws Exception {
        login();
        JsonObject order = unpaidOrder();
        PrivateStoreOrderActivity unpaid = orders(1, "0");
        click(unpaid.findViewById(R.id.tcsdorder_bar_pay));
        ShouYinActivity pay = started(unpaid);
        RecyclerView types = pay.findViewById(R.id.syt_tv_rec);
        waitFor(() -> types.getChildCount() == 4);
        // Child 3, the last of the four types, is the bank transfer leading to the offline payment
        // screen.
        click(types.getChildAt(3));
        tap(pay.findViewById(R.id.syt_bottom_price));
        OfflinePaymentActivity transfer = started(pay);
        waitFor(() -> "6222000000000000".equals(((TextView) transfer.findViewById(R.id.offline_pay_tv_bank_numb)).getText().toString()));
        // 97.00 is the copied order's amount, the same paid total that row 0 shows in
        // orderDetailOpensFromAnOrdersGoods.
        assertEquals("97.00", ((TextView) transfer.findViewById(R.id.offline_pay_tv_money)).getText().toString());

        click(transfer.findViewById(R.id.offline_pay_iv_add));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.head_album));
        File proof = File.createTempFile("proof", ".png");
        // An 8 by 8 RGB PNG is written to a temp file so the album pick has a real image to hand
        // over.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", proof);
        SettingsTest.pickFromAlbum(transfer, proof);
        // path is private, so it is read reflectively; it has to be non-empty before sending.
        Field path = OfflinePaymentActivity.class.getDeclaredField("path");
        path.setAccessible(true);
        waitFor(() -> !String.valueOf(get(path, transfer)).isEmpty());
        click(transfer.findViewById(R.id.offline_pay_tv_send));
        assertEquals(OrderSuccessActivity.class.getName(), next(transfer).getComponent().getClassName());
        // Channel 7 records the transfer, while status stays 0, so the order stays in the unpaid
        // list with its own state text.
        assertEquals("7", order.get("pay_channel").getAsString());
        assertEquals("0", order.get("status").getAsString());
        assertTrue(order.get("certificate").getAsString().endsWith(".png"));

        PrivateStoreOrderActivity awaiting = orders(1, "0");
        waitFor(() -> shows(awaiting.findViewById(R.id.order_shop_title_state), "已付款待确认"));
        assertEquals(View.VISIBLE, awaiting.findViewById(R.id.tcsdorder_bar_update).getVisibility());
        // The offline order screen is built with no intent extras and still lists YJ99 in that
        // state.
        InstructionsOrderActivity offline = Robolectric.buildActivity(InstructionsOrderActivity.class).setup().get();
        waitFor(() -> offline.findViewById(R.id.instructions_order_number) != null);
        assertEquals("YJ99", ((TextView) offline.findViewById(R.id.instructions_order_number)).getText().toString());
        assertEquals("已付款待确认", ((TextView) offline.findViewById(R.id.instructions_order_state)).getText().toString());
    }

    /**
     * Wraps the checked IllegalAccessException as an AssertionError, so a failed reflective read
     * fails the test.
     */
    private static Object get(Field field, Object target) {
        try {
            return field.get(target);
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void expressAndCityDeliveryListsAndOrderSearch() throws Exception {
        login();
        CityExpressOrderActivity city = Robolectric.buildActivity(CityExpressOrderActivity.class).setup().get();
        waitFor(() -> shows(city.findViewById(R.id.city_express_order_rec), "每日坚果 30袋"));
        // The city list shows the nuts order but not the cookie order, while the express list
        // waits for its 2 orders.
        assertFalse(shows(city.findViewById(R.id.city_express_order_rec), "黄油曲奇饼干"));
        ExpressMileOrderActivity express = Robolectric.buildActivity(ExpressMileOrderActivity.class).setup().get();
        waitFor(() -> express.myOrderAdapter != null && express.myOrderAdapter.orderList.size() == 2);

        click(express.findViewById(R.id.express_mile_order_search));
        SearchOrderActivity search = started(express);
        ((EditText) search.findViewById(R.id.search_order_ed)).setText("曲奇");
        click(search.findViewById(R.id.search_order_search));
        OrderSearchResaultActivity found = started(search);
        waitFor(() -> found.myOrderAdapter != null);
        assertEquals(1, found.myOrderAdapter.orderList.size());
        assertEquals("YJ20240501002", found.myOrderAdapter.orderList.get(0).order_attach_number);
        // a word in the history searches itself, whatever the box holds
        ((EditText) search.findViewById(R.id.search_order_ed)).setText("坚果");
        click(withText(search.findViewById(R.id.search_order_list), "曲奇"));
        assertEquals("曲奇", next(search).getStringExtra("keyword"));
    }
}
