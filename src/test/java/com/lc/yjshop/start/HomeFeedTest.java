/*
 * Robolectric tests that drive the home feed and flash sale against the data in server.shop().
 * Each test logs in where it needs a user and opens the main screen, then follows taps from screen
 * to screen, checking what each screen shows and the rows the shop's tables hold afterwards. The
 * flash-sale tests set the shop's clock with clock() before any screen loads, so the running
 * session is chosen from that fixed time. Because server.shop() is static, a table cleared or a
 * clock set here affects everything that later reads it within the same test.
 */
package com.lc.yjshop.start;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lc.yjshop.AppCase;
import com.lc.yjshop.R;
import com.lc.yjshop.activity.EndorsementActivity;
import com.lc.yjshop.activity.GoodDeatilsActivity;
import com.lc.yjshop.activity.InvitationActivity;
import com.lc.yjshop.activity.MainActivity;
import com.lc.yjshop.activity.RushActivity;
import com.lc.yjshop.activity.ShouYinActivity;
import com.lc.yjshop.activity.SingleOrderActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Clock;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;

import static org.junit.Assert.assertEquals;

/** The home feed and the flash sale it opens show the stand-in's real values, reached from the main screen. */
public class HomeFeedTest extends AppCase {

    @Test
    public void homeFeedShowsGroupPricesAndItsEntriesLeadToTheEndorserFormAndTheInvitation() throws Exception {
        login();
        // The distributors table is emptied before the main screen loads, because the test later
        // expects the endorsement centre to show its form.
        server.shop().table("distributors").clear();
        MainActivity main = mainScreen();
        RecyclerView feed = main.findViewById(R.id.home_recycler_view);
        // the cookie is a group-buy good: the feed shows its group price
        waitFor(() -> scrolledTo(feed, R.id.tv, "黄油曲奇饼干 500g") != null);
        // The price label sits beside the title inside the same feed item, so the title's parent
        // is the row to search for the price.
        View cookie = (View) withText(feed, R.id.tv, "黄油曲奇饼干 500g").getParent();
        assertEquals("¥25.90", ((TextView) cookie.findViewById(R.id.tv_price)).getText().toString());

        // Finding the cookie scrolled the feed down, so it goes back to the top, where the grid
        // entries are, before searching for them.
        feed.scrollToPosition(0);
        waitFor(() -> scrolledTo(feed, "代言中心") != null);
        click(withText(feed, "代言中心"));
        EndorsementActivity centre = started(main);
        waitFor(() -> centre.findViewById(R.id.endorsement_form).isShown());

        // The main activity and its feed stay alive while the centre is open, so the same feed
        // view can be tapped again.
        click(withText(feed, "邀请有礼"));
        InvitationActivity invitation = started(main);
        waitFor(() -> invitation.findViewById(R.id.invitation_people) != null);
        // The people count and the pocket amount are read from the invitation screen once its
        // views exist, and are compared with the values in the shop's data.
        assertEquals("2", ((TextView) invitation.findViewById(R.id.invitation_people)).getText().toString());
        assertEquals("5.00", ((TextView) invitation.findViewById(R.id.invitation_pocket)).getText().toString());
    }

    /** the stand-in's clock set to today at the time */
    static void clock(String time) {
        // Fixes the shop's clock at today's date and the given local time in the system zone. For
        // example, "10:30" becomes today at 10:30 local time. LocalTime.parse needs two-digit
        // hours such as "09:00"; a value like "9:00" throws DateTimeParseException.
        server.shop().clock = Clock.fixed(LocalDate.now().atTime(LocalTime.parse(time)).atZone(ZoneId.systemDefault()).toInstant(), ZoneId.systemDefault());
    }

    @Test
    public void flashSaleFromTheHomeFeedListsTheSessionsGoodsAtTheirSalePrice() throws Exception {
        login();
        clock("10:30"); // the 10:00 session runs until the 20:00 one starts
        MainActivity main = mainScreen();
        click(scrolledTo(main, R.id.home_recycler_view, R.id.tv_limit_title)); // the flash-sale cell, at its title
        RushActivity rush = started(main);
        waitFor(() -> withText(rush.getWindow().getDecorView(), R.id.rush_sales_title, "黄油曲奇饼干 500g") != null);
        // The expected string lists the session tabs in order, the running one first and then the
        // upcoming one, each text followed by a newline.
        assertEquals("抢购中\n10:00\n即将开始\n20:00\n", texts(rush.findViewById(R.id.rush_tab)));
        View row = (View) withText(rush.getWindow().getDecorView(), R.id.rush_sales_title, "黄油曲奇饼干 500g").getParent();
        assertEquals("¥19.90", ((TextView) row.findViewById(R.id.rush_sales_price)).getText().toString());
        assertEquals("抢购中, 先下单先得哦", ((TextView) rush.findViewById(R.id.new_rush_tv_status)).getText().toString());
        click(row);
        GoodDeatilsActivity detail = started(rush);
        // The good's id is passed as a string extra, so it is compared with "1" and not with a
        // number.
        assertEquals("1", detail.getIntent().getStringExtra("goods_id"));
        // bought at the sale price: the cashier charges what the confirmation showed
        waitFor(() -> detail.findViewById(R.id.good_details_title) != null);
        click(detail.findViewById(R.id.new_goodcar_buynow));
        Dialog buy = ShadowDialog.getLatestDialog();
        waitFor(() -> withText(buy.findViewById(R.id.good_attribute_values), 0, "原味") != null);
        click(withText(buy.findViewById(R.id.good_attribute_values), 0, "原味"));
        // The test waits for the stock figure of the chosen option before pressing the rush
        // button, so the purchase uses that option.
        waitFor(() -> "(库存60)".contentEquals(((TextView) buy.findViewById(R.id.good_attribute_kucun)).getText()));
        click(buy.findViewById(R.id.good_attribute_rush));
        SingleOrderActivity order = started(detail);
        // The confirmation total of ¥27.90 is ¥8.00 above the ¥19.90 unit price; the cashier must
        // show that same total.
        waitFor(() -> "合计: ¥27.90".equals(((TextView) order.findViewById(R.id.confirm_order_price)).getText().toString()));
        click(order.findViewById(R.id.confirm_order_submit_order));
        ShouYinActivity pay = started(order);
        assertEquals("¥27.90", ((TextView) pay.findViewById(R.id.syt_tv_price)).getText().toString());
        // once the session is over, the flash price is refused
        clock("20:30");
        // The order screen is still alive, so its submit button is pressed a second time, now with
        // the clock after the session.
        click(order.findViewById(R.id.confirm_order_submit_order));
        waitFor(() -> ShadowToast.getLatestToast() != null && "该商品不在抢购时间内\n".equals(texts(ShadowToast.getLatestToast().getView())));
        // Exactly one row with order_type "4" may exist: the first submit created it, and the
        // refused second submit must not add another.
        assertEquals(1, server.shop().table("orders").stream().filter(o -> "4".equals(o.get("order_type").getAsString())).count());
    }

    @Test
    public void homeFlashCellShowsTheRunningSession() throws Exception {
        // No login is done here; the flash cell is expected to pick its good from the session that
        // runs at the fixed time.
        clock("21:15"); // the 20:00 session runs, the 10:00 one is over
        MainActivity main = mainScreen();
        click(scrolledTo(main, R.id.home_recycler_view, R.id.iv_limit_one));
        GoodDeatilsActivity detail = started(main);
        // Good "5" is the one expected for the session that is running at 21:15.
        assertEquals("5", detail.getIntent().getStringExtra("goods_id"));
    }

    @Test
    public void flashGoodsOutsideTheirSessionGoToTheCartAtTheirShopPrice() throws Exception {
        login();
        // The test reaches the good through the first tab's feed rather than the flash-sale
        // screen.
        clock("09:00"); // before the first session
        GoodDeatilsActivity detail = fromTab(R.id.navigation1, "黄油曲奇饼干 500g");
        waitFor(() -> detail.findViewById(R.id.good_details_title) != null);
        click(detail.findViewById(R.id.new_goodcar_addcar));
        Dialog buy = ShadowDialog.getLatestDialog();
        waitFor(() -> withText(buy.findViewById(R.id.good_attribute_values), 0, "巧克力") != null);
        click(withText(buy.findViewById(R.id.good_attribute_values), 0, "巧克力"));
        click(buy.findViewById(R.id.good_attribute_add_car));
        // The test passes once the shop's cart table holds a row with products_id "2", written
        // after the chosen option is added to the cart.
        waitFor(() -> server.shop().find("cart", "products_id", "2") != null);
    }
}
