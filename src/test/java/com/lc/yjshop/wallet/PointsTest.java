/*
 * Robolectric tests of the points features, checking screens against the shop's users,
 * integral_records and integral_orders tables. Member "1" is the logged-in user. The expected
 * totals imply this user starts at 200 points: signing in adds 10 to reach 210, sharing adds 5 to
 * reach 205, and exchanging a 100-point good leaves 100. text() reads a TextView and record()
 * seeds a points record. rows() counts the list rows currently laid out. pointsGood() opens a mall
 * good's details.
 */
package com.lc.yjshop.wallet;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lc.yjshop.AppCase;
import com.lc.yjshop.R;
import com.lc.yjshop.activity.ExchangeActivity;
import com.lc.yjshop.activity.IntegralActivity;
import com.lc.yjshop.activity.IntegralDetailsActivity;
import com.lc.yjshop.activity.IntegralTaskActivity;
import com.lc.yjshop.activity.JfShouYinActivity;
import com.lc.yjshop.activity.LotteryActivity;
import com.lc.yjshop.activity.IntegralGoodDetailsActivity;
import com.lc.yjshop.activity.IntegralRecordActivity;
import com.lc.yjshop.activity.PointActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class PointsTest extends AppCase {

    /**
     * Casts the view found by id to TextView, so the id must belong to a TextView.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** the points mall (from "my"): sign in and see the points rise; its goods list by category */
    @Test
    public void signInRaisesPoints() throws Exception {
        login();
        PointActivity activity = fromMyTab(R.id.my_info_point);
        waitFor(() -> activity.findViewById(R.id.rl_no_sign) != null && activity.findViewById(R.id.rl_no_sign).getVisibility() == View.VISIBLE);
        // the first tab is the chosen one; a tap chooses the other
        int white = activity.getResources().getColor(R.color.white);
        // White text marks the selected tab.
        assertEquals(white, ((TextView) activity.findViewById(R.id.tv_dh)).getCurrentTextColor());
        click(activity.findViewById(R.id.tv_hg));
        assertEquals(white, ((TextView) activity.findViewById(R.id.tv_hg)).getCurrentTextColor());
        // The adapter holds one item more than the two counted here.
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.integral_rec)).getAdapter().getItemCount() - 1);
        click(activity.findViewById(R.id.tv_sign));
        waitFor(() -> activity.findViewById(R.id.rl_sign).getVisibility() == View.VISIBLE);
        // 200 + 10 for signing in gives 210; the screen adds ">" to the number.
        assertEquals("210>", text(activity, R.id.tv_points));
        assertEquals("已经连续签到1天", text(activity, R.id.tv_has_sign));
        assertEquals("210", server.shop().find("users", "member_id", "1").get("integral").getAsString());
        assertEquals("130", server.shop().find("users", "member_id", "1").get("growth_value").getAsString()); // the sign task's growth
        RecyclerView classes = activity.findViewById(R.id.rv_classify);
        // Tapping the third of the three categories leaves one item in the goods list.
        waitFor(() -> classes.getChildCount() == 3);
        click(classes.getChildAt(2));
        waitFor(() -> ((RecyclerView) activity.findViewById(R.id.integral_rec)).getAdapter().getItemCount() == 1);

        click(activity.findViewById(R.id.tv_points));
        IntegralDetailsActivity history = started(activity);
        RecyclerView list = history.findViewById(R.id.integral_details_rec);
        // The history's first tab shows the single +10 sign-in entry; after switching to spending,
        // no row with an amount view may remain.
        waitFor(() -> list.getChildCount() == 1);
        assertEquals("+10", ((TextView) list.getChildAt(0).findViewById(R.id.inte_detali_money)).getText().toString());
        click(history.findViewById(R.id.integral_details_expenditure));
        waitFor(() -> list.getChildCount() == 0 || list.getChildAt(0).findViewById(R.id.inte_detali_money) == null);
    }

    /** too few points for a good: a dialog sends the user to the points tasks instead of the exchange */
    @Test
    public void tooFewPointsLeadToTasks() throws Exception {
        login();
        IntegralGoodDetailsActivity details = pointsGood(2);
        // details.jf holds the good's price; "500" shows that the details have loaded. The user's
        // 200 points are not enough, so exchanging brings up the dialog.
        waitFor(() -> "500".equals(details.jf));
        click(details.findViewById(R.id.integral_gooddetails_dh));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.affirm_confirm) != null);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.affirm_confirm));
        assertEquals(IntegralTaskActivity.class.getName(), next(details).getComponent().getClassName());
    }

    /**
     * Adds an integral_records row for member "1" worth 30 points with the given type and
     * description; every row gets the same fixed creation time.
     */
    private static void record(String type, String describe) {
        JsonObject row = new JsonObject();
        row.addProperty("member_id", "1");
        row.addProperty("type", type);
        row.addProperty("describe", describe);
        row.addProperty("integral", "30");
        row.addProperty("create_time", "2024-05-01 10:00:00");
        server.shop().table("integral_records").add(row);
    }

    /**
     * Counts only the child views laid out now, not every adapter item; returns 0 for an empty
     * list.
     */
    private static int rows(RecyclerView list, int id) {
        int n = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            n += list.getChildAt(i).findViewById(id) != null ? 1 : 0;
        }
        return n;
    }

    /** the points home (home grid "sign in"): earned and spent points, its entries to tasks and records */
    @Test
    public void pointsHome() throws Exception {
        login();
        record("0", "购物奖励");
        record("1", "兑换 保温杯");
        IntegralActivity home = fromTab(R.id.navigation1, "签到");
        RecyclerView list = home.findViewById(R.id.integral_rec);
        // Before filtering, exactly one laid-out row has a title: the type "0" record, shown as
        // +30.
        waitFor(() -> rows(list, R.id.inte_detali_title) == 1);
        assertEquals("+30", ((TextView) list.findViewById(R.id.inte_detali_money)).getText().toString());
        click(list.findViewById(R.id.type_choose_jfhg));
        // After the filter tap, the single row must be the type "1" exchange record.
        waitFor(() -> rows(list, R.id.inte_detali_title) == 1
                && "兑换 保温杯".contentEquals(((TextView) list.findViewById(R.id.inte_detali_title)).getText()));
        click(list.findViewById(R.id.inte_four_dhjl));
        assertEquals(IntegralRecordActivity.class.getName(), next(home).getComponent().getClassName());
    }

    /** points tasks (from the points home's "earn points"): each task's points and done state; the sign-in task leads to the mall's sign-in */
    @Test
    public void pointsTasks() throws Exception {
        login();
        IntegralActivity home = fromTab(R.id.navigation1, "签到");
        RecyclerView list = home.findViewById(R.id.integral_rec);
        waitFor(() -> list.findViewById(R.id.inte_four_zjf) != null);
        // a share the app reports (the lottery's) does the share task, credited once: +5 points
        click(list.findViewById(R.id.inte_four_wyx));
        LotteryActivity lottery = started(home);
        click(lottery.findViewById(R.id.lottery_share));
        GridView platforms = ShadowDialog.getLatestDialog().findViewById(R.id.share_grid_view);
        waitFor(() -> platforms.getChildCount() > 0);
        click(platforms.getChildAt(1));
        // 200 + 5 = 205.
        waitFor(() -> "205".equals(server.shop().find("users", "member_id", "1").get("integral").getAsString()));
        click(list.findViewById(R.id.inte_four_zjf));
        IntegralTaskActivity tasks = started(home);
        waitFor(() -> "已完成".equals(text(tasks, R.id.task_bdsjh_complete)));
        assertEquals("已完成", text(tasks, R.id.task_share_complete));
        assertEquals("205", server.shop().find("users", "member_id", "1").get("integral").getAsString());
        // The sign-in task is shown as not done yet, worth +10 points.
        assertEquals("+10积分", text(tasks, R.id.task_sign_jf));
        assertEquals("去完成", text(tasks, R.id.task_sign_complete));
        // The first tap on more hides task_3 and the second shows it again, before the sign-in
        // task is tapped.
        click(tasks.findViewById(R.id.task_more));
        assertEquals(View.GONE, tasks.findViewById(R.id.task_3).getVisibility());
        click(tasks.findViewById(R.id.task_more));
        click(tasks.findViewById(R.id.task_sign));
        assertEquals(PointActivity.class.getName(), next(tasks).getComponent().getClassName());
    }

    /** a points good with a cash part goes to the points cashier: WeChat (billing stand-in) leaves it unpaid, the balance pays it */
    @Test
    public void pointsCashierPaysFromBalance() throws Exception {
        login();
        // 600 points cover the 500-point good, so exchanging leads to the exchange screen and not
        // to the tasks dialog.
        server.shop().find("users", "member_id", "1").addProperty("integral", "600");
        IntegralGoodDetailsActivity details = pointsGood(2);
        waitFor(() -> "500".equals(details.jf));
        click(details.findViewById(R.id.integral_gooddetails_dh));
        ExchangeActivity exchange = started(details);
        waitFor(() -> text(exchange, R.id.exchange_address).contains("13800000000"));
        click(exchange.findViewById(R.id.exchange_confirm));
        JfShouYinActivity cashier = started(exchange);
        // ¥9.90 is the good's cash part, paid at the cashier.
        assertEquals("¥9.90", text(cashier, R.id.syt_tv_price));
        // typeItem being set shows the payment types have loaded.
        waitFor(() -> cashier.typeItem != null);
        // the ways of an order: the balance (chosen), WeChat, Alipay, bank transfer
        RecyclerView types = cashier.findViewById(R.id.syt_tv_rec);
        assertEquals(4, types.getChildCount());
        click(types.getChildAt(1));
        click(cashier.findViewById(R.id.syt_bottom_price));
        waitFor(() -> ShadowToast.shownToastCount() > 0);
        // After the WeChat attempt, the order stays at status "0" and the points stay at 600, so
        // nothing has been charged.
        assertEquals("0", server.shop().table("integral_orders").get(0).get("status").getAsString());
        assertEquals("600", server.shop().find("users", "member_id", "1").get("integral").getAsString());
        waitFor(() -> opens(cashier)); // WeChat Pay's answer comes through its entry screen
        // The queue is cleared so that next(cashier) later returns the screen that opens after the
        // balance payment.
        shadowOf(cashier).clearNextStartedActivities();

        click(types.getChildAt(0));
        click(cashier.findViewById(R.id.syt_bottom_price));
        waitFor(() -> cashier.keyboardDialog != null && cashier.keyboardDialog.isShowing());
        ((EditText) cashier.keyboardDialog.findViewById(R.id.keyboard_password)).setText("123456");
        assertEquals(IntegralRecordActivity.class.getName(), next(cashier).getComponent().getClassName());
        JsonObject user = server.shop().find("users", "member_id", "1");
        // 600 − 500 = 100 points; the balance shown equals 500.00 − 9.90.
        assertEquals("100", user.get("integral").getAsString());
        assertEquals("490.10", user.get("balance").getAsString());
        assertEquals("1", server.shop().table("integral_orders").get(0).get("status").getAsString());
    }

    /** the points mall's good at the position (the mall from the My tab's points), its details */
    private static IntegralGoodDetailsActivity pointsGood(int position) throws InterruptedException {
        // The mall is expected to hold three items; the list is scrolled first so the holder at
        // the position exists, because findViewHolderForAdapterPosition returns null for items not
        // laid out.
        PointActivity mall = fromMyTab(R.id.my_info_point);
        RecyclerView goods = mall.findViewById(R.id.integral_rec);
        waitFor(() -> goods.getAdapter().getItemCount() == 3);
        goods.scrollToPosition(position);
        waitFor(() -> goods.findViewHolderForAdapterPosition(position) != null);
        click(goods.findViewHolderForAdapterPosition(position).itemView);
        return started(mall);
    }

    /** a points good from the mall: its details, exchange it to the default address, see the record */
    @Test
    public void exchangePointsGood() throws Exception {
        login();
        // Position 1 is the 100-point good, which the user's 200 points can cover, so no dialog
        // appears.
        IntegralGoodDetailsActivity details = pointsGood(1);
        waitFor(() -> ((RecyclerView) details.findViewById(R.id.integral_gooddetails_rec)).getChildCount() > 0);
        assertEquals("环保购物袋", text(details, R.id.integral_good_name));
        click(details.findViewById(R.id.integral_gooddetails_dh));
        ExchangeActivity exchange = started(details);
        waitFor(() -> text(exchange, R.id.exchange_address).contains("13800000000") && text(exchange, R.id.exchange_integral).equals("100积分"));
        click(exchange.findViewById(R.id.exchange_confirm));
        waitFor(() -> opens(exchange));
        JsonObject user = server.shop().find("users", "member_id", "1");
        // 200 − 100 = 100 points, and the order is stored with status "1".
        assertEquals("100", user.get("integral").getAsString());
        assertEquals("1", server.shop().table("integral_orders").get(0).get("status").getAsString());

        // The exchange opened the record list, which shows the one new order as awaiting shipment.
        IntegralRecordActivity records = started(exchange);
        RecyclerView list = records.findViewById(R.id.integral_record_rec);
        waitFor(() -> list.getChildCount() == 1);
        assertEquals("待发货", ((TextView) list.getChildAt(0).findViewById(R.id.integral_record_status)).getText().toString());
    }
}
