/*
 * Robolectric tests of coupons: claiming from the coupon centre, the centre's points-exchange
 * listing reached from my coupons or from the points home, and a goods page's coupon applied at
 * checkout. Each test checks the member_coupons table of server.shop() alongside the screens; list
 * fetches a RecyclerView by id.
 */
package com.lc.yjshop.promo;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.lc.yjshop.AppCase;
import com.lc.yjshop.R;
import com.lc.yjshop.activity.IntegralActivity;
import com.lc.yjshop.activity.CouponActivity;
import com.lc.yjshop.activity.GetCouponActivity;
import com.lc.yjshop.activity.GoodDeatilsActivity;
import com.lc.yjshop.activity.IntegralTaskActivity;
import com.lc.yjshop.activity.SearchResultActivity;
import com.lc.yjshop.activity.SingleOrderActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

/** The coupon centre, my coupons, buying a coupon with points. */
public class CouponTest extends AppCase {

    private static RecyclerView list(android.app.Activity activity, int id) {
        return activity.findViewById(id);
    }

    @Test
    public void claimedCouponShowsUnderMyCoupons() throws Exception {
        login();
        GetCouponActivity centre = fromTab(R.id.navigation1, "领券中心");
        // Two coupons are offered; claiming the first adds one member_coupons row.
        waitFor(() -> list(centre, R.id.get_coupon_rec).getChildCount() == 2);
        click(centre.findViewById(R.id.title_right_image));
        // The title image opens the rules screen, titled through its goods_name extra.
        assertEquals("优惠券规则", next(centre).getStringExtra("goods_name"));
        click(list(centre, R.id.get_coupon_rec).getChildAt(0).findViewById(R.id.get_coupon_get));
        waitFor(() -> server.shop().table("member_coupons").size() == 1);

        CouponActivity mine = fromMyTab(R.id.my_info_coupon);
        waitFor(() -> list(mine, R.id.coupon_rec).getChildCount() == 1);
        assertEquals("¥10.00", ((TextView) list(mine, R.id.coupon_rec).getChildAt(0).findViewById(R.id.get_coupon_money)).getText().toString());
        click(mine.findViewById(R.id.coupon_changecoupon));
        Intent next = next(mine);
        assertEquals(GetCouponActivity.class.getName(), next.getComponent().getClassName());
        // status 1 on the intent opens the centre's points-exchange listing, the one
        // exchangeDetailsLeadToGoodsAndTasks walks through.
        assertEquals("1", next.getStringExtra("status"));
    }

    @Test
    public void couponBoughtWithPoints() throws Exception {
        login();
        // the points home's (home grid 签到) coupons for points
        IntegralActivity points = fromTab(R.id.navigation1, "签到");
        waitFor(() -> points.findViewById(R.id.inte_four_hhj) != null && points.findViewById(R.id.inte_four_hhj).isShown());
        click(points.findViewById(R.id.inte_four_hhj));
        GetCouponActivity centre = started(points);
        // In that listing one coupon is shown, and its button opens an exchange dialog instead of
        // claiming at once.
        waitFor(() -> list(centre, R.id.get_coupon_rec) != null && list(centre, R.id.get_coupon_rec).getChildCount() == 1);
        click(list(centre, R.id.get_coupon_rec).getChildAt(0).findViewById(R.id.get_coupon_get));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.change_good_dia_duihuan));
        waitFor(() -> server.shop().table("member_coupons").size() == 1);
        // 150 points are left, 50 fewer than the 200 the exchange dialog reports in
        // exchangeDetailsLeadToGoodsAndTasks.
        assertEquals("150", server.shop().table("users").get(0).get("integral").getAsString());
    }

    /** the exchange details: a good's picture opens it, "查看全部" the goods list, "去领积分>" the points tasks */
    @Test
    public void exchangeDetailsLeadToGoodsAndTasks() throws Exception {
        login();
        // from the start: the "my" tab, my coupons, its link to the points coupons
        CouponActivity mine = fromMyTab(R.id.my_info_coupon);
        click(mine.findViewById(R.id.coupon_changecoupon));
        GetCouponActivity centre = started(mine);
        waitFor(() -> list(centre, R.id.get_coupon_rec) != null && list(centre, R.id.get_coupon_rec).getChildCount() == 1);
        int[] links = {R.id.change_good_dia_pic2, R.id.change_good_dia_lookall, R.id.change_good_dia_zjf};
        Class<?>[] screens = {GoodDeatilsActivity.class, SearchResultActivity.class, IntegralTaskActivity.class};
        for (int i = 0; i < links.length; i++) {
            // Each round clicks the coupon again and works on the newest dialog, since each link
            // leaves for another screen.
            click(list(centre, R.id.get_coupon_rec).getChildAt(0).findViewById(R.id.get_coupon_get));
            waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            assertEquals("你的账号还有200个积分、去领积分>", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.change_good_dia_zjf)).getText().toString());
            click(ShadowDialog.getLatestDialog().findViewById(links[i]));
            Intent next = next(centre);
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            // Only the picture link passes goods_id 2; the goods list and tasks links pass none.
            assertEquals(i == 0 ? "2" : null, next.getStringExtra("goods_id"));
        }
        // Following the links buys nothing: no member_coupons row is made.
        assertEquals(0, server.shop().table("member_coupons").size());
    }

    @Test
    public void productCouponClaimedLowersTheCheckoutPrice() throws Exception {
        login();
        GoodDeatilsActivity goods = fromTab(R.id.navigation1, "碧螺春绿茶 250g");
        waitFor(() -> goods.findViewById(R.id.good_coupon_lq) != null);
        // The goods page shows the coupon as 满100.00减10.00 before any claim.
        assertEquals("满100.00减10.00", ((TextView) ((ViewGroup) goods.findViewById(R.id.good_coupon_l1)).getChildAt(1)).getText().toString());
        click(goods.findViewById(R.id.good_coupon_lq));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        RecyclerView coupons = ShadowDialog.getLatestDialog().findViewById(R.id.good_coupon_rec);
        // the platform's coupon; the one bought with points is not given away here
        waitFor(() -> coupons.getChildCount() == 1);
        click(coupons.getChildAt(0).findViewById(R.id.get_coupon_get));
        waitFor(() -> server.shop().table("member_coupons").size() == 1);
        // A second claim is refused with the 已领取 toast and adds no row.
        click(coupons.getChildAt(0).findViewById(R.id.get_coupon_get));
        waitFor(() -> "已领取".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, server.shop().table("member_coupons").size());

        click(goods.findViewById(R.id.new_goodcar_buynow));
        Dialog buy = ShadowDialog.getLatestDialog();
        // Buy is clicked without choosing a spec in the dialog.
        click(buy.findViewById(R.id.good_attribute_buy));
        SingleOrderActivity order = started(goods);
        waitFor(() -> ((TextView) order.findViewById(R.id.confirm_order_price)).getText().toString().contains("¥"));
        // 128 + 8 postage - the ¥10 coupon - the member's ¥5 red packet
        assertEquals("合计: ¥121.00", ((TextView) order.findViewById(R.id.confirm_order_price)).getText().toString());
        click(order.findViewById(R.id.confirm_order_submit_order));
        // Submitting marks the claimed coupon used; the order keeps 121.00 as its subtotal and
        // only the coupon's 10.00 as coupon_price, without the red packet's 5.00.
        waitFor(() -> "1".equals(server.shop().table("member_coupons").get(0).get("used").getAsString()));
        java.util.List<com.google.gson.JsonObject> orders = server.shop().table("orders");
        assertEquals("121.00", orders.get(orders.size() - 1).get("subtotal_price").getAsString());
        assertEquals("10.00", orders.get(orders.size() - 1).get("coupon_price").getAsString());
    }
}
